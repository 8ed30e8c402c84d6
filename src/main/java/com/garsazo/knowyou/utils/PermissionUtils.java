/*
 * Checks and requests single runtime permissions against an activity, with every request using the
 * same REQUEST_CODE.
 */
package com.garsazo.knowyou.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtils {

    /**
     * Shared by every request, so a result handler cannot tell requests apart by code alone and
     * must look at the permissions it gets back.
     */
    public static final int REQUEST_CODE = 100;

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    public static boolean hasPermission(Activity activity, String permission) {
        // True only when the permission is granted; denied reads as false.
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer comes back to the activity's onRequestPermissionsResult with REQUEST_CODE.
     */
    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }
}

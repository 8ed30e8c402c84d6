/*
 * Decides where the app starts. On first run a consent dialog must be accepted, which stores the
 * agreement flag; selectService then shows the server picker in a debug build only. checkVersion
 * asks for the latest Android version and either shows the update dialog or calls next, and each
 * failure path of that request also calls next. next opens HomeActivity when the login flag is set
 * and LoginActivity otherwise.
 */
package com.garsazo.knowyou.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garsazo.knowyou.BuildConfig;
import com.garsazo.knowyou.R;
import com.garsazo.knowyou.model.VersionModel;
import com.garsazo.knowyou.network.BaseObserver;
import com.garsazo.knowyou.network.NetworkApi;
import com.garsazo.knowyou.network.errorhandler.ExceptionHandle;
import com.garsazo.knowyou.utils.MVUtils;
import com.garsazo.knowyou.view.dialog.AppUpdateDialog;
import com.garsazo.knowyou.view.dialog.PermissionDialog;
import com.garsazo.knowyou.view.dialog.SelectServiceDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Launcher: consent to the agreements on first run, the server pick in a debug build, the version
 * check, then the home screen for a logged-in user or the login screen.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    /**
     * VersionModel.platform of this app.
     */
    private static final int PLATFORM_ANDROID = 1;

    @Inject
    MVUtils mvUtils;

    private AppUpdateDialog appUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Once accepted, the stored flag skips the consent dialog on every later start.
        if (mvUtils.getIsAgree()) {
            selectService();
        } else {
            // Declining inside the dialog finishes every activity.
            new PermissionDialog(context, () -> {
                mvUtils.putIsAgree(true);
                selectService();
            }).show();
        }
    }

    private void selectService() {
        if (BuildConfig.DEBUG) {
            // checkVersion runs only after the picker calls back, so the service is created after
            // the choice is made.
            new SelectServiceDialog(context, this::checkVersion).show();
        } else {
            checkVersion();
        }
    }

    private void checkVersion() {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", PLATFORM_ANDROID);
        NetworkApi.createService().appVersion(params).compose(NetworkApi.applySchedulers(new BaseObserver<VersionModel>() {
            @Override
            public void onSuccess(VersionModel versionModel) {
                // Both values must be present and the server's version higher: with a build
                // version code of 5, a server value of 6 opens the dialog, while 5 or null goes
                // straight to next.
                if (versionModel != null && versionModel.getInteriorVersion() != null
                        && versionModel.getInteriorVersion() > BuildConfig.VERSION_CODE) {
                    showUpdateDialog(versionModel);
                } else {
                    next();
                }
            }

            // A failed check does not keep the user out.
            @Override
            public void onFailure(Throwable e) {
                Log.e("请求异常：", String.valueOf(e.getMessage()));
                next();
            }

            @Override
            public void onFailure(ExceptionHandle.ResponseThrowable responseThrowable) {
                next();
            }

            @Override
            public void onFail(int code, String msg) {
                next();
            }
        }));
    }

    /**
     * A forced update leaves no way past the dialog; an optional one goes on when the dialog
     * closes.
     */
    private void showUpdateDialog(VersionModel versionModel) {
        // A null forceUpgrade counts as optional; only the value 1 forces the update.
        boolean isForce = versionModel.getForceUpgrade() != null && versionModel.getForceUpgrade() == 1;
        String content = getString(isForce ? R.string.low_version : R.string.you_app);
        if (!TextUtils.isEmpty(versionModel.getUpgradeContent())) {
            content += "\n" + versionModel.getUpgradeContent();
        }
        // The button opens the download link, if any, through ACTION_VIEW; a forced dialog stays
        // up after it, so the user cannot continue.
        appUpdateDialog = new AppUpdateDialog(context, content, isForce, () -> {
            if (!TextUtils.isEmpty(versionModel.getDownloadLink())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionModel.getDownloadLink())));
            }
            if (!isForce) {
                appUpdateDialog.dismiss();
            }
        });
        if (!isForce) {
            // Only the optional dialog continues on dismiss, so closing it by any means, not just
            // the button, reaches next.
            appUpdateDialog.setOnDismissListener(d -> next());
        }
        appUpdateDialog.show();
    }

    private void next() {
        // The login flag alone decides the target screen.
        if (mvUtils.getIsLogin()) {
            jumpActivityFinish(HomeActivity.class);
        } else {
            jumpActivityFinish(LoginActivity.class);
        }
    }
}

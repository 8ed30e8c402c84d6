package com.garsazo.knowyou.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * Screenshots of a scroll view and saving them to the gallery.
 */
public class Imgsc {

    /**
     * The whole content of the scroll view, including the part scrolled out of sight, on white.
     */
    public static Bitmap getBitmapByView(Activity activity, ScrollView scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Saves the bitmap to the gallery and tells the user how it went.
     */
    public static boolean saveImageToGallery(Activity activity, Bitmap bitmap) {
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), null);
        boolean saved = url != null;
        Toast.makeText(activity, saved ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
        return saved;
    }
}

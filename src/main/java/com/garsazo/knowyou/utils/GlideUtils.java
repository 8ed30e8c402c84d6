package com.garsazo.knowyou.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garsazo.knowyou.R;

/**
 * Image loading with the app's shapes: avatars (the view draws the shape) and rounded pictures.
 */
public class GlideUtils {

    private static final GlideUtils INSTANCE = new GlideUtils();

    public static GlideUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the default avatar while loading and when the url is empty or fails.
     */
    public void loadAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .into(imageView);
    }

    /**
     * Center-cropped picture with corners of the given radius (px).
     */
    public void loadRoundImage(Context context, int radius, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }

    /**
     * A drawable (e.g. a shade over a video cover) with the same rounded corners as the picture.
     */
    public void loadShadowImage(Context context, int radius, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}

/*
 * Loads pictures for PictureSelector's picker and preview through Glide, with one shared instance
 * handed out by createGlideEngine. Each method starts a Glide request bound to the given context,
 * so the request follows that context's lifecycle. The preview variant loads a Bitmap into a
 * custom target so it can hide the loading indicator whether the load succeeds or fails, while the
 * folder and grid variants decode at a fixed small size for thumbnails.
 */
package com.garsazo.knowyou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide as PictureSelector's image loader.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview image: reports loading to the callback while the bitmap comes in.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (callback != null) {
            callback.onShowLoading();
        }
        // A CustomViewTarget instead of into(imageView) so the callback hears when loading ends,
        // on success or failure; the long-image view is not used here.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                view.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Nothing is released here, so the bitmap already set on the view stays when Glide
            // clears the request.
            @Override
            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 180 by 180 px, then center-crops and rounds the corners by 8 px, in that
        // order so the corners are cut on the cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Decodes at 200 by 200 px and center-crops to fill the grid cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}

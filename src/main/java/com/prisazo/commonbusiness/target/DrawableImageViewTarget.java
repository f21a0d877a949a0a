/*
 * Glide target that puts a successfully loaded drawable into its ImageView. Failure and clearing
 * do nothing, so after a failed or cleared request the view keeps whatever image it showed before.
 */
package com.prisazo.commonbusiness.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class DrawableImageViewTarget extends CustomViewTarget<ImageView, Drawable> {

    private ImageView imageView;

    public DrawableImageViewTarget(@NonNull ImageView view) {
        super(view);
        this.imageView = view;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (null != this.imageView) {
            this.imageView.setImageDrawable(resource);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }
}

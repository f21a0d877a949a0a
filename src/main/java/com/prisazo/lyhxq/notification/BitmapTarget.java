package com.prisazo.lyhxq.notification;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target for a Bitmap that is not shown in a view (e.g. the cover of a notification):
 * subclasses take the loaded bitmap in onResourceReady and may give their own size in getSize
 * (the original size otherwise).
 */
public class BitmapTarget extends BaseTarget<Bitmap> {

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback callback) {
        callback.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback callback) {
    }
}

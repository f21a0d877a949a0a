/*
 * Glide Target for Bitmaps that only writes each lifecycle callback to the log under one tag and
 * keeps no state. It can show the order in which Glide drives a target, but it stores no request
 * and reports no size.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class DebugTarget implements Target<Bitmap> {

    /**
     * Tag shared by every log line, so this target's events can be filtered together.
     */
    private static final String logTag = "DRTarget";

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        Log.i(logTag,"onLoadStarted: ");
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Log.i(logTag,"onLoadFailed: ");
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource,
                                @Nullable Transition<? super Bitmap> transition) {
        Log.i(logTag,"onResourceReady: ");
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        Log.i(logTag,"onLoadCleared: ");
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // The callback is never invoked, so Glide never receives a size for loads into this
        // target.
        Log.i(logTag,"getSize: ");
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        Log.i(logTag,"removeCallback: ");
    }

    @Override
    public void setRequest(@Nullable Request request) {
        // The request is only logged and not kept, which is why getRequest cannot return it.
        Log.i(logTag,"setRequest: ");
    }

    @Override
    @Nullable
    public Request getRequest() {
        // Always null, so Glide finds no earlier request on this target to clear or reuse.
        return null;
    }

    @Override
    public void onStart() {
        Log.i(logTag,"onStart: ");
    }

    @Override
    public void onStop() {
        Log.i(logTag,"onStop: ");
    }

    @Override
    public void onDestroy() {
        Log.i(logTag,"onDestroy: ");
    }
}

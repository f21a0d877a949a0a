/*
 * Adapts Glide's untyped RequestListener so that subclasses handle Bitmaps only. onResourceReady
 * passes a Bitmap resource to onBitmapReady and passes on its answer.
 */
package image;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * onBitmapReady is declared for subclasses and is called when a Bitmap resource is ready.
 */
public abstract class ImageLoadListener implements RequestListener {
    public abstract boolean onBitmapReady(Bitmap resource,Object model,Target<Bitmap> target,DataSource dataSource,boolean isFirstResource);
    
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
            boolean isFirstResource) {
        // Any other resource type, such as a Drawable, returns false and skips onBitmapReady.
        if (resource instanceof Bitmap) {
            return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        }
        return false;
    }
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
            boolean isFirstResource) {
        // Returning false on failure leaves the error to the target's own onLoadFailed.
        return false;
    }
}

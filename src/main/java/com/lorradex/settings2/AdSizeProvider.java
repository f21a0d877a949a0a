/*
 * A base AdSizeProvider always allows showing and loading and reports no size. fromSource wraps an
 * AdSource in an anonymous subclass that forwards each of the three queries to it. It falls back
 * to these base answers when the source is null or its size lacks a dimension.
 */
package com.lorradex.settings2;

import androidx.annotation.Nullable;

import com.lorradex.annotation.AdapterAnnotation;

/**
 * 广告尺寸提供者
 */
@AdapterAnnotation(value = {0, 1, 518, 212})
public class AdSizeProvider {

    public boolean shouldShow() {
        return true;
    }

    public boolean shouldLoad() {
        return true;
    }

    @Nullable
    public AdSize getSize() {
        return null;
    }

    // The source is captured, not copied, so each query reads its current state. A null source
    // makes the result behave exactly like a plain AdSizeProvider.
    public static AdSizeProvider fromSource(com.lorradex.source.AdSource source) {
        return new AdSizeProvider() {
            @Override
            public boolean shouldShow() {
                if (source != null) {
                    return source.shouldShow();
                }
                return super.shouldShow();
            }

            @Override
            public boolean shouldLoad() {
                if (source != null) {
                    return source.shouldLoad();
                }
                return super.shouldLoad();
            }

            @Override
            public AdSize getSize() {
                if (source != null) {
                    com.lorradex.source.SourceSize size = source.getSize();
                    // Only a size with both dimensions set is used
                    if (size != null && size.getWidth() != 0.0 && size.getHeight() != 0.0) {
                        return new AdSize(size.getWidth(), size.getHeight());
                    }
                }
                // Reached for a null source, a null size or a zero dimension. Example: 320×0
                // returns null.
                return super.getSize();
            }
        };
    }
}

/*
 * One history entry: its URL, original and preview URLs, title, favicon, id, cache and dirty
 * flags, and an arbitrary tag object. It can draw a thumbnail onto a Canvas, and its title,
 * favicon and tag can be set.
 */
package com.tencent.smtt.export.external.interfaces;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface WebHistoryItem {
    boolean drawThumbnail(Canvas canvas, boolean fullView);

    Bitmap getFavicon();

    int getId();

    String getOriginalUrl();

    String getPreviewUrl();

    String getTitle();

    Object getTag();

    String getUrl();

    boolean isCached();

    boolean isDirty();

    void setFavicon(Bitmap bitmap);

    void setTitle(String title);

    void setTag(Object tag);
}

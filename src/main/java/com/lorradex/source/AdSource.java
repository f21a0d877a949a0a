package com.lorradex.source;

/**
 * Where an ad is shown: whether to load and show it, and at what size.
 */
public interface AdSource {
    boolean shouldShow();

    boolean shouldLoad();

    SourceSize getSize();
}

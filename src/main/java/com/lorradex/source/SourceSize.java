package com.lorradex.source;

public interface SourceSize {
    double getWidth();

    double getHeight();
}

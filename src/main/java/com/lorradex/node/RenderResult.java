package com.lorradex.node;

/**
 * A rendered template: its view and the size it asks for.
 */
public class RenderResult<T> {
    private final T view;
    private final int width;
    private final int height;

    public RenderResult(T view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    public T getView() {
        return view;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

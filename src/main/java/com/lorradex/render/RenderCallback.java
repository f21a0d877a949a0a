package com.lorradex.render;

import com.lorradex.action.ClickAction;
import com.lorradex.node.RenderResult;

/**
 * Receives the events of a rendered template.
 */
public abstract class RenderCallback {
    public static class EventSource {
    }

    public static class EventResult {
    }

    public abstract void onEvent(RenderEvent event, EventSource source, EventResult result);

    public abstract void onNodeEvent(RenderResult result, String name, ClickAction.Callback callback);
}

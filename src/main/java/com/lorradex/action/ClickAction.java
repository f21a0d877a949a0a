package com.lorradex.action;

/**
 * A click on a rendered template node.
 */
public class ClickAction {
    public interface Callback {
    }
}

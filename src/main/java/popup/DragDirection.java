/*
 * Four directions in which a popup can be dragged: up, down, left or right.
 */
package popup;

public enum DragDirection {
    DragToUp,
    DragToBottom,
    DragToLeft,
    DragToRight
}

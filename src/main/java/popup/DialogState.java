/*
 * Four dialog states: Show and Dismiss, plus the in-progress forms Showing and Dismissing.
 */
package popup;

public enum DialogState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}

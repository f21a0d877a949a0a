/*
 * Four panel states: Open and Close, plus the in-progress forms Opening and Closing.
 */
package popup;

public enum PanelState {
    Open,
    Close,
    Opening,
    Closing
}

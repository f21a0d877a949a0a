/*
 * Four screen edges at which a panel can sit.
 */
package popup;

public enum PanelEdge {
    Left,
    Right,
    Top,
    Bottom
}

package touch;

/**
 * Told when a dragged list item moves from one position to another.
 */
public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);

    /** Told when the dragged item is let go. */
    default void onItemMoveEnd() {
    }
}

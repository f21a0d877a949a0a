package callback;

/**
 * A click or action on an item: who sent it, the item's data and its position.
 */
public interface ActionCallback<T> {
    void onAction(Object sender, T data, int position);

    /**
     * The same action, under the name some adapters call.
     */
    default void onItemClick(Object sender, T data, int position) {
        onAction(sender, data, position);
    }
}

package binding;

/**
 * Click command a view model exposes to a bound image view (see viewadapter.ViewAdapter).
 */
public class ImageSource<T> {

    private final Action action;

    public ImageSource(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}

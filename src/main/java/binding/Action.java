package binding;

/**
 * A no-argument action a view model hands to a bound view, run when the view is clicked.
 */
public interface Action {
    void call();
}

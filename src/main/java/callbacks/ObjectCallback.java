/*
 * Untyped result callback; receivers must cast the Object to the type they expect.
 */
package callbacks;

public interface ObjectCallback {
    void onResult(Object result);
}

/*
 * Callback that takes a level and an untyped payload, separately for results and for errors.
 */
package app.dlna.registry;

public interface Callback2 {
    void onResult(int level, Object obj);

    void onError(int level, Object obj);
}

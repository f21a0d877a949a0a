/*
 * Base for Callback2 that ignores results, so subclasses implement only onError.
 */
package app.dlna.registry;

public abstract class AbstractCallback implements Callback2 {
    @Override
    public void onResult(int level, Object obj) {

    }

    @Override
    public abstract void onError(int level, Object obj);
}

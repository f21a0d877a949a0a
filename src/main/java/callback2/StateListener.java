/*
 * Callback notified with an integer state code.
 */
package callback2;

public interface StateListener {
    void onStateChanged(int state);
}

/*
 * Callback that delivers a success flag together with a message.
 */
package callback;

/**
 * 通用双参数回调
 */
public interface Callback2 {
    void onResult(boolean success, String msg);
}

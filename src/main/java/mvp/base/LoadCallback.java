/*
 * Reports a load outcome as a success or failure message string.
 */
package mvp.base;

/**
 * 通用加载回调接口
 */
public interface LoadCallback {
    void onSuccess(String msg);
    void onFailed(String msg);
}

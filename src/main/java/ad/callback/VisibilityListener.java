/*
 * Two no-argument callbacks, onShow and onClose, returning nothing to the caller.
 */
package ad.callback;

/**
 * 显示和关闭时触发的回调函数
 */
public interface VisibilityListener {
    void onShow();
    void onClose();
}

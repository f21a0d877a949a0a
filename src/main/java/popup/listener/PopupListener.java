/*
 * Callbacks a popup owner receives across a BasePopupView's life: creation, the steps before and
 * after showing, keyboard height changes, dragging, back presses and the steps before and after
 * dismissal.
 */
package popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {

    //view创建调用
    void onCreated(BasePopupView popupView);

    //显示调用
    void onShow(BasePopupView popupView);

    //回调键盘高度
    void onKeyboardHeightChanged(BasePopupView popupView, int height);

    //dismiss调用
    void onDismiss(BasePopupView popupView);

    //返回
    boolean onBackPressed(BasePopupView popupView);

    //dismiss调用
    void onDismissWith(BasePopupView popupView);

    void onDragPosition(BasePopupView popupView, int x, float xOffset, boolean isDragUp);

    //动画开始前
    void onBeforeShow(BasePopupView popupView);

    //dismiss动画开始前调用
    void onBeforeDismiss(BasePopupView popupView);
}

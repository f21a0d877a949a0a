/*
 * No-op PopupListener, so callers can subclass it and override only the popup callbacks they care
 * about instead of implementing all of them. Every void callback has an empty body. onBackPressed
 * is the only one that returns a value, and it returns false.
 */
package popup.listener;

import com.lxj.xpopup.core.BasePopupView;

public class EmptyPopupListener implements PopupListener{
    @Override
    public void onCreated(BasePopupView popupView) {

    }

    @Override
    public void onShow(BasePopupView popupView) {

    }

    @Override
    public void onKeyboardHeightChanged(BasePopupView popupView, int h) {

    }

    @Override
    public void onDismiss(BasePopupView popupView) {

    }

    /**
     * The only callback with a result; it always answers false, leaving the back press to the
     * caller.
     */
    @Override
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }

    @Override
    public void onDismissWith(BasePopupView popupView) {

    }

    @Override
    public void onDragPosition(BasePopupView popupView, int x, float xOffset, boolean isDragUp) {

    }

    @Override
    public void onBeforeShow(BasePopupView popupView) {

    }

    @Override
    public void onBeforeDismiss(BasePopupView popupView) {

    }
}

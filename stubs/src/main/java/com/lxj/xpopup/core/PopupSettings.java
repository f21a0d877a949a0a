// Stand-in for XPopup (com.lxj:xpopup, not served): hands the builder's settings to a popup.
package com.lxj.xpopup.core;

public final class PopupSettings {

    private PopupSettings() {
    }

    public static void apply(BasePopupView popup, boolean backPressed, boolean touchOutside, boolean destroy) {
        popup.dismissOnBackPressed = backPressed;
        popup.dismissOnTouchOutside = touchOutside;
        popup.destroyOnDismiss = destroy;
    }
}

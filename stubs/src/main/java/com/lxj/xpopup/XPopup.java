// Stand-in for XPopup (com.lxj:xpopup, not served): the builder that sets how a popup behaves. S, taken to be
// isDestroyOnDismiss, keeps the obfuscated name the project calls; asCustom returns the popup, whose show()
// shows it.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupSettings;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder S(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            PopupSettings.apply(popup, dismissOnBackPressed, dismissOnTouchOutside, destroyOnDismiss);
            return popup;
        }
    }
}

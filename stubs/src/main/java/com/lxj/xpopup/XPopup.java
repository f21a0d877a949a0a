// Stand-in for XPopup (com.lxj:xpopup, not served): the builder that sets how a popup behaves. Obfuscated names
// as the project calls them: M dismissOnBackPressed, N dismissOnTouchOutside, S isDestroyOnDismiss,
// r asCustom (returns the popup, whose K() shows it).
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

        public Builder M(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder N(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder S(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView r(BasePopupView popup) {
            PopupSettings.apply(popup, dismissOnBackPressed, dismissOnTouchOutside, destroyOnDismiss);
            return popup;
        }
    }
}

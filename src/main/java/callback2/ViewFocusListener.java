/*
 * Callback that receives a view together with its new focus state.
 */
package callback2;

import android.view.View;

public interface ViewFocusListener {
    void onFocusChanged(View view, boolean hasFocus);
}

// Stand-in for Android-PickerView's CustomListener (not served), under the name the project's
// picker.PickerConfig gives it: called with the custom layout once it is inflated.
package callbacks;

import android.view.View;

public interface PickerDecoration {
    void customLayout(View view);
}

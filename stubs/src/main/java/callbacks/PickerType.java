// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served), under the name the
// project's picker.PickerConfig gives the field type: told when the time wheels move.
package callbacks;

import java.util.Date;

public interface PickerType {
}

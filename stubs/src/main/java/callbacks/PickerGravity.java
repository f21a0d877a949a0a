// Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served), under the name the
// project's picker.PickerConfig gives the field type: told when the options wheels move.
package callbacks;

public interface PickerGravity {
}

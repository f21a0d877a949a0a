/*
 * Callback that receives a selected item's position, command, value and extra.
 */
package app.callback;

public interface ItemCallback {
	void onItemSelected(int pos, String jumpCommand, String returnValue, int extra);
}

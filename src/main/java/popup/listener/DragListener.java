/*
 * Receives drag updates with a scroll position and two offsets, then release.
 */
package popup.listener;

public interface DragListener {

    void onDrag(int scrollX,float offsetX,float offsetY);

    void onRelease();

}

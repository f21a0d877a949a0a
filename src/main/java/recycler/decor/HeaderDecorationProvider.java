/*
 * Supplies per-position data for a RecyclerView decoration: group height, offset, group and
 * divider drawables, and the sticky and pinned flags.
 */
package recycler.decor;

import androidx.recyclerview.widget.RecyclerView;

public interface HeaderDecorationProvider {
    boolean isStickyEnabled();
    boolean isPinnedHeader(RecyclerView rv);
    int getGroupHeight(int pos);
    int getGroupOffset(int pos);
    android.graphics.drawable.Drawable getGroupDrawable(int pos);
    android.graphics.drawable.Drawable getDividerDrawable(int pos);
}

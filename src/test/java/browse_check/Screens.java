package browse_check;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import account_check.Account;

/**
 * Looks into a screen as a user sees it: the fragments shown and the lists that hold rows.
 */
public final class Screens {

    private Screens() {
    }

    /** The visible fragment of the given class, searched through child fragments too. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isAdded() || f.isHidden()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Rows in all the lists under view, nested lists included. */
    static int rows(View view) {
        if (view == null || view.getVisibility() == View.GONE) {
            return 0;
        }
        int n = 0;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            n += ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += rows(group.getChildAt(i));
            }
        }
        return n;
    }

    /** Lays the screen out tall, so every list row is bound, and looks for the text in it. */
    static boolean showsText(View root, String text) {
        Account.layOutTall(root);
        return contains(root, text);
    }

    /** Lays the screen out at a phone's size and looks for the text where it can be seen: inside every parent. */
    public static boolean seen(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return visible(root, text, new Rect(0, 0, 1080, 2400));
    }

    /** True when the text shows within clip, the part of the parent still seen (in the parent's coordinates). */
    private static boolean visible(View view, String text, Rect clip) {
        Rect own = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        if (view.getVisibility() != View.VISIBLE || !own.intersect(clip)) {
            return false;
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            own.offset(view.getScrollX() - view.getLeft(), view.getScrollY() - view.getTop());
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (visible(group.getChildAt(i), text, own)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(View view, String text) {
        if (view == null || view.getVisibility() == View.GONE) {
            return false;
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

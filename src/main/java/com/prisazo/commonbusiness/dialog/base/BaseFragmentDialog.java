/*
 * Abstract base for the app's dialogs, built on DialogFragment. Subclasses give a layout id and
 * fill the inflated view in setupView. onCreate reads the layout id and sets the style,
 * onCreateView inflates it and makes taps on the root dismiss the dialog, and onStart and onResume
 * apply the window dim, gravity, animation and full-screen size. Fluent setters store these
 * options and the listeners before showing; showDialog and the overridden show swallow errors that
 * can occur while showing, so a failed show does not crash.
 */
package com.prisazo.commonbusiness.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prisazo.commonbusiness.R;
import com.gyf.immersionbar.ImmersionBar;
import callback.ActionCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>Description: 通用对话框</p>
 */
public abstract class BaseFragmentDialog extends DialogFragment {


    /**
     * Set in onAttach and again to the activity in onCreateDialog; clearReferences nulls it.
     */
    protected Context context;
    /**
     * Cached from getLayoutRes in onCreate and used by onCreateView to inflate.
     */
    @LayoutRes
    protected int layoutRes;
    public DialogInterface.OnDismissListener dismissListener;
    public LifecycleListener lifecycleListener;
    protected ActionCallback actionListener;
    private float dimAmount = 0.5f;
    private int animation = R.style.dialogWindowAnim;
    /**
     * Zero means no explicit gravity, so the window keeps its style default.
     */
    private int gravity;
    private boolean bottomGravity;
    private boolean cancelableOnTouchOutside = true;
    private View contentView;

    /**
     * Runs from onStart, once the dialog window exists. bottomGravity takes priority over gravity,
     * and an animation of 0 leaves the style's window animation in place.
     */
    private void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = dimAmount;
            if (bottomGravity) {
                layoutParams.gravity = Gravity.BOTTOM;
            } else if (gravity != 0) {
                layoutParams.gravity = gravity;
            }
            if (animation != 0) {
                window.setWindowAnimations(animation);
            }
            window.setAttributes(layoutParams);
        }
        getDialog().setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }

    /**
     * Attached to the content root, so it runs only for taps on the root outside any child that
     * consumes the click; it dismisses if the dialog is cancelable or outside taps are allowed.
     */
    private void dismissIfCancelable(View v) {
        if (this.isCancelable() || cancelableOnTouchOutside)
            dismiss();
    }


    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    protected void registerEventBus() {
        // EventBus refuses a second registration of the same subscriber, so this checks first;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void clearReferences() {
        context = null;
        lifecycleListener = null;
        dismissListener = null;
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(android.R.color.white).keyboardEnable(true).init();
    }

    /**
     * Sets the view's height to getFullHeight, the navigation bar height; it expects the view to
     * already have layout params.
     */
    protected void setViewHeight(View dialogView) {
        if (dialogView != null) {
            ViewGroup.LayoutParams params = dialogView.getLayoutParams();
            params.height = getFullHeight();
            dialogView.setLayoutParams(params);
        }
    }

    protected int getFullHeight() {
        return ImmersionBar.getNavigationBarHeight(this);
    }

    /**
     * Reads only the gravity field, so setBottomGravity(true) on its own leaves this false and no
     * immersion bar is set up.
     */
    protected boolean isBottomGravity() {
        return gravity == Gravity.BOTTOM;
    }

    public BaseFragmentDialog showDialog(FragmentManager activity) {
        try {
            // The current time in milliseconds serves as the tag, giving each show a distinct tag;
            // this calls DialogFragment.show directly, not the override below, and any exception
            // is only printed.
            super.show(activity, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This sets the width of the host activity's window to the display width; the dialog
        // window is sized in onResume.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = display.getWidth();
        window.setAttributes(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it happens here and not
        // in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        layoutRes = getLayoutRes();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        context = getActivity();
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // A transparent background and zero decor padding let the inflated layout draw the
        // dialog's whole look edge to edge.
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        window.getDecorView().setPadding(0, 0, 0, 0);
        contentView = inflater.inflate(layoutRes, container, false);
        // The first child becomes clickable so taps on the visible content are consumed there and
        // do not reach the root's dismiss listener.
        if (contentView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) contentView;
            if (group.getChildCount() > 0) {
                View view = (group).getChildAt(0);
                view.setFocusable(true);
                view.setClickable(true);
            }
        }
        contentView.setOnClickListener(this::dismissIfCancelable);
        setupView(DialogViewFinder.of(contentView), this);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, matching registerEventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != lifecycleListener) {
            lifecycleListener.onDestroy();
            // Cleared after notifying so the listener is called at most once.
            lifecycleListener = null;
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != dismissListener) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the dialog window to the full screen in pixels each time it resumes, overriding
        // the size the style gives.
        getDialog().getWindow().setLayout(getScreenWidth(getContext()), getScreenHeight(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowParams();
        if (null != lifecycleListener) {
            lifecycleListener.onStart();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isBottomGravity()) {
            initImmersionBar();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Activity activity = getActivity();
            // getActivity is non-null only once attached, so this check skips only re-shows from a
            // destroyed or finishing activity.
            if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                return;
            }
            super.show(manager, tag);
        } catch (Exception e) {
            // Falls back to committing the add with state loss allowed, for example when the host
            // state is already saved and a plain show throws.
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Called from onCreateView with a finder over the freshly inflated content view, before the
     * view is returned.
     */
    public abstract void setupView(DialogViewFinder view, BaseFragmentDialog dialog);

    /**
     * Read once in onCreate; the id must name a layout that onCreateView can inflate.
     */
    public abstract int getLayoutRes();

    public BaseFragmentDialog setAnimation(@StyleRes int animation) {
        this.animation = animation;
        return this;
    }

    public BaseFragmentDialog setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }


    public BaseFragmentDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public void setActionListener(ActionCallback actionListener) {
        this.actionListener = actionListener;
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public BaseFragmentDialog setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }

    public BaseFragmentDialog setBottomGravity(boolean bottomGravity) {
        this.bottomGravity = bottomGravity;
        return this;
    }

    public interface LifecycleListener {

        public void onDestroy();

        public void onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

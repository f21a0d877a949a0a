/*
 * Forwards each BaseView display call (loading, dialog loading, empty, no-network, messages,
 * failure) to a wrapped BaseView, optionally logging the call first. When no view was supplied,
 * every forwarder does nothing and the getters return null, so callers must handle a null Context
 * or LifecycleOwner. The class stays abstract because ResultView's onFailed(String) is left to
 * subclasses. ResultView's onSuccess and onDataLoaded defaults call each other, so a subclass must
 * also override one of them, or either call recurses without end.
 */
package mvp.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.prisazo.commonbusiness.mvp.BaseView;
import com.prisazo.libweb.util.LogUtil;

public abstract class BaseViewDelegate<R> implements ResultView<R> {
    /**
     * Leaves the view null, which turns every forwarding method into a no-op apart from the
     * optional log line.
     */
    public BaseViewDelegate() {
    }

    public BaseViewDelegate(BaseView view) {
        this.view = view;
    }
    private static final String TAG = "BaseView";
    /**
     * Checked for null in every method before use, so it may be absent for the delegate's whole
     * life.
     */
    private BaseView view;
    private boolean debugEnabled;

    @Override
    public void showMessage(@NonNull String message) {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showMessage: ");
        }
        if (view != null) view.showMessage(message);
    }

    @Override
    public void showEmpty() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showEmpty: ");
        }
        if (view != null) view.showEmpty();
    }

    @Override
    public void showNoNetwork() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showNoNetwork: ");
        }
        if (view != null) view.showNoNetwork();
    }

    @Override
    public void showDialogLoading() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showDialogLoading: ");
        }
        if (view != null) view.showDialogLoading();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showError: ");
        }
        if (view != null) view.showErrorMessage(message);

    }

    @Override
    public Context getContext() {
        // Returns null rather than throwing when no view is wrapped.
        if (view != null) return view.getContext();
        return null;
    }


    /**
     * Only a view that itself implements LifecycleOwner is returned, for example an androidx
     * Activity or Fragment; any other view gives null.
     */
    public LifecycleOwner getLifecycleOwner() {
        if (view instanceof LifecycleOwner) {
            return (LifecycleOwner) view;
        }
        return null;
    }

    @Override
    public void onFailed() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "onFailed: ");
        }
        if (view != null) view.onFailed();
    }

    @Override
    public void hideLoading() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "hideLoading: ");
        }
        if (view != null) view.hideLoading();
    }

    @Override
    public void showLoading() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "showLoading: ");
        }
        if (view != null) view.showLoading();
    }

    @Override
    public void hideDialogLoading() {
        if (debugEnabled) {
            LogUtil.debug(TAG, "hideDialogLoading: ");
        }
        if (view != null) view.hideDialogLoading();
    }
}

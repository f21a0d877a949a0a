/*
 * Overlay that switches between loading, error, no-network and empty panels, or hides itself to
 * reveal content. Layout resources, images, texts and text color come from styled attributes read
 * once in the constructor. Each show method records the state, inflates its panel the first time
 * it is needed, inserts it at child index 0, and calls updateVisibility. updateVisibility shows
 * only the panel that matches the state, and sets the whole view GONE for content. Refresh buttons
 * found in the error, no-network and empty panels all forward to one RetryListener.
 */
package com.prisazo.commonbusiness.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.R;

public class NetworkStateView extends LinearLayout {

    /**
     * Last requested state. It is only passed to updateVisibility, which compares it with the
     * constants below.
     */
    private int state;

    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_ERROR = 2;
    private static final int STATE_NO_NETWORK = 3;
    private static final int STATE_EMPTY = 4;
    /**
     * Shares the value 0 with STATE_NONE, so an instance whose state was never set counts as
     * content.
     */
    private static final int STATE_CONTENT = 0;

    private final int textColor;
    private final int textSize;
    private final LayoutInflater inflater;
    private final ViewGroup.LayoutParams layoutParams;

    private final int loadingLayoutRes;
    private final int errorLayoutRes;
    private final int errorImageRes;
    private final String errorText;
    private final int noNetworkLayoutRes;
    private final int noNetworkImageRes;
    private final String noNetworkText;
    private final int emptyLayoutRes;
    private final int emptyImageRes;
    private final String emptyText;
    private final int refreshImageRes;

    private View loadingView;
    private View errorView;
    private View noNetworkView;
    private View emptyView;
    private ImageView emptyImageView;
    private TextView emptyTextView;
    private RetryListener refreshListener;


    public NetworkStateView(@NonNull Context context) {
        this(context, null);
    }

    public NetworkStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Routes through the theme attribute styleNetworkStateView so a theme can supply defaults.
        // If the theme does not, the NetworkStateView_Style style named in the next constructor is
        // used.
        this(context, attrs, R.attr.styleNetworkStateView);
    }

    public NetworkStateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NetworkStateView, defStyleAttr, R.style.NetworkStateView_Style);

        loadingLayoutRes = typedArray.getResourceId(R.styleable.NetworkStateView_loadingView, R.layout.view_loading);
        errorLayoutRes = typedArray.getResourceId(R.styleable.NetworkStateView_errorView, R.layout.view_network_error);
        // -1 means no image. setImageResourceIfValid ignores any id that is not positive, so the
        // panel's own drawable stays.
        errorImageRes = typedArray.getResourceId(R.styleable.NetworkStateView_nsvErrorImage, -1);
        // Null when unset. setTextIfNotEmpty then leaves the panel's layout text untouched.
        errorText = typedArray.getString(R.styleable.NetworkStateView_nsvErrorText);
        noNetworkLayoutRes = typedArray.getResourceId(R.styleable.NetworkStateView_noNetworkView, R.layout.view_no_network);
        noNetworkImageRes = typedArray.getResourceId(R.styleable.NetworkStateView_nsvNoNetworkImage, -1);
        noNetworkText = typedArray.getString(R.styleable.NetworkStateView_nsvNoNetworkText);
        emptyLayoutRes = typedArray.getResourceId(R.styleable.NetworkStateView_emptyView, R.layout.view_empty);
        emptyImageRes = typedArray.getResourceId(R.styleable.NetworkStateView_nsvEmptyImage, -1);
        emptyText = typedArray.getString(R.styleable.NetworkStateView_nsvEmptyText);
        refreshImageRes = typedArray.getResourceId(R.styleable.NetworkStateView_nsvRefreshImage, -1);
        // Applied only to texts this class overrides. Panel texts left as laid out keep their own
        // color.
        textColor = typedArray.getColor(R.styleable.NetworkStateView_nsvTextColor, 0x8A000000);
        textSize = typedArray.getDimensionPixelSize(R.styleable.NetworkStateView_nsvTextSize, ConvertUtils.dp2px(14));

        // Recycled before any panel is built, which is why every needed attribute is first copied
        // into final fields.
        typedArray.recycle();

        inflater = LayoutInflater.from(context);
        // Shared by all panels. They are inflated without a parent, so these match-parent params
        // are what addView gives them.
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showEmptyDefault() {
        // Passes the configured empty image and text; unset values keep whatever the empty view
        // already shows.
        showEmpty(emptyImageRes, emptyText);
    }

    public void showEmpty(int imageRes, String text) {

        state = STATE_EMPTY;

        if (emptyView == null) {
            // A null root drops the layout's own root params, and addView below supplies
            // layoutParams instead.
            emptyView = inflater.inflate(emptyLayoutRes, null);
            emptyImageView = emptyView.findViewById(R.id.image_view);
            emptyTextView = emptyView.findViewById(R.id.text_view_not_data);

            TextView refreshTextView = emptyView.findViewById(R.id.refresh_view);
            if (refreshTextView != null) {
                refreshTextView.setOnClickListener((View v) -> onEmptyRefreshClick(v));
            }

            // Index 0 places the panel before any children declared in XML. It is created once and
            // reused by later calls.
            addView(emptyView, 0, layoutParams);
        }

        // Unlike the error and no-network panels, the empty panel's image and text are applied on
        // every call, so showEmpty can show a different message each time. A non-positive id or an
        // empty text keeps the previous one.
        setImageResourceIfValid(emptyImageView, imageRes);
        setTextIfNotEmpty(emptyTextView, text);

        updateVisibility(state);
    }

    public void showError() {

        state = STATE_ERROR;

        if (errorView == null) {
            errorView = inflater.inflate(errorLayoutRes, null);

            ImageView imageView = errorView.findViewById(R.id.error_image);
            TextView textView = errorView.findViewById(R.id.error_text);
            // Applied only when the panel is first built, since the configured values are final
            // and never change.
            setImageResourceIfValid(imageView, errorImageRes);
            setTextIfNotEmpty(textView, errorText);
            TextView refreshTextView = errorView.findViewById(R.id.refresh_view);
            if (refreshTextView != null) {
                refreshTextView.setOnClickListener((View v) -> onErrorRefreshClick(v));
            }

            addView(errorView, 0, layoutParams);
        }

        updateVisibility(state);
    }

    public void showLoading() {

        state = STATE_LOADING;

        if (loadingView == null) {
            loadingView = inflater.inflate(loadingLayoutRes, null);
            addView(loadingView, 0, layoutParams);
        }

        updateVisibility(state);
    }

    public void showNoNetwork() {

        state = STATE_NO_NETWORK;

        if (noNetworkView == null) {
            noNetworkView = inflater.inflate(noNetworkLayoutRes, null);

            ImageView imageView = noNetworkView.findViewById(R.id.no_network_image);
            TextView textView = noNetworkView.findViewById(R.id.no_network_text);
            setImageResourceIfValid(imageView, noNetworkImageRes);
            setTextIfNotEmpty(textView, noNetworkText);

            TextView refreshTextView = noNetworkView.findViewById(R.id.refresh_view);
            if (refreshTextView != null) {
                refreshTextView.setOnClickListener((View v) -> onNoNetworkRefreshClick(v));
            }

            addView(noNetworkView, 0, layoutParams);
        }

        updateVisibility(state);
    }

    public void showContent() {
        // Creates no panel. updateVisibility hides this whole view so the content beside or
        // beneath it shows.
        state = STATE_CONTENT;
        updateVisibility(state);
    }


    public void reset() {

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after XML inflation, so an instance declared in a layout starts hidden as content
        // until a show method is called.
        showContent();
    }

    private void setTextIfNotEmpty(TextView textView, String textString) {
        if (textView != null && !TextUtils.isEmpty(textString)) {
            textView.setText(textString);
            // The configured color goes only with an override. Texts left unchanged keep the
            // layout's color.
            textView.setTextColor(textColor);
        }
    }

    private void setImageResourceIfValid(ImageView imageView, int imageResource) {
        // Also guards against panels whose layout lacks the expected id, where findViewById
        // returned null.
        if (imageView != null && imageResource > 0) {
            imageView.setImageResource(imageResource);
        }
    }

    private void updateVisibility(int state) {

        boolean isContent = state == STATE_CONTENT;

        // Panels are toggled rather than removed, so inflated ones stay for reuse. For example,
        // showLoading after showError makes this view VISIBLE, loadingView VISIBLE and errorView
        // GONE. Panels never inflated are skipped.
        setVisibility(isContent ? GONE : VISIBLE);

        if (loadingView != null) {
            loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        }

        if (errorView != null) {
            errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        }

        if (noNetworkView != null) {
            noNetworkView.setVisibility(state == STATE_NO_NETWORK ? VISIBLE : GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        }
    }

    private void onErrorRefreshClick(View v) {
        // The three refresh handlers behave the same way. With no listener set, a tap does
        // nothing.
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void onNoNetworkRefreshClick(View v) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    private void onEmptyRefreshClick(View v) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * One listener serves the refresh buttons of all three panels. It can be set before or after
     * the panels exist, because the handlers read the field at click time.
     */
    public void setOnRefreshListener(RetryListener refreshListener) {
        this.refreshListener = refreshListener;
    }


    public interface RetryListener {
        void onRefresh();
    }
}

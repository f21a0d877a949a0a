/*
 * Shows a centered XPopup with one of two layouts. In withdrawal mode it shows the not-enough-gold
 * view and withdrawal artwork; otherwise it shows the score and its tip. The caller registers a
 * SignInCallback with setSeeVideoDialogStatus before the popup is created. onCreate calls onReady
 * once the views are set up, and the close and more buttons report false or true through onResult
 * and then dismiss.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prisazo.lyhxq.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SignInDialog extends CenterPopupView {

    private Context context;

    private SignInCallback listener;

    private boolean withdrawal;

    private int score;

    /**
     * withdrawal picks which of the two layouts onCreate shows; score is displayed only when
     * withdrawal is false.
     */
    public SignInDialog(@NonNull Context context, boolean withdrawal, int score) {
        super(context);
        this.context = context;
        this.withdrawal = withdrawal;
        this.score = score;
    }

    /**
     * listener is called here without a null check, so a callback must be set before either button
     * can be tapped.
     */
    private void onCloseClick(View v) {
        listener.onResult(false);
        dismiss();
    }

    private void onMoreClick(View v) {
        listener.onResult(true);
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView signInTopIcon = findViewById(R.id.sign_in_top_icon);

        TextView signInTopScore = findViewById(R.id.sign_in_top_score);

        // Hidden parts use INVISIBLE rather than GONE, so they keep their space and the layout
        // size stays the same between the two modes.
        if (withdrawal) {
            findViewById(R.id.gold_no_enough).setVisibility(View.VISIBLE);

            findViewById(R.id.sign_in_top_tip).setVisibility(View.INVISIBLE);

            signInTopScore.setVisibility(View.INVISIBLE);

            findViewById(R.id.sign_in_top_score_text).setVisibility(View.INVISIBLE);

            signInTopIcon.setImageResource(R.drawable.sign_in_gold_top_withdralal_ima);
        } else {
            findViewById(R.id.gold_no_enough).setVisibility(View.INVISIBLE);

            findViewById(R.id.sign_in_top_tip).setVisibility(View.VISIBLE);

            signInTopScore.setVisibility(View.VISIBLE);

            // Prefixing an empty string turns the int into text, e.g. 15 becomes "15"; passing the
            // int alone to setText would be taken as a string resource id.
            signInTopScore.setText("" + score);

            findViewById(R.id.sign_in_top_score_text).setVisibility(View.VISIBLE);

            signInTopIcon.setImageResource(R.drawable.sign_in_gold_top_dialog);
        }

        findViewById(R.id.sign_in_image_view_close).setOnClickListener(this::onCloseClick);

        findViewById(R.id.sign_in_more).setOnClickListener(this::onMoreClick);

        // onReady is sent only when a callback was set before onCreate runs.
        if (null != listener) {
            listener.onReady();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    public void setSeeVideoDialogStatus(SignInCallback listener) {
        this.listener = listener;
    }

    /**
     * onResult receives true from the more button and false from the close button.
     */
    public interface SignInCallback {
        void onReady();

        void onResult(boolean click);
    }
}

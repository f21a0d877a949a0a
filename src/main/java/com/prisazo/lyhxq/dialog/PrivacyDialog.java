/*
 * Shows the consent text with three tappable agreement names and two buttons whose listeners the
 * caller supplies. applyProtocolLinks formats the text from string resources and wraps each name
 * in a ProtocolLinkSpan, which opens that agreement through OpenActivityUtil. The dialog can't be
 * cancelled by back or by an outside tap, and this class never calls dismiss, so closing it rests
 * on the agree and disagree listeners.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.base.BaseFragmentDialog;
import com.prisazo.commonbusiness.dialog.base.DialogViewFinder;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.util.OpenActivityUtil;

public class PrivacyDialog extends BaseFragmentDialog {
    /**
     * Both listeners are read in setupView, so they must be set before the view is built; setting
     * them later does not reach the buttons.
     */
    private View.OnClickListener agreeListener;
    private View.OnClickListener disagreeListener;

    public PrivacyDialog() {
        setDimAmount(0.5f);
        setCancelableOnTouchOutside(false);
        setCancelable(false);
    }

    private void applyProtocolLinks(TextView tvContent, Context mContext) {
        String userProtocolText = getResources().getString(R.string.user_protocol);
        String privacyProtocolText = getResources().getString(R.string.privacy_protocol);
        String otherProtocolText = getResources().getString(R.string.other_protocol);

        String content = getResources().getString(R.string.splash_content, userProtocolText, privacyProtocolText, otherProtocolText);
        // indexOf finds the first occurrence, so each name must appear in the formatted text; a
        // missing one gives -1, which setSpan rejects with an exception.
        int userStart = content.indexOf(userProtocolText);
        int privacyStart = content.indexOf(privacyProtocolText);
        int otherStart = content.indexOf(otherProtocolText);
        SpannableString spannableString = new SpannableString(content);
        // The 14 sp size is converted to pixels and applied to the whole text; the false flag says
        // the value is already in pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(14), false), 0, content.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ProtocolLinkSpan(1), userStart, userStart + userProtocolText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ProtocolLinkSpan(2), privacyStart, privacyStart + privacyProtocolText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The types 1, 2 and 5 are passed unchanged to openAgreement when the matching name is
        // tapped.
        spannableString.setSpan(new ProtocolLinkSpan(5), otherStart, otherStart + otherProtocolText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes taps on the text to the spans' onClick; without it the names
        // would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    public void setupView(DialogViewFinder viewFinder, BaseFragmentDialog dialog) {
        TextView contentView = viewFinder.findView(R.id.text_view_content);
        applyProtocolLinks(contentView, getContext());
        View acceptView = viewFinder.findView(R.id.btn_agree);
        View notAgreeView = viewFinder.findView(R.id.btn_disagree);
        acceptView.setOnClickListener(agreeListener);
        notAgreeView.setOnClickListener(disagreeListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_dialog_privacy;
    }

    public static class ProtocolLinkSpan extends ClickableSpan {
        private int protocolType;

        public ProtocolLinkSpan(int type) {
            this.protocolType = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links are drawn in the app color with no underline; a span has no context of its
            // own, so the application context is used.
            ds.setColor(ContextCompat.getColor(BaseApp.getAppContext(), R.color.color_ff12a5ea));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            new OpenActivityUtil(widget.getContext()).openAgreement(protocolType);
        }
    }

    public void setAgreeListener(View.OnClickListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void setDisagreeListener(View.OnClickListener disagreeListener) {
        this.disagreeListener = disagreeListener;
    }
}

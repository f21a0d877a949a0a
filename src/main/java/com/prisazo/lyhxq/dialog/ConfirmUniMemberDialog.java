/*
 * Centered popup that asks for the phone number on which a membership top-up is opened. onCreate
 * wires the buttons and builds the title and tip from the first selected entry in
 * OrderPriceAdapter.welfares. Close reports onDismissed(false) and dismisses. Confirm reports a
 * validated number through onPhoneConfirmed and does not dismiss the popup itself. The listener
 * has to be set with setSeeVideoDialogStatus before either button is pressed.
 */
package com.prisazo.lyhxq.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.util.CommonStringUtils;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.OrderPriceAdapter;
import com.dr.iptv.msg.vo.WelfareVo;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmUniMemberDialog extends CenterPopupView {

    private Context context;
    /**
     * Time in ms of the last confirm press that passed the throttle. Its starting value of 0 lets
     * the first press through.
     */
    private long lastClickTime = 0;
    private ConfirmListener listener;

    public ConfirmUniMemberDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm_member;
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.B(getContext());
    }

    private void onCloseClick(View view) {
        listener.onDismissed(false);
        dismiss();
    }

    private void onConfirmClick(EditText phoneEt, View view) {
        long current = System.currentTimeMillis();
        // Presses within 2000 ms of the last accepted press are dropped, and lastClickTime is
        // updated before validation. Example: presses at 10000 and 11500 ms mean the second is
        // ignored, even if the number was corrected in between.
        if (current - lastClickTime <= 2000) {
            return;
        }
        lastClickTime = current;
        // The number is passed on only when it is non-empty and CommonStringUtils.isChinaMobile
        // accepts it. Otherwise a short toast asks for a correct phone number.
        if (!TextUtils.isEmpty(phoneEt.getText()) && CommonStringUtils.isChinaMobile(phoneEt.getText().toString())) {
            listener.onPhoneConfirmed(phoneEt.getText().toString());
        } else {
            ToastUtils.showShort("请输入正确手机号");
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText phoneEt = findViewById(R.id.dialog_confirm_phone);
        findViewById(R.id.confirm_member_close).setOnClickListener(view -> onCloseClick(view));
        findViewById(R.id.dialog_confirm_button).setOnClickListener(view -> onConfirmClick(phoneEt, view));

        TextView titleTv = findViewById(R.id.confirm_member_title);
        TextView tipTv = findViewById(R.id.dialog_confirm_tip);
        // Label used when no welfare entry is selected, including when the list is empty.
        String memberTypeStr = "示例会员";
        for (int i = 0; i < OrderPriceAdapter.welfares.size(); i++) {
            WelfareVo welfare = OrderPriceAdapter.welfares.get(i);
            if (welfare.isSelected()) {
                memberTypeStr = welfare.getWelfareTitle();
                break;
            }
        }
        titleTv.setText("确认" + memberTypeStr + "卡充值账号");
        String normalChongZhiTip = "说明：" + memberTypeStr + "服务会直接在上面填写的手机账号中开通，开通后即开始消耗服务时长，不支持退换货，请认真填写.";
        SpannableString spannableString = new SpannableString(normalChongZhiTip);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red));
        // Characters 0 to 3 cover the leading "说明：" label, which is coloured red.
        spannableString.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipTv.setText(spannableString);
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    public void setSeeVideoDialogStatus(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onDismissed(boolean b);

        void onPhoneConfirmed(String phone);
    }
}

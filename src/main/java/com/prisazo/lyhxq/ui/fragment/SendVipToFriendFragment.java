/*
 * A dialog for sending a VIP product to a friend. showSendVipDialog stores the product as JSON,
 * plus the pay type, in the arguments. bindView restores them, sizes the dialog, styles the tip
 * text and wires the three buttons. Sending requires the agreement checkbox to be checked; it then
 * posts a SendVipMessage with the entered phone number to the default EventBus and dismisses. The
 * other buttons close the dialog or open the agreement page.
 */
package com.prisazo.lyhxq.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.core.activity.PrisazoBaseDialogFragment;
import com.prisazo.core.activity.ViewHolder;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.event.msg.SendVipMessage;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentSendVipToFriendBinding;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.ProductListVo;

import org.greenrobot.eventbus.EventBus;

public class SendVipToFriendFragment extends PrisazoBaseDialogFragment {

    private FragmentSendVipToFriendBinding binding;

    private ProductListVo productVo;
    private int payType;

    /**
     * Product and pay type go into the arguments, so a dialog the system recreates still has them.
     */
    public static void showSendVipDialog(FragmentManager fragmentManager, ProductListVo productVo, int payType) {
        SendVipToFriendFragment dialog = new SendVipToFriendFragment();
        Bundle args = new Bundle();
        // Serialised with the app's shared Gson instance, and bindView parses it back with the
        // same instance.
        args.putString("productVo", BaseApp.instance.getGson().toJson(productVo));
        args.putInt("payType", payType);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "SendVipToFriendFragment");
    }

    @Override
    public void bindView(ViewHolder holder, PrisazoBaseDialogFragment dialog) {
        binding = FragmentSendVipToFriendBinding.bind(holder.view);
        // Arguments are restored on every bind, so the dialog works the same whether it was just
        // shown or rebuilt.
        productVo = BaseApp.instance.getGson().fromJson(getArguments().getString("productVo"), ProductListVo.class);
        payType = getArguments().getInt("payType");
        // The width is the screen width minus 5dp on each side, converted to dp.
        int dialogWidth = (int) DensityUtil
                .pxToDp(DensityUtil.getScreenWidth() - DensityUtil.dpToPx(5.0F) * 2);
        // The height keeps a 320:275 ratio; multiplying before dividing avoids early truncation,
        // so a width of 350 gives 350*275/320 = 300.
        int dialogHeight = dialogWidth * 275 / 320;
        setWidth(dialogWidth);
        setHeight(dialogHeight);
        //更改字体大小
        SpannableStringBuilder spannable = new SpannableStringBuilder("送会员给亲友，\n纵隔千山万水，\n心意如期而至");
        // Indices 0 to 6 (end exclusive) cover the first six characters, the opening line up to
        // its comma; the size is in dp because the flag is true.
        spannable.setSpan(new AbsoluteSizeSpan(20, true), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //粗体
        // From index 7, the line break after the comma, to the end the size is 18dp; the comma at
        // index 6 keeps the view's default size.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), 7, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的字体大小

        TextView tipsTv = holder.findView(R.id.tips);
        tipsTv.setText(spannable);

        holder.setOnClickListener(R.id.btn_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrisazoLog.debug("btn_send :: onClick");
                // When the agreement checkbox is not checked, nothing is posted and the dialog
                // stays open with a hint toast.
                if(binding.checkBox.isChecked()) {
                    SendVipMessage message = new SendVipMessage();
                    // The phone number is sent exactly as typed, along with the pay type and
                    // product restored from the arguments.
                    message.phone = binding.phoneEdit.getText().toString();
                    message.payType = payType;
                    message.productListVo = productVo;
                    EventBus.getDefault().post(message);
                    dismiss();
                }else{
                    ToastUtils.showShort(R.string.lg_tip_read);
                }
            }
        });
        holder.setOnClickListener(R.id.df_vip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.text_view_privacy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
                openActivityUtil.openAgreement(1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_vip_to_friend;
    }

}

/*
 * Single-item vlayout header for the membership page: avatar, account line, membership status or
 * expiry, an optional ad banner, and a close icon. Every bind re-reads the current user from
 * AppManager, so notifyDataSetChanged is enough to refresh it after login or purchase. setAdUrl
 * refreshes immediately, while setTopAuxHidden only stores the flag, which takes effect on the
 * next bind. Clicks lead to login, member-code conversion, or a call into whichever video activity
 * is on top so it updates its member view.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.TextViewUtils;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.VideoActivity;
import com.prisazo.lyhxq.ui.activity.VideoSimpleActivity;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.util.CommonTextUtils;

import app.common.UserInfo;

/**
 * 会员页 logo title
 */
public class MemberTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "MainTopAdapter";
    /**
     * Banner image URL. When it is null or empty, the banner view is set to GONE.
     */
    private String adUrl;

    /**
     * When true, hides top_auxiliary_view and allows close_order_icon to show. Changing it does
     * not rebind by itself.
     */
    private boolean topAuxHidden;


    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflate = inflater.inflate(R.layout.layout_member_top, parent, false);
        return new DRViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        ImageView bgImage = holder.getView(R.id.image_view_member_bg);
        TextView nickNameVip = holder.getView(R.id.text_view_nick_vip);
        TextView nickNameVipSub = holder.getView(R.id.text_view_nick_vip_sub);
        TextView textViewMemberDate = holder.getView(R.id.text_view_date);
        ImageView imageViewHeader = holder.getView(R.id.image_view_header);
        ImageView orderAdIma = holder.getView(R.id.order_ad_ima);
        // The banner is shown only for a non-empty URL. Otherwise it is GONE, so it takes no
        // layout space.
        if (adUrl != null && !TextUtils.isEmpty(adUrl)) {
            orderAdIma.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(adUrl, orderAdIma);
        } else {
            orderAdIma.setVisibility(View.GONE);
        }
        // The user is read once per bind, and the background click lambda keeps this instance. Its
        // login check therefore reflects this user object, not one fetched at click time.
        UserInfo userInfo = AppManager.getInstance().getClient();
        bgImage.setOnClickListener(v -> onMemberBgClick(userInfo, context, v));
        // Enlarges the tappable region of the background image by 50 through TextViewUtils.
        TextViewUtils.expandTouchArea(bgImage, 50);
        holder.getView(R.id.cl_convert).setOnClickListener(v -> onConvertClick(context, v));
        String nickname = userInfo.getNickname();
        // Starts empty, so a logged-out user gets empty text. That view is hidden for logged-out
        // users further down anyway.
        String openId = "";
        if (userInfo.isLoggedIn()) {
            openId = userInfo.getOpenId();
            // A logged-in user with no openId shows the default_user_name string instead.
            if (TextUtils.isEmpty(openId)) {
                openId = context.getString(R.string.default_user_name);
            }
            // The nickname value is what is passed to loadCircleImage as the image source,
            // together with ic_user.
            ImageLoader.loadCircleImage(nickname, imageViewHeader, R.drawable.ic_user);
        } else {
            imageViewHeader.setImageResource(R.drawable.ic_user);
        }
        nickNameVip.setText(openId);
        String phone = AppManager.getInstance().getClient().getPhone();
        String gender = AppManager.getInstance().getClient().getGender();
        // Only an eleven-digit phone number is masked; any other value is shown as is.
        if (CommonTextUtils.isElevenDigits(phone)) {
            phone = CommonTextUtils.maskPhone(phone);
        }
        long points = AppManager.getInstance().getClient().getPoints();
        // A positive points balance replaces the phone. For example, points 120 shows the prefix
        // followed by 120, while points 0 shows the (masked) phone.
        nickNameVipSub.setText("账号：" + (points > 0 ? points : phone));
        // The default text is not_order_member. A VIP gets the expiry text plus end_date. A
        // non-VIP gets net_failed_hint when the cache flags a network failure. VIP status wins
        // over the network flag.
        String payDate = context.getString(R.string.not_order_member);
        if (userInfo.isVip()) {
            payDate = userInfo.getExpireText() + context.getString(R.string.end_date);
        } else if (AppManager.getInstance().getCache().isNetworkFailed()) {
            payDate = context.getString(R.string.net_failed_hint);
        }
        textViewMemberDate.setText(payDate);
        // The two account lines show only when logged in, and text_view_nick shows only when
        // logged out, so exactly one set is visible.
        holder.getView(R.id.text_view_nick_vip).setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.text_view_nick_vip_sub).setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.text_view_nick).setVisibility(!AppManager.getInstance().getClient().isLoggedIn() ? View.VISIBLE : View.GONE);
        // The tip icon is for non-VIPs and R.id.view is for VIPs; the two are mutually exclusive.
        holder.getView(R.id.member_text_tip_icon).setVisibility(!AppManager.getInstance().getClient().isVip() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.view).setVisibility(AppManager.getInstance().getClient().isVip() ? View.VISIBLE : View.GONE);
        holder.getView(R.id.top_auxiliary_view).setVisibility(topAuxHidden ? View.GONE : View.VISIBLE);
        // The close icon is visible only when topAuxHidden is true and the top activity is not
        // VideoSimpleActivity. With topAuxHidden false, it is GONE whatever activity is on top.
        holder.getView(R.id.close_order_icon).setVisibility(!topAuxHidden || ActivityUtils.getTopActivity() instanceof VideoSimpleActivity ? View.GONE : View.VISIBLE);
        holder.getView(R.id.close_order_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top activity is checked at click time, not bind time. The two checks are
                // independent, and each calls its own update method with true.
                if (ActivityUtils.getTopActivity() instanceof VideoActivity) {
                    ((VideoActivity) ActivityUtils.getTopActivity()).updateMemberFragment(true);
                }
                if (ActivityUtils.getTopActivity() instanceof VideoSimpleActivity) {
                    ((VideoSimpleActivity) ActivityUtils.getTopActivity()).updateMemberView(true);
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One full-width cell, matching the single item reported by getItemCount.
        return new com.alibaba.android.vlayout.layout.SingleLayoutHelper();
    }


    @Override
    public int getItemCount() {
        // Always one item: the header is bound even with no ad URL and a logged-out user.
        return 1;
    }

    /**
     * Acts only for a logged-out user, opening login through ensureLoginInfo(false). Logged-in
     * taps do nothing.
     */
    private static void onMemberBgClick(UserInfo userInfo, Context context, View v) {
        if (!userInfo.isLoggedIn()) {
            OpenActivityUtil activityUtil = new OpenActivityUtil(context);
            activityUtil.ensureLoginInfo(false);
        }
    }

    private static void onConvertClick(Context context, View v) {
        OpenActivityUtil activityUtil = new OpenActivityUtil(context);
        activityUtil.openConvertMember();
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
        // Rebinds so the banner shows or hides at once.
        this.notifyDataSetChanged();
    }

    public void setTopAuxHidden(boolean topAuxHidden) {
        // Does not notify, so callers must rebind (or set it before the first bind) for the close
        // icon and auxiliary view to change.
        this.topAuxHidden = topAuxHidden;
    }
}

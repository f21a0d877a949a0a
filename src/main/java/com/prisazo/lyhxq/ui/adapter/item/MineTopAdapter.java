/*
 * Supplies the single header cell of the standard mine page. The cell holds an avatar, a nickname,
 * an id or phone line, a membership expiry text, a promotional line and a mode switch, plus a
 * native ad container for non-VIP clients. Each bind rereads AppManager's client and cache,
 * SessionHolder and MineFragment.pendingSect, rebuilds the texts, and reattaches click handlers
 * for scan, settings, login, VIP purchase and mode change. Exposure and mode events are also sent
 * to StatisticsReport on every bind, so each rebind triggered by update sends them again.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.presenter.ArticleInfoPresenter;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.util.CommonTextUtils;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;
import com.cyralin.ylh.CustomADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.common.UserInfo;
import app.context.AppContext;
import data.store.SessionHolder;
import ad.AdCallback;

import java.util.List;

public class MineTopAdapter
        extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "MineTopAdapter";

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_mine_header, parent, false);
        return new DRViewHolder(itemView);
    }

    /**
     * Opens the scan screen from the app's top activity. The ll_kefu row is wired to this handler.
     */
    private static void onCustomerServiceClick(View view) {
        OpenActivityUtil navigator = new OpenActivityUtil(BaseApp.instance.getTopActivity());
        navigator.openScan();
    }

    private static void onMessageClick(View view) {
    }

    /**
     * Opens the settings page. text_view_member_info is wired to this handler.
     */
    private static void onMemberInfoClick(Context context, View view) {
        OpenActivityUtil navigator = new OpenActivityUtil(context);
        navigator.openSettingsPage();
    }

    /**
     * Requests login only when the client is signed out. ll_mine_span2 is wired to this handler.
     */
    private static void openLoginIfNeeded(Context context, View view) {
        if (!AppManager.getInstance().getClient().isLoggedIn()) {
            OpenActivityUtil navigator = new OpenActivityUtil(context);
            navigator.ensureLoginInfo(false);
        }
    }

    /**
     * Raises MineFragment's refresh flag and tracks a VIP click with the display name and a
     * location label. It then opens the order page and reports MyPage_Vip, in that order.
     */
    private static void onVipClick(Context context, View view) {
        MineFragment.needRefresh = true;
        AnalyticsTracker.getInstance().trackEvent("$VipClick", "$UserID", AppManager.getInstance().getClient().getDisplayName(), "$VipLocation", "我的顶部开通会员");
        OpenActivityUtil navigator = new OpenActivityUtil(context);
        navigator.openOrder(null, true);
        StatisticsReport.getInstance().reportSimple("MyPage_Vip", null);
    }

    @SuppressLint("SetTextI18n")
    private void updateViews(DRViewHolder holder) {
        ImageView ivPhoto = holder.getView(R.id.image_view_header);
        // The avatar is reset to ic_user first, so a signed-out bind or an empty image value shows
        // the default.
        ivPhoto.setImageResource(R.drawable.ic_user);
        TextView tvNick = holder.getView(R.id.text_nick);
        TextView tvUserId = holder.getView(R.id.text_user_id);
        TextView tvMemberDate = holder.getView(R.id.text_view_member_date);
        Context context = holder.itemView.getContext();
        // Expiry text appears only when the client is both VIP and logged in. Otherwise the text
        // is net_failed_hint when the cache reports failure, and member_date_hint if not. For
        // example, a logged-out VIP with a working network sees member_date_hint.
        tvMemberDate.setText(AppManager.getInstance().getClient().isVip() && AppManager.getInstance().getClient().isLoggedIn() ?
                AppManager.getInstance().getClient().getExpireText() + context.getString(R.string.end_date) : AppManager.getInstance().getCache().isNetFailed()
                ? context.getString(R.string.net_failed_hint) : context.getString(R.string.member_date_hint));
        String phone = AppManager.getInstance().getClient().getPhone();
        String cardId = AppManager.getInstance().getClient().getGender();
        // Phone text that passes isElevenDigits is replaced by maskPhone's result before it is
        // shown.
        if (CommonTextUtils.isElevenDigits(phone)) {
            phone = CommonTextUtils.maskPhone(phone);
        }
        // A positive id is shown instead of the phone text
        long userId = AppManager.getInstance().getClient().getPoints();
        tvUserId.setText(userId <= 0 ? phone : "" + userId);
        TextView tvGoPay = holder.getView(R.id.text_view_go_pay);
        // Layouts without the go-pay text skip it. The label comes from getMembershipText for the
        // current VIP flag.
        if (null != tvGoPay)
            tvGoPay.setText(CommonTextUtils.getMembershipText(AppManager.getInstance().getClient().isVip()));
        // The login hint is hidden once the client reports being logged in.
        holder.getView(R.id.text_view_login).setVisibility(AppManager.getInstance().getClient().isLoggedIn() ? View.GONE : View.VISIBLE);
        // When SessionHolder reports signed out, the nickname is cleared and the avatar stays at
        // the ic_user set above.
        if (!SessionHolder.getInstance().isLoggedIn()) {
            tvNick.setText("");
        } else {
            UserInfo profile = AppManager.getInstance().getClient();
            // getNickname's value is used as the source of the circular avatar image. An empty
            // value leaves ic_user in place.
            String headimgurl = profile.getNickname();
            if (!TextUtils.isEmpty(headimgurl)) {
                ImageLoader.loadCircleImage(headimgurl, ivPhoto, R.drawable.ic_user);
            }
            String nickname = profile.getOpenId();
            tvNick.setText(TextUtils.isEmpty(nickname) ? context.getString(R.string.default_user_name) : nickname);
            // This repeats the choice made above for the signed-in branch: 5 shows "5", while 0
            // shows the phone text.
            tvUserId.setText(userId > 0 ? "" + userId : phone);
        }
        TextView tvDynamicText = holder.getView(R.id.activity_dynamic_text);
        // A non-empty pendingSect on MineFragment replaces the fixed promotional line. A null or
        // empty value falls back to it.
        if (!TextUtils.isEmpty(MineFragment.pendingSect)) {
            tvDynamicText.setText(MineFragment.pendingSect);
        } else {
            tvDynamicText.setText("开通会员vip，万部戏曲随心看，每天仅需0.4元");
        }
    }

    private ArticleInfoPresenter presenter;

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        updateViews(holder);
        final Context context = holder.itemView.getContext();
        holder.getView(R.id.ll_kefu).setOnClickListener((v) -> {
            onCustomerServiceClick(v);
        });
        // Reported on each bind, not once per page visit.
        StatisticsReport.getInstance().reportExposure("MyPage_CustomerService", null, null, null);
        final ConstraintLayout modeLayout = holder.getView(R.id.simple_ly_mine);
        // The mode switch is always drawn selected, with the standard label, the md7ebec colour
        // and its fixed icon.
        modeLayout.setSelected(true);
        TextView modeText = holder.getView(R.id.simple_text);
        modeText.setText("标准版");
        modeText.setTextColor(BaseApp.getAppContext().getColor(R.color.md7ebec));
        ((ImageView) holder.getView(R.id.simple_icon)).setImageResource(R.drawable.ic_daosanjiao_ima_white);
        // Mode switch is only offered when the main activity is on top
        modeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                    ((MainActivity) ActivityUtils.getTopActivity()).showShareDialog(modeLayout, true, "MyPage_ModeChange");
                    StatisticsReport.getInstance().reportSimpleWithType("MyPage_Mode", "标准版", null);
                }
            }
        });
        holder.getView(R.id.ll_msg).setOnClickListener((t) -> onMessageClick(t));
        holder.getView(R.id.ll_mine_span2).setOnClickListener((v) -> openLoginIfNeeded(context, v));
        holder.getView(R.id.text_view_member_info).setOnClickListener((t) -> onMemberInfoClick(context, t));
        holder.getView(R.id.ll_go_pay).setOnClickListener((v) -> onVipClick(context, v));
        StatisticsReport.getInstance().reportExposure("MyPage_Vip", null, null, null);
        // Non-VIP users get the ad container shown and an ad loaded with the current activity. The
        // callbacks keep the container shown on show and hide it again on close or error.
        if (!AppManager.getInstance().getClient().isVip()) {
            holder.getView(R.id.ylh_ad_container_ll).setVisibility(View.VISIBLE);
            ((CustomADView) holder.getView(R.id.ylh_ad_container_ll)).loadAd(AppContext.getCurrentActivity(), new AdCallback<NativeUnifiedADData>() {
                @Override
                public void onLoaded(List<NativeUnifiedADData> ads) {

                }

                @Override
                public void onShow() {
                    holder.getView(R.id.ylh_ad_container_ll).setVisibility(View.VISIBLE);
                }

                @Override
                public void onClose() {
                    holder.getView(R.id.ylh_ad_container_ll).setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    holder.getView(R.id.ylh_ad_container_ll).setVisibility(View.GONE);
                }

                @Override
                public void onClicked() {

                }
            }, null, true, false, true);
        } else {
            // VIP clients have the container hidden and no ad load.
            holder.getView(R.id.ylh_ad_container_ll).setVisibility(View.GONE);
        }
        // Runs on each bind after the ad branch, separately from the report sent when the mode
        // switch is clicked.
        StatisticsReport.getInstance().reportByCodeAndType("MyPage_Mode", "标准版", null);
    }


    @Override
    public int getItemCount() {
        // Always one header cell.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    public void update() {
        // A rebind repeats every exposure report and, for non-VIP clients, the ad load.
        this.notifyDataSetChanged();
    }
}

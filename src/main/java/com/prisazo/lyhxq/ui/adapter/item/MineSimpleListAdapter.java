/*
 * Builds and binds the simplified mine page menu. loadItems fills eight fixed rows, each with a
 * title, an icon, a right-side label and a flag, and bindItem draws them. A tap goes to
 * onItemClick, which matches the tapped row's title against the title fields that loadItems set,
 * opens the matching screen and logs an analytics event. loadItems must therefore run before any
 * row is clicked: until it does, the title fields are null and the first comparison throws a
 * NullPointerException.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.SimpleServiceBean;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.hms.hw.AnalyticsTracker;

import callback.ActionCallback;

import java.util.ArrayList;

public class MineSimpleListAdapter extends BaseItemAdapter<SimpleServiceBean> {
    private static final String TAG = "MineSimpleListAdapter";
    private ActionCallback<SimpleServiceBean> listener;
    /**
     * Created on the first click from the clicked view's context, then reused for later clicks.
     */
    private OpenActivityUtil navigator;

    public MineSimpleListAdapter(ActionCallback<SimpleServiceBean> listener) {
        this.listener = listener;
    }

    @Override
    public void bindItem(DRViewHolder holder, int i) {
        final View view = holder.getItemView();
        ImageView imgSimpleItem = holder.getView(R.id.image_view_icon);
        // A zero icon id skips loading, so the image view keeps whatever it already shows.
        if (getItem(i).getIcon() != 0) {
            ImageLoader.loadResourceImageScaled(getItem(i).getIcon(), imgSimpleItem, null);
        }
        String text = getItem(i).getTitle();
        holder.setText(R.id.text_view_name, text);
        // The title captured here is what onItemClick later matches, so the row's title, not its
        // position, decides the action.
        view.setOnClickListener(view1 -> onItemClick(view, text, view1));
        TextView tvSimpleRight = holder.getView(R.id.simple_right_text);
        // Layouts without the right text view skip the label and its styling entirely.
        if (tvSimpleRight != null) {
            // An empty right text clears the view's current text.
            if (!TextUtils.isEmpty(getItem(i).getRightText()))
                tvSimpleRight.setText(getItem(i).getRightText());
            else
                tvSimpleRight.setText("");
            // The flag sets both the selected state and the colour: white text when true, grey
            // #606266 when false. Only the member row sets it true.
            tvSimpleRight.setSelected(getItem(i).getRightTextHaveBg());
            tvSimpleRight.setTextColor(Color.parseColor(getItem(i).getRightTextHaveBg() ? "#ffffff" : "#606266"));
        }
    }

    /**
     * Set by loadItems and compared with the tapped title in onItemClick. Each stays null until
     * loadItems has run.
     */
    private String memberTitle;
    private String coinTitle;
    private String historyTitle;
    private String collectionTitle;
    private String downloadTitle;
    private String serviceTitle;
    private String settingTitle;
    private String feedbackTitle;

    // Dispatches a click by comparing the item title with the titles set in loadItems
    private void onItemClick(View v, String item, View v2) {
        if (null == navigator) navigator = new OpenActivityUtil(v.getContext());
        // The member title varies with VIP and network state, so it is compared against whatever
        // loadItems last stored. needRefresh is raised on MineFragment before the order page
        // opens.
        if (memberTitle.equals(item)) {
            MineFragment.needRefresh = true;
            navigator.openOrder(null, true);
        } else if (coinTitle.equals(item)) {
            navigator.openGoldCoinTask();
        } else if (historyTitle.equals(item)) {
            navigator.openHistory(1);
        } else if (collectionTitle.equals(item)) {
            navigator.openCollect();
        } else if (downloadTitle.equals(item)) {
            navigator.openDownloadList();
        } else if (serviceTitle.equals(item)) {
            // The customer service dialog is opened from the app's top activity rather than from
            // the clicked view's context.
            OpenActivityUtil.fromActivity(BaseApp.instance.getTopActivity()).showCustomerServiceDialog(null);
        } else if (settingTitle.equals(item)) {
            navigator.openSettingsPage();
        } else if (feedbackTitle.equals(item)) {
            navigator.openFeedback();
        }
        // Every click is logged with the row title as the name value, whether or not a branch
        // matched.
        AnalyticsTracker.getInstance().trackEvent("simpleMineService", "name", item);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_layout_mine_bottom_simple;
    }

    public void loadItems(Context context) {
        ArrayList<SimpleServiceBean> servicesBeans = new ArrayList<>();
        // memberTitle's default here is always overwritten by one of the three branches below. The
        // other titles keep these values.
        memberTitle = "您还未开通会员";
        coinTitle = "我的金币";
        historyTitle = "观看历史";
        collectionTitle = "我的收藏";
        downloadTitle = "我的下载";
        serviceTitle = "在线客服";
        settingTitle = "设置";
        feedbackTitle = "用户反馈";
        // A VIP client gets the expiry text followed by the end_date string. A non-VIP client gets
        // net_failed_hint when the cache reports the network as failed, and member_no_date_hint
        // otherwise.
        if (AppManager.getInstance().getClient().isVip()) {
            memberTitle = AppManager.getInstance().getClient().getExpireText() + context.getString(R.string.end_date);
        } else {
            if (AppManager.getInstance().getCache().isNetFailed()) {
                memberTitle = context.getString(R.string.net_failed_hint);
            } else {
                memberTitle = context.getString(R.string.member_no_date_hint);
            }
        }
        // The member row is the only one with the flag set to true. Its right label depends on the
        // VIP state at the moment loadItems runs.
        servicesBeans.add(new SimpleServiceBean(memberTitle, R.drawable.simple_mine_member, AppManager.getInstance().getClient().isVip() ? "去续费" : "去开通", true));
        servicesBeans.add(new SimpleServiceBean(coinTitle, R.drawable.simple_my_coin, "金币提现", false));
        servicesBeans.add(new SimpleServiceBean(historyTitle, R.drawable.simple_my_history, "", false));
        servicesBeans.add(new SimpleServiceBean(collectionTitle, R.drawable.simple_my_collection, "", false));
        servicesBeans.add(new SimpleServiceBean(downloadTitle, R.drawable.simple_my_download, "", false));
        servicesBeans.add(new SimpleServiceBean(serviceTitle, R.drawable.simple_my_service, "", false));
        servicesBeans.add(new SimpleServiceBean(settingTitle, R.drawable.simple_my_setting, "", false));
        servicesBeans.add(new SimpleServiceBean(feedbackTitle, R.drawable.simple_my_feadback, "", false));
        // Calling loadItems again rebuilds both the rows and the titles used for click matching,
        // so a changed VIP state shows up in both.
        setData(servicesBeans);
    }

    @Override
    public SimpleServiceBean findById(String id) {
        // Always returns null.
        return null;
    }
}

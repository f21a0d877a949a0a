/*
 * Builds the "common functions" section of the mine page: one outer cell holding a 3-column
 * vertical grid of service entries. setupRecycler fills the grid with nine fixed entries plus
 * server-supplied ElementVo entries taken from a static list that setElements provides. Each bind
 * shows an entry's name and icon and reports it to StatisticsReport. onServiceClick dispatches on
 * the entry's name to native pages, a WeChat account dialog, web views or an element's target.
 * Element and welfare entries require login first. Elements set after setupRecycler has run are
 * not picked up until it runs again.
 */
package com.prisazo.lyhxq.ui.adapter.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.dialog.OfficialAccountsDialog;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.ServiceBean;
import com.prisazo.lyhxq.ui.fragment.mian.MineFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.wechat.WeChatUtil;
import com.dr.iptv.msg.vo.ElementVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;
import java.util.List;

import app.common.UserInfo;

public class MineServiceAdapter extends BaseListAdapter<ServiceBean> {

    /**
     * Reused across clicks until the dialog's action listener clears it.
     */
    private OfficialAccountsDialog accountDialog;
    private FragmentManager fragmentManager;
    /**
     * Static, so it is shared by every instance. It is read only in buildServices.
     */
    private static List<ElementVo> elements;
    /**
     * Labels are assigned in buildServices and double as display names and dispatch keys in
     * onServiceClick.
     */
    private String videoRingLabel, shopLabel, wechatLabel, orderLabel, inviteLabel, welfareLabel, serviceLabel, couponLabel, memberCodeLabel, settingsLabel, moreApps;
    /**
     * Created from the first clicked cell's context and reused afterwards.
     */
    private OpenActivityUtil pageNavigator;

    public MineServiceAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds nine fixed entries, then appends each non-null element whose imageVA and eleValue are
     * both non-empty. For example, three elements where one lacks eleValue give 9 + 2 = 11
     * entries, which is four rows at 3 columns.
     */
    private ArrayList<ServiceBean> buildServices(Context context) {
        ArrayList<ServiceBean> list = new ArrayList<>();
        orderLabel = "我的订单";
        memberCodeLabel = "会员码兑换";
        couponLabel = "优惠券";
        // The WeChat label comes from a string resource. isWechatAccount compares against the same
        // resource, so the two stay in step.
        wechatLabel = context.getString(R.string.wechat_account);
        videoRingLabel = "视频彩铃";
        serviceLabel = "在线客服";
        inviteLabel = "邀请码";
        welfareLabel = "权益福利";
        shopLabel = "梨园商城";
        moreApps = "更多应用";
        settingsLabel = "设置";
        list.add(new ServiceBean(orderLabel, R.drawable.ic_mine_order));
        list.add(new ServiceBean(memberCodeLabel, R.drawable.ic_mine_member_code));
        list.add(new ServiceBean(couponLabel, R.drawable.ic_mine_counpon));
        list.add(new ServiceBean(serviceLabel, R.drawable.ic_mine_service));
        list.add(new ServiceBean(wechatLabel, R.drawable.ic_mine_wechat_people));
        list.add(new ServiceBean(inviteLabel, R.drawable.ic_mine_invite));
        list.add(new ServiceBean(welfareLabel, R.drawable.ic_mine_welfire));
        list.add(new ServiceBean(moreApps, R.drawable.setting_more_apps));
        list.add(new ServiceBean(settingsLabel, R.drawable.ic_mine_setting));
        if (elements != null) {
            for (ElementVo elementVo : elements) {
                if (elementVo!=null){
                    if (!TextUtils.isEmpty(elementVo.getImageVA())&&!TextUtils.isEmpty(elementVo.getEleValue())){
                        list.add(new ServiceBean(elementVo));
                    }
                }

            }
        }
        return list;
    }

    @Override
    protected void setupRecycler(RecyclerView recyclerView) {
        super.setupRecycler(recyclerView);
        // Data is set only when an inner adapter exists. The entry list is built with the
        // recycler's context for the resource string.
        if (getAdapter() != null) {
            Context context = recyclerView.getContext();
            ArrayList<ServiceBean> list = buildServices(context);
            getAdapter().setData(list);
        }
    }

    @Override
    protected void bindRecycler(DRViewHolder viewHolder, int position) {
        super.bindRecycler(viewHolder, position);
        Context context = viewHolder.itemView.getContext();
        // Sets a white background on every bind of the section cell.
        viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffffff));
        viewHolder.setText(R.id.text_view_title, "常用功能");
    }

    @Override
    protected void bindItem(DRViewHolder drViewHolder, ServiceBean serviceBean, int position) {
        ImageView image = drViewHolder.getView(R.id.image_view_icon);
        String name = serviceBean.getName();
        ElementVo elementVo = serviceBean.getElementVo();
        // Element entries take their label from eleName and load their icon from the imageVA URL.
        if (elementVo!=null){
            name = elementVo.getEleName();
            ImageLoader.loadImage(elementVo.getImageVA(),image);
        }
        drViewHolder.setText(R.id.text_view, name);
        // A non-zero bean id is loaded as a resource into the same ImageView, after any URL load
        // started above.
        if (serviceBean.getId()!=0){
            ImageLoader.loadResourceImageScaled(serviceBean.getId(), image, null);
        }
        // Effectively-final copy of the possibly replaced name for the click lambda.
        final String serviceName = name;
        drViewHolder.itemView.setOnClickListener(v -> this.onServiceClick(serviceName, drViewHolder,elementVo, v));
        // Reported on every bind, so a cell that is bound again is reported again.
        StatisticsReport.getInstance().reportByCodeAndType("MyPage_CommonFunctions",name,null);
    }

    private void onServiceClick(String serviceName, DRViewHolder holder, ElementVo elementVo,View v) {
        // An empty name ends the click early, with no navigation and no analytics.
        if (TextUtils.isEmpty(serviceName)) {
            return;
        }
        if (pageNavigator == null) {
            View view = holder.itemView;
            Context context = view.getContext();
            pageNavigator = new OpenActivityUtil(context);
        }
        // The fixed labels are checked before elementVo, so an element whose eleName equals a
        // fixed label goes to that label's page instead of its own target.
        if (serviceName.equals(memberCodeLabel)) {
            pageNavigator.openConvertMember();
        } else if (serviceName.equals(couponLabel)) {
            pageNavigator.openMyCoupon();
        } else if (serviceName.equals(orderLabel)) {
            pageNavigator.openBuyRecord();
        } else if (serviceName.equals(videoRingLabel)) {
            String url = AppManager.getInstance().getCache().getVideoRingUrl();
            // The video ring URL is read from the cache at click time and opened as a "link" type.
            pageNavigator.openTypeValue("link", url, 0, null, "", "");
        } else if (isWechatAccount(serviceName)) {
            // Opened with accountType false, the only value this adapter passes.
            showAccountDialog(false);
        } else if (serviceName.equals(serviceLabel)) {
            // Uses BaseApp's top activity rather than pageNavigator's context to show the customer
            // service dialog.
            OpenActivityUtil.fromActivity(BaseApp.instance.getTopActivity()).showCustomerServiceDialog(null);
        } else if (serviceName.equals(inviteLabel)) {
            pageNavigator.openInvitationCode();
        } else if (elementVo!=null) {
            //点击跳转
            UserInfo userInfo = AppManager.getInstance().getClient();
            // A logged-out user is sent to login instead, and the element is not opened afterwards
            // by this code.
            if (userInfo.isLoggedIn()){
                pageNavigator.openElement(elementVo);
            }else {
                pageNavigator.ensureLoginInfo(false);
            }
        } else if (serviceName.equals(welfareLabel)) {
            if (AppManager.getInstance().getClient().isLoggedIn()) {
                pageNavigator.openPickUpMember();
            } else {
                pageNavigator.ensureLoginInfo(false);
            }
        } else if (serviceName.equals(shopLabel)) {
            // Opens a fixed shop page in the app's web view.
            pageNavigator.openWebView("https://shop.example/v2/showcase/homepage?kdt_id=KDT_ID&scan=3&from=kdt&shopAutoEnter=1&is_silence_auth=1");
        } else if (serviceName.equals(settingsLabel)) {
            // Before opening settings, MineFragment.needRefresh is set, as in MineOtherAdapter.
            MineFragment.needRefresh = true;
            pageNavigator.openSettingsPage();
        } else if (TextUtils.equals(serviceName, moreApps)) {
            pageNavigator.openWebView("https://apps.example/h5/appsdownloads/");
        }
        // Both trackers record every non-empty click, whether or not a branch matched.
        AnalyticsTracker.getInstance().trackEvent("mineService", "name", serviceName);
        StatisticsReport.getInstance().reportSimpleWithType("MyPage_CommonFunctions",serviceName,null);
    }

    /**
     * Dialog action listener: whatever the result code, it opens the WeChat app and drops the
     * reference, so the next showAccountDialog creates a fresh dialog.
     */
    private void onDialogDismiss(Object dialog, Object view, int resultCode) {
        WeChatUtil.getInstance().openWxApp();
        accountDialog = null;
    }

    private void showAccountDialog(boolean official) {
        // The dialog is created once and gets its listener only at creation, then is shown through
        // the FragmentManager given to the constructor.
        if (accountDialog == null) {
            accountDialog = new OfficialAccountsDialog();
            accountDialog.setActionListener(this::onDialogDismiss);
        }
        accountDialog.setAccountType(official);
        accountDialog.showDialog(fragmentManager);
    }

    private boolean isWechatAccount(String serviceName) {
        // Compared through BaseApp's resources, so the match holds in any context.
        return BaseApp.instance.getResources().getString(R.string.wechat_account).equals(serviceName);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_mine_service;
    }

    public static void setElements(List<ElementVo> elements) {
        MineServiceAdapter.elements = elements;
    }

    @Override
    public int getItemCount() {
        // The outer adapter has one item, the whole section; the entries live in the inner grid.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The section always reports the fixed view type 3000.
        return 3000;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_layout_service;
    }

    @Override
    protected int getSpanCount() {
        // Three columns, so the nine fixed entries fill exactly three rows before any elements are
        // added.
        return 3;
    }

    @Override
    protected int getOrientation() {
        return RecyclerView.VERTICAL;
    }

    @Override
    public boolean hasMore() {
        return false;
    }

    @Override
    public void loadMore() {
    }
}

/*
 * Builds and binds the home page grid of shortcut icons. A caller first gets the list from
 * buildItems, which also stores the search keyword and lottery popup that binding and clicks read
 * later. Each bound item shows an icon and a label and reports an impression. A click is routed by
 * comparing the item's label against the name fields, so a configured label equal to another
 * entry's name goes to whichever branch comes first. Paging is off: loadMore does nothing and
 * hasMore returns false.
 */
package com.prisazo.lyhxq.ui.adapter.normal;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.prisazo.commonbusiness.adapter.recycler.base.DRViewHolder;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.event.SwitchFragment;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.bean.MyServerBean;
import com.prisazo.lyhxq.manager.ToastHelper;
import com.prisazo.lyhxq.ui.adapter.item.BaseListAdapter;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.PopupVo;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainClassAdapter extends BaseListAdapter<MyServerBean> {
    private static final String TAG = "MainClassAdapter";
    /**
     * 免费领
     */
    private String freeZenoName = BaseApp.instance.getString(R.string.free_zeno);
    /**
     * 免费领vip
     */
    private String freeOrderName = "免费领会员";
    /**
     * 看戏赚钱，可由配置覆盖
     */
    private String goldTaskName = "看戏赚钱";
    /**
     * 会员
     */
    private String memberName = "会员";
    /**
     * 名家大腕
     */
    private String famousName = "名家大腕";
    /**
     * 收藏
     */
    private String collectName = "收藏";
    /**
     * 下载
     */
    private String downloadName = "下载";
    /**
     * 历史
     */
    private String historyName = "历史";
    /**
     * 梨园好物
     */
    private String gardenName = "梨园好物";
    /**
     * 全部剧种
     */
    private String allGenresName = "全部剧种";

    /**
     * Set by buildItems. When the lottery entry is bound, this value is passed to ImageLoader as
     * the image source, so it has to be set before that item binds.
     */
    private String searchKeyword = "";

    //分类数据
    private String categoryId;
    private String categoryName;

    /**
     * 顶部跳转抽奖界面
     */
    public static PopupVo lotteryPopup;

    /**
     * 页面操作
     */
    private OpenActivityUtil pageNavigator;

    public MainClassAdapter(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public boolean hasMore() {
        return false;
    }

    public ArrayList<MyServerBean> buildItems(String searchKey, PopupVo lotteryUrl, String isFreeOrder, String freeConfig) {

        ArrayList<MyServerBean> items = new ArrayList<>();

        // Both values are kept for bindItem and the click handler. lotteryPopup is static, so the
        // most recent call on any instance decides what every instance's lottery click opens.
        searchKeyword = searchKey;
        lotteryPopup = lotteryUrl;

        // The lottery entry exists only when searchKey is non-empty, and it is placed first, ahead
        // of the all-genres entry.
        if (searchKey != null && !TextUtils.isEmpty(searchKey)) {
            items.add(new MyServerBean(freeZenoName, R.drawable.ic_vector_ward_show));
        }
        items.add(new MyServerBean(allGenresName, R.drawable.ic_main_allgeneric));

        //格式：*_开关_名称
        if (freeConfig != null && !TextUtils.isEmpty(freeConfig)) {
            String[] split = freeConfig.trim().split("_");
            // Config "a_1_Earn" splits into three parts, renames the gold task to "Earn" and adds
            // it. "a_0_Earn" still renames it but adds nothing. With fewer than three parts the
            // default name is kept and the entry is skipped.
            if (split.length > 2) {
                // The renamed value is the one that bindItem and the click handler later compare
                // labels against.
                goldTaskName = split[2];
                if ("1".equals(split[1].trim())) {
                    items.add(new MyServerBean(goldTaskName, R.drawable.ic_gold_task_icon));
                }
            }
        }

        // Only the exact string "1" adds the free membership entry; null or any other value leaves
        // it out.
        if (isFreeOrder != null && isFreeOrder.equals("1")) {
            items.add(new MyServerBean(freeOrderName, R.drawable.ic_main_order));
        }

        // These four entries are added on every call, after the optional ones, so the list holds
        // between five and eight entries.
        items.add(new MyServerBean(famousName, R.drawable.ic_main_famous));
        items.add(new MyServerBean(collectName, R.drawable.ic_main_jx));
        items.add(new MyServerBean(historyName, R.drawable.ic_main_history));
        items.add(new MyServerBean(downloadName, R.drawable.ic_main_audio));
        return items;
    }

    @Override
    public void onBindViewHolder(DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_layout_class;
    }

    @Override
    protected void bindItem(DRViewHolder holder, MyServerBean data, int position) {
        // The navigator is created lazily from the first bound holder's context and reused for
        // every later bind and click.
        if (pageNavigator == null) {
            pageNavigator = new OpenActivityUtil(holder.itemView.getContext());
        }

        // This impression report runs on every bind, so an item that scrolls back into view is
        // reported again.
        StatisticsReport.getInstance().reportByCodeAndType("HomePage_Icon", data.getName(), null);

        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        if (imageView != null) {
            // The lottery entry loads its icon from searchKeyword; every other entry uses the
            // drawable id stored in its bean.
            if (freeZenoName.equals(data.getName())) {
                ImageLoader.loadImage(searchKeyword, imageView);
            } else {
                imageView.setImageResource(data.getId());
            }
        }

        holder.setText(R.id.text_view, data.getName());
        ImageView specialIcon = (ImageView) holder.getView(R.id.special_icon);
        // Only the garden and gold task entries show a corner badge, each with its own drawable.
        // All other entries hide the badge, so a reused view holder does not keep a stale one.
        if (data.getName().equals(gardenName) || data.getName().equals(goldTaskName)) {
            specialIcon.setVisibility(View.VISIBLE);
            specialIcon.setImageResource(data.getName().equals(gardenName) ? R.drawable.member_tip_icon : R.drawable.member_tip_icon_drawal_un);
        } else {
            specialIcon.setVisibility(View.GONE);
        }


        holder.getRootView().setOnClickListener(v -> {
            String name = data.getName();
            //统计
            AnalyticsTracker.getInstance().track("mainVideoClass", "type", name);
            StatisticsReport.getInstance().reportSimpleWithType("HomePage_Icon", data.getName(), null);
            if (freeZenoName.equals(name)) {//抽奖转盘
                if (lotteryPopup != null) {
                    pageNavigator.openPopup(lotteryPopup);
                } else {
                    LogUtils.e("空链接：" + lotteryPopup);
                    ToastHelper.showToast("抽奖链接为空");
                }
            } else if (memberName.equals(name)) {//会员
                AnalyticsTracker.getInstance().track("$VipClick",
                        "$UserID", AppManager.getInstance().getClient().getUserId(),
                        "$VipLocation", "首页固定按钮开通会员");
                pageNavigator.openOrder(null, true);
            } else if (collectName.equals(name)) {//收藏
                pageNavigator.openCollect();
            } else if (downloadName.equals(name)) {//下载
                pageNavigator.openDownloadList();
            } else if (historyName.equals(name)) {//历史
                pageNavigator.openHistory(1);
            } else if (famousName.equals(name)) {//名家大腕
                pageNavigator.openFamousClassify(categoryId, categoryName);
            } else if (freeOrderName.equals(name)) {//免费领会员
                pageNavigator.openFreeTime();
            } else if (goldTaskName.equals(name)) {//看戏赚钱
                pageNavigator.openGoldCoinTask();
            } else if (gardenName.equals(name)) {//梨园好物
                pageNavigator.openWebView("https://shop.example/v2/showcase/homepage?kdt_id=KDT_ID_PLACEHOLDER&scan=3&from=kdt&shopAutoEnter=1&is_silence_auth=1");
            } else if (allGenresName.equals(name)) {
                // All genres opens no page. Instead it posts a SwitchFragment event with index 2
                // to whichever subscriber handles fragment switching.
                EventBus.getDefault().post(new SwitchFragment(2));
            }
        });
    }

}

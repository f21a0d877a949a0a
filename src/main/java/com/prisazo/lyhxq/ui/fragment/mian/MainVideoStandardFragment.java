/*
 * Shows the standard-mode home video page: a row of channel tabs built from MainVideoTagManager's
 * list, with one child content fragment swapped in under the selected tab. Tabs are rebuilt by
 * refreshSects from loadData, onResume or a data-ready event; selecting a tab records its name and
 * code and replaces the child fragment. EventBus handlers recolour the top bar as the content
 * scrolls, build a banner-based background off a posted task, and jump to a tab by code. The
 * scroll fraction is shared state: once it reaches 1, banner backgrounds are ignored until a
 * smaller value is computed. After tab scrolling settles, reportVisibleTabs reports the title of
 * each tab that lies inside the visible window.
 */
package com.prisazo.lyhxq.ui.fragment.mian;

import android.animation.ArgbEvaluator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.commonbusiness.base.BaseFragment;
import com.prisazo.commonbusiness.manager.AppManager;
import com.prisazo.commonbusiness.mvp.ApiRepository;
import com.prisazo.commonbusiness.mvp.presenter.SearchArtistPresenter;
import com.prisazo.commonbusiness.util.SettingsStore;
import com.prisazo.commonbusiness.util.ImageLoader;
import com.prisazo.core.utils.DensityUtil;
import com.prisazo.core.utils.MainHandler;
import com.prisazo.event.MainDataSuccessEvent;
import com.prisazo.event.MainSelectTabEvent;
import com.prisazo.event.MainSwitchEvent;
import com.prisazo.event.RecycleDyInfo;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.databinding.FragmentMainVideoBinding;
import com.prisazo.lyhxq.dialog.PopupHelper;
import com.prisazo.lyhxq.manager.MainVideoTagManager;
import com.prisazo.lyhxq.ui.activity.MainActivity;
import com.prisazo.lyhxq.util.CouponManager;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.prisazo.lyhxq.widget.SearchViewTwo;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.prisazo.umeng.UmengTracker;
import com.dr.iptv.msg.res.search.ArtistListResponse;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.SectVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;
import com.cyralin.libpm.manager.StatisticsReport;
import com.mainli.blur.BitmapBlur;
import com.tencent.mmkv.MMKV;

import mvp.base.BaseViewDelegate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainVideoStandardFragment extends BaseFragment {
    private static final String TAG = "MainVideoFragment";

    /**
     * Static, so it is shared by every instance; within this class selectTab only clears it, and
     * onResume re-selects the stored tab while it is still true.
     */
    public static boolean scrolling = false;

    /**
     * Child fragment now shown in fl_content. It is null until the first tab selection, and that
     * null also skips the channel report for that first selection.
     */
    private Fragment currentFragment;


    /**
     * Only used as the constructor argument of the artist presenter created in loadNextSect.
     */
    private ApiRepository view = new ApiRepository();
    private SearchArtistPresenter artistPresenter;
    private FragmentMainVideoBinding binding;
    /**
     * Sect behind each tab, where index i matches tab position i; onTabSelected and
     * scrollToSelectedTab both depend on that match.
     */
    private List<SectVo> tabSects;
    /**
     * Sect whose artist search is in flight; the presenter callbacks read it only for logging.
     */
    private SectVo currentSect;
    /**
     * Name of the selected tab. It stays null until a tab is selected, and onRecycleDySuccessEvent
     * calls equals on it.
     */
    private String currentName;
    private String currentCode;
    /**
     * Queue that loadNextSect consumes from the front, so the list given to loadSectsSequentially
     * is itself emptied.
     */
    private List<SectVo> pendingSects;
    /**
     * Built once on the calling thread's looper; every message it dispatches starts the next
     * queued search.
     */
    private Handler handler;
    private int tabTextColor;
    private int iconColor;
    /**
     * Scroll progress between 0 and 1, clamped at 1. At 1 the top bar is fully dark and
     * switchBgByBanner returns early.
     */
    private float fraction;
    private ArgbEvaluator argbEvaluator;
    /**
     * Scroll distance summed from RecycleDyInfo events, never below 0, and reset to 0 on every tab
     * selection.
     */
    private int totalDy;
    // CouponManager holds the coupon dialog's callback weakly: the page keeps it while the dialog shows.
    private CouponDownDialog.Callback couponCallback;
    /**
     * True while a banner background is being built. Banner events that arrive meanwhile are
     * dropped, not queued, and each exit path of that work sets it back to false.
     */
    private AtomicBoolean bgUpdating = new AtomicBoolean(false);


    public static MainVideoStandardFragment newInstance() {
        Bundle args = new Bundle();

        MainVideoStandardFragment fragment = new MainVideoStandardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MainVideoStandardFragment() {
        LogUtil.info(TAG, "MainVideoFragment: ");
    }

    @Override
    protected View createContentView() {
        // Every other method uses binding, so none of them may run before this inflation.
        binding = FragmentMainVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected View getExtraView() {
        // statusView is the view handed to BaseFragment here; onRecycleDySuccessEvent also clears
        // its background for the column tab.
        return binding.statusView;
    }

    @Override
    protected void initView() {
        LogUtil.info(TAG, "init: ");
        // Registration comes before loadData so the subscriber methods below get events from here
        // on. If MainActivity is not ready yet, loadData builds no tabs and onMainDataSuccessEvent
        // builds them later.
        registerEventBus();
        initTopViews();
        loadData();
        StatisticsReport.getInstance().reportByCodeAndType("HomePage_Mode", "标准版", null);

        binding.tabLayoutTop.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 取消上一个还没来得及执行的上报
                MainHandler.getInstance().removeCallbacks(reportVisibleTabs);

                // 延迟 100ms 执行，只有停止滚动后才会完成这一次上报
                MainHandler.getInstance().postDelayed(reportVisibleTabs, 100);
            }
        });
    }

    @Override
    protected void loadData() {
        LogUtil.info(TAG, "initData: ");
        // Tabs are built only when the host is MainActivity and it reports both page data and sect
        // data ready; in any other case this does nothing.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.isPageDataReady()) {
                if (activity.isSectDataReady()) {
                    refreshSects();
                }
            }
        }

    }

    /**
     * Copies the manager's main tab list. Right after a sect named 推荐 it inserts a column tab, but
     * only when MainActivity has both a column name and a column code. Example: [推荐, A, B] with
     * code X and name Y gives [推荐, (X, Y), A, B], so the column becomes tab 1.
     */
    private void refreshSects() {
        List<SectVo> result = new ArrayList<>();
        List<SectVo> mainTabSects = MainVideoTagManager.getInstance().getMainTabSects();
        for (SectVo sectVo : mainTabSects) {
            if (sectVo.getName().equals("推荐")) {
                if (!TextUtils.isEmpty(MainActivity.columnName) && !TextUtils.isEmpty(MainActivity.columnCode)) {
                    result.add(sectVo);
                    result.add(new SectVo(MainActivity.columnCode, MainActivity.columnName));
                } else {
                    result.add(sectVo);
                }
            } else {
                result.add(sectVo);
            }
        }
        setupTabs(result);
    }

    /**
     * Runs one artist search at a time. onSuccess sends a message, the handler's dispatchMessage
     * then calls loadNextSect, and the chain stops when the queue is empty. onFailed sends
     * nothing, so after a failure the remaining sects are not searched.
     */
    private void loadSectsSequentially(List<SectVo> sectList) {
        pendingSects = sectList;
        if (handler == null) {
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void dispatchMessage(@NonNull Message msg) {
                    // Because loadNextSect follows super in dispatchMessage, it runs for every
                    // message, whatever its what value.
                    super.dispatchMessage(msg);
                    loadNextSect();
                }
            };
        }
        loadNextSect();
    }


    /**
     * Picks the index of the last tab whose code equals the manager's current code, or 0 when no
     * tab matches. Example: codes [a, b, c] with current code c give index 2, and code z gives 0.
     * The selection itself is posted 100 ms later on the tab layout.
     */
    private void scrollToSelectedTab() {
        if (binding.tabLayoutTop.getChildCount() == 0 || binding.tabLayoutTop.getTabCount() == 0) {
            return;
        }

        String code = MainVideoTagManager.getInstance().getCurrentCode();
        if (tabSects == null || tabSects.isEmpty()) {
            return;
        }
        int scrollTab = 0;
        for (int i = 0; i < tabSects.size(); i++) {
            SectVo sectVo = tabSects.get(i);
            if (TextUtils.equals(sectVo.getCode(), code)) {
                LogUtil.info(TAG, "scrollTab: " + sectVo.getName());
                scrollTab = i;
            }
        }
        LogUtil.info(TAG, "scrollTab: " + scrollTab);
        // The lambda can only capture an effectively final local, so the index is copied here.
        int finalScrollTab = scrollTab;
        binding.tabLayoutTop.postDelayed(() -> {
            selectTab(finalScrollTab);
        }, 100);
    }

    /**
     * A null or empty list is only stored; the existing tabs and listener stay as they are.
     * Otherwise every tab is cleared, a selection listener is added and the tabs are rebuilt in
     * list order.
     */
    private void setupTabs(List<SectVo> tabSects) {
        this.tabSects = tabSects;
        if (tabSects != null && tabSects.size() > 0) {
            LogUtil.info(TAG, "setTabLayoutTopData: ");
            XTabLayout flTabTop = binding.tabLayoutTop;
            flTabTop.removeAllTabs();
            flTabTop.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(XTabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(XTabLayout.Tab tab) {
                    int i = tab.getPosition();
                    LogUtil.info(TAG, "onTabSelected: " + i);
                    // Reads the outer field rather than the parameter, so a selection uses
                    // whatever list the most recent setupTabs call stored.
                    SectVo tv = MainVideoStandardFragment.this.tabSects.get(i);
                    // The previous tab's name is tracked before currentName is overwritten.
                    // Nothing is tracked on the first selection, when currentName is still empty.
                    if (!TextUtils.isEmpty(currentName)) {
                        AnalyticsTracker.getInstance().trackEventWithParam("selectSect", "sectName", currentName);
                    }
                    currentName = tv.getName();
                    currentCode = tv.getCode();
                    // columnBgColor must be hex digits without '#'; for example "1A2B3C" becomes
                    // "#1A2B3C". Color.parseColor throws IllegalArgumentException for any other
                    // format.
                    if (currentName.equals(MainActivity.columnName)) {
                        binding.getRoot().setBackgroundColor(Color.parseColor("#" + MainActivity.columnBgColor));
                        binding.flContent.setBackgroundResource(R.color.transparent);
                    }
                    if (currentFragment != null) {
                        StatisticsReport.getInstance().reportSimpleWithType("HomePage_chanel", currentName, null);
                    }

                    // Position 0 always gets a NewChannelFragment with the fixed key
                    // "lyhxb_sy_ty", and every other position gets a MainVideoTabFragment for its
                    // sect code. Each selection builds a fresh fragment.
                    if (i == 0) {
                        switchContent(currentFragment, NewChannelFragment.newInstance(i, "lyhxb_sy_ty", tv.getName()));
                    } else {
                        switchContent(currentFragment, MainVideoTabFragment.newInstance(tv.getCode(), tv.getName(), i));
                    }
                    // Restarts the top-bar colour fade for the new content.
                    totalDy = 0;
                }
            });
            // Adding tabs in list order keeps tab position equal to the index into tabSects.
            for (int i = 0; i < tabSects.size(); i++) {
                SectVo sectVo = tabSects.get(i);
                String name = sectVo.getName();
                XTabLayout.Tab tab = binding.tabLayoutTop.newTab();
                tab.setText(name);
                flTabTop.addTab(tab);
            }
            scrollToSelectedTab();

            // Reports the tabs visible right after the build, without waiting for a scroll.
            MainHandler.getInstance().postDelayed(reportVisibleTabs, 100);
        }
    }

    private void loadNextSect() {
        if (pendingSects == null || pendingSects.size() == 0) {
            return;
        }
        // Takes the head of the queue, so the list shrinks by one on each search.
        currentSect = pendingSects.remove(0);

        // The presenter and its delegate are created once and reused for every later sect.
        if (artistPresenter == null) {
            artistPresenter = new SearchArtistPresenter(view);
            artistPresenter.setViewDelegate(new BaseViewDelegate<ArtistListResponse>() {
                @Override
                public void onSuccess(ArtistListResponse value) {
                    PageBean<ArtistVo> bean = value.getPb();
                    boolean isEmpty = bean == null || bean.getDataList() == null ||
                            bean.getDataList().isEmpty();
                    if (isEmpty) {
                        LogUtil.info(TAG, "onDataSuccess:sectVo= "+currentSect.getName() + currentSect.getCode());
                    }
                    // The message goes out whether or not the page had artists; an empty page is
                    // only logged. The handler must already exist, and loadSectsSequentially
                    // creates it before the first search.
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onFailed(String msg) {
                    LogUtil.info(TAG, "onFailed:sectVo= "+currentSect.getCode() + currentSect.getName());
                }
            });

        }
        artistPresenter.getRequest().setPageSize(20);
        // Requests page 1 of artists for this single sect code, with the page size set to 20 just
        // above.
        artistPresenter.search(new String[]{currentSect.getCode()}, null, true, 1);
    }

    // 叠加自上而下的白色渐变
    private Bitmap addGradientOverlay(Bitmap blurredBitmap) {
        // A null input gives null, which cropToSize then also turns into null.
        if (blurredBitmap == null) return null;

        int width = blurredBitmap.getWidth();
        int height = blurredBitmap.getHeight();
        // A new ARGB_8888 bitmap holds the result; the input bitmap is left as it is.
        Bitmap overlayedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayedBitmap);

        // 创建渐变
        LinearGradient gradient = new LinearGradient(
                0, 0, 0, height,
                new int[]{
                        Color.argb(255, 255, 255, 255),
                        Color.argb(150, 255, 255, 255),
                        Color.argb(50, 255, 255, 255),
                        Color.argb(0, 255, 255, 255)
                },
                new float[]{0.0f, 0.3f, 0.7f, 1.0f},
                Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(gradient);
        // MULTIPLY multiplies both alpha and colour, and a premultiplied white source equals its
        // own alpha. So this pass scales the picture by the gradient's alpha: the top keeps it
        // whole, 70% of the height keeps about 50/255 of it, and the bottom becomes transparent.
        // The effect is a fade-out, not a white tint.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));

        // 绘制模糊图片
        canvas.drawBitmap(blurredBitmap, 0, 0, null);
        // 叠加白色渐变
        canvas.drawRect(0, 0, width, height, paint);

        return overlayedBitmap;
    }

    /**
     * 居中裁剪到指定尺寸，若 src 小于目标则自动按比例放大再裁剪
     */
    public static Bitmap cropToSize(Bitmap src, int dstW, int dstH) {
        if (src == null || src.isRecycled() || dstW <= 0 || dstH <= 0) return null;
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        if (srcW <= 0 || srcH <= 0) return null;

        try {
            // 1) 计算最小缩放倍率（保证能覆盖目标）
            float scaleX = (float) dstW / srcW;
            float scaleY = (float) dstH / srcH;
            float scale = Math.max(scaleX, scaleY);

            int scaledW = Math.round(srcW * scale);
            int scaledH = Math.round(srcH * scale);
            // 确保不小于目标尺寸
            scaledW = Math.max(scaledW, dstW);
            scaledH = Math.max(scaledH, dstH);

            // 2) 缩放（从原图缩到中间图）
            Bitmap scaled = Bitmap.createScaledBitmap(src, scaledW, scaledH, true);
            if (scaled == null) return null;

            // 3) 计算裁剪偏移（居中裁剪）
            int offsetX = Math.max(0, (scaledW - dstW) / 2);
            int offsetY = Math.max(0, (scaledH - dstH) / 2);
            // 最后再稍微保证不会越界
            if (offsetX + dstW > scaledW) dstW = scaledW - offsetX;
            if (offsetY + dstH > scaledH) dstH = scaledH - offsetY;
            if (dstW <= 0 || dstH <= 0) {
                // 极端情况保护
                scaled.recycle();
                return null;
            }

            // 4) 裁剪得到最终
            Bitmap finalBmp = Bitmap.createBitmap(scaled, offsetX, offsetY, dstW, dstH);
            // 回收中间对象
            if (scaled != finalBmp && scaled != src) {
                scaled.recycle();
            }
            // 不主动 recycle src
            return finalBmp;
        } catch (Throwable ignore) {
            // 任何异常都不抛出，返回 null
            return null;
        }
    }

    private void initModeSwitch() {
        binding.seeMoreGenres.setOnClickListener(this::onTopClassClick);
        // The mode pill always starts selected, with the standard label and white arrow icon.
        // Tapping it opens MainActivity's share dialog anchored at the pill.
        binding.simpleLy.getRoot().setSelected(true);
        binding.simpleLy.simpleText.setText("标准版");
        binding.simpleLy.simpleText.setTextColor(BaseApp.getInstance().getColor(R.color.md7ebec));
        binding.simpleLy.simpleIcon.setImageResource(R.drawable.ic_daosanjiao_ima_white);

        binding.simpleLy.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showShareDialog(binding.simpleLy.getRoot(), true, "HomePage_ModeChange");
                    StatisticsReport.getInstance().reportSimpleWithType("HomePage_Mode", " 标准版", null);
                }
            }
        });

        // The one-time mode tip is checked 2 seconds after setup.
        binding.simpleLy.getRoot().postDelayed(() -> showModeSwitchTip(), 2000);
    }

    private void setupSearch(SearchViewTwo searchView) {
        searchView.setLocation("首页视频");
        // INVISIBLE hides the button but keeps its space in the layout.
        searchView.getRootView().findViewById(R.id.searchBtn).setVisibility(View.INVISIBLE);
        searchView.setFragmentManager(getChildFragmentManager());
    }

    private void initTopViews() {
        setupSearch(binding.searchView);
        initModeSwitch();
        StatisticsReport.getInstance().reportByCodeAndType("HomePage_Chanel_All", "首页剧种选择", null);
    }

    /**
     * 点击全部按钮
     */
    private void onTopClassClick(View view) {
        AnalyticsTracker.getInstance().trackEvent("mainTopClass");
        // currentCode is null until a tab has been selected.
        new OpenActivityUtil(getContext()).openAllGenRes(currentCode, "全部剧种", "首页");
        StatisticsReport.getInstance().reportSimpleWithType("HomePage_Chanel_All", "首页剧种选择", null);
    }

    private void showModeSwitchTip() {
        // A flag persisted in the default MMKV instance. Once the tip has shown, it stays set, so
        // later calls skip the tip.
        boolean isShowSwitch = MMKV.defaultMMKV().getBoolean("key_show_switch_mode", false);
        // Shown only when SettingsStore.isHaveSimple() is false, the flag is unset and the host is
        // MainActivity. PopupHelper.dismiss is posted 5 seconds later.
        if (!SettingsStore.isHaveSimple() && !isShowSwitch && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showShareDialog(binding.simpleLy.getRoot(), true, "HomePage_ModeChange");
            binding.simpleLy.getRoot().postDelayed(() -> PopupHelper.dismiss(), 5 * 1000);
            MMKV.defaultMMKV().putBoolean("key_show_switch_mode", true);
        }
    }

    private void selectTab(int position) {
        scrolling = false;
        // getTabAt returns null for an index outside the tabs, so position must be smaller than
        // the tab count.
        binding.tabLayoutTop.getTabAt(position).select();
        binding.tabLayoutTop.setScrollPosition(position, 0, true);
    }


    /**
     * Four cases: no current fragment and a new target adds it; a different target that is not yet
     * added replaces the old one; a different target already added is shown while the old one is
     * hidden; the same fragment does nothing. isAdded guards use of the child fragment manager,
     * and exceptions are only printed.
     */
    public void switchContent(Fragment from, Fragment to) {
        LogUtil.info(TAG, "switchContent: ");
        try {
            if (to != null && isAdded()) {
                FragmentTransaction fd = getChildFragmentManager().beginTransaction();
                if (from == null && !to.isAdded()) {
                    // commitAllowingStateLoss also commits after the state has been saved, so this
                    // change can be lost if the fragment state is restored.
                    fd.add(R.id.fl_content, to).commitAllowingStateLoss();
                    currentFragment = to;
                } else if (from != to) {
                    if (!to.isAdded()) {
                        // The previous tab's fragment is removed, since each tab selection
                        // builds a new one.
                        fd.remove(from).add(R.id.fl_content, to).commitAllowingStateLoss();
                    } else {
                        fd.hide(from).show(to).commitAllowingStateLoss();
                    }
                    currentFragment = to;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks XTabLayout's internal views by class simple name ("SlidingTabStrip", then "TabView")
     * and reports the text of each tab that lies fully inside the window. A null tab child ends
     * the whole pass.
     */
    private Runnable reportVisibleTabs = new Runnable() {
        @Override
        public void run() {
            int childCount = binding.tabLayoutTop.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = binding.tabLayoutTop.getChildAt(i);
                if (view instanceof LinearLayout && TextUtils.equals(view.getClass().getSimpleName(), "SlidingTabStrip")) {
                    /*
                    找到了LinearLayout [SlidingTabStrip]
                     */
                    LinearLayout ll = (LinearLayout) view;
                    int count = ll.getChildCount();
                    // 向左和右放大一些
                    int left = binding.tabLayoutTop.getScrollX() - DensityUtil.dp2px(20.0F);
                    int right = left + binding.tabLayoutTop.getWidth() + DensityUtil.dp2px(20.0F);
                    // 以下是找到了 TabView [一堆]
                    for (int j = 0; j < count; j++) {
                        View child = ll.getChildAt(j);
                        if (child == null) {
                            return;
                        }
                        if (TextUtils.equals(child.getClass().getSimpleName(), "TabView")) {
                            if (child.getLeft() < left || child.getRight() > right) {
                                continue;
                            }
                            /*
                             可视范围内
                             */
                            ViewGroup viewGroup = (ViewGroup) child;
                            int childCount1 = viewGroup.getChildCount();
                            for (int k = 0; k < childCount1; k++) {
                                View child1 = viewGroup.getChildAt(k);
                                if (child1 instanceof TextView) {
                                    String title = (String) ((TextView) child1).getText();
                                    StatisticsReport.getInstance().reportByCodeAndType("HomePage_chanel", title, null);
                                }
                            }
                        }
                    }
                }
            }

        }
    };

    @Override
    public void onDestroyView() {
        // Removes the pending report first, so it cannot run against this view after it is
        // destroyed. binding is still used after super to release the search view.
        MainHandler.getInstance().removeCallbacks(reportVisibleTabs);
        super.onDestroyView();
        binding.searchView.release();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.error(TAG, "--hidden:" + hidden);

        // Pauses and resumes Umeng page tracking under one fixed page name as the fragment is
        // hidden and shown.
        if (hidden) {
            UmengTracker.getInstance().onFragmentPause("主页_首页tab", getActivity());
        } else {
            UmengTracker.getInstance().onFragmentResume("主页_首页tab", getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 下拉跟上拉的过程中改变tab颜色的一些参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecycleDySuccessEvent(RecycleDyInfo event) {
        if (currentName.equals(MainActivity.columnName)) {
            setStatusBar(true, false, android.R.color.white);
            binding.seeMoreGenres.setImageResource(R.drawable.ic_see_more_white);
            binding.statusView.setBackgroundResource(R.color.transparent);
            binding.twoPartMain.setBackgroundResource(R.color.transparent);
            binding.tabParentLy.setBackgroundResource(R.color.transparent);
            // columnThemeColor, like columnBgColor, must be hex digits without '#', or
            // Color.parseColor throws.
            binding.tabLayoutTop.setTabTextColors(getContext().getColor(R.color.white), Color.parseColor("#" + MainActivity.columnThemeColor));
            binding.tabLayoutTop.setSelectedTabIndicatorColor(Color.parseColor("#" + MainActivity.columnThemeColor));
            LogUtil.error("首页长度", "专栏不变色");
            return;
        }
        try {
            LogUtil.error("首页长度", "----dy=" + event.getDy());
            totalDy = totalDy + event.getDy();
            if (totalDy < 0) totalDy = 0;
            LogUtil.error("首页长度", "totalDy=" + totalDy);
            argbEvaluator = new ArgbEvaluator();
            fraction = (float) Math.abs(totalDy) / (ConvertUtils.dp2px(com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(getActivity())) + event.getBannerHeight());
            LogUtil.error("首页长度", "fraction=" + fraction + "-------------------------------分割");
            if (fraction > 1) fraction = 1.0f;
            tabTextColor = (int) argbEvaluator.evaluate(fraction, getContext().getColor(R.color.md7ebec), getContext().getColor(R.color.md7ebec_past));
            iconColor = (int) argbEvaluator.evaluate(fraction, getContext().getColor(R.color.white), getContext().getColor(R.color.black));
            binding.tabLayoutTop.setTabTextColors(iconColor, iconColor);

            // mutate() keeps this colour filter off other users of the same drawable state.
            Drawable drawable = binding.seeMoreGenres.getDrawable().mutate();
            drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
            binding.seeMoreGenres.setImageDrawable(drawable);

            // Equality holds only after the clamp, so the dark icons and black indicator appear
            // only once scrolling has reached the full distance.
            if (fraction == 1) {
                setStatusBar(true, true, android.R.color.white);
                binding.seeMoreGenres.setImageResource(R.drawable.ic_see_more_black);
                binding.tabLayoutTop.setSelectedTabIndicatorColor(getContext().getColor(R.color.black));
            } else {
                setStatusBar(true, false, android.R.color.white);
                if (fraction < 0) {
                    binding.seeMoreGenres.setImageResource(R.drawable.ic_see_more_white);
                }
                binding.tabLayoutTop.setSelectedTabIndicatorColor(getContext().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.info(TAG, "onResume:isScroll= " + scrolling);
        setStatusBar(true, false, android.R.color.white);
        // The manager's initialized flag is a one-shot: it is cleared here and the tabs are
        // rebuilt once. Otherwise a set scrolling flag re-selects the stored tab.
        if (MainVideoTagManager.getInstance().isInitialized()) {
            MainVideoTagManager.getInstance().setInitialized(false);
            refreshSects();
        } else if (scrolling) {
            scrollToSelectedTab();
        }
        ((MainActivity) getActivity()).setStatusBarBlack(false);
        setStatusBar(true, true, R.color.white);
        // The coupon dialog is requested only while this fragment is visible. Confirming picks the
        // highest-priority coupon before opening the order screen.
        if (isVisible()) {
            CouponManager.getInstance().showCouponDialog(getChildFragmentManager(), false, couponCallback = new CouponDownDialog.Callback() {
                @Override
                public void onConfirm() {
                    CouponManager.getInstance().setSelectedCoupon(CouponManager.getInstance().getHighestPriorityCoupon());
                    new OpenActivityUtil(getActivity()).openOrder(null, true);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onNotShown() {

                }
            }, AppManager.getInstance().getClient().getVipState());
        }
    }

    /**
     * 根据轮播图渲染背景色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBgByBanner(MainSwitchEvent event) {
        // Skipped when the bar is fully scrolled, when a build is already running, or when there
        // is no URL.
        if (fraction >= 1)
            return;
        if (bgUpdating.get())
            return;

        final String url = event.url;
        if (TextUtils.isEmpty(url))
            return;

        // The flag is set before the posted work starts, so it stays true for the whole load and
        // crop.
        bgUpdating.getAndSet(true);

        MainHandler.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The loaded bitmap goes through BitmapBlur.a. A null result clears the flag and
                // ends the work.
                Bitmap bitmap = ImageLoader.loadBitmapSync(getActivity(), url);
                Bitmap blurBitmap = BitmapBlur.a(bitmap, 3.0F);
                if (blurBitmap == null) {
                    System.err.println("url:" + url);
                    bgUpdating.getAndSet(false);
                    return;
                }
                // The result is sized to screen width by 400 dp. Example: at 3x density that is
                // 1200 px tall.
                final Bitmap finalBlurBitmap = cropToSize(addGradientOverlay(blurBitmap), ScreenUtils.getScreenWidth(), ConvertUtils.dp2px(400));
                if (finalBlurBitmap == null) {
                    LogUtil.error(TAG, "switchBgByBanner: finalBlurBitmap is null");
                    bgUpdating.getAndSet(false);
                    return;
                }
                MainHandler.getInstance().post(() -> {
                    // The fragment may have been detached while loading; in that case the bitmap
                    // is dropped and only the flag is cleared.
                    if (!isAdded() || getView() == null) {
                        bgUpdating.getAndSet(false);
                        return;
                    }
                    applyBlurredBackground(finalBlurBitmap);
                });
            }

            // Stacks three layers: white over the full screen height, the bitmap, and
            // item_main_shape at alpha 153 (255*3/5). The bottom insets of the bitmap and overlay
            // keep them to the top bitmap-height pixels. Example: a 2400 px screen and a 1200 px
            // bitmap give an inset of 1200.
            private void applyBlurredBackground(Bitmap blurBitmap) {
                int height = blurBitmap.getHeight();
                int width = blurBitmap.getWidth();

                Drawable white = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.color.white, null);
                white.setBounds(0, 0, width, ScreenUtils.getScreenHeight());

                Drawable blurDrawable = new BitmapDrawable(getResources(), blurBitmap);
                blurDrawable.setBounds(0, 0, width, height);


                Drawable overlay = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.item_main_shape, null);
                overlay.setBounds(0, 0, width, height);
                overlay.setAlpha(255 * 3 / 5);

                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                        white,
                        blurDrawable,
                        overlay,
                });
                layerDrawable.setLayerInset(0, 0, 0, 0, 0);
                layerDrawable.setLayerInset(1, 0, 0, 0, ScreenUtils.getScreenHeight() - height);
                layerDrawable.setLayerInset(2, 0, 0, 0, ScreenUtils.getScreenHeight() - height);

                binding.getRoot().setBackground(layerDrawable);
                binding.flContent.setBackgroundResource(R.color.transparent);

                bgUpdating.getAndSet(false);
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchOpera(MainSelectTabEvent event) {
        // Tab jumps by event are ignored whenever SettingsStore.isHaveSimple() is true.
        if (SettingsStore.isHaveSimple()){
            return;
        }
        List<SectVo> tabs = this.tabSects;
        if (tabs == null || tabs.isEmpty()) return;

        final String tabCode = event.getCode();
        if (TextUtils.isEmpty(tabCode))
            return;

        boolean match = false;
        for (SectVo vo : this.tabSects) {
            if (vo == null) continue;
            if (tabCode.equals(vo.getCode())) {
                match = true;
                break;
            }
        }
        // Only a code that matches a current tab is stored in the manager and selected; an unknown
        // code leaves everything unchanged.
        if (match) {
            MainVideoTagManager.getInstance().setCurrentCode(tabCode);
            scrollToSelectedTab();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainDataSuccessEvent(MainDataSuccessEvent event) {
        // Rebuilds the tabs without the readiness checks that loadData makes.
        refreshSects();
    }
}

/*
 * Shows a combined search summary in three sections: albums, artists and audio. Each section has a
 * title, a trimmed list and a more button that switches the hosting SearchActivity to the full
 * tab. It fetches nothing itself: a SearchTextEvent only resets the empty counter and shows
 * loading. Each SearchResultEvent carries one section's first page and is dispatched by its type,
 * which is art, album or res. Each empty or null page raises emptyCount, and once the count
 * reaches 3 the refresh is finished; item clicks open the album, artist or audio page, and paging
 * is switched off.
 */
package com.prisazo.lyhxq.ui.fragment.search;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.commonbusiness.util.OrientationUtil;
import com.prisazo.event.SearchResultEvent;
import com.prisazo.event.SearchTextEvent;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.activity.SearchActivity;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemResVoAdapter;
import com.prisazo.lyhxq.ui.adapter.item.TitleAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.BottomMoreAdapter;
import com.prisazo.lyhxq.ui.fragment.AbsListFragment;
import com.prisazo.lyhxq.util.OpenActivityUtil;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.hms.hw.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果Fragment：展示各类型搜索结果汇总（视频剧场/演员/听书）
 * <p>
 * 功能说明：
 * - 展示搜索结果的三种类型汇总：视频剧场、演员、听书
 * - 每个类型默认展示4-6条数据
 * - 每个类型末尾有"更多"按钮，点击切换到对应Tab查看全部
 * - 依赖EventBus接收搜索关键词事件和各类型搜索结果事件
 * - 三种类型均无结果时（emptyCount≥3）结束加载
 * </p>
 */
public class SearchResultFragment extends AbsListFragment {

    private static final String TAG = "SearchResultFragment";

    /** 空结果计数器：三种类型均为空时结束加载 */
    private int emptyCount;

    /** 音频结果列表适配器 */
    private ItemResVoAdapter audioAdapter;
    /** 听书Tab标题适配器 */
    private TitleAdapter audioTitleAdapter;
    /** 听书更多按钮适配器 */
    private BottomMoreAdapter audioMoreAdapter;

    /** 专辑结果列表适配器 */
    private ItemAlbumAdapter albumAdapter;

    /** 专辑Tab标题适配器 */
    private TitleAdapter videoTitleAdapter;
    /** 专辑更多按钮适配器 */
    private BottomMoreAdapter albumMoreAdapter;

    /** 演员结果列表适配器 */
    private ItemArtistAdapter artistAdapter;
    /** 演员Tab标题适配器 */
    private TitleAdapter artistTitleAdapter;
    /** 演员更多按钮适配器 */
    private BottomMoreAdapter artistMoreAdapter;

    /** 页面跳转工具类 */
    private OpenActivityUtil navigator;

    /**
     * 初始化跳转工具
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for artist clicks only; album and audio clicks build their own OpenActivityUtil.
        navigator = new OpenActivityUtil(getActivity());
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initViews() {
        super.initViews();
        // 设置背景色为白色
        binding.getRoot().setBackgroundResource(R.color.color_ffffffff);
        // Without this registration, neither keyword events nor result events reach the subscriber
        // methods below.
        registerEventBus();
        loadData();
    }

    /**
     * 页面恢复加载时的数据加载（空实现）
     */
    @Override
    protected void loadData() {
    }

    /**
     * 接收搜索关键词事件（EventBus订阅方法）
     * <p>
     * 当搜索关键词变化时，本Fragment在此方法中重置空计数器并显示加载状态。
     * </p>
     *
     * @param event 包含搜索关键词的事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {
        // 重置空计数器
        emptyCount = 0;
        // emptyCount restarts for each keyword, so empty sections from an earlier search do not
        // count toward the new one.
        showLoading();
    }

    /**
     * 获取组装后的全部Adapter列表
     * <p>
     * 每个搜索结果类型占三项：
     * 1. TitleAdapter - 类型标题（如"视频剧场"）
     * 2. 展示项Adapter（ItemAlbumAdapter/ItemArtistAdapter/ItemResVoAdapter）
     * 3. BottomMoreAdapter - "更多"按钮
     * </p>
     *
     * @return 组装后的所有类型Adapter列表
     */
    @Override
    protected List<DelegateAdapter.Adapter> createDelegateAdapters() {
        // Adapter order is display order: the album section first, then artists, then audio; each
        // field is assigned while the list is built so the show methods can reach it later.
        List<DelegateAdapter.Adapter> result = new ArrayList<>();

        // 视频剧场（专辑）：标题 + 列表（按屏幕方向2或6列） + 更多按钮
        result.add(videoTitleAdapter = new TitleAdapter(getString(R.string.video_drama), R.layout.item_title));
        // Album columns are 2 or 6 depending on orientation, compared with 4 fixed artist columns
        // and 1 audio column.
        result.add(albumAdapter = new ItemAlbumAdapter(R.layout.item_layout_144_84, OrientationUtil.chooseByOrientation(2, 6, getActivity()), this::onAlbumClick));
        result.add(albumMoreAdapter = new BottomMoreAdapter(this::onAlbumMoreClick));

        // 演员：标题 + 4列列表 + 更多按钮
        result.add(artistTitleAdapter = new TitleAdapter(getString(R.string.artist), R.layout.item_title));
        result.add(artistAdapter = new ItemArtistAdapter(R.layout.item_layout_63_63, 4, this::onArtistClick));
        result.add(artistMoreAdapter = new BottomMoreAdapter(this::onArtistMoreClick));

        // 听书：标题 + 1列列表 + 更多按钮
        result.add(audioTitleAdapter = new TitleAdapter(getString(R.string.audio_drama), R.layout.item_title));
        result.add(audioAdapter = new ItemResVoAdapter(R.layout.item_layout_70_55, 1, this::onAudioItemClick));
        result.add(audioMoreAdapter = new BottomMoreAdapter(this::onAudioMoreClick));

        return result;
    }

    /**
     * 接收搜索结果事件（EventBus订阅方法）
     * <p>
     * 当各类型搜索完成数据加载后，通过 SearchResultEvent 通知本Fragment更新UI。
     * type 可能为：art（演员）、album（专辑）、res（听书）。
     * </p>
     *
     * @param event 包含搜索类型和结果的事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchResultEvent(SearchResultEvent event) {
        String type = event.getType();
        Log.i(TAG, "onSearchResultEvent: type= " + type);
        if ("art".equals(type)) {
            showArtists(event.getPb());
        } else if ("album".equals(type)) {
            showAlbums(event.getPb());
        } else if ("res".equals(type)) {
            showAudios(event.getPb());
        }

        // 三种类型均为空，结束加载
        if (emptyCount >= 3) {
            finishRefresh();
        }
    }

    /**
     * 是否有更多数据（聚合视图不分页）
     */
    @Override
    public boolean hasMore() {
        // The summary shows fixed first pages only; the full lists live in the separate tabs.
        return false;
    }

    /**
     * 加载下一页（聚合视图不分页）
     */
    @Override
    public void loadMore() {
    }

    // ============== 演员搜索结果处理 ==============

    /**
     * 展示演员搜索结果
     * <p>
     * 演员结果最多展示4条。
     * 无结果时空计数器+1，隐藏标题和更多按钮。
     * </p>
     *
     * @param data 演员分页数据
     */
    private void showArtists(PageBean<ArtistVo> data) {
        boolean hit = false;
        if (data != null) {
            List<ArtistVo> dataList = data.getDataList();
            if (dataList != null && dataList.size() > 0) {
                hit = true;  // 有结果
                // subList(0, size) covers the whole list, so at most 4 artists are shown, and both
                // branches give a view over dataList.
                List<ArtistVo> artistList = dataList.size() > 4 ? dataList.subList(0, 4) : dataList.subList(0, dataList.size());
                artistAdapter.setData(artistList);
                artistTitleAdapter.setVisible(true);
                // The more button follows the page's hasMore flag, not the cut: 7 artists with
                // hasMore false show 4 and no more button.
                artistMoreAdapter.setHasData(data.hasMore());
            }
        }
        // A null page, a null list and an empty list all count as empty and hide the whole
        // section.
        if (!hit) {
            // 无结果：标题和更多按钮均隐藏
            emptyCount++;
            artistTitleAdapter.setVisible(false);
            artistAdapter.setData(null);
            artistMoreAdapter.setHasData(false);
        }
    }

    /**
     * 演员列表项点击事件处理
     * <p>
     * 按演员编码打开对应页面。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   被点击的演员数据
     * @param position 点击位置
     */
    private void onArtistClick(Object data, ArtistVo vo, int position) {
        navigator.openUserProfileById(vo.getCode());
    }

    /**
     * 演员"更多"按钮点击事件处理
     * <p>
     * 切换到演员Tab（SearchActivity.showArtistTab()）。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   未使用
     * @param position 点击位置
     */
    private void onArtistMoreClick(Object data, Object vo, int position) {
        // The instanceof check makes the more button do nothing when the host is not a
        // SearchActivity.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).showArtistTab();
        }
    }

    // ============== 听书搜索结果处理 ==============

    /**
     * 展示听书搜索结果
     * <p>
     * 听书结果最多展示6条。
     * 无结果时空计数器+1，隐藏标题和更多按钮。
     * </p>
     *
     * @param data 音频分页数据
     */
    private void showAudios(PageBean<ResVo> data) {
        boolean hit = false;
        if (data != null) {
            List<ResVo> dataList = data.getDataList();
            if (dataList != null && dataList.size() > 0) {
                hit = true;  // 有结果
                // The list is cut to at most 6; for example, 10 audio items show the first 6, and
                // the more button still depends only on hasMore.
                List<ResVo> audios = dataList.size() > 6 ? dataList.subList(0, 6) : dataList.subList(0, dataList.size());
                audioAdapter.setData(audios);
                audioTitleAdapter.setVisible(true);
                boolean hasMore = data.hasMore();
                Log.i(TAG, "setResData: " + hasMore);
                audioMoreAdapter.setHasData(hasMore);
            }
        }

        if (!hit) {
            // 无结果：标题和更多按钮均隐藏
            emptyCount++;
            audioTitleAdapter.setVisible(false);
            audioAdapter.setData(null);
            audioMoreAdapter.setHasData(false);
        }
    }

    /**
     * 听书列表项点击事件处理
     * <p>
     * 将音频ID构造为 ResTypeBean 对象跳转到播放页面。
     * 注意：位置固定为0。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   被点击的音频数据
     * @param position 点击位置
     */
    private void onAudioItemClick(Object data, ResVo vo, int position) {
        // 构造音频资源信息对象
        ResTypeBean resTypeBean = new ResTypeBean();
        // No analytics event is sent for an audio tap here, unlike the album tap; the bean matches
        // the one built by SearchResFragment.
        resTypeBean.setValue(vo.getCode());
        resTypeBean.setType("res");
        resTypeBean.setPosition(0);
        resTypeBean.setResType(2);
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getContext());
        openActivityUtil.openAudio(resTypeBean);
    }

    /**
     * 听书"更多"按钮点击事件处理
     * <p>
     * 切换到听书Tab（SearchActivity.showAudioTab()）。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   未使用
     * @param position 点击位置
     */
    private void onAudioMoreClick(Object data, Object vo, int position) {
        // As with artists, this does nothing on a host other than SearchActivity.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).showAudioTab();
        }
    }

    // ============== 专辑搜索结果处理 ==============

    /**
     * 展示专辑搜索结果
     * <p>
     * 专辑结果最多展示6条。
     * 无结果时空计数器+1，隐藏标题和更多按钮。
     * </p>
     *
     * @param data 专辑分页数据
     */
    private void showAlbums(PageBean<AlbumVo> data) {
        boolean hit = false;
        if (data != null) {
            List<AlbumVo> dataList = data.getDataList();
            if (dataList != null && dataList.size() > 0) {
                hit = true;  // 有结果
                // 取前6条
                List<AlbumVo> albums = dataList.size() > 6 ? dataList.subList(0, 6) : dataList.subList(0, dataList.size());
                albumAdapter.setData(albums);
                videoTitleAdapter.setVisible(true);
                albumMoreAdapter.setHasData(data.hasMore());
            }
        }
        if (!hit) {
            // 无结果：标题和更多按钮均隐藏
            emptyCount++;
            albumAdapter.setData(null);
            videoTitleAdapter.setVisible(false);
            albumMoreAdapter.setHasData(false);
        }
    }

    /**
     * 专辑列表项点击事件处理
     * <p>
     * 统计上报后，打开专辑页面。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   被点击的专辑数据
     * @param position 点击位置
     */
    private void onAlbumClick(Object data, AlbumVo vo, int position) {
        // 统计上报：搜索结果点击
        AnalyticsTracker.getInstance().track("searchResultClick",
                "code", vo.getCode(),
                "name", vo.getName(),
                "type", "album"
        );
        // The click is reported with type album before the album is opened by its code.
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(getActivity());
        openActivityUtil.openResBean("album", vo.getCode(), 0, vo.getName());
    }

    /**
     * 专辑"更多"按钮点击事件处理
     * <p>
     * 切换到专辑Tab（SearchActivity.showVideoTab()）。
     * </p>
     *
     * @param data 适配器对象
     * @param vo   未使用
     * @param position 点击位置
     */
    private void onAlbumMoreClick(Object data, Object vo, int position) {
        // As with the other sections, this does nothing on a host other than SearchActivity.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).showVideoTab();
        }
    }
}

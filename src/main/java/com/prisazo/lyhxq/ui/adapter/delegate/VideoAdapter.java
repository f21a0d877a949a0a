/*
 * Drives a video detail screen made of a top section, a resource list and a recommendation grid.
 * The top and list sub-adapters are each fetched by type at index 0 and given album, resource,
 * collect-state and presenter updates. Recommendations are stored in recommendList and shown six
 * at a time by switchRecommendPage, which setRecommendData also goes through. refreshRecommendData
 * instead shows the whole list at once.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.mvp.presenter.ResListManager;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter2;
import com.prisazo.lyhxq.ui.adapter.item.TitleAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.VideoRecommendUpdateAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.VideoTopAdapter;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;

import java.util.List;

public class VideoAdapter extends BaseDelegateAdapter {
    private static final String TAG = "VideoAdapter";

    public VideoAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * The full recommendation list, which switchRecommendPage slices into pages of six.
     */
    private List<AlbumVo> recommendList;

    /**
     * The current recommendation page. It is kept across calls and reset only when it runs past
     * the end.
     */
    private int page;

    public void setTopAlbumData(AlbumVo album) {
        VideoTopAdapter adapter = findAdapterAt(VideoTopAdapter.class, 0);
        if (adapter != null) adapter.setAlbum(album);
    }

    /**
     * Asks the top adapter to refresh its collect state. No data is passed in.
     */
    public void setCollectData() {
        LogUtil.debug(TAG, "setCollectData: ");
        VideoTopAdapter adapter = findAdapterAt(VideoTopAdapter.class, 0);
        adapter.refreshCollect();
    }

    public void setListPage(int page) {
        VideoListResVoAdapter adapter = findAdapterAt(VideoListResVoAdapter.class, 0);
        if (adapter != null) adapter.setSelectedPosition(page);
    }

    /**
     * isReset replaces the list and otherwise data is appended. pageSize is handed over as the
     * adapter's total count.
     */
    public void setListData(String statTitle, boolean isReset, int pageSize, List<ResVo> data) {
        LogUtil.debug(TAG, "setListData: ");
        VideoListResVoAdapter adapter = findAdapterAt(VideoListResVoAdapter.class, 0);
        adapter.setFilter(statTitle);
        adapter.setTotalCount(pageSize);
        if (isReset) adapter.setData(data);
        else adapter.addData(data);
    }

    public void setPlayPresenter(ResListManager presenter) {
        LogUtil.debug(TAG, "setPlayPresenter: ");
        VideoListResVoAdapter adapter = findAdapterAt(VideoListResVoAdapter.class, 0);
        if (adapter != null) adapter.setPresenter(presenter);
    }

    public void setRecommendData(List<AlbumVo> data) {
        recommendList = data;
        LogUtil.debug(TAG, "setRecommendData: ");
        boolean show = data != null && data.size() > 0;
        // An offset of 0 redisplays the current page of the new list. page is not reset here, and
        // it wraps to 0 if it now starts past the end.
        switchRecommendPage(0);
        TitleAdapter titleAdapter = findAdapterAt(TitleAdapter.class, 0);
        if (titleAdapter != null) titleAdapter.setVisible(show);
        VideoRecommendUpdateAdapter updateAdapter = findAdapterAt(VideoRecommendUpdateAdapter.class, 0);
        if (updateAdapter != null) updateAdapter.setVisible(show);
    }

    public void setTopData(ResVo data) {
        LogUtil.debug(TAG, "setTopData: ");
        if (data == null) {
            return;
        }
        VideoTopAdapter adapter = findAdapterAt(VideoTopAdapter.class, 0);
        if (adapter != null) adapter.setData(data);
    }

    /**
     * Moves page by i and shows that slice of six. With 14 items, page 0 shows items 0–5, i = 1
     * gives page 1 with items 6–11, and another step gives page 2 with items 12–13. One more step
     * gives page 3, which starts at 18 ≥ 14 and so wraps to page 0.
     */
    public void switchRecommendPage(int i) {
        if (recommendList == null || recommendList.size() == 0) return;
        page += i;
        int pageSize = 6;
        int size = recommendList.size();
        int upperBound = (page + 1) * pageSize;
        // With six or fewer items a step of 1 returns before any slice is set, although page has
        // already moved above.
        if (size <= 6 && i == 1) return;
        // A page that starts at or past the end wraps back to the first page.
        if (page * pageSize >= size) {
            page = 0;
            upperBound = (page + 1) * pageSize;
        }
        if (upperBound >= size) upperBound = size;
        List<AlbumVo> sub = recommendList.subList(page * pageSize, upperBound);
        ItemAlbumAdapter2 adapter = findAdapterAt(ItemAlbumAdapter2.class, 0);
        if (adapter != null) adapter.setData(sub);
    }


    /**
     * Shows the full list unsliced and leaves page unchanged for later switchRecommendPage calls.
     */
    public void refreshRecommendData(List<AlbumVo> data) {
        recommendList = data;
        LogUtil.debug(TAG, "setRecommendData: ");
        boolean show = data != null && data.size() > 0;
        ItemAlbumAdapter2 adapter = findAdapterAt(ItemAlbumAdapter2.class, 0);
        if (adapter != null) adapter.setData(data);
        TitleAdapter titleAdapter = findAdapterAt(TitleAdapter.class, 0);
        if (titleAdapter != null) titleAdapter.setVisible(show);
        VideoRecommendUpdateAdapter updateAdapter = findAdapterAt(VideoRecommendUpdateAdapter.class, 0);
        if (updateAdapter != null) updateAdapter.setVisible(show);
    }

}

/*
 * Feeds a multi-section video tab in which each section is located by getPosition. getPosition
 * steps two sub-adapter slots per section and adds an offset, and a section's title and content
 * adapters are both looked up at that same position. Every data setter passes its list through
 * checkEmpty, and once four lists have arrived empty the ActionCallback is told the tab is empty.
 * Each album-list call bumps page, which moves the section that setOnlineData targets.
 * incrementOffset and resetEmptyCount are left to the owner to call.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import callback.ActionCallback;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.commonbusiness.base.BaseApp;
import com.prisazo.libweb.util.LogUtil;
import com.prisazo.lyhxq.R;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemAlbumVerticalAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemArtistAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ListAlbumAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.ElementTempAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ArtistVo;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.util.PageBean;

import java.util.List;

public class MainVideoTabAdapter extends BaseDelegateAdapter {
    private static final String TAG = "MainVideoTabAdapter";
    /**
     * Receives onAction(null, null, 0) as the all-empty signal.
     */
    private ActionCallback listener;
    /**
     * Added to every position. It is raised by incrementOffset and never lowered here.
     */
    private int offset = 0;
    /**
     * Counts setAlbumListData calls, and moves the online section's index up from 3.
     */
    private int page;
    /**
     * Number of empty lists seen since the last resetEmptyCount. Every setter counts, including
     * repeated calls for the same section.
     */
    private int emptyCount;

    public MainVideoTabAdapter(VirtualLayoutManager layoutManager, ActionCallback listener) {
        super(layoutManager);
        this.listener = listener;
    }

    private void checkEmpty(List list) {
        LogUtil.debug(TAG, "checkEmpty: " + emptyCount);
        if (isListEmpty(list)) {
            emptyCount++;
            // The fourth empty list fires notifyEmpty. Each further empty list fires it again,
            // since the count keeps rising past 4.
            if (emptyCount >= 4)//四个为空，模块全空
            {
                notifyEmpty();
            }
        }
    }

    private void notifyEmpty() {
        if (listener != null) {
            listener.onAction(null, null, 0);
        }
    }

    public void setHotAlbumData(List<AlbumVo> data, String statTitle) {
        LogUtil.debug(TAG, "setHotAlbumData: ");
        checkEmpty(data);
        // Hot albums sit at section 0, so with an offset of 1 the lookup uses position 1.
        ItemAlbumAdapter adapter = findAdapterAt(ItemAlbumAdapter.class, getPosition(0));
        if (adapter != null) {
            adapter.setStatKey(statTitle);
            adapter.setData(data);
        }
    }

    public void setOnlineData(PageBean<AlbumVo> data) {
        LogUtil.debug(TAG, "setOnlineData: ");
        List<AlbumVo> list = null;
        if(data!=null){
            list=data.getDataList();
        }
        checkEmpty(list);
        // The online section follows the album lists. With offset 0 and two earlier
        // setAlbumListData calls, page is 2 and the position is 0 + (2 + 3) × 2 = 10.
        int position = getPosition(page + 3);
        ItemAlbumAdapter adapter = findAdapterAt(ItemAlbumAdapter.class, position);
        // An empty page leaves the existing albums untouched. Otherwise the first page replaces
        // the list and later pages append. data is non-null here, because a non-empty list came
        // from it.
        if (adapter != null && !isListEmpty(list)) {
            if (data.isFirst()) adapter.setData(list);
            else adapter.addData(list);
        }
        TitleMoreAdapter moreAdapter = findAdapterAt(TitleMoreAdapter.class, position);
        if (moreAdapter != null) {
            // The heading is set to null for an empty page, even if earlier pages were shown.
            moreAdapter.setTitle(isListEmpty(list) ? null : "最新上线");
        }
    }

    public void setRecommendArtistData(List<ArtistVo> data) {
        LogUtil.debug(TAG, "setRecommendArtistData: ");
        checkEmpty(data);
        // Artists sit at section 1, so offset 0 gives position 2.
        int position = getPosition(1);
        ItemArtistAdapter adapter = findAdapterAt(ItemArtistAdapter.class, position);
        if (adapter != null) {
            adapter.setData(data);
        }
        TitleMoreAdapter moreAdapter = findAdapterAt(TitleMoreAdapter.class, position);
        if (moreAdapter != null) {
            moreAdapter.setTitle(isListEmpty(data) ? null : "名家大腕");
        }
    }

    /**
     * Only appends, and the target adapter comes from the caller rather than from a position
     * lookup.
     */
    public void setHotAlbumVertical(List<AlbumVo> data, ItemAlbumVerticalAdapter adapter) {
        LogUtil.debug(TAG, "setHotAlbumData: ");
        checkEmpty(data);
        if (adapter != null) {
            adapter.addData(data);
        }
    }

    /**
     * Both adapters are taken directly and dereferenced, so neither may be null.
     */
    public synchronized void setAlbumListData(TitleMoreAdapter adapterMore, ListAlbumAdapter adapterList, List<AlbumVo> data, String pageName) {
        // Caps the list at 20 albums before checkEmpty, which only tests for emptiness.
        if (data != null && data.size() > 20) data = data.subList(0, 20);
        checkEmpty(data);
        // Incremented even for an empty list, so every call moves the online section one step
        // further down.
        page++;
        adapterList.setPageName(pageName);
        // The list is tagged with the title as it stands before it may be cleared below.
        adapterList.setPageTag(adapterMore.getTitle());
        adapterList.setData(data);
        // Keeps the current title when there is data, and sets null otherwise.
        adapterMore.setTitle(isListEmpty(data) ? null : adapterMore.getTitle());
    }

    public void setSelectionData(List<ElementVo> temps) {
        // At most three selection templates are kept.
        if (temps != null && temps.size() > 3) temps = temps.subList(0, 3);
        checkEmpty(temps);
        // The selection section is number 2, so offset 0 gives position 4.
        int position = getPosition(2);
        ElementTempAdapter adapter = findAdapterAt(ElementTempAdapter.class, position);
        if (adapter != null) {
            adapter.setData(temps);
        }
        TitleMoreAdapter moreAdapter = findAdapterAt(TitleMoreAdapter.class, position);
        if (moreAdapter != null) {
            moreAdapter.setTitle(isListEmpty(temps) ? null : BaseApp.instance.getString(R.string.selection_temp));
        }
    }

    /**
     * Section i maps to offset + 2i. For example, offset 1 and section 3 give 7.
     */
    private int getPosition(int i) {
        return offset + i * 2;
    }


    public void incrementOffset() {
        offset++;
    }

    public void resetEmptyCount() {
        emptyCount = 0;
    }
}

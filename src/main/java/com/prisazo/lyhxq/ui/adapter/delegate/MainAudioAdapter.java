/*
 * Fills an audio home section. A TitleMoreAdapter gets a heading, an ItemElementAdapter gets the
 * recommended elements cut to a limit, and setExtData passes extra elements to a
 * MainAudioExtAdapter. Each target is looked up by type, and a missing one is skipped.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.item.ItemElementAdapter;
import com.prisazo.lyhxq.ui.adapter.item.MainAudioExtAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.TitleMoreAdapter;
import com.dr.iptv.msg.vo.ElementVo;

import java.util.List;

public class MainAudioAdapter extends BaseDelegateAdapter {
    public MainAudioAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }


    public void setAudioData(List<ElementVo> recommend, int listLimit) {
        TitleMoreAdapter titleMoreAdapter = findAdapterAt(TitleMoreAdapter.class, 0);
        if (titleMoreAdapter != null) {
            // The heading becomes an empty string when there are no recommendations.
            titleMoreAdapter.setTitle(isListEmpty(recommend) ? "" : "精选曲目歌单");
        }
        ItemElementAdapter adapter = findNthAdapter(ItemElementAdapter.class, 0);
        if (adapter != null) {
            // Trims only when the limit is positive and smaller than the list. With 10 items and a
            // limit of 6, items 0–5 are shown, while a limit of 0 or less keeps all 10. The
            // subList is a view backed by recommend.
            if (recommend != null && recommend.size() > listLimit && listLimit > 0)
                adapter.setData(recommend.subList(0, listLimit));
            else adapter.setData(recommend);
        }
    }

    public void setExtData(List<ElementVo> elementVos) {
        MainAudioExtAdapter adapter = findNthAdapter(MainAudioExtAdapter.class, 0);
        if (adapter != null) {
            adapter.setData(elementVos);
        }
    }
}

/*
 * Wraps a vlayout delegate adapter for an artist details screen and hands artist data to the
 * ArtistDetailsTopAdapter returned by the base class's findAdapterAt lookup at index 0.
 */
package com.prisazo.lyhxq.ui.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.commonbusiness.adapter.vlayout.BaseDelegateAdapter;
import com.prisazo.lyhxq.ui.adapter.normal.ArtistDetailsTopAdapter;
import com.dr.iptv.msg.vo.ArtistVo;

public class ArtistDetailsAdapter extends BaseDelegateAdapter {
    public ArtistDetailsTopAdapter getTopAdapter(){
        return findAdapterAt(ArtistDetailsTopAdapter.class,0);
    }
    public void setName(String name) {
    }

    public void setArtistData(ArtistVo vo) {
        ArtistDetailsTopAdapter topAdapter = findAdapterAt(ArtistDetailsTopAdapter.class, 0);
        // When no matching top adapter is found the artist is dropped, and nothing is kept for a
        // later call.
        if (topAdapter != null) {
            topAdapter.setArtist(vo);
        }
    }

    public ArtistDetailsAdapter(VirtualLayoutManager manager) {
        super(manager);
    }

}

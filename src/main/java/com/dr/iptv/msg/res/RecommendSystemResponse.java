/*
 * Extends BaseResponse with a list of AlbumVo entries and an int total.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.AlbumVo;

import java.util.List;

public class RecommendSystemResponse extends BaseResponse {

    private List<AlbumVo> data;
    /**
     * Set separately through setTotal and not tied to data.size(), so it can differ from the list
     * length; it reads 0 if never set.
     */
    private int total;

    public List<AlbumVo> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<AlbumVo> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

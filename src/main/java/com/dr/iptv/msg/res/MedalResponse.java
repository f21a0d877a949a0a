/*
 * Extends BaseResponse with a page of MedalVo entries plus a nested InfoBean holding two counts
 * and a second page of MedalVo. The outer medals page and InfoBean's pageBean have separate
 * setters, so filling one does not fill the other.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.MedalVo;
import com.dr.iptv.util.PageBean;

public class MedalResponse extends BaseResponse {
    private PageBean<MedalVo> medals;
    private InfoBean info;


    public InfoBean getInfo() {
        return info;
    }

    public PageBean<MedalVo> getMedals() {
        return medals;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setMedals(PageBean<MedalVo> medals) {
        this.medals = medals;
    }

    public static class InfoBean {
        /**
         * Package-private ints default to 0, so an InfoBean whose setters are never called reports
         * allCount and count as 0.
         */
        int allCount;
        int count;
        PageBean<MedalVo> pageBean;

        public int getAllCount() {
            return allCount;
        }

        public int getCount() {
            return count;
        }

        public PageBean<MedalVo> getPageBean() {
            return pageBean;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPageBean(PageBean<MedalVo> pageBean) {
            this.pageBean = pageBean;
        }
    }
}

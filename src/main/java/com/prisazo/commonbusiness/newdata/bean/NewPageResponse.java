/*
 * Response model for one page: a Page holds page-level settings and a list of Floor sections, and
 * each Floor holds its Data elements. Floor's getters turn raw fields into usable values. Counts
 * that may arrive as comma-separated pairs are reduced to a single int. Queue type and show type
 * are mapped to ListOrientation and ImageRatioType. timeNow is carried alongside the page.
 */
package com.prisazo.commonbusiness.newdata.bean;

import com.prisazo.commonbusiness.newdata.data.ImageRatioType;
import com.prisazo.commonbusiness.newdata.data.ListOrientation;
import com.prisazo.core.utils.NumberParser;
import com.dr.iptv.msg.res.base.BaseResponse;

import java.util.List;

/**
 * 分页数据
 */
public class NewPageResponse extends BaseResponse {
    public Page page;
    public long timeNow;
    public static class Page{
        public String ptUrl;
        public String bgImage;
        public String listPosition;
        public int orderFlag;
        public int chargeEdit;
        public String borderColor;
        public String borderColorActive;
        public int templatesType;
        public int type;
        public String pageId;
        public String alias;
        public int autoPlay;
        public String item;
        public String notice;
        public List<Floor> floors;
    }

    public static class Floor{
        public String partId;
        public String partName;
        public String partType;
        public String dataSource;
        public int displayFlag;
        public int showEleNameFlag;
        public String queueType;
        public String dataNum;
        public String lineNum;
        public int partSeq;
        public String applyApps;
        public int showType;
        public List<Data> data;
        public boolean isBanner = false;

        //逗号分隔时取第二个值，否则取第一个值
        public int getDataNum() {
            // dataNum must be non-null. For example, "3,5" splits into two parts and yields 5, "4"
            // yields 4, and "1,2,3" has three parts, so the first value, 1, is used. Parsing
            // passes 0 to NumberParser as the fallback.
            String[] split = dataNum.split(",");
            if (split.length == 2){
                return NumberParser.parseInt(split[1],0);
            }
            return NumberParser.parseInt(split[0],0);
        }

        public int getLineNum() {
            // Same rule as getDataNum, applied to lineNum, which must also be non-null.
            String[] split = lineNum.split(",");
            if (split.length == 2){
                return NumberParser.parseInt(split[1],0);
            }
            return NumberParser.parseInt(split[0],0);
        }

        public int getQueueType() {
            // Unlike the other split getters, a missing queueType is accepted and gives 0, which
            // getOrientation turns into VERTICAL.
            if (queueType == null) return 0;
            String[] split = queueType.split(",");
            if (split.length == 2){
                return NumberParser.parseInt(split[1],0);
            }
            return NumberParser.parseInt(split[0],0);
        }

        public ListOrientation getOrientation() {
            // Only a queue type of exactly 1 gives HORIZONTAL; 0, unparsable text and any other
            // number give VERTICAL.
            return ListOrientation.fromValue(getQueueType());
        }

        public ImageRatioType getRatioType() {
            // Uses the clamped show type, so negative values fall to RATIO_16_9, as does every
            // value other than 1 or 2.
            return ImageRatioType.fromValue(getShowType());
        }

        public int getShowType() {
            // Negative show types are treated as 0; for example, -1 becomes 0.
            return Math.max(showType, 0);
        }

        public boolean isBanner() {
            return isBanner;
        }

        public void setBanner(boolean banner) {
            isBanner = banner;
        }

    }

    public static class Data{
        public String eleId;
        public String eleType;
        public String eleName;
        public String eleValue;
        public int width;
        public int height;
        public String markWords;
        public String orderby;
        public int resType;
        public String displayName;
        public String downId;
        public int crsFlag;
        public int layoutSeq;
        public String leftMark;
        public String rightMark;
        public String upId;
        public String rightId;
        public String leftId;
        public String imageVA;
        public String imageVB;
        public String imageVC;
        public String imgDesA;
        public String imgDesB;
        public String imgDesC;
        public String audioUrl;
        public int topMargin;
        public int leftMargin;
        public double score;
        public int totalNum;
        public int freeLimit;
        public String freeLimitTime;
        public int freeFlag;
        public String reward;

    }






}

/*
 * Writes an episode-count and score label into a TextView, from either a page response item or an
 * album value object. Both methods return early on null input and hide the view first. They append
 * only the values worth showing and make the view visible only if text was added, so a reused view
 * never keeps a stale label.
 */
package com.prisazo.commonbusiness.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisazo.commonbusiness.newdata.bean.NewPageResponse;
import com.prisazo.core.utils.PrisazoLog;
import com.prisazo.core.utils.NumberParser;
import com.dr.iptv.msg.vo.AlbumVo;

public class ScoreAndGatherViews {

    /**
     * The class has only static methods and is never instantiated.
     */
    private ScoreAndGatherViews() {
    }


    /**
     * 设置总集数、分数
     *
     * @param tv
     * @param data
     */
    public static void setScoreAndGatherForPage(TextView tv, NewPageResponse.Data data) {

        if (tv == null || data == null) {
            return;
        }

        tv.setVisibility(View.GONE);
        StringBuffer sb = new StringBuffer();

        // A count of 0 or 1 is not shown. For example, totalNum 24 produces "全24集  " and the score
        // follows. totalNum 1 with score 0 leaves the view hidden.
        if (data.totalNum > 1) {
            sb.append("全");
            sb.append(data.totalNum);
            sb.append("集");
            sb.append("  ");
        }
        if (data.score != 0) {
            sb.append(data.score);
        }
        if (sb.length() > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(sb);
        }
    }

    /**
     * 设置总集数、分数
     *
     * @param tv
     * @param albumVo
     */
    public static void setScoreAndGatherForAlbum(TextView tv, AlbumVo albumVo) {

        if (tv == null || albumVo == null) {
            return;
        }
        tv.setVisibility(View.GONE);
        StringBuffer sb = new StringBuffer();

        // This is debug output only. It parses the score separately from the check below.
        PrisazoLog.debug("setScoreAndGather albumVo.getTotalNum()", albumVo.getTotalNum() + " " + albumVo.getScore()+"  "+ NumberParser.parseFloat(albumVo.getScore(), 0));

        if (albumVo.getTotalNum() > 1) {
            sb.append("全");
            sb.append(albumVo.getTotalNum());
            sb.append("集");
            sb.append("  ");
        }
        // Here the score is a string. It is skipped when empty or when NumberParser.parseFloat
        // with the 0 argument yields 0. Otherwise the raw string is appended, not the parsed
        // float.
        if (!TextUtils.isEmpty(albumVo.getScore()) && NumberParser.parseFloat(albumVo.getScore(), 0) != 0.0f) {
            sb.append(albumVo.getScore());
        }
        if (sb.length() > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(sb);
        }
    }
}

package com.prisazo.lyhxq.ui.fragment.video;

import com.cyralin.libpm.manager.PlayListManager;
import com.dr.iptv.msg.vo.CommentVo;
import com.dr.iptv.msg.vo.ResVo;
import com.prisazo.commonbusiness.bean.ResTypeBean;

/** The video page (standard or elder mode) hosting VideoDetailsFragment and VideoCommentFragment. */
public interface VideoPageHost {
    PlayListManager getPlayList();
    void showCommentInput(int style, CommentVo commentVo);
    void updateDiscussionCount(int count);
    void loadResType(ResTypeBean typeBean);
    ResTypeBean getResTypeBean();
    void toggleCollect();
    void projectVideo(ResVo vo);
    void downloadVideo(ResVo vo);
    void shareVideo(ResVo vo);
    void playMediaAt(int pos);
}

/*
 * Response to adding a play log, carrying two string identifiers, one for the play-history record
 * and one for the play-log record, both null until set.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.BaseResponse;

public class PlayLogAddResponse extends BaseResponse {
    private String playhisId;
    private String playlogId;

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }
}

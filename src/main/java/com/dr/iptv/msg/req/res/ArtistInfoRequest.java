/*
 * Requests an artist's details by artistCode, optionally with a numeric uid and a stream number,
 * and carries the repository's resource item read at construction.
 */
package com.dr.iptv.msg.req.res;

import com.prisazo.commonbusiness.manager.AppManager;

public class ArtistInfoRequest {

    private String artistCode;
    /**
     * A long that stays 0 when setUid is never called.
     */
    private long uid;
    private String streamNo;
    private String item = AppManager.getInstance().getRepository().getResourceItem();

    public String getArtistCode() {
        return artistCode;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public long getUid() {
        return uid;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

}

/*
 * Holds the stream number and type id for a tag list query, plus the item read from the AppManager
 * repository when the request is built; only streamNo and typeId can be set afterwards.
 */
package com.dr.iptv.msg.req.tag;

import com.prisazo.commonbusiness.manager.AppManager;

public class TagListRequest {
    private String streamNo;
    private String typeId;
    private String item;
    public TagListRequest(){
        this.item= AppManager.getInstance().getRepository().getItem();
    }
    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeId() {
        return typeId;
    }
}

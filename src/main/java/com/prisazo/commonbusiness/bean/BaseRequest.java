/*
 * Base request body that copies project, node code and channel from the app repository when it is
 * built. Item is fixed to a default and the stream number is left null; the setters overwrite any
 * of these per request.
 */
package com.prisazo.commonbusiness.bean;

import com.prisazo.commonbusiness.manager.AppManager;

public class BaseRequest {
    private String streamNo;
    /**
     * Field initializers run on every construction, so the AppManager repository must be ready
     * before any BaseRequest is created. Later repository changes do not reach objects already
     * built.
     */
    private String project = AppManager.getInstance().getRepository().getProject();
    private String nodeCode = AppManager.getInstance().getRepository().getNodeCode();
    private String item = "y9";
    private String channel = AppManager.getInstance().getRepository().getChannel();

    public BaseRequest() {
    }


    public String getChannel() {
        return this.channel;
    }

    public String getItem() {
        return this.item;
    }

    public String getNodeCode() {
        return this.nodeCode;
    }

    public String getProject() {
        return this.project;
    }

    public String getStreamNo() {
        return this.streamNo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }
}

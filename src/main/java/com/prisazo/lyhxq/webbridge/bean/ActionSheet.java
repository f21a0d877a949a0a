/*
 * Serializable model for one action sheet entry: an int resource id, a display title and an
 * optional value string. All three fields are mutable through setters.
 */
package com.prisazo.lyhxq.webbridge.bean;

import java.io.Serializable;

/**
 * Model class of action sheet item
 */
public class ActionSheet implements Serializable {

    private String actionTitle;

    private int resourceId;

    private String actionValue;


    /**
     * actionValue stays null with this constructor.
     */
    public ActionSheet(int resourceId, String actionTitle) {
        this.resourceId = resourceId;
        this.actionTitle = actionTitle;
    }

    /**
     * Same as the two-argument form but also stores a value to carry with the entry.
     */
    public ActionSheet(int resourceId, String actionTitle, String value) {
        this.resourceId = resourceId;
        this.actionTitle = actionTitle;
        this.actionValue = value;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionValue() {
        return actionValue;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}

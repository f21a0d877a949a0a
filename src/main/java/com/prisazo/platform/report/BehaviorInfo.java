/*
 * Mutable record of one user interaction: element type, position and name, page name, action type
 * and value. Each constructor and setter maps null to an empty string, so no field is ever null.
 * equals and hashCode cover all six fields, and clone copies them into a new instance.
 */
package com.prisazo.platform.report;

import java.util.Objects;

/**
 * 功能描述：用户交互行为信息类，记录用户操作元素的详细信息
 */
public class BehaviorInfo {
    private String elementType = "";// 元素类型
    private String elementPosition = "";// 元素位置
    private String elementName = "";// 元素名称
    private String positionName = "";// 页面名称
    private String actionType = "";// 行为类型
    private String actionValue = "";// 行为值

    /**
     * Leaves all six fields at their empty-string initialisers.
     */
    public BehaviorInfo() {
    }

    /**
     * Null arguments become "", so an instance built with null in one position equals one built
     * with "" there.
     */
    public BehaviorInfo(String elementType, String elementPosition, String elementName, String positionName, String actionType, String actionValue) {
        this.elementType = elementType == null ? "" : elementType;
        this.elementPosition = elementPosition == null ? "" : elementPosition;
        this.elementName = elementName == null ? "" : elementName;
        this.positionName = positionName == null ? "" : positionName;
        this.actionType = actionType == null ? "" : actionType;
        this.actionValue = actionValue == null ? "" : actionValue;
    }
    /**
     * Requires the exact same runtime class, so a subclass instance never equals a BehaviorInfo
     * even when all six fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BehaviorInfo that = (BehaviorInfo) o;
        return Objects.equals(elementType, that.elementType) &&
                Objects.equals(elementPosition, that.elementPosition) &&
                Objects.equals(elementName, that.elementName) &&
                Objects.equals(positionName, that.positionName) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(actionValue, that.actionValue);
    }
    /**
     * 深拷贝
     *
     * @return 深拷贝对象
     */
    public BehaviorInfo clone() {
        // Goes through the normalising constructor; because String is immutable, the copy is fully
        // independent.
        return new BehaviorInfo(this.elementType, this.elementPosition, this.elementName, this.positionName, this.actionType, this.actionValue);
    }


    public String getActionType() {
        return actionType;
    }

    public String getActionValue() {
        return actionValue;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementPosition() {
        return elementPosition;
    }

    public String getElementType() {
        return elementType;
    }

    public String getPositionName() {
        return positionName;
    }

    /**
     * Like every setter here, maps null to "" in the same way as the constructor.
     */
    public void setActionType(String actionType) {
        this.actionType = actionType == null ? "" : actionType;
    }
    /**
     * Hashes the same six fields that equals compares, which keeps the two consistent. Because
     * setters change these fields, an instance changed while it is a HashMap key or HashSet member
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(elementType, elementPosition, elementName, positionName, actionType, actionValue);
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue == null ? "" : actionValue;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName == null ? "" : elementName;
    }

    public void setElementPosition(String elementPosition) {
        this.elementPosition = elementPosition == null ? "" : elementPosition;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType == null ? "" : elementType;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName == null ? "" : positionName;
    }

    @Override
    public String toString() {
        return "BehaviorInfo{" +
                "elementType='" + elementType + '\'' +
                ", elementPosition='" + elementPosition + '\'' +
                ", elementName='" + elementName + '\'' +
                ", positionName='" + positionName + '\'' +
                ", actionType='" + actionType + '\'' +
                ", actionValue='" + actionValue + '\'' +
                '}';
    }
}

package com.prisazo.lyhxq.newdata.data;

import com.dr.iptv.msg.vo.PopupVo;

/**
 * 公共弹窗状态变量类
 * 
 * 单例模式，用于存储和管理当前显示的弹窗信息
 * 使用原则：
 * 1. 获取实例：PopupState.getInstance()
 * 2. 获取PopupVo：popupState.getPopup()
 * 3. 获取URL：popupState.getUrl()
 * 4. 更新URL：popupState.setUrl(url)
 * 5. 获取状态：popupState.getStatus()
 * 6. 获取标题：popupState.getTitle()
 * 7. 获取内容：popupState.getContent()
 * 8. 更新标题：popupState.setTitle(title)
 * 9. 更新内容：popupState.setContent(content)
 * 
 */
public class PopupState {
    /**
     * 静态内部类实现单例模式
     */
    private static class InstanceHolder {
        /**
         * The holder class is loaded only on the first getInstance() call, so the instance is
         * created lazily and the JVM's class initialization makes that creation thread-safe
         * without locks.
         */
        private static final PopupState INSTANCE = new PopupState();
    }

    /**
     * 获取单例实例
     */
    public static PopupState getInstance() {
        // Every caller shares this one object; fields have no synchronization, so writes from
        // different threads are not guaranteed to be seen in order.
        return InstanceHolder.INSTANCE;
    }


    /**
     * 标题，初始为null
     */
    private String title;

    /**
     * 内容，初始为空字符串
     */
    private String content = "";

    /**
     * 当前显示的弹窗对象，初始为null
     */
    private PopupVo popup;

    /**
     * 当前显示网页时的URL地址，初始为空字符串
     */
    private String url = "";

    /**
     * 当前弹窗的展示状态，初始为"0"
     */
    private String status = "0";

    /**
     * 私有构造函数，实现单例
     */
    private PopupState() {
    }

    // ==================== Getter方法 ====================

    public String getContent() {
        return content;
    }

    /**
     * May return null after setUrl(null), even though the initial value is an empty string.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Status is held as a string, starting at "0"; setStatus stores any value without checking it.
     */
    public String getStatus() {
        return status;
    }

    public PopupVo getPopup() {
        return popup;
    }

    /**
     * Returns null until setTitle is called, unlike content and url, which start as empty strings.
     */
    public String getTitle() {
        return title;
    }

    // ==================== Setter方法 ====================

    /**
     * 设置内容
     * 
     * @param content 内容字符串
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置URL，用于更新当前显示网页的URL
     * 
     * @param url URL地址，可以为null
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置状态
     * 
     * @param status 状态值
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 设置弹窗对象
     * 
     * @param popup 弹窗对象，可以为null
     */
    public void setPopup(PopupVo popup) {
        this.popup = popup;
    }

    /**
     * 设置标题
     * 
     * @param title 标题字符串
     */
    public void setTitle(String title) {
        this.title = title;
    }

}

/*
 * Model contract whose onDestroy the presenter's destroy calls before clearing its reference.
 */
package com.prisazo.commonbusiness.mvp;

/**
 * Model层的基类
 */
public interface PresenterModel {

    void onDestroy();

}

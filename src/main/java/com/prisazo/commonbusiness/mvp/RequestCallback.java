/*
 * Generic callback receiving either a result of type T or a failure message.
 */
package com.prisazo.commonbusiness.mvp;

/**
 * 数据请求回调
 */
public interface RequestCallback<T> {

    void onSuccess(T data);

    void onFailed(String msg);

}

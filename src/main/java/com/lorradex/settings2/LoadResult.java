/*
 * Pairs an optional AdError with an optional list of messages. The constructor stores both exactly
 * as passed, so either may be null and the list is the caller's own instance.
 */
package com.lorradex.settings2;

import androidx.annotation.Nullable;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.error.AdError;

import java.util.List;

/**
 * 广告加载结果
 */
@AdapterAnnotation(value = {0, 1, 518, 119})
public class LoadResult {

    public AdError error;
    public List<String> messages;

    public LoadResult(AdError error, List<String> messages) {
        this.error = error;
        this.messages = messages;
    }

    /**
     * 获取错误
     *
     * @return 错误，可能为空
     */
    @Nullable
    public AdError getError() {
        return error;
    }

    /**
     * 获取消息
     *
     * @return 加载消息
     */
    @Nullable
    public List<String> getMessages() {
        return messages;
    }
}

/*
 * Implements ILoader with no effect: both load overloads ignore their stream or uri and throw
 * nothing, and getDataSource always returns null.
 */
package com.prisazo.lyhxq.widget.danmu;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.parser.IDataSource;

/**
 * 空弹幕解析器，不解析弹幕数据
 */

public class NullDanmakuParser implements ILoader {
    @Override
    public void load(InputStream stream) throws IllegalDataException {

    }

    @Override
    public IDataSource<?> getDataSource() {
        return null;
    }

    @Override
    public void load(String uri) throws IllegalDataException {

    }
}

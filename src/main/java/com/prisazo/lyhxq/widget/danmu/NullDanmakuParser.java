package com.prisazo.lyhxq.widget.danmu;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;

/**
 * 空弹幕解析器，不解析弹幕数据
 */

public class NullDanmakuParser implements ILoader {
    @Override
    public void load(InputStream stream) throws IllegalDataException {

    }

    /**
     * Returns no data source, so nothing is ever parsed or loaded through this parser.
     */
    @Override
    public master.flame.danmaku.danmaku.parser.b_2<?> getDataSource() {
        return null;
    }

    @Override
    public void load(String uri) throws IllegalDataException {

    }
}

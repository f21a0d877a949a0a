package com.prisazo.lyhxq.widget.danmu;

import java.io.InputStream;

/**
 * 空弹幕解析器，不解析弹幕数据
 */

public class NullDanmakuParser implements w6.a_2 {
    @Override
    public void a(InputStream stream) throws w6.b_2 {

    }

    /**
     * Returns no data source, so nothing is ever parsed or loaded through this parser.
     */
    @Override
    public master.flame.danmaku.danmaku.parser.b_2<?> getDataSource() {
        return null;
    }

    @Override
    public void load(String uri) throws w6.b_2 {

    }
}

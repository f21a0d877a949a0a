package com.prisazo.lyhxq.danmu.parser;

import android.graphics.Color;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Parses a danmaku file in the Bilibili XML form: each {@code <d p="time,type,size,color,...">}
 * element is one danmaku, time in seconds, colour as a decimal RGB value.
 */
public class FileDanmakuParser extends BaseDanmakuParser {

    @Override
    protected IDanmakus parse() {
        Danmakus result = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) {
            return result;
        }
        DanmakuContext context = mContext != null ? mContext : DanmakuContext.create();
        try (InputStream in = (InputStream) mDataSource.data()) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            NodeList nodes = doc.getElementsByTagName("d");
            for (int n = 0; n < nodes.getLength(); n++) {
                Element d = (Element) nodes.item(n);
                String[] values = d.getAttribute("p").split(",");
                if (values.length < 4) {
                    continue;
                }
                BaseDanmaku item = context.mDanmakuFactory.createDanmaku(Integer.parseInt(values[1].trim()));
                if (item == null) {
                    continue;
                }
                item.setTime((long) (Float.parseFloat(values[0]) * 1000));
                item.textSize = Float.parseFloat(values[2]) * (mDispDensity - 0.6f);
                item.textColor = (int) (0xFF000000L | Long.parseLong(values[3].trim()));
                item.textShadowColor = item.textColor <= Color.BLACK ? Color.WHITE : Color.BLACK;
                item.text = d.getTextContent();
                item.index = n;
                item.setTimer(mTimer);
                result.addItem(item);
            }
        } catch (Exception e) {
            // A file that is not well-formed XML gives no danmaku.
        }
        return result;
    }
}

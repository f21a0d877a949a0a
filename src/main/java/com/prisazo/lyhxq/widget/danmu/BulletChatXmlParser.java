/*
 * Turns bullet-chat data into danmaku items by two separate routes. parse() builds a new
 * collection from the list given to setBulletChats, with one right-to-left scrolling item per
 * non-empty message. The SAX-style callbacks build items from d elements and collect them in
 * danmakuContext. startElement creates currentItem from the p attribute, parseCharacters sets its
 * text and, for special items, its motion, and endElement adds it and clears it. These must run in
 * that order for each element, because currentItem is the only state that links them.
 */
package com.prisazo.lyhxq.widget.danmu;

import android.graphics.Color;
import android.text.TextUtils;

import com.dr.iptv.msg.vo.BulletChatVo;

import java.util.List;
import java.util.Locale;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.AlphaValue;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Uses the inherited mContext, mTimer and mDispDensity; parse() returns an empty result when
 * mContext is null, but the element callbacks dereference it directly.
 */
public class BulletChatXmlParser extends BaseDanmakuParser {

    protected float stageWidth;
    protected float stageHeight;
    /**
     * Filled by endElement and returned by getDanmakuContext; it is separate from the collection
     * parse() returns.
     */
    public Danmakus danmakuContext = new Danmakus();
    private static final String TRUE_STRING = "true";
    /**
     * Item for the current d element; while null, that element's text and end tag are ignored.
     */
    public BaseDanmaku currentItem = null;
    public boolean hasPendingItem = false;

    private List<BulletChatVo> bulletChats;

    /**
     * Builds the danmaku from the bullet-chat list: each one scrolls right to left at its play
     * time (seconds, as sent by the app).
     */
    @Override
    protected IDanmakus parse() {
        Danmakus danmakus = new Danmakus();
        if (bulletChats == null || this.mContext == null) {
            return danmakus;
        }
        for (BulletChatVo vo : bulletChats) {
            BaseDanmaku item = this.mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, this.mContext);
            // A null item from the factory or an empty message skips that entry, and the created
            // item is dropped.
            if (item == null || TextUtils.isEmpty(vo.getContent())) {
                continue;
            }
            item.text = vo.getContent();
            // Play time is in seconds and item time in milliseconds, so a play time of 12 becomes
            // 12000.
            item.setTime(vo.getPlayTime() * 1000);
            // Base size 25 is scaled by the display density minus 0.6; at density 2.0 this gives
            // 25 × 1.4 = 35.
            item.textSize = 25f * (mDispDensity - 0.6f);
            item.setTimer(mTimer);
            danmakus.addItem(item);
        }
        return danmakus;
    }


    public Danmakus getDanmakuContext() {
        return this.danmakuContext;
    }

    public void setBulletChats(List<BulletChatVo> bulletChats) {
        this.bulletChats = bulletChats;
    }

    public int itemCounter = 0;

    /**
     * Works on the item created in startElement and takes its text from the character arguments
     * into the item's text field.
     */
    public void parseCharacters(char[] ch, int start, int length) {

        // Each call replaces the text and takes the next itemCounter value, so only the characters
        // from the latest call remain.
        if (this.currentItem != null) {
            currentItem.index = itemCounter++;
            currentItem.text = new String(ch, start, length);
            String content = String.valueOf(currentItem.text).trim();
            // 类型 7 的弹幕内容为 JSON 数组
            if (this.currentItem.getType() == BaseDanmaku.TYPE_SPECIAL && content.startsWith("[") && content.endsWith("]")) {
                JSONArray jsonArray = null;
                String[] params = null;
                // If JSON parsing fails, the stack trace is printed and params can stay null,
                // which drops the item at the check below.
                try {
                    jsonArray = new JSONArray(content);
                    params = new String[jsonArray.length()];
                    for (int ii = 0; ii < params.length; ii++) {
                        params[ii] = jsonArray.getString(ii);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Field 4 is the text, so fewer than five fields or an empty text clears
                // currentItem, and endElement then adds nothing for this element.
                if (params == null || params.length < 5 || TextUtils.isEmpty(params[4])) {
                    this.currentItem = null;
                    return;
                }

                this.currentItem.text = params[4];

                float beginX = Float.parseFloat(params[0]);
                float beginY = Float.parseFloat(params[1]);
                float endX = beginX, endY = beginY;
                String[] alphas = params[2].split("-");
                // Alpha is "begin" or "begin-end", for example "0.2-0.8". Both ends are scaled by
                // AlphaValue.MAX, and a single value gives the same alpha at both ends.
                int alphaBegin = (int) (AlphaValue.MAX * Float.parseFloat(alphas[0]));
                int alphaEnd = alphaBegin;
                if (alphas.length > 1)
                    alphaEnd = (int) (AlphaValue.MAX * Float.parseFloat(alphas[1]));
                // Field 3 is in seconds and becomes milliseconds, so "4.5" gives 4500; it is the
                // item's lifetime and fade time, and also the default move duration.
                long beginTime = (long) (Float.parseFloat(params[3]) * 1000);
                long duration = beginTime;
                float rotateY = 0, rotateZ = 0;

                long delay = 0;
                if (params.length >= 7) {
                    rotateZ = Float.parseFloat(params[5]);
                    rotateY = Float.parseFloat(params[6]);
                }
                // With eleven or more fields, fields 7 and 8 give the end position, field 9 the
                // move duration in whole milliseconds and field 10 a delay truncated from a float;
                // an empty field 9 or 10 keeps its default.
                if (params.length >= 11) {
                    endX = Float.parseFloat(params[7]);
                    endY = Float.parseFloat(params[8]);
                    if (!"".equals(params[9])) {
                        duration = Integer.parseInt(params[9]);
                    }
                    if (!"".equals(params[10])) {
                        delay = (long) Float.parseFloat(params[10]);
                    }
                }

                this.currentItem.duration = new Duration(beginTime);

                this.currentItem.rotationZ = rotateZ;
                this.currentItem.rotationY = rotateY;

                this.mContext.mDanmakuFactory.fillTranslationData(this.currentItem, beginX, beginY, endX,
                        endY, duration, delay, this.stageWidth, this.stageHeight);

                // Alpha changes over the lifetime beginTime, not over the move duration.
                this.mContext.mDanmakuFactory.fillAlphaData(this.currentItem, alphaBegin, alphaEnd, beginTime);

                if (params.length >= 12) {
                    if (!TextUtils.isEmpty(params[11]) && TRUE_STRING.equals(params[11])) {
                        this.currentItem.textShadowColor = 0;
                    }
                }

                // Field 14 is a path: its first character is dropped and the rest is split on L
                // into x,y pairs, so "M10,20L30,40" gives the points (10,20) and (30,40).
                if (params.length >= 15) {
                    if (!"".equals(params[14])) {
                        String linesss = params[14].substring(1);

                        String[] lines = linesss.split("L");
                        if (lines != null && lines.length > 0) {
                            float[][] points = new float[lines.length][2];
                            for (int ii = 0; ii < lines.length; ii++) {
                                String[] points_string = lines[ii].split(",");
                                points[ii][0] = Float.parseFloat(points_string[0]);
                                points[ii][1] = Float.parseFloat(points_string[1]);
                            }
                            this.mContext.mDanmakuFactory.fillLinePathData(this.currentItem, points, this.stageWidth, this.stageHeight);
                        }
                    }
                }
            }
        }
    }

    /**
     * The item is added only if it still has text and a duration set. Any end tag clears
     * currentItem, whether or not the item was added.
     */
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (this.currentItem != null && this.currentItem.text != null) {
            if (this.currentItem.duration != null) {
                String tagName = localName.length() == 0 ? qName : localName;
                if (tagName.equalsIgnoreCase("d")) {
                    this.currentItem.setTimer(mTimer);
                    this.currentItem.flags = mContext.mGlobalFlagValues;
                    // Adding is done under the lock returned by obtainSynchronizer(), so it does not
                    // interleave with other code that synchronizes on that object.
                    synchronized (danmakuContext.obtainSynchronizer()) {
                        danmakuContext.addItem(currentItem);
                    }
                }
            }
            this.currentItem = null;
        }
    }

    /**
     * Only d elements are handled. Their p attribute is comma-separated: field 0 is time in
     * seconds, 1 the type, 2 the text size and 3 a decimal color. So p="12.5,1,25,16777215" gives
     * 12500 ms, type 1, size 25 and color 0xFFFFFFFF.
     */
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String tagName = (localName.length() == 0 ? qName : localName).toLowerCase(Locale.getDefault()).trim();

        if (tagName.equals("d")) {
            // Attributes.getValue returns null when p is absent, and the split then throws
            // NullPointerException.
            String nums = attributes.getValue("p");
            String[] values = nums.split(",");
            if (values.length > 0) {
                long time = (long) (Float.parseFloat(values[0]) * 1000);
                int type = Integer.parseInt(values[1]);
                float textSize = Float.parseFloat(values[2]);
                // The sign-extended mask forces the top byte to 0xFF and the int cast keeps the
                // low 32 bits, so 16777215 becomes 0xFFFFFFFF (white) and 0 becomes 0xFF000000
                // (black).
                int color = (int) ((0xFFFFFFFFFF000000L | Long.parseLong(values[3])) & ~0L);
                // If createDanmaku returns null, the rest of this element and its text are skipped.
                this.currentItem = this.mContext.mDanmakuFactory.createDanmaku(type, this.mContext);
                if (this.currentItem != null) {
                    this.currentItem.setTime(time);
                    this.currentItem.textSize = (textSize * (mDispDensity - 0.6f));
                    this.currentItem.textColor = color;
                    // Because the top byte is forced to 0xFF, only pure black gets a white shadow;
                    // every other color gets black.
                    this.currentItem.textShadowColor = (color <= Color.BLACK) ? Color.WHITE : Color.BLACK;
                }
            }
        }
    }
}

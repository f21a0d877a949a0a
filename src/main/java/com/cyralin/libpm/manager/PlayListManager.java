/*
 * Holds an ordered list of ResVo items and a current position, and works out which index to play
 * next in order, single-loop and random modes. The current item is tracked either as a plain index
 * or as a code. While a code is set, getCurrentPos looks it up in the list on every call, so
 * appending or replacing items can change the result. A positive listSize takes the place of the
 * real list length when wrapping or picking at random, so an index can point past the loaded
 * items, and getItemAt then returns null.
 */
package com.cyralin.libpm.manager;

import android.text.TextUtils;

import com.prisazo.commonbusiness.bean.ResTypeBean;
import com.prisazo.libweb.util.LogUtil;
import com.dr.iptv.msg.vo.ResVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 播放列表管理
 */
public class PlayListManager {
    public static final int MODE_ORDER = 1;// 顺序播放
    public static final int MODE_SINGLE_LOOP = 2;// 单曲循环
    public static final int MODE_RANDOM = 3; // 随机播放

    public static final int DIRECTION_PREV = 1;
    public static final int DIRECTION_NEXT = 2;// 播放下一个

    private String TAG = "PlayListManager";

    /**
     * 播放列表
     */
    private List<ResVo> playList;
    /**
     * 列表大小，大于0时优先于播放列表的实际大小
     */
    private int listSize;
    /**
     * 播放模式
     */
    private int playMode;

    /**
     * Used only while currentCode is null; setCurrentCode sets it to -1 when the code is not in
     * the list yet.
     */
    private int currentPos;
    private String currentCode;

    private ResTypeBean resType;

    public PlayListManager() {
        playList = new ArrayList<>();
        playMode = MODE_ORDER;// 默认是顺序播放
    }

    /**
     * 随机获取一个与当前下标不同的下标
     */
    private int getRandom(int currentPos, int sizeFromFile) {
        // Sizes 0 and 1 give 0 even when 0 is the current index.
        if (sizeFromFile < 2) {
            LogUtil.debug(TAG, "getRandom: size<2，不能获取随机数");
            return 0;
        }
        Random random = new Random();
        int befor = random.nextInt(sizeFromFile);
        if (befor == currentPos) {
            if (currentPos >= sizeFromFile - 1) {
                befor = befor - 1;
            } else {
                befor = befor + 1;
            }
        }
        return befor;
    }

    /**
     * Clears the list in place, so any reference taken from getPlayList also becomes empty; the
     * play mode is kept.
     */
    public void reset() {
        if (playList != null) {
            playList.clear();
        }
        resType = null;
        currentCode = null;
        listSize = 0;
        currentPos = 0;
    }

    /**
     * 设置了当前 code 时按 code 查找下标，否则返回 currentPos
     */
    public int getCurrentPos() {
        if (!TextUtils.isEmpty(currentCode)) {
            return indexOfCode(currentCode);
        }
        return currentPos;
    }

    public int indexOfCode(String code) {
        List<ResVo> playList = getPlayList();
        if (playList == null || TextUtils.isEmpty(code)) {
            return -1;
        }
        for (int i = 0; i < playList.size(); i++) {
            ResVo resVo = playList.get(i);
            if (resVo != null && code.equals(resVo.getCode())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取下一个要播放对象的下标
     * 
     * @param direction
     *            DIRECTION_PREV 或 DIRECTION_NEXT
     * @return 顺序播放时向前到头返回-1，向后到尾返回0
     */
    public int getNextPos(int direction) {
        // In order mode, PREV does not wrap and NEXT wraps. With size 5 and currentPos 4, NEXT
        // gives 0. When an unmatched code leaves the position at -1, NEXT gives 0 and PREV gives
        // -1. Any other direction leaves 0.
        int position = 0;
        // An empty list gives 0 even when listSize is positive.
        if (playList == null || playList.size() <= 0) {
            return position;
        }
        int size = playList.size();
        // 设置了列表大小时以其为准
        int mySize = listSize;
        if (mySize > 0) {
            size = mySize;
        }
        int model = getPlayMode();
        int currentPos = getCurrentPos();
        if (model == MODE_ORDER) {// 普通顺序播放
            if (direction == DIRECTION_PREV) {
                position = currentPos - 1;
                if (position < 0) {
                    position = -1;
                }

            } else if (direction == DIRECTION_NEXT) {
                if (currentPos + 1 > size - 1) {
                    position = 0;
                } else {
                    position = currentPos + 1;
                }
            }
        } else if (model == MODE_SINGLE_LOOP) {// 单曲循环
            // Both directions give the current index, which is -1 while the stored code is not in
            // the list.
            position = currentPos;
        } else if (model == MODE_RANDOM) {// 随机播放
            position = 0;
            // With size 1, random mode stays on 0.
            if (size > 1) {
                position = getRandom(currentPos, size);
            }

        }
        return position;
    }

    /**
     * The bounds check uses the real list, not listSize, so an index from getNextPos beyond the
     * loaded items yields null.
     */
    public ResVo getItemAt(int pos) {
        if (playList != null && playList.size() > pos && pos >= 0) {
            return playList.get(pos);
        }
        return null;
    }

    public int getListSize() {
        // Falls back to the current size of the play list when no list size has been set.
        if (listSize <= 0) {
            if (playList != null) {
                return playList.size();
            }
        }
        return listSize;
    }

    public String getResTypeType() {
        if (this.resType != null) {
            return resType.getType();
        }
        return null;
    }

    public String getResTypeValue() {
        if (this.resType != null) {
            return resType.getValue();
        }
        return null;
    }

    /**
     * Compares with the item at getCurrentPos; false when the code is empty or there is no current
     * item.
     */
    public boolean isCurrentCode(String code) {
        ResVo resVo = getCurrentResVo();
        return resVo != null && !TextUtils.isEmpty(code) && code.equals(resVo.getCode());
    }

    /**
     * Clearing currentCode makes this index the value getCurrentPos returns.
     */
    public void setCurrentPos(int currentPos) {
        LogUtil.debug(TAG, "setCurrentPos: " + currentPos);
        this.currentPos = currentPos;
        currentCode = null;
    }

    /**
     * A code found in the list is stored only as its index. An unknown non-empty code is kept with
     * currentPos -1, so it resolves once matching items are set or appended.
     */
    public void setCurrentCode(String code) {
        int indexOf = indexOfCode(code);
        if (indexOf >= 0) {
            setCurrentPos(indexOf);
        } else {
            if (!TextUtils.isEmpty(code)) {
                this.currentCode = code;
                this.currentPos = -1;
            } else {
                this.currentPos = 0;
            }
        }
    }

    /**
     * Copies the elements into the existing list rather than keeping the caller's list, so later
     * changes to the argument do not affect playback. Position and listSize stay as they were.
     */
    public void setPlayList(List<ResVo> list) {
        playList.clear();
        if (list != null) {
            playList.addAll(list);
        }
    }

    /**
     * Out-of-range values such as 0 or 4 fall back to MODE_ORDER.
     */
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        if (playMode < MODE_ORDER || playMode > MODE_RANDOM) {// 播放模式异常，设置到默认模式
            this.playMode = MODE_ORDER;
        }
    }

    public void appendList(List<ResVo> list) {
        if (list == null) {
            return;
        }
        playList.addAll(list);
    }

    public ResVo getCurrentResVo() {
        return getItemAt(getCurrentPos());
    }

    public List<ResVo> getPlayList() {
        return playList;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setResType(ResTypeBean type) {
        this.resType = type;
    }

    public void setListSize(int size) {
        this.listSize = size;
    }

}

/*
 * Same layout as GetPlayUrlResponse minus the auth string and video id, plus a dayTimes count; all
 * accessors are plain pass-throughs.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;

public class PlayResResponse extends BaseResponse {
    private PlayUrls playUrls;
    private PlayPaintResVo playpaint;//播放记录
    private PlayResVo    playres;//子节点
    /**
     * Primitive int, so an unset value reads as 0 rather than null, and nothing here limits its
     * range.
     */
    private int dayTimes;
	public int getDayTimes() {
		return dayTimes;
	}
	public PlayUrls getPlayUrls() {
		return playUrls;
	}
	public PlayPaintResVo getPlaypaint() {
		return playpaint;
	}
	public PlayResVo getPlayres() {
		return playres;
	}
	public void setDayTimes(int dayTimes) {
		this.dayTimes = dayTimes;
	}
	public void setPlayUrls(PlayUrls playUrls) {
		this.playUrls = playUrls;
	}
	public void setPlaypaint(PlayPaintResVo playpaint) {
		this.playpaint = playpaint;
	}
	public void setPlayres(PlayResVo playres) {
		this.playres = playres;
	}
}

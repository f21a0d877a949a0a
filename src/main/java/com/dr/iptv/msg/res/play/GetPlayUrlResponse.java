/*
 * Carries a play lookup result on top of BaseResponse: an auth string, the URL set, a playpaint
 * record, a playres node and a video id, each behind a plain getter and setter with no checks.
 * Reference fields stay null until set, so callers must null-check before use.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.BaseResponse;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;

public class GetPlayUrlResponse extends BaseResponse {
	private String playAuth;
    private PlayUrls playUrls;
    private PlayPaintResVo playpaint;//播放记录
    private PlayResVo    playres;//子节点
    private String videoId;
	public String getPlayAuth() {
		return playAuth;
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
	public String getVideoId() {
		return videoId;
	}
	public void setPlayAuth(String playAuth) {
		this.playAuth = playAuth;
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
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
}

/*
 * Carries the play details of one media item: name, artist name, code, play duration, free flag
 * and an optional total page count, all held with plain getters and setters.
 */
package com.dr.iptv.msg.vo;

public class PlayPageResVo {
	/**
	 * 媒资名（绘画作品。。。）
	 */
	private String name;
	/**
	 * 作品人
	 */
	private String artistName;
	/**
	 * 还需要传递
	 * 绘画作品资源id ，torderPaintCode
	 */
	private String code;
	/**
	 * 播放时长
	 */
	private long time;
	/**
	 * 是否免费
	 */
	private int freeFlag;
	/**
	 * 绘本播放页有设置这个字段
	 */
	private Integer totalPageNum;

	public String getArtistName() {
		return artistName;
	}

	public String getCode() {
		return code;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	/**
	 * Boxed Integer, so it returns null when never set, unlike the primitive fields that start at
	 * zero; unboxing a null result throws NullPointerException.
	 */
	public Integer getTotalPageNum() {
		return totalPageNum;
	}

	public void setArtistName(String artistName) {
		this.artistName = artistName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setFreeFlag(int freeFlag) {
		this.freeFlag = freeFlag;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTotalPageNum(Integer totalPageNum) {
		this.totalPageNum = totalPageNum;
	}
}

/*
 * Carries the play data of one painting work: its name, code, pricing code, image, artist, play
 * duration, free flag and a list of PageBean pages. All members are plain getters and setters with
 * no checks, so pages and the strings stay null until set.
 */
package com.dr.iptv.msg.vo;

import com.dr.iptv.util.PageBean;

import java.util.List;

public class PlayPaintResVo {

	/**
	 * 媒资名（绘画作品。。。）
	 */
	private String name;
	/**
	 * 还需要传递
	 * 绘画作品资源id
	 */
	private String code;
	private List<PageBean> pages;
	/**
	 * 播放时长
	 */
	private long time;

	/**
	 * 是否免费
	 */
	private int freeFlag;
	private String pfCode;
	private String imgUrl;
	/**
	 * Declared as Object, so any value can be stored and callers must check its runtime class
	 * before casting.
	 */
	private Object type;
	private String artistCode;
	private String artistName;

	public String getArtistCode() {
		return artistCode;
	}

	public String getArtistName() {
		return artistName;
	}

	public String getCode() {
		return code;
	}

	public int getFreeFlag() {
		return freeFlag;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getName() {
		return name;
	}

	public List<PageBean> getPages() {
		return pages;
	}

	public String getPfCode() {
		return pfCode;
	}

	public long getTime() {
		return time;
	}

	public Object getType() {
		return type;
	}

	public void setArtistCode(String artistCode) {
		this.artistCode = artistCode;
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

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Keeps the given list reference; later changes to that list are visible through getPages.
	 */
	public void setPages(List<PageBean> pages) {
		this.pages = pages;
	}

	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setType(Object type) {
		this.type = type;
	}
}

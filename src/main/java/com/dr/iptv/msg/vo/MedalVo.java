package com.dr.iptv.msg.vo;

import android.text.TextUtils;

/**
 * 勋章数据
 */

public class MedalVo {
	
	private String actImgPath;
	private String creatTime;
	private Boolean has;
	private String inAcImgPath;
	private String inactImgPath;
	private String mark;
	private String name;

	/**
	 * has is a Boolean, and a null value is treated as not earned. When not earned
	 * there is no fallback to the earned image. When earned, only actImgPath is used and an empty
	 * one gives null.
	 */
	public String getImg() {
		if(Boolean.TRUE.equals(has)) {
			if (!TextUtils.isEmpty(actImgPath)) {
				return actImgPath;
			} 
			return null;
		}else {
			if (!TextUtils.isEmpty(inactImgPath)) {
				return inactImgPath;
			} 
			// May return null or an empty string if both inactive paths are unset.
			return inAcImgPath;
		}
	}
	
	/**
	 * Prefers inactImgPath. It falls back to the inAcImgPath field only when inactImgPath is null
	 * or empty.
	 */
	public String getInAcImgPath() {
		if (!TextUtils.isEmpty(inactImgPath)) {
			return inactImgPath;
		} 
		return inAcImgPath;
	}
	
	public String getActImgPath() {
		return actImgPath;
	}
	public String getCreatTime() {
		return creatTime;
	}
	public Boolean getHas() {
		return has;
	}
	public String getMark() {
		return mark;
	}
	public String getName() {
		return name;
	}
	public void setActImgPath(String actImgPath) {
		this.actImgPath = actImgPath;
	}
	public void setCreatTime(String creatTime) {
		this.creatTime = creatTime;
	}
	public void setHas(Boolean has) {
		this.has = has;
	}
	public void setInAcImgPath(String inAcImgPath) {
		this.inAcImgPath = inAcImgPath;
	}
	public void setInactImgPath(String inactImgPath) {
		this.inactImgPath = inactImgPath;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}

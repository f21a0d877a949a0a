/*
 * Holds a file's MD5 string and size together with its download and copy-progress state.
 */
package com.dr.iptv.msg.vo;

public class FileMD5Tos {
	private String md5;
	/**
	 * Kept as a String; nothing here parses or validates it as a number.
	 */
	private String fileSize;
	/** 是否已经下载 */
	private boolean downFlag;
	/** 复制过去的进度 */
	private float copyProgress;
	
	public float getCopyProgress() {
		return copyProgress;
	}
	public String getFileSize() {
		return fileSize;
	}
	public String getMd5() {
		return md5;
	}
	public boolean isDownFlag() {
		return downFlag;
	}
	public void setCopyProgress(float copyProgress) {
		this.copyProgress = copyProgress;
	}
	public void setDownFlag(boolean downFlag) {
		this.downFlag = downFlag;
	}
	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}
	public void setMd5(String md5) {
		this.md5 = md5;
	}
	
}

/*
 * Holds what a player needs for one item: play URL, lyric text, media type, code, billing code,
 * durations, head and tail times, frame size, download flag and an Extension with work details.
 * Getters and setters only store and return values without checks. toString builds one line of
 * text from every field, appending extension by string concatenation, which prints null when it is
 * unset.
 */
package com.dr.iptv.msg.vo;

public class PlayResVo {

	/**
	 *   播放内容
	 */
	private String playurl;
	private String lrc;
	/**
	 * 当前播放实际值
	 */
	private int allTime;
	/**
	 * 媒介类型
	 */
	private int mediaType;
	/**
	 * 单片code ，多片id
	 */
	private String code;
	/**
	 * 计费code
	 */
	private String pfCode;
	/**
	 * 播放时长
	 */
	private long time;
	private int height;
	/**
	 * headTime and tailTime are ints with no unit stated here, while time is a long; nothing in
	 * this class relates them to allTime or time.
	 */
	private int headTime;
	private int tailTime;
	/**
	 * 是否可以缓存下载，暂时只控多片
	 */
	private int downFlag;
	/**
	 * 作品扩展信息
	 */
	private Extension extension;
	/**
	 * width and height stay 0 until set; nothing here checks them.
	 */
	private int width;

	public int getAllTime() {
		return allTime;
	}

	public String getCode() {
		return code;
	}

	public int getDownFlag() {
		return downFlag;
	}

	public Extension getExtension() {
		return extension;
	}

	public int getHeadTime() {
		return headTime;
	}

	public int getHeight() {
		return height;
	}

	public String getLrc() {
		return lrc;
	}

	public int getMediaType() {
		return mediaType;
	}

	public String getPfCode() {
		return pfCode;
	}

	public String getPlayurl() {
		return playurl;
	}

	public int getTailTime() {
		return tailTime;
	}

	public long getTime() {
		return time;
	}

	public int getWidth() {
		return width;
	}

	public void setAllTime(int allTime) {
		this.allTime = allTime;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDownFlag(int downFlag) {
		this.downFlag = downFlag;
	}

	public void setExtension(Extension extension) {
		this.extension = extension;
	}

	public void setHeadTime(int headTime) {
		this.headTime = headTime;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLrc(String lrc) {
		this.lrc = lrc;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setPfCode(String pfCode) {
		this.pfCode = pfCode;
	}

	public void setPlayurl(String playurl) {
		this.playurl = playurl;
	}

	public void setTailTime(int tailTime) {
		this.tailTime = tailTime;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Field order here differs from declaration order; string values are wrapped in single quotes
	 * and numbers are not, so a null string shows inside quotes, e.g. playurl='null'.
	 */
	@Override
	public String toString() {
		return "PlayResVo{" +
				"code='" + code + '\'' +
				", mediaType=" + mediaType +
				", playurl='" + playurl + '\'' +
				", lrc='" + lrc + '\'' +
				", allTime=" + allTime +
				", pfCode='" + pfCode + '\'' +
				", time=" + time +
				", headTime=" + headTime +
				", tailTime=" + tailTime +
				", extension=" + extension +
				", downFlag=" + downFlag +
				", width=" + width +
				", height=" + height +
				'}';
	}
}

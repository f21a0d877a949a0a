package com.dr.iptv.msg.vo;

/**
 * Holds one address per quality level; any of them may be null.
 */
public class PlayUrls {

	private String sk;
	private String sd;
	private String hd;

	public String getHd() {
		return hd;
	}

	public String getSd() {
		return sd;
	}

	public String getSk() {
		return sk;
	}

	public void setHd(String hd) {
		this.hd = hd;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setSk(String sk) {
		this.sk = sk;
	}
}

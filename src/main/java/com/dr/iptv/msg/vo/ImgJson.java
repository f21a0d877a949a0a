package com.dr.iptv.msg.vo;

/**
 * Holds up to five image path strings keyed by size or aspect name. The fields are public and also
 * have accessors, so code can write them directly without going through the setters; any of them
 * may be null.
 */
public class ImgJson {
	
	public String sd;
	public String hd;
	public String wh34;
	public String wh11;
	public String wh169;

	
	public String getHd() {
		return hd;
	}

	public String getSd() {
		return sd;
	}

	public String getWh11() {
		return wh11;
	}

	public String getWh169() {
		return wh169;
	}

	public String getWh34() {
		return wh34;
	}

	public void setHd(String hd) {
		this.hd = hd;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public void setWh11(String wh11) {
		this.wh11 = wh11;
	}
	
	public void setWh169(String wh169) {
		this.wh169 = wh169;
	}
	
	public void setWh34(String wh34) {
		this.wh34 = wh34;
	}
	
}

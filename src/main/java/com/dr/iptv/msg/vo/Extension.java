/*
 * Wraps a single ExtJson under the accompaniment field; it is null until the setter is called.
 */
package com.dr.iptv.msg.vo;

public class Extension {

	private ExtJson accompaniment;

	public ExtJson getAccompaniment() {
		return accompaniment;
	}

	public void setAccompaniment(ExtJson accompaniment) {
		this.accompaniment = accompaniment;
	}
	
}

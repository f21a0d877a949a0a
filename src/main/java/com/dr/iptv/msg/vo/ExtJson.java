/*
 * Holds one entry as three strings: a key description, a value and a value description. Each is
 * set and read only through its accessor pair, with no checks.
 */
package com.dr.iptv.msg.vo;

public class ExtJson {

	private String keyDesc;
	private String value;
	private String valueDesc;

	public String getKeyDesc() {
		return keyDesc;
	}

	public String getValue() {
		return value;
	}

	public String getValueDesc() {
		return valueDesc;
	}

	public void setKeyDesc(String keyDesc) {
		this.keyDesc = keyDesc;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setValueDesc(String valueDesc) {
		this.valueDesc = valueDesc;
	}

}

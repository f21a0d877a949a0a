/*
 * Holds a member's status with an id, an order number, a project and a valid date. The date is
 * kept as a String and order as a nullable Integer; neither is parsed or checked.
 */
package com.dr.iptv.msg.vo;

public class MemberStatus {
	private String memberId;
	private Integer order;
	private String project;
	private String validDate;
	public String getMemberId() {
		return memberId;
	}
	public Integer getOrder() {
		return order;
	}
	public String getProject() {
		return project;
	}
	public String getValidDate() {
		return validDate;
	}
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
	public void setOrder(Integer order) {
		this.order = order;
	}
	public void setProject(String project) {
		this.project = project;
	}
	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}
	
	
}

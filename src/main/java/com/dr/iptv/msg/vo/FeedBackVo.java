/*
 * Holds one feedback problem with an id, a checked state and a flag. Only the problem text is
 * passed to the constructor.
 */
package com.dr.iptv.msg.vo;

public class FeedBackVo {

	private String problem;
	private int problemId;
	private boolean isCheck;
	private int flag;

	/**
	 * problemId, isCheck and flag keep their defaults of 0, false and 0 until their setters are
	 * called.
	 */
	public FeedBackVo(String problem) {
		this.problem = problem;
	}

	public int getFlag() {
		return flag;
	}

	public String getProblem() {
		return problem;
	}

	public int getProblemId() {
		return problemId;
	}

	public boolean isCheck() {
		return isCheck;
	}

	/**
	 * The boolean field isCheck is exposed through isCheck and setCheck, which are bean-style
	 * names for it.
	 */
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public void setProblem(String problem) {
		this.problem = problem;
	}

	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}
}

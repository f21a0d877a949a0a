/*
 * Pagination holder. The three-argument constructor takes the current page, the total record count
 * and the page size, and derives the page count, first and last pages, previous and next pages,
 * and the row offset for a SQL limit. addBean collects items and raises totalCount but never
 * reruns that derivation. Setters likewise store values without recomputing anything, so derived
 * fields stay as the constructor left them. artList and resList are only stored and returned.
 */
package com.dr.iptv.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页bean
 */
public class PageBean<T> {
	private List<T> dataList;
	private int cur;// 当前页
	private int start;// sql查询起始值：limit 0,1;
	private int totalPage;// 总页数

	private int totalCount;// 总记录数
	private int pageSize;// 每页显示几条数据？

	private int first;// 首页
	private int last;// 末页
	private int pre;// 上一页
	private int next;// 下一页

	private List<T> artList;

	private List<T> resList;

	public List<T> getResList() {
		return resList;
	}

	public void setResList(List<T> resList) {
		this.resList = resList;
	}

	public List<T> getArtList() {
		return artList;
	}

	public void setArtList(List<T> artList) {
		this.artList = artList;
	}

	/**
	 * 无参构造函数
	 */
	public PageBean() {
	}

	// 操作查询结果
	private void init() {
		// Example: totalCount 25 and pageSize 10 give totalPage (24)/10+1 = 3, which is a ceiling
		// division. A cur of 5 is clamped to 3, pre becomes 2, next stays clamped at 3, and start
		// becomes (3-1)*10 = 20. A pageSize of 0 with a positive count throws ArithmeticException.
		if (totalCount > 0) {
			// 总页数
			this.totalPage = (totalCount - 1) / pageSize + 1;
			this.first = 1;
			this.last = this.totalPage;

			// 当前页
			if (this.cur < 1) {
				this.cur = 1;
			}
			if (this.cur > this.totalPage) {
				this.cur = this.totalPage;
			}

			// 前一页
			this.pre = this.cur - 1;
			if (this.pre < 1) {
				this.pre = 1;
			}

			// 后一页
			this.next = this.cur + 1;
			if (this.next > this.totalPage) {
				this.next = this.totalPage;
			}

			// sql查询起始值：需要显示的数据的第一条
			this.start = (this.cur - 1) * this.pageSize;
		} else {
			// A zero or negative count yields one empty page. first, last, pre, next and start
			// keep their earlier values, which are 0 after construction, so hasMore returns false.
			this.cur = 1;
			this.totalPage = 1;
		}
	}

	// 封装bean
	public void addBean(T bean) {
		// Null beans are ignored and change neither the list nor the count.
		if (bean != null) {
			if (dataList == null) {
				dataList = new ArrayList<T>();
			}
			dataList.add(bean);
			totalCount = totalCount + 1;
			// last is set to the number of collected beans, which is an item count, not a page
			// number.
			last = dataList.size();
		}
	}

	/**
	 * 带参构造函数
	 * 
	 * @param cur
	 * @param totalCount
	 * @param pageSize
	 */
	public PageBean(int cur, int totalCount, int pageSize) {
		// init must run after cur, totalCount and pageSize are all assigned, because each derived
		// field depends on them.
		super();
		this.cur = cur;
		this.totalCount = totalCount;
		this.pageSize = pageSize;
		init();
	}

	public List<T> getDataList() {
		return dataList;
	}

	public int getCur() {
		return cur;
	}

	public int getStart() {
		return start;

	}

	public int getTotalPage() {
		return totalPage;

	}

	public int getTotalCount() {
		return totalCount;

	}

	public int getPageSize() {
		return pageSize;

	}

	public int getFirst() {
		return first;
	}

	public int getLast() {
		return last;
	}

	public int getPre() {
		return pre;
	}

	public int getNext() {
		return next;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public void setLast(int last) {
		this.last = last;
	}

	public void setPre(int pre) {
		this.pre = pre;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	/**
	 * 是否有下一页
	 * 
	 * @return
	 */
	public boolean hasMore() {
		// This is false on the last page and whenever the count was zero, because totalPage is
		// then 1 and cur is 1.
		return this.cur < this.totalPage;
	}


	/**
	 * 判断是否为第一页
	 * 
	 * @return
	 */
	public boolean isFirst() {
		return this.cur == 1;
	}


}

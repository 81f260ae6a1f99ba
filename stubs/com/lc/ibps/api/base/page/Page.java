/* Stand-in for the platform's Page; not this module's code. */
package com.lc.ibps.api.base.page;

/**
 * A page of rows: its number, from 1, and its size.
 */
public class Page {
	private final int pageNo;
	private final int pageSize;

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}
}

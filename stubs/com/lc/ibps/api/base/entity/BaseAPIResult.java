/* Stand-in for the platform's BaseAPIResult; not this module's code. */
package com.lc.ibps.api.base.entity;

public class BaseAPIResult {
	private String statusCode;
	private String msg;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}

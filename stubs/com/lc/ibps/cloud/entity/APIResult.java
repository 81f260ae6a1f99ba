/* Stand-in for the platform's APIResult; not this module's code. */
package com.lc.ibps.cloud.entity;

/**
 * The answer of a remote service: success with its data, or failure with a cause.
 */
public class APIResult<T> {
	private final boolean success;
	private final T data;
	private final String cause;

	public APIResult(boolean success, T data, String cause) {
		this.success = success;
		this.data = data;
		this.cause = cause;
	}

	public boolean isSuccess() {
		return success;
	}

	public boolean isFailed() {
		return !success;
	}

	public T getData() {
		return data;
	}

	public String getCause() {
		return cause;
	}
}

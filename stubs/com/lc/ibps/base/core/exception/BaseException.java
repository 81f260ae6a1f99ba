/* Stand-in for the platform's BaseException; not this module's code. */
package com.lc.ibps.base.core.exception;

public class BaseException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}
}

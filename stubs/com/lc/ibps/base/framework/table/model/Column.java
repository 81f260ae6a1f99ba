/* Stand-in for the platform's Column; not this module's code. */
package com.lc.ibps.base.framework.table.model;

public interface Column {
	/**
	 * The entity property.
	 */
	String getName();

	String getComment();
}

/* Stand-in for the platform's UniquePropertyValidation; not this module's code. */
package com.lc.ibps.base.framework.validation.impl;

import com.lc.ibps.base.framework.table.model.Column;

/**
 * The columns of an entity whose values must be unique.
 */
public class UniquePropertyValidation {
	private final Column[] columns;

	public UniquePropertyValidation(Class<?> domainClass, Column[] columns) {
		this.columns = columns;
	}

	public Column[] getColumns() {
		return columns;
	}
}

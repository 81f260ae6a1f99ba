/* Stand-in for the platform's DefaultColumn; not this module's code. */
package com.lc.ibps.base.db.table.model;

import com.lc.ibps.base.framework.table.model.Column;

/**
 * A property, its table column and its display name.
 */
public class DefaultColumn implements Column {
	private final String name;
	private final String comment;

	public DefaultColumn(String name, String fieldName, String comment) {
		this.name = name;
		this.comment = comment;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getComment() {
		return comment;
	}
}

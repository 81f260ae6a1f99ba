/* Stand-in for the platform's IDao; not this module's code. */
package com.lc.ibps.base.framework.persistence.dao;

import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;

/**
 * Writes of one entity type.
 */
public interface IDao<PK, P> {
	void create(P po);

	void update(P po);

	@SuppressWarnings("unchecked")
	void deleteByIds(PK... ids);

	/**
	 * The unique-property check run on create and update once it has a validation.
	 */
	UniquePropertyValidator uniquePropertyValidator();
}

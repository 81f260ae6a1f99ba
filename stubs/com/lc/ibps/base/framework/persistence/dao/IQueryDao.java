/* Stand-in for the platform's IQueryDao; not this module's code. */
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;

/**
 * Reads of one entity type; a key names a statement.
 */
public interface IQueryDao<PK, P> {
	P get(PK id);

	P getByKey(String sqlKey);

	P getByKey(String sqlKey, Object params);

	List<P> findByKey(String sqlKey, Object params);
}

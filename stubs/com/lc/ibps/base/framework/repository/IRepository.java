/* Stand-in for the platform's IRepository; not this module's code. */
package com.lc.ibps.base.framework.repository;

/**
 * Reads of one entity, and new domain objects for it.
 */
public interface IRepository<PK, P, D> {
	P get(PK id);

	D newInstance();

	D newInstance(P po);

	/**
	 * Until removeSkipCache, this thread's reads go to the database.
	 */
	void setSkipCache();

	void removeSkipCache();

	/**
	 * Until removeForUpdate, this thread's reads go to the database.
	 */
	void setForUpdate();

	void removeForUpdate();
}

/* Stand-in for the platform's AbstractRepository; not this module's code. */
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.db.ddd.dao.ParamsBuilder;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.utils.J2CacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Reads through the query DAO, and through the J2Cache region named by getInternalCacheName()
 * unless that is null or this thread skips the cache.
 */
public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {
	private final ThreadLocal<Boolean> skipCache = new ThreadLocal<Boolean>();
	private final ThreadLocal<Boolean> forUpdate = new ThreadLocal<Boolean>();

	protected abstract Class<P> getPoClass();

	protected abstract IQueryDao<PK, P> getQueryDao();

	public String getInternalCacheName() {
		return null;
	}

	/**
	 * Called with each po that get loads.
	 */
	public void getInternal(P po) {
	}

	public ParamsBuilder b() {
		return new ParamsBuilder();
	}

	private boolean cached() {
		return getInternalCacheName() != null && skipCache.get() == null && forUpdate.get() == null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public P get(PK id) {
		P po = cached() ? (P) J2CacheUtil.getChannel().get(getInternalCacheName(), id.toString(), key -> getQueryDao().get(id)).getValue() : getQueryDao().get(id);
		if (po != null) {
			getInternal(po);
		}
		return po;
	}

	/**
	 * Runs sqlKey for whole rows when the cache is not used, else sqlKeyId for the ids and get for
	 * each id.
	 */
	@SuppressWarnings("unchecked")
	public List<P> findByKey(String sqlKey, String sqlKeyId, Map<String, Object> params) {
		if (!cached()) {
			return getQueryDao().findByKey(sqlKey, params);
		}
		List<PK> ids = new ArrayList<PK>();
		for (P po : getQueryDao().findByKey(sqlKeyId, params)) {
			ids.add((PK) new BeanWrapperImpl(po).getPropertyValue("id"));
		}
		return findByIds(ids);
	}

	public List<P> findByIds(List<PK> ids) {
		List<P> list = new ArrayList<P>();
		for (PK id : ids) {
			P po = get(id);
			if (po != null) {
				list.add(po);
			}
		}
		return list;
	}

	@Override
	public void setSkipCache() {
		skipCache.set(Boolean.TRUE);
	}

	@Override
	public void removeSkipCache() {
		skipCache.remove();
	}

	@Override
	public void setForUpdate() {
		forUpdate.set(Boolean.TRUE);
	}

	@Override
	public void removeForUpdate() {
		forUpdate.remove();
	}
}

/* Stand-in for the platform's AbstractDomain; not this module's code. */
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.id.UniqueIdUtil;
import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.utils.J2CacheUtil;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;

/**
 * Writes of one entity through its DAO. Writes call init() first; updates and deletes drop the
 * stale entry from the cache region named by getInternalCacheName().
 */
public abstract class AbstractDomain<PK, P> {
	private P data;

	protected abstract void init();

	protected abstract IDao<PK, P> getInternalDao();

	protected abstract IQueryDao<PK, P> getInternalQueryDao();

	public String getInternalCacheName() {
		return null;
	}

	public IDao<PK, P> getDao() {
		return getInternalDao();
	}

	public P getData() {
		return data;
	}

	public void setData(P data) {
		this.data = data;
	}

	/**
	 * A po with an empty id gets a new one.
	 */
	public void create(P po) {
		init();
		BeanWrapper wrapper = new BeanWrapperImpl(po);
		if (wrapper.isWritableProperty("id") && BeanUtils.isEmpty(wrapper.getPropertyValue("id"))) {
			wrapper.setPropertyValue("id", UniqueIdUtil.getId());
		}
		getDao().create(po);
	}

	public void update() {
		update(getData());
	}

	public void update(P po) {
		init();
		getDao().update(po);
		evict(new BeanWrapperImpl(po).getPropertyValue("id"));
	}

	@SuppressWarnings("unchecked")
	public void deleteByIds(PK... ids) {
		getDao().deleteByIds(ids);
		for (PK id : ids) {
			evict(id);
		}
	}

	private void evict(Object id) {
		if (getInternalCacheName() != null && id != null) {
			J2CacheUtil.getChannel().evict(getInternalCacheName(), id.toString());
		}
	}
}

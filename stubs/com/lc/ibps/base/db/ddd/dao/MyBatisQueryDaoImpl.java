/* Stand-in for the platform's MyBatisQueryDaoImpl; not this module's code. */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.api.base.query.QueryFilter;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;

/**
 * Reads through the statements of the namespace; get reads the statement "get".
 */
public abstract class MyBatisQueryDaoImpl<PK, P> implements IQueryDao<PK, P> {
	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	public ParamsBuilder b() {
		return new ParamsBuilder();
	}

	@Override
	public P get(PK id) {
		return getByKey("get", id);
	}

	@Override
	public P getByKey(String sqlKey) {
		return getByKey(sqlKey, null);
	}

	@Override
	public P getByKey(String sqlKey, Object params) {
		return sqlSessionTemplate.selectOne(getNamespace() + "." + sqlKey, params);
	}

	@Override
	public List<P> findByKey(String sqlKey, Object params) {
		return sqlSessionTemplate.selectList(getNamespace() + "." + sqlKey, params);
	}

	/**
	 * Only the rows of the given page; a null page gives every row.
	 */
	public List<P> findByKey(String sqlKey, Object params, Page page) {
		RowBounds rowBounds = page == null ? RowBounds.DEFAULT : new RowBounds((page.getPageNo() - 1) * page.getPageSize(), page.getPageSize());
		return sqlSessionTemplate.selectList(getNamespace() + "." + sqlKey, params, rowBounds);
	}

	public List<P> queryByQueryFilter(String sqlKey, QueryFilter queryFilter) {
		return findByKey(sqlKey, queryFilter.getParams(), queryFilter.getPage());
	}
}

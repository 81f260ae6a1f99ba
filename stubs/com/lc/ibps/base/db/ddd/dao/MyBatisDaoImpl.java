/* Stand-in for the platform's MyBatisDaoImpl; not this module's code. */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;
import com.lc.ibps.base.framework.validation.impl.UniquePropertyValidator;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * Writes through the statements create, update and delete of the namespace.
 */
public abstract class MyBatisDaoImpl<PK, P> implements IDao<PK, P> {
	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;
	private final UniquePropertyValidator uniquePropertyValidator = new UniquePropertyValidator();

	public abstract String getNamespace();

	public ParamsBuilder b() {
		return new ParamsBuilder();
	}

	@Override
	public void create(P po) {
		uniquePropertyValidator.validate(po, true);
		sqlSessionTemplate.insert(getNamespace() + ".create", po);
	}

	@Override
	public void update(P po) {
		uniquePropertyValidator.validate(po, false);
		sqlSessionTemplate.update(getNamespace() + ".update", po);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void deleteByIds(PK... ids) {
		for (PK id : ids) {
			sqlSessionTemplate.delete(getNamespace() + ".delete", id);
		}
	}

	public void deleteByKey(String sqlKey, Object params) {
		sqlSessionTemplate.delete(getNamespace() + "." + sqlKey, params);
	}

	public void updateByKey(String sqlKey, Object params) {
		sqlSessionTemplate.update(getNamespace() + "." + sqlKey, params);
	}

	@Override
	public UniquePropertyValidator uniquePropertyValidator() {
		return uniquePropertyValidator;
	}
}

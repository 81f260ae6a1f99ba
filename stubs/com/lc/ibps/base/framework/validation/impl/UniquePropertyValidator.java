/* Stand-in for the platform's UniquePropertyValidator; not this module's code. */
package com.lc.ibps.base.framework.validation.impl;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.framework.repository.IRepository;
import com.lc.ibps.base.framework.table.model.Column;

import java.util.Objects;
import java.util.function.Function;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Refuses a po whose unique columns are already taken, as the existence functions judge.
 */
public class UniquePropertyValidator {
	private UniquePropertyValidation validation;
	@SuppressWarnings("rawtypes")
	private IRepository repository;
	private Function<Object, Boolean> existInDBExecutionForInsert;
	private Function<Object, Boolean> existInDBExecutionForUpdate;

	public void setValidation(UniquePropertyValidation validation) {
		this.validation = validation;
	}

	public void setRepository(IRepository<?, ?, ?> repository) {
		this.repository = repository;
	}

	public void setExistInDBExecutionForInsert(Function<Object, Boolean> existInDBExecutionForInsert) {
		this.existInDBExecutionForInsert = existInDBExecutionForInsert;
	}

	public void setExistInDBExecutionForUpdate(Function<Object, Boolean> existInDBExecutionForUpdate) {
		this.existInDBExecutionForUpdate = existInDBExecutionForUpdate;
	}

	/**
	 * On update the stored row is read past the cache, and the check runs only when a unique
	 * column's value changed.
	 */
	public void validate(Object po, boolean insert) {
		if (validation == null) {
			return;
		}
		BeanWrapperImpl wrapper = new BeanWrapperImpl(po);
		StringBuilder comments = new StringBuilder();
		boolean changed = insert;
		Object stored = null;
		if (!insert) {
			repository.setSkipCache();
			try {
				stored = repository.get(wrapper.getPropertyValue("id"));
			} finally {
				repository.removeSkipCache();
			}
		}
		for (Column column : validation.getColumns()) {
			comments.append(column.getComment());
			changed = changed || stored == null || !Objects.equals(wrapper.getPropertyValue(column.getName()), new BeanWrapperImpl(stored).getPropertyValue(column.getName()));
		}
		Function<Object, Boolean> existInDB = insert ? existInDBExecutionForInsert : existInDBExecutionForUpdate;
		if (changed && Boolean.TRUE.equals(existInDB.apply(po))) {
			throw new BaseException(comments + "已存在");
		}
	}
}

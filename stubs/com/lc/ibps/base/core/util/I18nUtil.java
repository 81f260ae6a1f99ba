/* Stand-in for the platform's I18nUtil; not this module's code. */
package com.lc.ibps.base.core.util;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

public class I18nUtil {
	public static String getMessage(String key) {
		return AppUtil.getBean(MessageSource.class).getMessage(key, null, LocaleContextHolder.getLocale());
	}
}

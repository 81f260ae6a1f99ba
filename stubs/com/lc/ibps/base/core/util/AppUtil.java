/* Stand-in for the platform's AppUtil; not this module's code. The host's settings file is application.properties. */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

/**
 * Keeps the application context for static lookups of beans and settings.
 */
@Component
@PropertySource("classpath:application.properties")
public class AppUtil implements ApplicationContextAware {
	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	public static <T> T getBean(Class<T> cls) {
		return context.getBean(cls);
	}

	/**
	 * A JVM system property of the same name comes before the settings file.
	 */
	public static String getProperty(String key) {
		return context.getEnvironment().getProperty(key);
	}
}

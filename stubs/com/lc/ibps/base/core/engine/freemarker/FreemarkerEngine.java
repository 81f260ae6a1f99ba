/* Stand-in for the platform's FreemarkerEngine; not this module's code. */
package com.lc.ibps.base.core.engine.freemarker;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import org.springframework.stereotype.Component;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

@Component
public class FreemarkerEngine {
	private final Configuration configuration = new Configuration(Configuration.VERSION_2_3_33);

	/**
	 * Renders a template given as text with the given variables.
	 */
	public String parseByStringTemplate(String template, Map<String, Object> vars) throws IOException, TemplateException {
		StringWriter out = new StringWriter();
		new Template("string", new StringReader(template), configuration).process(vars, out);
		return out.toString();
	}
}

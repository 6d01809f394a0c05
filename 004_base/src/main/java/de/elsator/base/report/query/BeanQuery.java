package de.elsator.base.report.query;

import net.sf.jasperreports.engine.JRException;

/**
 * A bean query: the business object class de.elsator.app.&lt;module&gt;.&lt;BoName&gt; named by
 * "&lt;module&gt;.&lt;BoName&gt;".
 */
public class BeanQuery {

	private String beanName;
	private boolean withHistory;
	private boolean withBoFields;

	public BeanQuery(String beanName, boolean withHistory, boolean withBoFields) {
		this.beanName = beanName;
		this.withHistory = withHistory;
		this.withBoFields = withBoFields;
	}

	/**
	 * @return the class of the business object
	 * @throws JRException if there is no such class
	 */
	public Class<?> getBeanClass() throws JRException {
		try {
			return Class.forName("de.elsator.app." + beanName);
		} catch (ClassNotFoundException e) {
			throw new JRException("unknown bean " + beanName, e);
		}
	}
}

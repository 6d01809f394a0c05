package de.elsator.base.report.query;

import de.elsator.base.util.SpringHelper;

import java.lang.reflect.Method;

import net.sf.jasperreports.engine.JRException;

/**
 * A service query: the method of the service interface
 * de.elsator.app.&lt;module&gt;.service.&lt;serviceName&gt; with the given parameter classes.
 */
public class ServiceQuery {

	private String module;
	private String serviceName;
	private String methodName;
	private Class<?>[] paramClasses;
	private boolean withHistory;
	private boolean withBoFields;

	public ServiceQuery(String module, String serviceName, String methodName, Class<?>[] paramClasses,
			boolean withHistory, boolean withBoFields) {
		this.module = module;
		this.serviceName = serviceName;
		this.methodName = methodName;
		this.paramClasses = paramClasses;
		this.withHistory = withHistory;
		this.withBoFields = withBoFields;
	}

	/**
	 * @return the Spring bean of the service, looked up by the BEAN_ID of its interface
	 * @throws JRException if there is no such interface
	 */
	public Object getService() throws JRException {
		return SpringHelper.getService(getServiceInterface());
	}

	/**
	 * @return the method of the service interface
	 * @throws JRException if there is no such interface or method
	 */
	public Method getMethod() throws JRException {
		try {
			return getServiceInterface().getMethod(methodName, paramClasses);
		} catch (NoSuchMethodException e) {
			throw new JRException("unknown method " + serviceName + "." + methodName, e);
		}
	}

	private Class<?> getServiceInterface() throws JRException {
		try {
			return Class.forName("de.elsator.app." + module + ".service." + serviceName);
		} catch (ClassNotFoundException e) {
			throw new JRException("unknown service " + module + "." + serviceName, e);
		}
	}
}

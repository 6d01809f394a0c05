package de.elsator.base.util;

import java.lang.reflect.Field;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds the Spring application context. On the client it loads the client configuration on first
 * use; inside the application server the server's context hands itself in through a bean of this
 * class.
 */
public class SpringHelper implements ApplicationContextAware {

	public static final String CLIENT_CONFIG_LOCATION = "/spring/applicationContext-client.xml";

	private static ApplicationContext context;
	private static boolean serverContext = false;

	public static synchronized ApplicationContext getContext() {
		if (context == null) {
			context = new ClassPathXmlApplicationContext(CLIENT_CONFIG_LOCATION);
		}
		return context;
	}

	/**
	 * Hands a client side context in, e.g. one built by the application or a test.
	 */
	public static synchronized void setContext(ApplicationContext ctx) {
		context = ctx;
		serverContext = false;
	}

	@Override
	public void setApplicationContext(ApplicationContext ctx) throws BeansException {
		synchronized (SpringHelper.class) {
			context = ctx;
			serverContext = true;
		}
	}

	public static boolean isServerContext() {
		return serverContext;
	}

	public static Object getBean(String beanId) {
		return getContext().getBean(beanId);
	}

	/**
	 * Looks the service up by the BEAN_ID constant of its interface.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getService(Class<T> serviceInterface) {
		try {
			Field beanField = serviceInterface.getField("BEAN_ID");
			return (T) getBean((String) beanField.get(null));
		} catch (NoSuchFieldException | IllegalAccessException e) {
			throw new IllegalArgumentException(serviceInterface.getName() + " has no BEAN_ID", e);
		}
	}
}

package de.elsator.base.efcbl.error;

import java.util.Set;

import javax.security.auth.Subject;

import de.elsator.base.efcbl.util.FactoryConfiguration;
import de.elsator.base.efcbl.util.FactoryHelper;

/**
 * Makes ServiceContexts. The implementation is the class that the configuration names; it tells
 * the caller's subject, user id and roles.
 */
public abstract class ServiceContextFactory {

	private static FactoryConfiguration configuration;
	private static ServiceContextFactory instance;

	public static synchronized void setConfiguration(FactoryConfiguration config) {
		configuration = config;
		instance = null;
	}

	private static synchronized ServiceContextFactory getInstance() {
		if (instance == null) {
			if (configuration == null) {
				throw new SystemException(ServiceContextFactory.class.getName(), "No ServiceContextFactory configured");
			}
			String className = configuration.getFactoryImplementationClassName();
			try {
				instance = (ServiceContextFactory) FactoryHelper.newInstanceFromName(className, ServiceContextFactory.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new SystemException(ServiceContextFactory.class.getName(), "Unknown ServiceContextFactory " + className, e);
			}
		}
		return instance;
	}

	/**
	 * The context already stored for this thread, or a new one for the active subject.
	 */
	public static ServiceContext createServiceContext(String applicationId) {
		ServiceContext stored = ServiceContextStore.get();
		if (stored != null) {
			return stored;
		}
		ServiceContextFactory factory = getInstance();
		Subject subject = factory.activeSubject();
		return new ServiceContext(applicationId, factory.userIdFromSubject(subject), factory.rolesFromSubject(subject));
	}

	protected abstract Subject activeSubject();

	protected abstract String userIdFromSubject(Subject caller);

	protected abstract Set<String> rolesFromSubject(Subject caller);
}

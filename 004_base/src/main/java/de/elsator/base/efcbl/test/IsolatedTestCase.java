/*
 * Base class for tests that builds a Spring context from a classpath XML file and makes sure a
 * service context is registered for the running test. A static block installs a factory
 * configuration naming a TestNG-specific factory class before any instance exists, and the
 * instance field then asks that factory for a context. Subclasses call setUp before using
 * getContext and call tearDown afterwards to close the context. They may override getSpringConfig,
 * getDataSourceSpringBeanName and getDataSetFile.
 */
package de.elsator.base.efcbl.test;

import de.elsator.base.efcbl.error.ServiceContext;
import de.elsator.base.efcbl.error.ServiceContextFactory;
import de.elsator.base.efcbl.error.ServiceContextStore;
import de.elsator.base.efcbl.util.FactoryConfiguration;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class IsolatedTestCase {
    private static String DEFAULT_SPRING_CONFIG_FILE_LOCATION = "/spring/applicationContext-test.xml";
    private ApplicationContext context;
    
    /**
     * Created per instance through the factory after the static block below has set its
     * configuration, because class initialization always runs before instance creation.
     */
    private ServiceContext serviceContext = ServiceContextFactory.createServiceContext("TestNG");
    
    static {
        ServiceContextFactory.setConfiguration(new FactoryConfiguration() {
            @Override
            public String getFactoryImplementationClassName() {
                return "de.elsator.base.efcbl.error.TestNGServiceContextFactory";
            }
        });
    }
    
    protected void setUp() throws Exception {
        context = new ClassPathXmlApplicationContext(getSpringConfig());
        
        // Registers this instance's context only when the store is empty, so a context already in
        // the store is kept.
        if(ServiceContextStore.get() == null)
            ServiceContextStore.set(getServiceContext());
    }
    
    protected String getSpringConfig(){
        return DEFAULT_SPRING_CONFIG_FILE_LOCATION;
    }

    /**
     * Requires a prior setUp; nulling the field afterwards makes getContext return null until
     * setUp runs again.
     */
    protected void tearDown() throws Exception {
        ((ConfigurableApplicationContext) context).close();
        context = null;
    }

    protected String getDataSourceSpringBeanName() {
        return "hsqldbDataSource";
    }

    /**
     * Subclasses that need a data set file must override this, since the default throws.
     */
    protected String getDataSetFile() {
        throw new UnsupportedOperationException("Override getDataSetFile method in subclass");
    }
    
    protected ApplicationContext getContext() {
        return context;
    }

    protected ServiceContext getServiceContext() {
        return serviceContext;
    }
}

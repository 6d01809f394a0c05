/*
 * Runs a report's service query. Outside a server context, createDatasource first makes sure a
 * user is authenticated, showing a login dialog until the authentication manager accepts. It then
 * calls the service method on a separate ResultFetcher thread and waits for it. The result is
 * wrapped according to its kind: statistic data, a collection of beans, or a single bean.
 * cancelQuery interrupts the fetch thread held in rf, and close clears the query, the values and
 * that thread; createDatasource needs the query, so it cannot run after close.
 */
package de.elsator.base.report;

import de.elsator.base.data.StatisticDataObject;
import de.elsator.base.gui.swing.EFCLoginDialog;
import de.elsator.base.report.query.ServiceQuery;
import de.elsator.base.util.SpringHelper;

import java.awt.Component;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketException;
import java.util.Collection;

import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.data.JRBeanArrayDataSource;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.query.JRQueryExecuter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

public class EfcServiceQueryExecuter extends AbstractDataProvider implements JRQueryExecuter {
    
    private static Logger logger = LoggerFactory.getLogger(EfcServiceQueryExecuter.class);

    /**
     * Reads paramValues from the enclosing executer when it runs. Any throwable, including an
     * InvocationTargetException that wraps the service's own exception, is stored in error instead
     * of escaping the thread.
     */
    private class ResultFetcher extends Thread {
        
        private Object result;
        private Method usedMethod;
        private Object usedTarget;
        private Throwable error;
        
        public ResultFetcher(Method method, Object target) {
            this.usedMethod = method;
            this.usedTarget = target;
        }
        
        @Override
        public void run() {
            try {
                this.result = usedMethod.invoke(usedTarget, paramValues);
            } catch (Throwable th) {
                th.printStackTrace();
                this.error = th;
            }
        }

        public Object getResult() {
            return result;
        }
        
        public Throwable getError() {
            return error;
        }

    }

    private ServiceQuery query;
    private Object[] paramValues;
    private ResultFetcher rf;

    public EfcServiceQueryExecuter(ServiceQuery query, Object[] paramValues) {
        this.query = query;
        this.paramValues = paramValues;
    }

    @Override
    public boolean cancelQuery() throws JRException {
        // Interrupting only sets the fetch thread's flag, so a reflective call already under way
        // keeps running unless it reacts to interrupts. The method returns true even when no fetch
        // exists.
        if (this.rf != null) {
            this.rf.interrupt();
        }
        return true;
    }

    @Override
    public void close() {
        rf = null;
        query = null;
        paramValues = null;
    }

    @Override
    public JRDataSource createDatasource() throws JRException {
        logger.trace("EfcServiceQueryExecuter.createDatasource(): isServerContext: " + SpringHelper.isServerContext());
        // In a server context the whole login step is skipped.
        if (!SpringHelper.isServerContext()) {
            Authentication auth = SecurityContextHolder.getContext().getAuthentication();
            if (auth == null || ! auth.isAuthenticated()) {
                logger.trace("User is not logged in, so log him in.");
                // MODE_GLOBAL shares one security context across all threads of the JVM, so the
                // login made here also holds for the fetch thread and for later calls.
                SecurityContextHolder.setStrategyName("MODE_GLOBAL");
                Authentication authResult = null;
                String lastUser = ""; 
                String lastCompany = "";
                try {
                    // Loops until an authenticated result exists: a rejected login, or a remote
                    // failure caused by a socket or IO error, leaves authResult null and shows the
                    // dialog again.
                    while (authResult == null) {
                        Authentication request = EFCLoginDialog.getAuthentication(lastUser, lastCompany, (Component)null);
                        SecurityContext context = SecurityContextHolder.createEmptyContext();
                        context.setAuthentication(request);
                        // The entered, not yet verified request is placed into the global context
                        // before authenticate is called.
                        SecurityContextHolder.setContext(context);
                        try {
                            AuthenticationManager authenticationManager = (AuthenticationManager) SpringHelper.getBean("authenticationManager");
                            authResult = authenticationManager.authenticate(request);
                        } catch (AuthenticationException e) {
                            authResult = null;
                            logger.error("AuthenticationException:" + e.getMessage());
                        } catch (RemoteAccessException e) {
                            // A socket failure shows an error dialog and leaves authResult null,
                            // so the loop prompts again. A cause that is neither a socket nor an
                            // IO error is rethrown, which leaves the loop through the outer catch.
                            if (e.getCause() instanceof SocketException) {
                                JOptionPane.showMessageDialog(
                                        null,
                                        e.getCause().getMessage(),
                                        "Network Error",
                                        JOptionPane.ERROR_MESSAGE);
                                logger.error("RemoteAccessException:" + e.getCause());
                            } else if (e.getCause() instanceof IOException) {
                                authResult = null;
                            } else {
                                logger.error("RemoteAccessException:" + e);
                                throw e;
                            }
                        }
                        // An Authentication that is returned but not flagged as authenticated
                        // counts as a failure.
                        if (authResult != null && ! authResult.isAuthenticated()) {
                                authResult = null;
                        }
                    }
                    SecurityContextHolder.getContext().setAuthentication(authResult);
                } catch (RemoteAccessException rex) {
                    JOptionPane.showMessageDialog(
                            null,
                            rex.getMessage(),
                            "Network Error",
                            JOptionPane.ERROR_MESSAGE);
                    logger.error("RemoteAccessException:" + rex);
                }
            }
            auth = SecurityContextHolder.getContext().getAuthentication();
            if (! auth.isAuthenticated()) {
                logger.error("User could not be logged in!");
                throw new JRException("not authenticated");
            }
        }
        
        Object service = query.getService();
        Method method = query.getMethod();
        
        try {
           // The call runs on its own thread so cancelQuery can interrupt it, while the caller
           // blocks in join until the thread ends.
           ResultFetcher rf = new ResultFetcher(method, service);
           this.rf = rf;
           rf.start();
           rf.join();
           if (rf.getError() != null) {
               // Rethrowing the stored throwable sends it to the generic catch below, which wraps
               // it in JRException.
               throw rf.getError();
           }
           Object result = rf.getResult();
           
            // A null result throws NullPointerException here, and this also ends as JRException.
            logger.trace("got object of type: " + result.getClass().getName());
            Object o;
            // StatisticDataObject is tested before Collection, so an object that is both gets the
            // statistic data source.
            if (result instanceof StatisticDataObject) {
                logger.trace("got statistic data");
                o = new EfcStatisticDataSource((StatisticDataObject)result);
            } else if (result instanceof Collection<?>) {
                logger.trace("number of rows found: " + ((Collection<?>)result).size());
                o = new JRBeanCollectionDataSource((Collection<?>)result, false);
            } else {
                logger.trace("single object found");
                // A single object is exposed as a one-element array, read by field names because
                // the flag is false.
                o = new JRBeanArrayDataSource(new Object[]{ result }, false);
            }
            return (JRDataSource)o;
        } catch (InterruptedException ex) {
            // This is reached only if the calling thread is interrupted during join. The fetch
            // thread is interrupted too, and the interrupt is kept for the caller.
            logger.error("RemoteAccessException:" + ex);
            ResultFetcher fetcher = this.rf;
            if (fetcher != null) {
                fetcher.interrupt();
            }
            Thread.currentThread().interrupt();
            throw new JRException("interrupted while getting values", ex);
        } catch (Throwable ex) {
            logger.error("RemoteAccessException:" + ex);
            throw new JRException("error getting values", ex);
        }
    }
    
}

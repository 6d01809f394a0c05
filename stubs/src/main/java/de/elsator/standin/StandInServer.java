package de.elsator.standin;

import com.sun.net.httpserver.HttpServer;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.app.app.service.SvSysUser;
import de.elsator.app.syswfl.service.SvBoWflProcDef;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCUserName;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Properties;

import org.springframework.remoting.httpinvoker.SimpleHttpInvokerServiceExporter;
import org.springframework.security.authentication.AuthenticationManager;

/**
 * STAND-IN for the EFC application server, which can't be had here. A small separate program: it
 * serves, on this machine's loopback, only the server members that the client calls, through the
 * client's own remoting (Spring HTTP invoker), from its own state (settings file, embedded
 * database). It serves one client at a time.
 */
public class StandInServer {

	private final StandInState state;
	private final HttpServer server;

	public StandInServer(Properties settings, int port) throws IOException {
		state = new StandInState(settings);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		String contextPath = settings.getProperty("contextPath", "/efc/");
		export(contextPath + "authenticationManager", AuthenticationManager.class, new StandInAuthenticationManager(state));
		export(contextPath + SvSysApp.BEAN_ID, SvSysApp.class, serving(SvSysApp.class, new SysAppStandIn(state), state));
		export(contextPath + SvSysUser.BEAN_ID, SvSysUser.class, (SvSysUser) () -> new EFCUserName(state.getCurrentUser()));
		export(contextPath + SvBoWflProcDef.BEAN_ID, SvBoWflProcDef.class, (SvBoWflProcDef) () -> new EFCBoolean(state.hasWorkflows()));
		server.start();
	}

	private void export(String path, Class<?> serviceInterface, Object service) {
		SimpleHttpInvokerServiceExporter exporter = new SimpleHttpInvokerServiceExporter();
		exporter.setServiceInterface(serviceInterface);
		exporter.setService(service);
		exporter.afterPropertiesSet();
		server.createContext(path, exporter);
	}

	/**
	 * The interface, answered by the implementation's method of the same signature; the members
	 * the client does not call are not served. Each call is noted in the state's journal.
	 */
	@SuppressWarnings("unchecked")
	static <T> T serving(Class<T> serviceInterface, Object implementation, StandInState state) {
		return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[] { serviceInterface }, (proxy, method, args) -> {
			state.note(serviceInterface.getSimpleName() + "." + method.getName());
			Method served;
			try {
				served = implementation.getClass().getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				if (method.getDeclaringClass() == Object.class) {
					return method.invoke(implementation, args);
				}
				throw new UnsupportedOperationException(method.getName() + " is not served by the stand-in");
			}
			try {
				return served.invoke(implementation, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public StandInState getState() {
		return state;
	}

	public void stop() {
		server.stop(0);
		state.close();
	}

	public static Properties loadSettings(String path) throws IOException {
		Properties settings = new Properties();
		try (InputStream in = path != null ? new FileInputStream(path) : StandInServer.class.getResourceAsStream("/standin.properties")) {
			settings.load(in);
		}
		return settings;
	}

	/**
	 * Starts the stand-in: the optional argument names its settings file.
	 */
	public static void main(String[] args) throws IOException {
		Properties settings = loadSettings(args.length > 0 ? args[0] : null);
		StandInServer standIn = new StandInServer(settings, Integer.parseInt(settings.getProperty("port", "8765")));
		System.out.println("EFC stand-in server listening on http://localhost:" + standIn.getPort() + settings.getProperty("contextPath", "/efc/"));
	}
}

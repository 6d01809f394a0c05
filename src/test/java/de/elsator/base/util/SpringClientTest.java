package de.elsator.base.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.app.app.service.SvSysUser;
import de.elsator.app.sys.SysInfo;
import de.elsator.app.syswfl.service.SvBoWflProcDef;
import de.elsator.base.security.SecUtils;
import de.elsator.standin.StandInServer;
import de.elsator.test.StandIn;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

class SpringClientTest {

	/**
	 * Authenticates through the "authenticationManager" bean with user and company encoded
	 * together as the principal and the encoded password as credentials; a refusal comes out as
	 * the manager's exception, which the tests assert on.
	 */
	private static Authentication signIn(String user, String company, String password) {
		AuthenticationManager manager = (AuthenticationManager) SpringHelper.getBean("authenticationManager");
		return manager.authenticate(new UsernamePasswordAuthenticationToken(
				SecUtils.encodeUserAndCompany(user, company), SecUtils.encodePassword(password)));
	}

	@AfterEach
	void backToTheStandIn() throws Exception {
		// Without this, every test after serverNotRunningGivesANetworkError would still aim at the
		// closed port.
		StandIn.pointClientAt(StandIn.start().getPort());
	}

	@Test
	void signInAcceptsKnownUsersOnly() throws Exception {
		StandIn.start();
		Authentication auth = signIn("admin", "01", "secret");
		assertTrue(auth.isAuthenticated());
		assertEquals("admin@01", auth.getName());
		assertThrows(BadCredentialsException.class, () -> signIn("admin", "01", "wrong"));
		// An empty company still yields "admin@01", so the server fills in the user's own company.
		assertEquals("admin@01", signIn("admin", "", "secret").getName(), "without a company, the user's own");
		assertThrows(BadCredentialsException.class, () -> signIn("admin", "02", "secret"));
	}

	@Test
	void serverNotRunningGivesANetworkError() throws Exception {
		int freePort;
		// Port 0 lets the system pick a free loopback port; the socket closes when the try ends,
		// so nothing listens there when the client connects.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			freePort = socket.getLocalPort();
		}
		StandIn.pointClientAt(freePort);
		RemoteAccessException e = assertThrows(RemoteAccessException.class, () -> signIn("demo", "", "demo"));
		// Requiring a ConnectException cause separates a refused connection from other remote
		// failures; the message shows the actual cause.
		assertTrue(e.getCause() instanceof ConnectException, String.valueOf(e.getCause()));
	}

	@Test
	void sysInfoDescribesTheServerForTheSignedInUser() throws Exception {
		StandIn.start();
		// The service calls below answer for whoever is signed in, so the sign-in must come first.
		signIn("demo", "", "demo");
		SysInfo info = SpringHelper.getService(SvSysApp.class).getSysInfoForLogin();
		assertEquals("demo", info.getEfcUserName().getData());
		assertEquals(InetAddress.getLocalHost().getHostName(), info.getAppServerHostName().getData());
		assertEquals("HSQL Database Engine", info.getDatabaseProductName().getData());
		assertEquals("PUBLIC", info.getDatabaseName().getData());
		assertFalse(info.getAppServerVersion().getData().isEmpty());
		assertEquals("demo", SpringHelper.getService(SvSysUser.class).getUsrName().getData());
	}

	@Test
	void hasWorkflowAnswersFromTheServersDefinitions() throws Exception {
		StandInServer server = StandIn.start();
		SvBoWflProcDef processes = (SvBoWflProcDef) SpringHelper.getBean("syswfl_SvBoWflProcDef");
		assertTrue(processes.hasWorkflow().getData());
		String workflows = server.getState().getSettings().getProperty("workflows");
		server.getState().getSettings().setProperty("workflows", "");
		try {
			assertFalse(processes.hasWorkflow().getData());
		} finally {
			server.getState().getSettings().setProperty("workflows", workflows);
		}
	}
}

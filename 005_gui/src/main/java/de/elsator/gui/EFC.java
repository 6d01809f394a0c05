package de.elsator.gui;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.base.gui.swing.EFCLoginDialog;
import de.elsator.base.security.SecUtils;
import de.elsator.base.util.SpringHelper;
import de.elsator.gui.components.root.EFCDesktop;
import de.elsator.gui.components.root.EFCMainFrame;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.Component;
import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.CountDownLatch;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.remoting.RemoteAccessException;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The application: it connects to the application server, signs the user in and shows the main
 * window. When the application ends, it releases the starter and ends the process.
 */
public class EFC {

	private static final Logger logger = LoggerFactory.getLogger(EFC.class);
	private static EFC instance;

	private final String user;
	private final String password;
	private CountDownLatch appCanTerminate;

	private EFC(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/**
	 * The application that asks for the login in the login dialog.
	 */
	public static synchronized EFC getInstance() {
		if (instance == null) {
			instance = new EFC(null, null);
		}
		return instance;
	}

	/**
	 * The application that signs in with the given user and password, without the dialog.
	 */
	public static synchronized EFC getInstance(String user, String password) {
		if (instance == null) {
			instance = new EFC(user, password);
		}
		return instance;
	}

	/**
	 * Signs in and shows the main window; on the EDT. A failure is shown and ends the
	 * application.
	 */
	public void run(CountDownLatch appCanTerminate) {
		this.appCanTerminate = appCanTerminate;
		try {
			SpringHelper.getContext();
			Authentication auth = user == null ? loginWithDialog() : loginWith(user, password);
			if (auth == null) {
				exit(1);
				return;
			}
			SecurityContextHolder.getContext().setAuthentication(auth);
			String principal = auth.getName();
			int companyAt = principal.indexOf(SecUtils.COMPANY_SEPARATOR);
			EFCDesktop.setCompany(companyAt < 0 ? "" : principal.substring(companyAt + 1));
			EFCLookAndFeelManager.IS_TEST_VERSION = SpringHelper.getService(SvSysApp.class).getIsTestSystem().getData();
			EFCMainFrame.getInstance().setVisible(true);
		} catch (Exception e) {
			logger.error("The application could not be started", e);
			JOptionPane.showMessageDialog(null, String.valueOf(e.getMessage()), "Effective Company", JOptionPane.ERROR_MESSAGE);
			exit(1);
		}
	}

	/**
	 * Shows the login dialog until the server accepts what was typed; Cancel in the dialog ends
	 * the program.
	 */
	private Authentication loginWithDialog() {
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);
		Authentication authResult = null;
		while (authResult == null) {
			Authentication request = EFCLoginDialog.getAuthentication("", "", (Component) null);
			try {
				authResult = authenticate(request);
			} catch (AuthenticationException e) {
				logger.info("Login refused: {}", e.getMessage());
			} catch (RemoteAccessException e) {
				if (!(e.getCause() instanceof SocketException) && !(e.getCause() instanceof IOException)) {
					throw e;
				}
				JOptionPane.showMessageDialog(null, e.getCause().getMessage(), "Network Error", JOptionPane.ERROR_MESSAGE);
			}
		}
		return authResult;
	}

	/**
	 * Signs in with the given user and password; a refusal is shown and gives null.
	 */
	private Authentication loginWith(String user, String password) {
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);
		try {
			return authenticate(new UsernamePasswordAuthenticationToken(
					SecUtils.encodeUserAndCompany(user, ""), SecUtils.encodePassword(password)));
		} catch (AuthenticationException e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "Effective Company", JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	private static Authentication authenticate(Authentication request) {
		Authentication result = ((AuthenticationManager) SpringHelper.getBean("authenticationManager")).authenticate(request);
		return result != null && result.isAuthenticated() ? result : null;
	}

	/**
	 * Ends the application with the given exit status.
	 */
	public void exit(int status) {
		if (appCanTerminate != null) {
			appCanTerminate.countDown();
		}
		System.exit(status);
	}
}

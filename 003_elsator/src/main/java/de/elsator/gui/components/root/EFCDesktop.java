package de.elsator.gui.components.root;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The MDI desktop of the main window, which holds the internal frames, and the place where errors
 * are shown to the user.
 */
public class EFCDesktop extends JDesktopPane {

	private static final long serialVersionUID = -2904435124178932218L;
	private static final Logger logger = LoggerFactory.getLogger(EFCDesktop.class);
	private static EFCDesktop instance;
	private static String company;

	public static synchronized EFCDesktop getInstance() {
		if (instance == null) {
			instance = new EFCDesktop();
		}
		return instance;
	}

	/**
	 * The company the user signed in with; null or empty means all companies.
	 */
	public static String getCompany() {
		return company;
	}

	public static void setCompany(String signedInCompany) {
		company = signedInCompany;
	}

	/**
	 * Logs the error and shows its message in an error dialog on the EDT.
	 */
	public static void reportError(Throwable error) {
		logger.error("Error reported to the user", error);
		String message = error.getMessage() != null ? error.getMessage() : error.toString();
		SwingUtilities.invokeLater(() -> getInstance().showErrorDlg(message));
	}

	/**
	 * Adds the internal frame in front of the others and selects it once it is showing.
	 */
	public void add(JInternalFrame frame) {
		super.add(frame);
		frame.moveToFront();
		try {
			frame.setSelected(true);
		} catch (PropertyVetoException e) {
			logger.debug("{} refused to be selected", frame.getTitle());
		}
	}

	public void showErrorDlg(String message) {
		JOptionPane.showMessageDialog(this, message, "Fehler", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Asks the user to choose one of the options and returns its index, or -1 when the dialog is
	 * closed.
	 */
	public int showOptionDlg(String message, String title, String[] options, int initial) {
		return JOptionPane.showOptionDialog(this, message, title, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE,
				null, options, options[initial]);
	}
}

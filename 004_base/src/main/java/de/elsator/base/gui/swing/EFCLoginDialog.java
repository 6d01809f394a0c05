package de.elsator.base.gui.swing;

import de.elsator.base.security.SecUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * An application's Effective Company "Connect" login Panel.
 * 
 *
 */
public class EFCLoginDialog extends JPanel {
	
	private static final long serialVersionUID = -2421485161280202090L;	
	/**
	 * The buttons, the token and the dialog are static and shared by every instance. Each
	 * constructor adds further listeners to the same buttons, and these stay until terminate
	 * removes them. Only the listener of the panel shown acts on Login.
	 */
	private static JButton okButton = new JButton("Login");
	private static JButton cancelButton = new JButton("Cancel");
	private static Object[] ConnectOptionNames = { okButton, cancelButton };
	private static String ConnectTitle = "Effective Company";
	private JTextField usernameField, companyField;
	private JPasswordField passwordField;
	private JLabel userLabel, passwordLabel, companyLabel, statusInfoLabel;
	private EnterKeyhandler enterHandler;
	private static UsernamePasswordAuthenticationToken token;
	private static JDialog dialog;
	
    private class EnterKeyhandler extends KeyAdapter {
        public void keyPressed(KeyEvent event) {    
          // Enter in the password field triggers the login. In any other field it moves the focus
          // to the next component.
          if (event.getKeyChar() == '\n'){
               if ((JComponent)event.getSource() instanceof JPasswordField) {
              	 okButton.doClick();
               } else ((JComponent)event.getSource()).transferFocus();
          }
        }
        public void keyReleased(KeyEvent e) {}
    }
    
	/**
	 * Creates a new instance of the terminal connection panel.
	 * 
	 * @param i_lastUser - the user name of the last log-in
	 * @param i_lastCompany - the company verifier of the last log-in
	 */
	public EFCLoginDialog(String i_lastUser, String i_lastCompany) {

		// With a null layout, the positions come only from setBounds, so the preferred size must
		// be set explicitly. Rows are 20 px high at y = 0, 20, 40 and 60.
		setLayout(null);
		this.setPreferredSize(new Dimension(280, 85));

		userLabel = new JLabel("Benutzername:", JLabel.LEFT);
		userLabel.setBounds(0, 0, 80, 20);
		this.add(userLabel);
		enterHandler = new EnterKeyhandler();
		usernameField = new JTextField(i_lastUser);
		usernameField.setBounds(80, 0, 140, 20);
		usernameField.addKeyListener(enterHandler);
		this.add(usernameField);

		passwordLabel = new JLabel("Password:", JLabel.LEFT);
		passwordLabel.setBounds(0, 20, 80, 20);
		this.add(passwordLabel);
		passwordField = new JPasswordField("");
		passwordField.setBounds(80, 20, 140, 20);
		passwordField.addKeyListener(enterHandler);
		this.add(passwordField);

		companyLabel = new JLabel("Firma:", JLabel.LEFT);
		companyLabel.setBounds(0, 40, 80, 20);
		this.add(companyLabel);
		companyField = new JTextField(i_lastCompany);
		companyField.setBounds(80, 40, 60, 20);
		companyField.addKeyListener(enterHandler);
		this.add(companyField);
		// The company field is hidden, but its text (initially the last company) is still passed
		// to encodeUserAndCompany.
		companyLabel.setVisible(false);
		companyField.setVisible(false);

		statusInfoLabel = new JLabel();
		statusInfoLabel.setBounds(0, 60, 250, 20);
		this.add(statusInfoLabel);
		
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The buttons are shared: only the panel shown sets the token.
				if (!isShowing()) return;
				String username = usernameField.getText();
				String usercomp = companyField.getText();
				username = username.trim();
				usercomp = usercomp.trim();
				// User name and company are trimmed before encoding, while the password is not.
				username = SecUtils.encodeUserAndCompany(username, usercomp);
				
				String password = new String(passwordField.getPassword());
				password = SecUtils.encodePassword(password);

				// The token is stored statically because getAuthentication reads it only after the
				// modal dialog returns.
				token = new UsernamePasswordAuthenticationToken(username, password);
				JOptionPane.getRootFrame().dispose();
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Cancel ends the whole JVM, so no token is ever returned.
				System.exit(0);
			}
		});
	}
	
	/**
	 * Static helper method for a login dialog.
	 * 
	 * @param lastUser - the last logged in user
	 * @param lastCompany - the last used company number
	 * @return the username-password-authentication token of the current login
	 */
	public static Authentication getAuthentication(String lastUser, String lastCompany) {
		return getAuthentication(lastUser, lastCompany, new EFCLoginDialog(lastUser, lastCompany), null);
	}

	/**
	 * Static helper method for a login dialog.
	 * 
	 * @param lastUser - the last logged in user
	 * @param lastCompany - the last used company number
	 * @param parent - the parent component of the login window
	 * @return the username-password-authentication token of the current login
	 */
	public static Authentication getAuthentication(String lastUser, String lastCompany, Component parent) {
		return getAuthentication(lastUser, lastCompany, new EFCLoginDialog(lastUser, lastCompany), parent);
	}

	/**
	 * Static helper method for a login dialog.
	 * 
	 * @param lastUser - the last logged in user
	 * @param lastCompany - the last used company number
	 * @param dlg - the log-in window to show on screen
	 * @param parent - the parent component of the login window
	 * @return the username-password-authentication token of the current login
	 */
	public static Authentication getAuthentication(String lastUser, String lastCompany, EFCLoginDialog dlg, Component parent) {

		// MODE_GLOBAL makes one security context shared by all threads of the JVM. It is set again
		// on every call.
		SecurityContextHolder.setStrategyName(SecurityContextHolder.MODE_GLOBAL);
		
		dlg.requestFocusInWindow();
		// The dialog is built only once. Later calls place the dlg passed then into it.
		if (dialog==null) {
			JOptionPane optionPane = new JOptionPane();
			optionPane.setMessage(dlg);
			optionPane.setMessageType(JOptionPane.QUESTION_MESSAGE);
			optionPane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
			optionPane.setOptions(ConnectOptionNames);
			optionPane.setInitialValue(dlg.usernameField);
	
			dialog = new JDialog();
			dialog.setModal(true);
			dialog.setTitle(ConnectTitle);
			try {
				// A failure while loading the icon is printed and ignored, so the login still
				// works without the resource.
				dialog.setIconImage(new ImageIcon(EFCLoginDialog.class.getResource("/png/icon_window_wug.png")).getImage());
			} catch (Exception e) {
				e.printStackTrace();
			}
			dialog.setContentPane(optionPane);
			// Closing the window ends the JVM, just like Cancel.
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
			dialog.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent we) {
					System.exit(0);
				}
			});
			dialog.pack();
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension labelSize = dialog.getPreferredSize();
			// Centres the dialog, e.g. a 1920x1080 screen and a 300x150 dialog give (810, 465).
			dialog.setLocation(screenSize.width / 2 - labelSize.width / 2, screenSize.height / 2 - labelSize.height / 2);
		}
		((JOptionPane) dialog.getContentPane()).setMessage(dlg);
		// The dialog is modal, so this call blocks until the dialog is closed, and only then is
		// the token read.
		dialog.setVisible(true);
		
		dlg = null;

		return token;
	}
	
	/**
	 * Cleans up the panel contents.
	 */
	public void terminate() {
		// Requires that getAuthentication has already shown the dialog, because dialog is
		// dereferenced below. Afterwards the token and dialog are null for all instances, and new
		// static buttons serve the next dialog.
		this.removeAll();
		for (ActionListener a: cancelButton.getActionListeners()) {
			cancelButton.removeActionListener(a);
		}
		for (ActionListener a: okButton.getActionListeners()) {
			okButton.removeActionListener(a);
		}
		okButton = new JButton("Login");
		cancelButton = new JButton("Cancel");
		ConnectOptionNames = new Object[] { okButton, cancelButton };
		usernameField.removeKeyListener(enterHandler);
		passwordField.removeKeyListener(enterHandler);
		companyField.removeKeyListener(enterHandler);
		usernameField = null;
		passwordField = null;
		companyField = null;
		userLabel = null;
		passwordLabel = null;
		companyLabel = null;
		enterHandler = null;
		token = null;
        for (WindowListener l: dialog.getWindowListeners()) {
        	dialog.removeWindowListener(l);
        }
		Container con = dialog.getContentPane();
		con.removeAll();
		con = null;
		dialog.removeAll();
		dialog.dispose();
		dialog = null;
	}

	/**
	 * Sets the font of the prompt labels.
	 * 
	 * @param font - the new font
	 */
	public void setLabelFont(Font font) {
		userLabel.setFont(font);
		passwordLabel.setFont(font);
		// The hidden company label gets the font too, so it matches if it is ever shown.
		companyLabel.setFont(font);
	}

	/**
	 * Returns the font of the prompt labels.
	 * 
	 * @return the font
	 */
	public Font getLabelFont() {
		return userLabel.getFont();
	}

	/**
	 * Sets the font for the input fields in the panel.
	 * 
	 * @param font - the new font
	 */
	public void setFormFont(Font font) {
		usernameField.setFont(font);
		passwordField.setFont(font);
		companyField.setFont(font);
	}

	/**
	 * Returns the font of the input fields in the panel.
	 * 
	 * @return the font
	 */
	public Font getFormFont() {
		return usernameField.getFont();
	}

	/**
	 * Gets the {@code JLabel} instance of the status information label below the input fields for modifying the text.
	 * 
	 * @return the {@code JLabel} object of the status info section
	 */
	public JLabel getStatusInfoLabel() {
		return statusInfoLabel;
	}

	/**
	 * This method sets the focus a reasonable place when this component is shown.
	 */
	public void setStartFocus() {
		// requestFocusInWindow succeeds only once the panel is displayable, so call this after it
		// has been shown.
		usernameField.requestFocusInWindow();
	}
}

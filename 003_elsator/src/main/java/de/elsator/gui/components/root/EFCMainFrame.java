/*
 * One window per run, built on the first getInstance call; getInstance is synchronized so two
 * first calls cannot build two frames. The constructor gives the new main panel this frame and
 * sends the close button through handleAction, which carries out exit and the calculator and only
 * logs every other action.
 */
package de.elsator.gui.components.root;

import de.elsator.gui.EFC;
import de.elsator.gui.components.fx.event.EFCActionCalculator;
import de.elsator.gui.constants.EFCAction;
import de.elsator.gui.interfaces.handler.ActionHandler;
import de.elsator.gui.manager.EFCLookAndFeelManager;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main window: it holds the main panel and carries out the actions of its menu and toolbar.
 * Closing it ends the application.
 */
public class EFCMainFrame extends JFrame implements ActionHandler {

	private static final long serialVersionUID = 6419127431529330791L;
	private static final Logger logger = LoggerFactory.getLogger(EFCMainFrame.class);
	private static EFCMainFrame instance;
	private final EFCMainPanel mainPanel;

	public static synchronized EFCMainFrame getInstance() {
		if (instance == null) {
			instance = new EFCMainFrame();
		}
		return instance;
	}

	private EFCMainFrame() {
		super("Effective Company");
		setIconImage(EFCLookAndFeelManager.ICON_APP_WUG.getImage());
		mainPanel = new EFCMainPanel(this);
		setContentPane(mainPanel);
		// The frame must not close by itself; the listener below sends A_EXIT instead, so closing
		// ends through EFC's exit(0).
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				handleAction(EFCAction.A_EXIT);
			}
		});
		// This size applies once the maximized frame is restored.
		setSize(1280, 900);
		setExtendedState(MAXIMIZED_BOTH);
	}

	public EFCMainPanel getMainPanel() {
		return mainPanel;
	}

	@Override
	public void handleAction(EFCAction action) {
		switch (action) {
			case A_EXIT:
				EFC.getInstance().exit(0);
				break;
			case A_CALC:
				new EFCActionCalculator().handle(null);
				break;
			default:
				logger.info("{} is not carried out by the main window", action);
		}
	}
}

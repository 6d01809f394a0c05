/*
 * The main thread uses the Gui helpers to act as the user while the launcher thread runs the
 * client. For "cancel" and "refused" it answers the first dialog, before any main window appears.
 * For the other actions it prints NAVIGATOR, STATUS, LOCK and WORKFLOW lines for the calling test
 * to read, then acts. If the process has not ended 20 seconds after the action, it prints STILL
 * RUNNING and exits with 3; any throwable exits with 4.
 */
package de.elsator.test;

import de.elsator.gui.Launcher;
import de.elsator.gui.components.EFCStatusBar;
import de.elsator.gui.components.fx.EFCFxButton;
import de.elsator.gui.components.fx.wfl.WflController;
import de.elsator.gui.components.root.EFCMainFrame;
import de.elsator.gui.components.root.EFCMainPanel;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javafx.embed.swing.JFXPanel;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ToolBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;

/**
 * Runs the client (Launcher.main with the given arguments) in its own process and acts as the
 * user: prints what the main window shows, then does the action named by the first argument.
 * On exit it prints whether Launcher's latch was released.
 */
public class ClientDriver {

	public static void main(String[] args) {
		try {
			drive(args);
		} catch (Throwable th) {
			th.printStackTrace();
			System.exit(4);
		}
	}

	private static void drive(String[] args) throws Exception {
		String action = args[0];
		// Every argument after the action is passed to Launcher unchanged.
		Thread launcher = new Thread(() -> Launcher.main(Arrays.copyOfRange(args, 1, args.length)), "launcher");
		// The hook runs on System.exit or a normal end and waits up to five seconds for the
		// launcher thread, so LATCH RELEASED means Launcher.main returned.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				launcher.join(5000);
			} catch (InterruptedException e) {
				// reported as held
			}
			System.out.println(launcher.isAlive() ? "LATCH HELD" : "LATCH RELEASED");
		}));
		launcher.start();
		if (action.equals("cancel") || action.equals("refused")) {
			// "cancel" presses Cancel and "refused" presses OK in the dialog that the client shows
			// instead of the main window.
			clickInDialog(action.equals("cancel") ? "Cancel" : "OK");
			return;
		}
		EFCMainPanel panel = Gui.waitFor(() -> Gui.windows(EFCMainFrame.class).stream().findFirst().orElse(null), "the main window").getMainPanel();
		List<Label> status = Gui.fx(() -> Gui.findFx(panel.getStatusBar(), Label.class));
		// The toolbar scene and the fourth status label are filled in after the frame appears, so
		// both are polled before anything is printed.
		Gui.waitFor(() -> status.get(3).getText() != null && toolbar(panel) != null, "the toolbar and status");
		ToolBar toolbar = Gui.fx(() -> toolbar(panel));
		JInternalFrame navigator = panel.getNavigatorFrame();
		Gui.edt(() -> {
			System.out.println("NAVIGATOR " + navigator.getX() + " " + navigator.getY() + " " + navigator.getWidth() + " " + navigator.getHeight());
			return null;
		});
		Gui.fx(() -> {
			for (int i = 0; i < status.size(); i++) {
				System.out.println("STATUS " + i + " " + status.get(i).getText() + " " + (Color.RED.equals(status.get(i).getTextFill()) ? "red" : ""));
			}
			// Toolbar item 3, the one the lock and unlock actions toggle, is printed as true when
			// its pseudo-class states include "selected".
			System.out.println("LOCK " + toolbar.getItems().get(3).getPseudoClassStates().toString().contains("selected"));
			// WORKFLOW is true when the workflow controller's FX panel sits directly in the main
			// panel.
			System.out.println("WORKFLOW " + (WflController.getInstance().getFxpanel().getParent() == panel));
			return null;
		});
		switch (action) {
			case "lock":
				Gui.edt(() -> {
					// Gives the navigator known bounds of 40, 50, 330 x 420 before item 3 is
					// toggled.
					navigator.setBounds(40, 50, 330, 420);
					return null;
				});
				click(toolbar, 3);
				// The pause lets the toggle take effect before item 0 is clicked, the same button
				// that toolbar-exit uses.
				Thread.sleep(2000);
				click(toolbar, 0);
				break;
			case "unlock":
				click(toolbar, 3);
				Thread.sleep(2000);
				click(toolbar, 0);
				break;
			case "toolbar-exit":
				click(toolbar, 0);
				break;
			case "menu-exit":
				Gui.fx(() -> {
					MenuItem exit = panel.getMenu().getMenus().get(0).getItems().get(0);
					exit.fire();
					return null;
				});
				break;
			case "close":
				Gui.edt(() -> {
					EFCMainFrame frame = EFCMainFrame.getInstance();
					// Dispatching WINDOW_CLOSING on the EDT takes the same path as closing the
					// frame from its title bar.
					frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
					return null;
				});
				break;
			default:
				throw new IllegalArgumentException(action);
		}
		// Every exit path is expected to end the process within this wait; otherwise STILL RUNNING
		// and code 3 report it.
		Thread.sleep(20000);
		System.out.println("STILL RUNNING");
		System.exit(3);
	}

	private static ToolBar toolbar(EFCMainPanel panel) {
		// Returns null until the first JFXPanel in the navigator has a scene, so waitFor can poll
		// it.
		JFXPanel fxPanel = Gui.all(panel.getNavigatorFrame().getContentPane(), JFXPanel.class).get(0);
		if (fxPanel.getScene() == null) return null;
		// Assumes a BorderPane root with a VBox on top whose first child is the toolbar; any other
		// layout throws ClassCastException.
		return (ToolBar) ((VBox) ((BorderPane) fxPanel.getScene().getRoot()).getTop()).getChildren().get(0);
	}

	private static void click(ToolBar toolbar, int button) throws Exception {
		// Firing on the JavaFX thread, because JavaFX controls may be touched only there.
		Gui.fx(() -> {
			((EFCFxButton) toolbar.getItems().get(button)).fire();
			return null;
		});
	}

	/** Waits for a shown dialog with the button and clicks it. */
	private static void clickInDialog(String buttonText) throws Exception {
		Gui.waitFor(() -> button(buttonText), "the " + buttonText + " button");
		Gui.edt(() -> {
			button(buttonText).doClick();
			return null;
		});
		Thread.sleep(20000);
		System.out.println("STILL RUNNING");
		System.exit(3);
	}

	private static JButton button(String text) {
		for (Window window : Window.getWindows()) {
			// Only showing dialogs are searched, so hidden or disposed ones still listed by
			// Window.getWindows are skipped.
			if (window instanceof JDialog && window.isShowing()) {
				for (JButton button : Gui.all(((JDialog) window).getContentPane(), JButton.class)) {
					if (text.equals(button.getText())) return button;
				}
			}
		}
		return null;
	}
}

/*
 * Starts the whole program the way a new user would and checks the main window it builds against
 * the StandIn server. The tests run in their declared order and share the static panel, which only
 * the first test sets after it logs in. Later tests read the navigator's JavaFX scene, the
 * toolbar, the menu, the status bar and the workflow panel from that panel. Client settings are
 * changed on the server between steps to point the calculator and help actions at commands.
 */
package de.elsator.gui.components.root;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.gui.Launcher;
import de.elsator.gui.components.fx.EFCFxButton;
import de.elsator.gui.components.fx.event.EFCActionCalculator;
import de.elsator.gui.components.fx.event.EFCActionHelp;
import de.elsator.gui.components.fx.wfl.WflController;
import de.elsator.gui.constants.EFCMenu;
import de.elsator.gui.constants.EFCMenuElement;
import de.elsator.test.Gui;
import de.elsator.test.StandIn;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javafx.embed.swing.JFXPanel;
import javafx.scene.control.ContentDisplay;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.SeparatorMenuItem;
import javafx.scene.control.ToolBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the program as a new user would (Launcher without arguments, login dialog) against the
 * stand-in and inspects the main window it builds.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainWindowTest {

	private static EFCMainPanel panel;

	@BeforeAll
	static void startServer() throws Exception {
		StandIn.start();
	}

	/**
	 * Fills the first text field with the user name and the first password field with the password
	 * on the event thread, then presses Login in a separate step.
	 */
	private static void login(JDialog dialog, String password) throws Exception {
		Gui.edt(() -> {
			Gui.all(dialog.getContentPane(), JTextField.class).get(0).setText("admin");
			Gui.all(dialog.getContentPane(), JPasswordField.class).get(0).setText(password);
			return null;
		});
		Gui.click(dialog.getContentPane(), "Login");
	}

	@Test
	@Order(1)
	void wrongPasswordShowsTheDialogAgainAndTheRightOneOpensTheMainWindow() throws Exception {
		// Runs the launcher on its own thread so the test thread stays free to find and drive the
		// login dialog.
		new Thread(() -> Launcher.main(new String[0]), "launcher").start();
		JDialog dialog = Gui.dialog("Effective Company");
		// Waits until no JavaFX window is showing, so the splash screen is gone before anything is
		// typed.
		Gui.waitForFx(() -> Stage.getWindows().stream().noneMatch(javafx.stage.Window::isShowing), "the splash gone");
		AtomicInteger shown = new AtomicInteger();
		// The listener is added after the first showing, so the count reaches 1 only when the
		// dialog reappears after a rejected login.
		dialog.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				shown.incrementAndGet();
			}
		});
		login(dialog, "wrong");
		Gui.waitFor(() -> shown.get() == 1 && dialog.isShowing(), "the dialog again");
		login(dialog, "secret");
		// Waits for the EFCMainFrame window and keeps its main panel for the tests that follow.
		panel = Gui.waitFor(() -> Gui.windows(EFCMainFrame.class).stream().findFirst().orElse(null), "the main window").getMainPanel();
		assertFalse(dialog.isShowing());
	}

	@Test
	@Order(2)
	void navigatorFrameSitsSelectedOnTheDesktop() throws Exception {
		JInternalFrame navigator = panel.getNavigatorFrame();
		Gui.waitFor(navigator::isSelected, "the navigator selected");
		assertEquals("FRAME_TITLE_NAVIGATOR", navigator.getTitle());
		assertEquals(new Dimension(140, 200), navigator.getMinimumSize());
		assertEquals(new Dimension(300, 600), navigator.getSize());
		assertFalse(navigator.isClosable() || navigator.isMaximizable() || navigator.isIconifiable());
		assertTrue(navigator.isResizable());
		assertSame(EFCDesktop.getInstance(), navigator.getDesktopPane());
		// The navigator's JFXPanel scene has a BorderPane root whose center must be the navigator
		// singleton; the lookup runs on the FX thread.
		assertSame(EFCNavigator.getInstance(), Gui.fx(() -> ((BorderPane) navigatorScene(navigator).getRoot()).getCenter()));
	}

	private static javafx.scene.Scene navigatorScene(JInternalFrame navigator) {
		return Gui.all(navigator.getContentPane(), JFXPanel.class).get(0).getScene();
	}

	private static ToolBar toolbar() throws Exception {
		// Polls on the FX thread because the scene may not exist yet; the toolbar is the first
		// child of the VBox at the top of the BorderPane.
		return Gui.waitForFx(() -> {
			javafx.scene.Scene scene = navigatorScene(panel.getNavigatorFrame());
			return scene == null ? null : (ToolBar) ((VBox) ((BorderPane) scene.getRoot()).getTop()).getChildren().get(0);
		}, "the toolbar");
	}

	@Test
	@Order(3)
	void toolbarOffersExitCalculatorHelpAndWindowLockAsIcons() throws Exception {
		ToolBar toolbar = toolbar();
		List<String> texts = Gui.fx(() -> toolbar.getItems().stream().map(item -> ((EFCFxButton) item).getText()).collect(Collectors.toList()));
		assertEquals(List.of("ACTION_EXIT", "ACTION_CALC", "ACTION_HELP", "ACTION_WINDOW_LOCK"), texts);
		assertTrue(Gui.fx(() -> toolbar.getItems().stream().allMatch(item -> ((EFCFxButton) item).getContentDisplay() == ContentDisplay.GRAPHIC_ONLY)));
		// Item 3 is the window lock, and it must not carry the "selected" pseudo class while no
		// window position has been saved.
		assertFalse(Gui.fx(() -> toolbar.getItems().get(3).getPseudoClassStates().toString().contains("selected")), "no saved position yet");
	}

	@Test
	@Order(4)
	void calculatorAndHelpStartWhatTheClientSettingsName(@TempDir Path folder) throws Exception {
		Path calculator = folder.resolve("calculator");
		Path help = folder.resolve("help");
		// Each command touches a file in the temp folder, so the file's existence proves that the
		// configured command was started.
		StandIn.setClientProperty(EFCActionCalculator.CALCULATOR_COMMAND, "touch " + calculator);
		StandIn.setClientProperty(EFCActionHelp.HELP_COMMAND, "touch " + help);
		ToolBar toolbar = toolbar();
		Gui.fx(() -> {
			((EFCFxButton) toolbar.getItems().get(2)).fire();
			return null;
		});
		Gui.waitFor(() -> Files.exists(help), "the help started");
		// Menu 1 is the tools menu, and its first item starts the calculator, so the calculator is
		// reached here through the menu rather than the toolbar.
		Menu tools = Gui.fx(() -> panel.getMenu().getMenus().get(1));
		Gui.fx(() -> {
			tools.getItems().get(0).fire();
			return null;
		});
		Gui.waitFor(() -> Files.exists(calculator), "the calculator started from the menu");

		// With an empty calculator command, the toolbar button has to show an error dialog that
		// names the missing setting instead of starting anything.
		StandIn.setClientProperty(EFCActionCalculator.CALCULATOR_COMMAND, "");
		Gui.fx(() -> {
			((EFCFxButton) toolbar.getItems().get(1)).fire();
			return null;
		});
		JDialog error = Gui.dialog("Kein Programm eingerichtet: efc.calculator.command");
		Gui.click(error.getContentPane(), "OK");
	}

	@Test
	@Order(5)
	void mainMenuHoldsTheMainFrameMenusInOrder() throws Exception {
		List<Menu> menus = Gui.fx(() -> panel.getMenu().getMenus());
		// The titles are read from the Text nodes rendered under the menu bar, so this checks what
		// is shown and not only the Menu objects.
		assertEquals(List.of("MENU_FILE", "MENU_TOOLS", "MENU_FRAMES", "MENU_FAVORITES", "MENU_HELP"),
				Gui.fx(() -> Gui.findFx(panel.getMenu(), Text.class).stream().map(Text::getText).collect(Collectors.toList())), "the titles shown");
		List<String> tools = new ArrayList<>();
		// Builds the expected tool item texts from the M_TOOL_MAINFRAME elements, each cast to
		// EFCAction, so the menu has to follow that definition in the same order.
		for (EFCMenuElement element : EFCMenu.M_TOOL_MAINFRAME.getElements()) {
			tools.add(((de.elsator.gui.constants.EFCAction) element).getText());
		}
		assertEquals(tools, menus.get(1).getItems().stream().map(MenuItem::getText).collect(Collectors.toList()));
		assertEquals(List.of("ACTION_EXIT"), menus.get(0).getItems().stream().map(MenuItem::getText).collect(Collectors.toList()));
		// The frames menu holds no items at this point.
		assertTrue(menus.get(2).getItems().isEmpty());
		assertFalse(menus.stream().anyMatch(menu -> menu.getItems().stream().anyMatch(item -> item instanceof SeparatorMenuItem)));
	}

	@Test
	@Order(6)
	void statusBarShowsVersionsServerDatabaseLoginAndCompany() throws Exception {
		List<Label> fields = Gui.fx(() -> Gui.findFx(panel.getStatusBar(), Label.class));
		assertEquals(5, fields.size());
		// The login field is filled later than the others, so this waits until its text is no
		// longer null before all five fields are read.
		Gui.waitForFx(() -> fields.get(3).getText(), "the login field");
		List<String> texts = Gui.fx(() -> fields.stream().map(Label::getText).collect(Collectors.toList()));
		assertEquals("Versionen: CL: 3.3.08-07.05 SV: EFC stand-in 1.0 DB: 2.7", texts.get(0));
		// The server field is the local host name followed by "/efc/".
		assertEquals(java.net.InetAddress.getLocalHost().getHostName() + "/efc/", texts.get(1));
		assertEquals("Datenbank: PUBLIC (HSQL Database Engine 2.7.4) ", texts.get(2));
		assertEquals("Login: admin", texts.get(3));
		// A user who signed in without a company is shown the company 01.
		assertEquals("Firma: 01", texts.get(4), "the company of a user who signed in without one");
	}

	@Test
	@Order(7)
	void workflowPanelShowsAtTheEastWhenTheServerHasWorkflows() throws Exception {
		// Waits until the workflow panel has been added to the main panel, which happens once the
		// server reports workflows.
		Gui.waitFor(() -> WflController.getInstance().getFxpanel().getParent() == panel, "the workflow panel");
		assertEquals(BorderLayout.EAST, ((BorderLayout) panel.getLayout()).getConstraints(WflController.getInstance().getFxpanel()));
		assertEquals("Workflows vorhanden", Gui.waitForFx(() -> WflController.getInstance().getStateText(), "the workflow state"));
	}
}

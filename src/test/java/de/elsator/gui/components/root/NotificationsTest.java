/*
 * Posts the server-pushed events from the test thread onto the client event bus of the real main
 * window and checks the notification popups that result. bars() collects the NotificationBar nodes
 * of every showing JavaFX window, and bar(), showing(), counting() and gap() build their checks on
 * it. The StandIn server kept in server supplies the settings and the journal of calls, which tell
 * whether the client ran a script or asked the server again.
 */
package de.elsator.gui.components.root;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.elsator.app.sys.DcShutdownReminder;
import de.elsator.app.sys.TextMsg;
import de.elsator.base.datatypes.EFCBoolean;
import de.elsator.base.datatypes.EFCDateTime;
import de.elsator.base.datatypes.EFCString;
import de.elsator.gui.components.EFCTAPIEventDataNotificationPane;
import de.elsator.gui.components.fx.wfl.WflController;
import de.elsator.gui.events.ActivitiChangedEvent;
import de.elsator.gui.events.ActivitiChangedEventData;
import de.elsator.gui.events.DcShutdownReminderEvent;
import de.elsator.gui.events.TAPIEvent;
import de.elsator.gui.events.TextMsgEvent;
import de.elsator.gui.events.util.EFCEventBus;
import de.elsator.standin.StandInServer;
import de.elsator.tapimon.TAPIEventData;
import de.elsator.test.Gui;
import de.elsator.test.StandIn;

import impl.org.controlsfx.skin.NotificationBar;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javafx.event.Event;
import javafx.geometry.Rectangle2D;
import javafx.scene.control.Label;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Screen;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Posts the events the server pushes on the client's event bus, from a foreign thread, to the real
 * main window, and looks at the notifications it shows.
 */
class NotificationsTest {

	/**
	 * Kept so that tests can change server settings and read the journal of calls the client made.
	 */
	private static StandInServer server;

	@BeforeAll
	static void startMainWindow() throws Exception {
		server = StandIn.start();
		Gui.startMainWindow();
	}

	/** The notification bars that are showing, in popup windows; on the FX thread. */
	private static List<NotificationBar> bars() {
		// Searches every showing window's scene, because each notification sits in its own popup;
		// reads JavaFX state, so callers must be on the FX thread.
		return Window.getWindows().stream().filter(Window::isShowing)
				.flatMap(window -> Gui.findFx(window.getScene().getRoot(), NotificationBar.class).stream())
				.collect(Collectors.toList());
	}

	private static NotificationBar bar(String title) throws Exception {
		// Polls until a showing bar with exactly this title appears, and gives that bar back.
		return Gui.waitForFx(() -> bars().stream().filter(bar -> title.equals(bar.getTitle())).findFirst().orElse(null), title);
	}

	private static boolean showing(NotificationBar bar) throws Exception {
		return Gui.fx(() -> bars().contains(bar));
	}

	private static TextMsg textMsg(String sender, String text, boolean sticky) {
		TextMsg msg = new TextMsg();
		msg.setSenderName(new EFCString(sender));
		msg.setText(new EFCString(text));
		msg.setSticky(new EFCBoolean(sticky));
		return msg;
	}

	@Test
	void textMessageShowsBottomRightAndHidesAfterFiveSecondsUnlessSticky() throws Exception {
		// Both messages are posted from the test thread, not from a UI thread, as pushed server
		// events would be.
		EFCEventBus.getInstance().post(new TextMsgEvent(textMsg("Anna", "Hallo", false)));
		EFCEventBus.getInstance().post(new TextMsgEvent(textMsg("Bernd", "Bleibt", true)));
		NotificationBar passing = bar("EFC Nachricht von Anna");
		NotificationBar sticky = bar("EFC Nachricht von Bernd");
		assertEquals("Hallo", passing.getText());
		Window popup = Gui.fx(() -> passing.getScene().getWindow());
		Rectangle2D screen = Gui.fx(() -> Screen.getPrimary().getVisualBounds());
		// Bottom right means that both popup coordinates lie beyond half of the primary screen's
		// visual bounds.
		assertTrue(popup.getX() > screen.getWidth() / 2 && popup.getY() > screen.getHeight() / 2, popup.getX() + "," + popup.getY());
		// The checks at 4 s and at 7 s bracket the five-second timeout: the ordinary message is
		// still up at 4 s and gone at 7 s, while the sticky one stays.
		Thread.sleep(4000);
		assertTrue(showing(passing));
		Thread.sleep(3000);
		assertTrue(!showing(passing) && showing(sticky));
	}

	@Test
	void incomingCallStaysAndAClickRunsTheEventScriptThenAsksTheServer() throws Exception {
		// The script runs when the notification is clicked; it copies the call's incoming id into
		// a system property, so the test can see that the script ran and with which event.
		server.getState().getSettings().setProperty("xci.EFCMainPanel.onTAPINotificationClicked",
				"System.setProperty('efc.test.call', tapiEvent.incommingID)");
		EFCEventBus.getInstance().post(new TAPIEvent(new TAPIEventData("0301234567")));
		NotificationBar call = bar("Anruf von: 0301234567");
		assertTrue(call.getGraphic() instanceof EFCTAPIEventDataNotificationPane);
		// Six seconds is past the timeout of text messages, and the call notification must still
		// be showing.
		Thread.sleep(6000);
		assertTrue(showing(call));
		Gui.fx(() -> {
			// A synthetic single primary click, fired on the FX thread directly at the bar.
			Event.fireEvent(call, new MouseEvent(MouseEvent.MOUSE_CLICKED, 1, 1, 1, 1, MouseButton.PRIMARY, 1,
					false, false, false, false, true, false, false, true, false, false, null));
			return null;
		});
		assertEquals("0301234567", System.getProperty("efc.test.call"));
		Gui.waitFor(() -> server.getState().getJournal().contains("SvSysApp.getSoTapiResultIncomingCall"), "the call's result asked for");
		List<String> journal = server.getState().getJournal();
		// The journal order shows that the event script was fetched before the call's result was
		// requested.
		assertTrue(journal.indexOf("SvSysApp.getEventXciCode") < journal.indexOf("SvSysApp.getSoTapiResultIncomingCall"));
	}

	private static DcShutdownReminder reminder(Long millisFromNow, String message) {
		DcShutdownReminder reminder = new DcShutdownReminder();
		// A null offset gives a date-time with no value; a later reminder with it closes the
		// countdown.
		reminder.setShutdowntime(new EFCDateTime(millisFromNow == null ? null : System.currentTimeMillis() + millisFromNow));
		reminder.setMessage(new EFCString(message));
		return reminder;
	}

	private static boolean counting(NotificationBar bar, String pattern) throws Exception {
		// The countdown text sits in a Label graphic; the pattern leaves the seconds as \d+
		// because the count keeps ticking.
		return Gui.waitForFx(() -> ((Label) bar.getGraphic()).getText() != null && ((Label) bar.getGraphic()).getText().matches(pattern), pattern);
	}

	/** The space between the popups of two bars, the first above the second; on the FX thread. */
	private static double gap(NotificationBar above, NotificationBar below) {
		Window upper = above.getScene().getWindow(), lower = below.getScene().getWindow();
		// Top of the lower popup minus the bottom of the upper one; 0 means that they touch.
		return lower.getY() - (upper.getY() + upper.getHeight());
	}

	@Test
	void shutdownReminderCountsDownRestartsAndCloses() throws Exception {
		List<Throwable> thrown = new CopyOnWriteArrayList<>();
		// Swaps the FX thread's uncaught exception handler so that errors from the countdown are
		// collected; the original handler is restored further down.
		Thread.UncaughtExceptionHandler handler = Gui.fx(() -> Thread.currentThread().getUncaughtExceptionHandler());
		Gui.fx(() -> { Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown.add(error)); return null; });
		EFCEventBus.getInstance().post(new TextMsgEvent(textMsg("Vorher", "", true)));
		NotificationBar before = bar("EFC Nachricht von Vorher");
		// (2 * 60 + 3) * 60 + 30 = 7410 s, which is 2 h 3 min 30 s, so the text starts at "2 Std 3
		// Min".
		EFCEventBus.getInstance().post(new DcShutdownReminderEvent(reminder(((2 * 60 + 3) * 60 + 30) * 1000L, "Wartung")));
		NotificationBar countdown = bar("Serverneustart in:");
		counting(countdown, "2 Std 3 Min \\d+ Sek\nWartung");
		// 3610 s is 1 h 0 min 10 s; the same bar has to take the new time and message, and only
		// one countdown bar may be showing.
		EFCEventBus.getInstance().post(new DcShutdownReminderEvent(reminder(3610 * 1000L, "Neu")));
		counting(countdown, "1 Std 0 Min \\d+ Sek\nNeu");
		assertEquals(1L, (long) Gui.fx(() -> bars().stream().filter(bar -> "Serverneustart in:".equals(bar.getTitle())).count()));
		EFCEventBus.getInstance().post(new DcShutdownReminderEvent(reminder(3000L, "Kurz")));
		counting(countdown, ".*\nKurz");
		// A reminder with no time closes the countdown.
		EFCEventBus.getInstance().post(new DcShutdownReminderEvent(reminder(null, "")));
		Gui.waitForFx(() -> !countdown.getScene().getWindow().isShowing(), "the countdown closed");
		EFCEventBus.getInstance().post(new TextMsgEvent(textMsg("Danach", "", true)));
		NotificationBar after = bar("EFC Nachricht von Danach");
		// The next popup has to take the space the closed countdown left, ending up right under
		// the earlier message.
		Gui.waitForFx(() -> gap(before, after) < 60, "the next notification right below the earlier one, no gap");
		// Waits past the 3000 ms time of the last reminder, so the closed countdown's time runs
		// out while the collected errors are watched.
		Thread.sleep(3000);
		Gui.fx(() -> { Thread.currentThread().setUncaughtExceptionHandler(handler); return null; });
		assertEquals(List.of(), thrown, "the closed countdown's time passes quietly");

		EFCEventBus.getInstance().post(new DcShutdownReminderEvent(reminder(2000L, "Gleich")));
		// A new reminder after closing needs a new bar, found by excluding the closed one; with
		// 2000 ms it must close by itself.
		NotificationBar shortOne = Gui.waitForFx(() -> bars().stream()
				.filter(bar -> "Serverneustart in:".equals(bar.getTitle()) && bar != countdown).findFirst().orElse(null), "a new countdown");
		Gui.waitForFx(() -> !shortOne.getScene().getWindow().isShowing(), "the countdown closed at the time");
	}

	@Test
	void workflowChangesRestartTheWorkflowServiceButParameterUpdatesDoNot() throws Exception {
		Gui.waitForFx(() -> "Workflows vorhanden".equals(WflController.getInstance().getStateText()), "the first answer");
		Properties settings = server.getState().getSettings();
		// An empty setting makes the server answer with no workflows the next time it is asked, so
		// the displayed state shows whether the client asked again.
		settings.setProperty("workflows", "");
		EFCEventBus.getInstance().post(new ActivitiChangedEvent(new ActivitiChangedEventData(new EFCString("SYS_WFL_PARAM_UPDATED"))));
		// After a parameter update the state still reads as before after 1.5 s, so the service was
		// not restarted.
		Thread.sleep(1500);
		assertEquals("Workflows vorhanden", Gui.fx(() -> WflController.getInstance().getStateText()));
		EFCEventBus.getInstance().post(new ActivitiChangedEvent(new ActivitiChangedEventData(new EFCString("PROCESS_DEPLOYED"))));
		Gui.waitForFx(() -> "Keine Workflows".equals(WflController.getInstance().getStateText()), "the service asked again");
	}
}

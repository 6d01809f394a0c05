/*
 * Builds the main window content as a Swing panel: a JavaFX main menu on top, a desktop in the
 * center that holds an internal navigator frame with a JavaFX toolbar, and a JavaFX status bar at
 * the bottom. The constructor fills some status fields at once and others after a service call
 * fetches system info. Unless the navigator starts a terminal frame, it also checks for workflows
 * and registers the panel on the event bus. Subscribed handlers pass text messages, telephony
 * events, shutdown reminders and workflow changes to the JavaFX thread, which shows toast
 * notifications or restarts the workflow service. The shutdown reminder keeps one notification and
 * one one-second timeline in fields, and both the countdown and the reminder handler read and
 * reset them.
 */
package de.elsator.gui.components.root;

import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.Subscribe;

import de.elsator.app.app.service.SvSysApp;
import de.elsator.app.sys.DcShutdownReminder;
import de.elsator.app.sys.SysInfo;
import de.elsator.app.sys.TextMsg;
import de.elsator.app.syswfl.service.SvBoWflProcDef;
import de.elsator.base.efcbl.error.ApplicationException;
import de.elsator.base.i18n.Translator;
import de.elsator.base.util.SpringHelper;
import de.elsator.client.controller.XciActions;
import de.elsator.gui.components.EFCStatusBar;
import de.elsator.gui.components.EFCTAPIEventDataNotificationPane;
import de.elsator.gui.components.frame.EFCFrameLayoutInfo;
import de.elsator.gui.components.fx.EFCFxButton;
import de.elsator.gui.components.fx.EFCMainMenu;
import de.elsator.gui.components.fx.dialog.Notification;
import de.elsator.gui.components.fx.event.EFCAbstractAction;
import de.elsator.gui.components.fx.event.EFCActionCalculator;
import de.elsator.gui.components.fx.event.EFCActionExit;
import de.elsator.gui.components.fx.event.EFCActionHelp;
import de.elsator.gui.components.fx.event.EFCActionWindowLock;
import de.elsator.gui.components.fx.wfl.WflController;
import de.elsator.gui.components.fx.wfl.service.EFCHasWorkflowService;
import de.elsator.gui.constants.EFCPredefinedMenu;
import de.elsator.gui.events.ActivitiChangedEvent;
import de.elsator.gui.events.DcShutdownReminderEvent;
import de.elsator.gui.events.TAPIEvent;
import de.elsator.gui.events.TextMsgEvent;
import de.elsator.gui.events.util.EFCEventBus;
import de.elsator.gui.factory.EFCPanelSingleton;
import de.elsator.gui.interfaces.handler.ActionHandler;
import de.elsator.gui.manager.EFCLookAndFeelManager;
import de.elsator.gui.manager.EFCPropertyManager;
import de.elsator.gui.util.EFCThreadUtil;
import de.elsator.tapimon.TAPIEventData;

import groovy.lang.Binding;

import impl.org.controlsfx.skin.NotificationBar;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyVetoException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.event.ActionEvent;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.MenuItem;
import javafx.scene.control.ToolBar;
import javafx.scene.image.ImageView;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Screen;
import javafx.util.Duration;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

import org.controlsfx.control.Notifications;

/**
 * Diese Komponente implementiert das Hauptfenster (den MDI-Container).
 * Das EFCMainPanel ist ein JPanel mit den Unterkomponenten Desktop,
 * der eine Menüleiste und die Statusleiste enthalten ist.<br>
 */
public class EFCMainPanel extends JPanel {

	public static final long serialVersionUID = -154745L;
	private EFCStatusBar statusbar;
	/**
	 * Resolved from Spring when the field is initialised and used for the login system info and
	 * for the incoming-call lookup after a telephony notification is clicked.
	 */
	private SvSysApp svSysApp = SpringHelper.getService(SvSysApp.class);
	private JInternalFrame iframe;
	/**
	 * Assigned inside the Platform.runLater block, so it stays null until the JavaFX thread has
	 * built the toolbar.
	 */
	private EFCActionWindowLock windowLockAction;
	private EFCHasWorkflowService hasWorkFlowService;
	private EFCMainMenu menu = new EFCMainMenu(EFCPredefinedMenu.P_MAINFRAME);
	MenuItem menuitem;
	
	boolean menuVisible = false;

	/**
	 * Countdown of the shutdown reminder, or null. createTimer replaces it. It is stopped and
	 * cleared when the countdown reaches zero or when a reminder arrives without a shutdown time.
	 */
	Timeline timeline = null;
	/**
	 * Label inside the reminder notification; a later reminder reuses it so the countdown text
	 * changes in place.
	 */
	Label timerLabel = null;
	/**
	 * Set when a reminder notification is created and cleared when it is hidden;
	 * showDcShutdownReminder uses it to choose between creating, hiding and retiming.
	 */
	private Notification shutdownReminderNotification;
	
	/**
	 * Null until the system info fetch started in the constructor has completed.
	 */
	private SysInfo sysInfo;
	
	/**
	 * The parent handler is given to the main menu and to each of the four toolbar actions, so
	 * their actions are dispatched through it.
	 */
	public EFCMainPanel(final ActionHandler parent) {
		setLayout(new BorderLayout());
		menu.setActionHandler(parent);
		hasWorkFlowService = new EFCHasWorkflowService(); 
		// Eine Navigationsleiste mit Icons als standard ...
		
		JPanel navigatorPanel = new JPanel(new BorderLayout());
		JFXPanel rootpanel = new JFXPanel();
		// Saved layout of the navigator frame, or null when none is stored. When present it sets
		// the frame's size and position and preselects the window-lock toggle.
		EFCFrameLayoutInfo posInfo = EFCPanelSingleton.getInstance().getFramePosition(EFCMainFrame.class.getSimpleName(), null);
		EFCNavigator.getInstance(); // Navigator vorab instanziieren

		// JavaFX nodes are built on the JavaFX application thread; the constructor goes on without
		// waiting, so the toolbar scene is set on rootpanel later.
		Platform.runLater(() -> {
			BorderPane root = new BorderPane();

			ToolBar toolbar = new ToolBar();
			VBox top = new VBox();
			root.setTop(top);
			root.setCenter(EFCNavigator.getInstance());

			// The efcAction variable is reused for three actions, but each button keeps the action
			// it was given.
			EFCAbstractAction efcAction = new EFCActionExit();
			efcAction.setActionHandler(parent);
			EFCFxButton btnExit = new EFCFxButton(efcAction, EFCFxButton.ButtonState.TOOLBAR);
			btnExit.setTextInvisible(true);
			
			efcAction = new EFCActionCalculator();
			efcAction.setActionHandler(parent);
			EFCFxButton btnCalculator = new EFCFxButton(efcAction, EFCFxButton.ButtonState.TOOLBAR);
			btnCalculator.setTextInvisible(true);
			
			efcAction = new EFCActionHelp();
			efcAction.setActionHandler(parent);
			EFCFxButton btnHelp = new EFCFxButton(efcAction, EFCFxButton.ButtonState.TOOLBAR);
			btnHelp.setTextInvisible(true);
			
			windowLockAction = new EFCActionWindowLock();
			windowLockAction.setActionHandler(parent);
			EFCFxButton button = new EFCFxButton(windowLockAction, EFCFxButton.ButtonState.TOOLBAR);
			button.setTextInvisible(true);
			
			top.getChildren().add(toolbar);
			toolbar.getItems().addAll(btnExit, btnCalculator, btnHelp, button);
			
			// A stored frame layout marks the lock toggle as selected, matching the restored
			// geometry applied to iframe below.
			if (posInfo != null) {
				windowLockAction.setIsSelected(true);
			}

			rootpanel.setScene(new Scene(root));

		});
		navigatorPanel.add(rootpanel);
			
		// MDI hinzufuegen
		EFCDesktop desktop = EFCDesktop.getInstance();

		// Frame fuer den Navigator konstruieren
		iframe = new JInternalFrame(Translator.tr("FRAME_TITLE_NAVIGATOR"));
		iframe.setContentPane(navigatorPanel);
		iframe.setMinimumSize(new Dimension(140,200));		
		// Default size, replaced by the stored dimensions when posInfo exists.
		iframe.setSize(EFCLookAndFeelManager.SIZE_FRAME_NAVIGATOR);
		iframe.setVisible(true);
		iframe.setClosable(false);
		iframe.setResizable(true);
		iframe.setMaximizable(false);
		iframe.setIconifiable(false);
		iframe.setFrameIcon(EFCLookAndFeelManager.ICON_APP_WUG);
		iframe.addInternalFrameListener(EFCNavigator.getInstance());
		
		add(desktop, BorderLayout.CENTER);
		if (posInfo != null) {
			Dimension dim = new Dimension(posInfo.getWidth(), posInfo.getHeight());
			iframe.setSize(dim);
			iframe.setPreferredSize(dim);
			iframe.setLocation(posInfo.getLocationX(), posInfo.getLocationY());		
		}
		
		// Added only after its size and location are set, so the frame appears with the restored
		// geometry.
		desktop.add(iframe);
		
		// Statusbar dem Container hinzufuegen.

		if (EFCLookAndFeelManager.IS_TEST_VERSION) {
			// A test version gets six status fields so that index 5 can hold the red test marker;
			// otherwise indices 0 to 4 are used.
			statusbar = new EFCStatusBar(6, EFCPanelSingleton.getInstance().getIsShowProgressBar());
		} else {
			statusbar = new EFCStatusBar(5, EFCPanelSingleton.getInstance().getIsShowProgressBar());
		}
		JFXPanel panel = new JFXPanel();
		panel.setScene(new Scene(statusbar));
		add(panel, BorderLayout.SOUTH);
		
		JFXPanel panel1 = new JFXPanel();
		VBox top = new VBox();
		top.getChildren().add(menu);
		panel1.setScene(new Scene(top));
		add(panel1, BorderLayout.NORTH);

		// The login system info is fetched in doOutside, and the block passed to th.fat writes it
		// into status fields 0 to 3.
		EFCThreadUtil.fatBuilder(th -> th.doOutside(() -> { 
			sysInfo = svSysApp.getSysInfoForLogin();
			th.fat(() -> { statusbar.setStatusText("Versionen: CL: 3.3.08-07.05 SV: " + 
					sysInfo.getAppServerVersion() + " DB: " + sysInfo.getDatabaseVersion()); 
					
				    Properties props = EFCPropertyManager.getClientProperties();
					if (props != null) {
					    // Field 1 shows the server host name followed by the context path
					    // property, which defaults to "/"; it is skipped when no client properties
					    // exist.
					    statusbar.setStatusText(sysInfo.getAppServerHostName() + props.getProperty("efcserver.contextPath", "/"), 1);
					}
				    statusbar.setStatusText("Datenbank: " + sysInfo.getDatabaseName() + " (" + 
										sysInfo.getDatabaseProductName() + " " + sysInfo.getDatabaseProductVersion() + ") ", 2);
				    statusbar.setStatusText("Login: " + sysInfo.getEfcUserName(), 3 );
			});
		}));
		

		// A null or empty company shows "alle Firmen" in field 4 instead of a company name.
		if (EFCDesktop.getCompany() != null && !EFCDesktop.getCompany().isEmpty()) {
			statusbar.setStatusText("Firma: " + EFCDesktop.getCompany(), 4 );
		} else {
			statusbar.setStatusText("alle Firmen", 4 );
		}
		
		if (EFCLookAndFeelManager.IS_TEST_VERSION) {
			statusbar.setStatusText("TEST VERSION",5, Color.RED);
		}
		
		// Selecting the navigator frame is deferred through doLater; a veto is only printed.
		EFCThreadUtil.doLater(() -> {
			try {
				iframe.setSelected(true);
			} catch (PropertyVetoException ex) {
				ex.printStackTrace();
			}
		});
		
		// When startTerminalFrame returns true, both the workflow setup and the event-bus
		// registration are skipped, so none of the handlers below ever receives events.
		if (!EFCNavigator.getInstance().startTerminalFrame()) {
			SvBoWflProcDef processes = (SvBoWflProcDef)SpringHelper.getBean("syswfl_SvBoWflProcDef");
			Platform.runLater(new Runnable() {  
		 		@Override
		 		public void run() {
						// If workflows exist, the workflow panel is added to the east side on the
						// Swing side through doLater and revalidated so the layout includes it,
						// and the workflow service is started.
						if (processes.hasWorkflow().getData()) {
							EFCThreadUtil.doLater(() -> {
								EFCMainPanel.this.add(WflController.getInstance().getFxpanel(), "East");
								EFCMainPanel.this.revalidate();
							});
							hasWorkFlowService.startService();
						}
				}
		 	}); 
				
			EFCEventBus.getInstance().register(this);
		}
	}

	/**
	 * Any workflow change except event type SYS_WFL_PARAM_UPDATED restarts the workflow service on
	 * the JavaFX thread. Failures while reading the event are passed to EFCDesktop.reportError.
	 */
	@Subscribe
	@AllowConcurrentEvents
	public void onActivitiChangedEvent(final ActivitiChangedEvent event) {
		try {
			if (event.getData().getEventType().getData().equals("SYS_WFL_PARAM_UPDATED")  ) {
				// nicht relevant.
			} else {
				Platform.runLater(new Runnable() {
			 		@Override
			 		public void run() {
			 				hasWorkFlowService.startService();
			 		}
			 	}); 
			}
		} catch (ApplicationException ae) {
			EFCDesktop.reportError(ae);
		} catch (Throwable th) {
			EFCDesktop.reportError(th);
		}
	}
	
	/**
	 * AllowConcurrentEvents lets the bus call these handlers from several posting threads at once;
	 * each one only hands its data to the JavaFX thread.
	 */
	@Subscribe
	@AllowConcurrentEvents
	public void onTextMsgEvent(final TextMsgEvent event) {
		Platform.runLater(() -> {
			showUpdateNotification(event.getData());
		});
	}
	
	@Subscribe
	@AllowConcurrentEvents
	public void onTAPIEvent(final TAPIEvent event) {
		Platform.runLater(() -> {
			showTAPINotification(event.getData());
		});
	}

	@Subscribe
	@AllowConcurrentEvents
	public void onDcShutdownReminderEvent(final DcShutdownReminderEvent event) {
		Platform.runLater(() -> {
			showDcShutdownReminder(event.getData());
		});
	}
	
	/**
	 * A sticky message stays until closed; any other message hides after 5 seconds. A click calls
	 * onTextNotificationClicked, whose body is empty.
	 */
	private void showUpdateNotification(TextMsg msg) {
		ImageView icon = new ImageView(EFCLookAndFeelManager.ICON_APP_SENDMSG_FX);
		icon.setFitWidth(64);
		icon.setFitHeight(64);
		Duration hiderAfter = Duration.seconds(5);

		if (msg.getSticky().getData()) {
			hiderAfter = Duration.INDEFINITE;
		}
			
		Notifications.create()
			  .title("EFC Nachricht von " + msg.getSenderName().getData())
			  .text(msg.getText().getData())
			  .graphic(icon)
			  .position(Pos.BOTTOM_RIGHT)
			  .hideAfter(hiderAfter)
			  .onAction(this::onTextNotificationClicked)
			  .show();
	}
	
	/**
	 * The notification stays until closed, and its graphic holds the event data that
	 * onTAPINotificationClicked reads back.
	 */
	private void showTAPINotification(TAPIEventData msg) {
		Notifications.create()
			  .title("Anruf von: " + msg.getIncommingID())
			  .text(" ")
			  .graphic(new EFCTAPIEventDataNotificationPane(msg))
			  .position(Pos.BOTTOM_RIGHT)
			  .hideAfter(Duration.INDEFINITE)
			  .onAction(this::onTAPINotificationClicked)
			  .show();
	}

	/**
	 * A reminder with a shutdown time and nothing shown creates the label, countdown and
	 * notification. A reminder without a time while one is shown stops the countdown and hides it.
	 */
	private void showDcShutdownReminder(DcShutdownReminder msg) {
		if (shutdownReminderNotification == null && msg.getShutdowntime().getData() != null) {
			timerLabel = new Label();
			timerLabel.setPrefSize(200, 100);
			createTimer(timerLabel, msg);

			try {
				shutdownReminderNotification = Notification.create().
						title("Serverneustart in:").
						graphic(timerLabel).position(Pos.BOTTOM_RIGHT).owner(Screen.getPrimary()).
						onAction(null).hideAfter(null).hideCloseButton();

				shutdownReminderNotification.show();
			} catch (Throwable th) {

			} 
		} else if (shutdownReminderNotification != null && msg.getShutdowntime().getData() == null) {
			if (timeline != null) {
				timeline.stop();
				timeline = null;
			}
			shutdownReminderNotification.hide();
			shutdownReminderNotification = null;
		} else {
			// In every other case the countdown is restarted with the new message and the existing
			// timerLabel.
			createTimer(timerLabel, msg);
		}
	}

	/**
	 * Stops any previous countdown, then ticks every 1000 ms without end, computing the time left
	 * as the shutdown time minus the current time.
	 */
	private void createTimer(Label timerLabel, DcShutdownReminder actMsg) {
		if( timeline != null) {
			timeline.stop();
		}
		timeline = new Timeline(
				new KeyFrame(Duration.millis(1000), actionEvent -> {
					if (actMsg.getShutdowntime().getData() != null) {
						long different = actMsg.getShutdowntime().getData() - new Date().getTime();						
						// At or past the shutdown time, the timeline and notification are stopped
						// and cleared, so the next reminder creates a new notification.
						if (different <= 0) {
							timeline.stop();
							timeline = null;
							shutdownReminderNotification.hide();
							shutdownReminderNotification = null;
						} else { 
							long secondsInMilli = 1000;
							long minutesInMilli = secondsInMilli * 60;
							long hoursInMilli = minutesInMilli * 60;
							long daysInMilli = hoursInMilli * 24;
	
							// Only the remainder within one day is shown: 25 hours left displays
							// as 1 Std. For 7,385,000 ms left, the division gives 2 hours
							// (7,200,000), then 3 minutes (180,000), then 5 seconds, giving "2 Std
							// 3 Min 5 Sek".
							different = different % daysInMilli;
							
							long elapsedHours = different / hoursInMilli;
							different = different % hoursInMilli;
	
							long elapsedMinutes = different / minutesInMilli;
							different = different % minutesInMilli;
	
							long elapsedSeconds = different / secondsInMilli;
	
							timerLabel.setText(elapsedHours + " Std " + elapsedMinutes + " Min " + elapsedSeconds
									+ " Sek\n" + actMsg.getMessage().getData());

						}
					}
				}));
		timeline.setCycleCount(Timeline.INDEFINITE);
		timeline.play();
	}

	
	private void onTextNotificationClicked(ActionEvent event) {
	}

	/**
	 * Acts only when the click comes from a NotificationBar whose graphic is the telephony pane.
	 * It binds the event data as "tapiEvent" for the XCI event of this class and method, then
	 * looks up the incoming call by caller ID outside the UI thread.
	 */
	private void onTAPINotificationClicked(ActionEvent event) {
		if (event.getSource() instanceof NotificationBar) {
			NotificationBar nBar = (NotificationBar) event.getSource();
			
			if (nBar.getGraphic() instanceof EFCTAPIEventDataNotificationPane) {
				EFCTAPIEventDataNotificationPane notification = (EFCTAPIEventDataNotificationPane) nBar.getGraphic();
				Map<String, Object> bindings = new HashMap<>();				
				bindings.put("tapiEvent", notification.getTapiEventData());
				Binding binding = new Binding(bindings);
				XciActions.executeXciEvent(null, binding, "EFCMainPanel", "onTAPINotificationClicked");
				EFCThreadUtil.fatBuilder(
						th -> th.doOutside(() -> {
							svSysApp.getSoTapiResultIncomingCall(notification.getTapiEventData().getIncommingID());
						}));
			}
		}
									
	}

	
	///////////////////////////////////////////////////////////////////////////////
	public EFCMainMenu getMenu() {
		return menu;
	}

	///////////////////////////////////////////////////////////////////////////////
	public JInternalFrame getNavigatorFrame() {
		// The internal frame that holds the navigator.
		return iframe;
	}
	
	public EFCStatusBar getStatusBar() {
		return statusbar;
	}

	public SysInfo getSysInfo() {
		// Null until the background fetch in the constructor has completed.
		return sysInfo;
	}

	
}

package de.elsator.gui.components.root;

import javafx.scene.layout.BorderPane;

import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

/**
 * The navigator: the JavaFX content of the navigator frame, which also listens to that frame.
 */
public class EFCNavigator extends BorderPane implements InternalFrameListener {

	private static EFCNavigator instance;

	public static synchronized EFCNavigator getInstance() {
		if (instance == null) {
			instance = new EFCNavigator();
		}
		return instance;
	}

	/**
	 * Starts the terminal frame when this workstation is a terminal. The server reports nothing
	 * that marks a workstation as a terminal, and the client has no terminal frame, so the normal
	 * main window is used.
	 */
	public boolean startTerminalFrame() {
		return false;
	}

	@Override
	public void internalFrameOpened(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameClosing(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameClosed(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameIconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameActivated(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameDeactivated(InternalFrameEvent e) {
	}
}

package de.elsator.gui.util;

import de.elsator.gui.components.root.EFCDesktop;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import javafx.application.Platform;

import javax.swing.SwingUtilities;

/**
 * Runs work on the right thread: the JavaFX application thread (FAT), the Swing event dispatch
 * thread (EDT) or a background thread. A builder hands its step an instance through which the
 * step sends further work outside and back onto the FX thread.
 */
public class EFCThreadUtil {

	private static final ExecutorService outside = Executors.newCachedThreadPool(runnable -> {
		Thread thread = new Thread(runnable, "EFC-outside");
		thread.setDaemon(true);
		return thread;
	});

	/**
	 * Runs the work later on the JavaFX application thread.
	 */
	public static void doLaterFAT(Runnable work) {
		Platform.runLater(work);
	}

	/**
	 * Runs the work later on the Swing event dispatch thread.
	 */
	public static void doLater(Runnable work) {
		SwingUtilities.invokeLater(work);
	}

	/**
	 * Runs the step on the JavaFX application thread.
	 */
	public static void fatBuilder(Consumer<EFCThreadUtil> step) {
		doLaterFAT(() -> step.accept(new EFCThreadUtil()));
	}

	/**
	 * Runs the step on the Swing event dispatch thread.
	 */
	public static void edtBuilder(Consumer<EFCThreadUtil> step) {
		doLater(() -> step.accept(new EFCThreadUtil()));
	}

	/**
	 * Runs the work on a background thread. An error in it is reported to the user.
	 */
	public void doOutside(Runnable work) {
		outside.execute(() -> {
			try {
				work.run();
			} catch (Throwable th) {
				EFCDesktop.reportError(th);
			}
		});
	}

	/**
	 * Runs the work back on the JavaFX application thread.
	 */
	public void fat(Runnable work) {
		doLaterFAT(work);
	}
}

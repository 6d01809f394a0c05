/*
 * Starts the app on the Swing event thread and keeps the main thread blocked on a one-count latch
 * until the app or a startup failure releases it.
 */
package de.elsator.gui;

import de.elsator.gui.util.EFCThreadUtil;

import java.util.concurrent.CountDownLatch;

import javafx.embed.swing.JFXPanel;

import javax.swing.SwingUtilities;

public class Launcher {

	public static void main(final String[] args) {
		final CountDownLatch appCanTerminate = new CountDownLatch(1);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				new JFXPanel(); // initializes the JavaFX toolkit
				EFCThreadUtil.doLaterFAT(() -> new SplashScreen());
				EFC app = null;
				// With two or more arguments, only the first two go to getInstance; otherwise the
				// no-argument instance is used.
				if (args.length > 1) {
					app = EFC.getInstance(args[0], args[1]);
				} else {
					app = EFC.getInstance();
				}
				try {
					app.run(appCanTerminate);
				} catch (Exception e) {
					e.printStackTrace();
					// A failed run releases the latch here, so main stops waiting instead of
					// blocking forever.
					appCanTerminate.countDown();
				}
			}
		});
		try {
			appCanTerminate.await();
		} catch (InterruptedException e) {
		}
	}

}

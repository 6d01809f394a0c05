package de.elsator.gui.events.util;

import com.google.common.eventbus.AsyncEventBus;

import java.util.concurrent.Executors;

/**
 * The client's event bus: what the server pushes is posted here and handed to the registered
 * handlers on the bus's own threads.
 */
public class EFCEventBus extends AsyncEventBus {

	private static EFCEventBus instance;

	private EFCEventBus() {
		super("EFCEventBus", Executors.newCachedThreadPool(runnable -> {
			Thread thread = new Thread(runnable, "EFCEventBus");
			thread.setDaemon(true);
			return thread;
		}));
	}

	public static synchronized EFCEventBus getInstance() {
		if (instance == null) {
			instance = new EFCEventBus();
		}
		return instance;
	}
}

package de.elsator.base.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out positive ids that never repeat: the current time in microseconds, moved on by one
 * where two calls fall into the same microsecond.
 */
public class UniqueID {

	private static final AtomicLong last = new AtomicLong();

	public static Long get() {
		return last.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis() * 1000));
	}
}

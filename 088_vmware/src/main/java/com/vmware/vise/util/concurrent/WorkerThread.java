package com.vmware.vise.util.concurrent;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class WorkerThread extends Thread {
	static {
		// Setup a handler for all uncaught exceptions
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				_logger.error(t.getName() + " terminated with exception: ", e);
			}
		});
	}

	public static final String DEFAULT_NAME = "WorkerThread";

	private static final AtomicInteger created = new AtomicInteger();

	/**
	 * Creates a thread in the default thread group.
	 *
	 * @param r the Runnable to execute.
	 */
	public WorkerThread(Runnable r) {
		this(r, DEFAULT_NAME);
	}

	/**
	 * Creates a thread with poolName in name.
	 *
	 * @param r the Runnable to execute.
	 * @param poolName pool name to be used in thread name
	 */
	public WorkerThread(Runnable r, String poolName) {
		// The counter is shared by every pool, so numbers are unique across the JVM but not
		// consecutive within a pool, for example pool-3, then pool-7.
		super(r, poolName + '-' + created.incrementAndGet());
	}

	private static final Log _logger = LogFactory.getLog(WorkerThread.class);
}

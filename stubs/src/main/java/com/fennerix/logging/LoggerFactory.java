// Stand-in for the discovery engine's logging: LoggerFactory hands out the engine's (log4j) loggers.
package com.fennerix.logging;

import org.apache.log4j.Logger;

public final class LoggerFactory {

	private LoggerFactory() {
	}

	public static Logger getLogger(Class<?> clazz) {
		return Logger.getLogger(clazz);
	}
}

package com.vmware.licensecheck;

import org.slf4j.LoggerFactory;

/**
 * Logger of the licence-check library, writing through SLF4J.
 */
public final class Logger {

    private final org.slf4j.Logger delegate;

    /**
     * Private, so instances come only from getLogger, which wraps a new instance around the SLF4J
     * logger of the class on every call.
     */
    private Logger(Class<?> clazz) {
        this.delegate = LoggerFactory.getLogger(clazz);
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz);
    }

    public void debug(String message) {
        delegate.debug(message);
    }

    public void debug(String message, Throwable cause) {
        delegate.debug(message, cause);
    }

    public void warn(String message) {
        delegate.warn(message);
    }
}

package com.vmware.evo.sddc.lcm.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static facade over SLF4J LoggerFactory; final, and callers obtain loggers only through these
 * methods rather than instantiating it.
 */
public final class LcmLogger {

    /**
     * Return a logger named corresponding to the class passed as parameter
     *
     * @return logger
     */
    public static Logger getLogger(Class<?> cls) {
        // Logger name becomes the class's fully qualified name.
        return LoggerFactory.getLogger(cls);
    }

    /**
     * Return a logger by name
     *
     * @return logger
     */
    public static Logger getLoggerByName(String name) {
        return LoggerFactory.getLogger(name);
    }
}

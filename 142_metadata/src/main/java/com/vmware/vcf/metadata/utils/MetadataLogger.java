package com.vmware.vcf.metadata.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thin wrappers over SLF4J's LoggerFactory, returning a logger keyed by a class or by a name.
 */
public final class MetadataLogger {

    public static Logger getLogger(Class<?> c) {
        return LoggerFactory.getLogger(c);
    }

    public static Logger getLoggerByName(String loggerName) {
        return LoggerFactory.getLogger(loggerName);
    }
}

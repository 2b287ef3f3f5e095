package com.vmware.vcf.common.util;

import java.util.Arrays;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Utility class that contains common logging options
 */
@Slf4j
public final class LogUtil {
    public static final String VCF_LOG_STACK = "vcf.log.stack";
    /**
     * Read once at class load, so changing the system property later has no effect; any value
     * other than INFO, DEBUG or TRACE disables logging.
     */
    private static final String LOG_LEVEL = System.getProperty(VCF_LOG_STACK, "OFF");

    private LogUtil() {}

    /**
     * This method is used to log stack traces. This is a debugging functionality
     * that can be activated using `vcf.log.stack` option.
     * The log function accepts parameter that indicates function levels to step into
     * before running the actual logging. Default level used by logCallStack() is 4.
     *
     * Options are : INFO, DEBUG, TRACE
     *
     * @param levelToSkip level of function depth to skip for logging
     * @param additionalLogInfo additional info that needs to be logged
     */
    public static void logCallStack(final int levelToSkip, final String additionalLogInfo) {
        switch (LOG_LEVEL) {
            // The stack is built before the logger checks its own level, so it costs a stack walk
            // even when the message is dropped.
            case "INFO" -> log.info(getCallStack(levelToSkip, additionalLogInfo));
            case "DEBUG" -> log.debug(getCallStack(levelToSkip, additionalLogInfo));
            case "TRACE" -> log.trace(getCallStack(levelToSkip, additionalLogInfo));
        }
    }

    /**
     * The log function accepts parameter that indicates function levels to step into
     * before running the actual logging. Default level used by logCallStack() is 4.
     *
     * @param levelToSkip levels to step up before storing information about the stack trace
     * @param additionalLogInfo additional information to be added in front of the stack trace
     * @return stack trace of the called function according to provided skip level and additional info
     */
    public static String getCallStack(final int levelToSkip, String additionalLogInfo) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The skip counts frames from the top of getStackTrace, which include getStackTrace and
        // getCallStack themselves.
        String stack = Arrays.stream(stackTrace)
                .skip(levelToSkip)
                .map(StackTraceElement::toString)
                .collect(Collectors.joining(System.lineSeparator()));

        return additionalLogInfo == null ? stack : additionalLogInfo + ":\n" + stack;
    }

    /**
     * The default function for logging stack trace. The default skip level is 4.
     */
    public static void logCallStack() {
        // Skip of 4 drops getStackTrace, getCallStack and both logCallStack frames, so output
        // starts at the caller.
        logCallStack(4, null);
    }
}

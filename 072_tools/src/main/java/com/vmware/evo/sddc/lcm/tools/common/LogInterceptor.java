/*
 * Logback turbo filter that rewrites log events containing the tokens in nsxtChecks. When the
 * message or a String or LinkedHashSet argument contains one, it re-logs the rewritten event
 * through the same logger and level and denies the original; otherwise it returns NEUTRAL so
 * normal filtering applies. For two listing loggers with column-aligned, multi-line output, it
 * also widens padding so the columns stay aligned after the token shrinks.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.turbo.TurboFilter;
import ch.qos.logback.core.spi.FilterReply;

import java.util.LinkedHashSet;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;
import org.slf4j.Marker;

/**
 * Used to mask logs containing "NSX_T", "NSX-T" or "NSXT" with "NSX"
 *
 */
public class LogInterceptor extends TurboFilter {

    /**
     * Logger names compared exactly with logger.getName() to choose which padding rule
     * replaceNsxtAndAddExtraSpaces applies.
     */
    private String listerLoggerName = "com.vmware.evo.sddc.lcm.tools.asyncpatch.AsyncPatchLister";
    private String bundleListingUtilityLoggerName = "com.vmware.evo.sddc.lcm.tools.common.BundleListingUtility";

    @Override
    public FilterReply decide(Marker marker, Logger logger, Level level, String logLine, Object[] objects, Throwable throwable) {
        boolean logChanged = false;
        String newLogString = logLine;
        String[] nsxtChecks = new String[]{"NSX_T", "NSX-T", "NSXT"};
        if (StringUtils.isNotEmpty(logLine) && Strings.CS.containsAny(logLine, nsxtChecks)) {
            logChanged = true;
            newLogString = replaceNsxtAndAddExtraSpaces(logLine, logger.getName());
        }
        // Arguments are rewritten in place in the caller's array; a matching set is replaced by
        // its rewritten toString form.
        if (objects != null) {
            String logArg = null;
            for (int objIndex = 0; objIndex < objects.length; objIndex++) {
                logArg = null;
                if (objects[objIndex] instanceof String) {
                    logArg = (String) objects[objIndex];
                } else if (objects[objIndex] instanceof LinkedHashSet) {
                    logArg = objects[objIndex].toString();
                }
                if (StringUtils.isNotEmpty(logArg) && Strings.CS.containsAny(logArg, nsxtChecks)) {
                    logChanged = true;
                    objects[objIndex] = commonNsxtReplacer(logArg);
                }
            }
        }
        // Re-logging passes through this filter again; because the matched tokens have been
        // replaced, that pass normally finds nothing and returns NEUTRAL.
        if (logChanged) {
            if (throwable != null) {
                objects = ArrayUtils.add(objects, throwable);
            }
            if (level.equals(Level.DEBUG)) {
                logger.debug(marker, newLogString, objects);
            } else if (level.equals(Level.INFO)) {
                logger.info(marker, newLogString, objects);
            } else if (level.equals(Level.ERROR)) {
                logger.error(marker, newLogString, objects);
            } else if (level.equals(Level.WARN)) {
                logger.warn(marker, newLogString, objects);
            } else if (level.equals(Level.TRACE)) {
                logger.trace(marker, newLogString, objects);
            }
            // A throwable passed with the original event is forwarded as the last argument, and
            // levels other than these five are dropped.
            return FilterReply.DENY;
        }
        return FilterReply.NEUTRAL;
    }

    private String replaceNsxtAndAddExtraSpaces(String logString, String loggerName) {
        String updatedMessage = logString;
        // Padding applies only to messages that start with a newline and come from one of the two
        // listing loggers. It runs before commonNsxtReplacer because the lookbehind needs the full
        // 13-character manager token, which later shrinks to 3. Turning one space into 11 adds
        // back those 10 columns.
        if (logString.startsWith("\n")) {
            if (loggerName.equals(listerLoggerName)) {
                // Replaces the space directly following 'NSX_T_MANAGER' with wider padding
                updatedMessage = RegExUtils.replaceAll(logString, "(?<=NSX_T_MANAGER.{0}) ", "           ");
            } else if (loggerName.equals(bundleListingUtilityLoggerName)) {
                // Replaces the space located 19 characters after 'NSX_T_MANAGER' with wider padding
                updatedMessage = RegExUtils.replaceAll(logString, "(?<=NSX_T_MANAGER.{19}) ", "           ");
            }
        }
        return commonNsxtReplacer(updatedMessage);
    }

    private String commonNsxtReplacer(String messageToBeModified) {
        // Each variant, with or without its manager suffix, collapses to the three-letter prefix,
        // so the suffix is removed along with the marker.
        return RegExUtils.replaceAll(messageToBeModified, "NSX(T|_T|-T)(MANAGER|-MANAGER|_MANAGER|)", "NSX");
    }
}

/*
 * Static helpers give the current local time as text and measure elapsed milliseconds against a
 * start value taken from now().
 */
package com.vmware.certificatemanagement.impl.utils.filesystem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to Handle Time related Operations
 *
 */
public class TimeUtility {

    private static final Logger _log = LoggerFactory.getLogger(FileOperator.class);

    public static String getCurrentDateTime() throws Exception
    {
        try
        {
            // Zero-padded fields on a 24-hour clock, with slashes in the date part and colons in
            // the time part.
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
            LocalDateTime now = LocalDateTime.now();
            return dtf.format(now);
        }
        catch (Exception exp)
        {
            _log.warn(String.format("Failed to get System time : %s", exp.getMessage()));
            // Callers get an empty string instead of an exception when formatting fails.
            return "";
        }
    }
    public static long now() {
        return System.currentTimeMillis();
    }

    // in milli seconds.
    public static long timeTakenForOp(long startTime) {
        // Example: a start of 1000 and a current reading of 1250 give 250.
        return now() - startTime;
    }

}

package com.vmware.cis.license.common.misc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logging helpers.
 */
public final class LogUtil {

   private static final Logger _logger = LoggerFactory.getLogger(LogUtil.class);

   private LogUtil() {
   }

   /**
    * Logs an error that the code did not expect, with its stack trace.
    */
   public static void logUnexpectedError(String message, Throwable error) {
      // The throwable goes last and is not a placeholder argument, so SLF4J logs its stack trace
      // after the message.
      _logger.error("Unexpected error: " + message, error);
   }
}

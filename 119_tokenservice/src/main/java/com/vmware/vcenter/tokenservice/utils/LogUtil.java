/*
 * Writes fixed entering, exiting and not-supported messages for a method name at debug level on
 * the caller's logger.
 */
package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.IDiagnosticsLogger;

public class LogUtil {
   private static final String msgMethodNotSupported = "Method not supported: %s";
   private static final String msgMethodEntering = "Entering method %s";
   private static final String msgMethodExiting = "Exiting method %s";
   
   public static void logEntering(IDiagnosticsLogger logger, String methodName) {
      // String.format runs before the call, even when debug output is disabled.
      logger.debug(String.format(msgMethodEntering, methodName));
   }

   public static void logExiting(IDiagnosticsLogger logger, String methodName) {
      logger.debug(String.format(msgMethodExiting, methodName));
   }

   public static void logNotSupported(IDiagnosticsLogger logger, String methodName) {
      logger.debug(String.format(msgMethodNotSupported, methodName));
   }
}

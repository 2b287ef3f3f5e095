/*
 * Logs a message at error level together with its exception, after a fixed subsystem event prefix.
 */
package com.vmware.vise.extensionfw.impl.sandboxing;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logs sandboxing-related errors with a common prefix.
 */
public class SandboxingLogger {
   private static final Log _logger = LogFactory.getLog(SandboxingLogger.class);

   public void error(final String message, final Exception exception) {
      _logger.error("[SubsystemEvent] " + message, exception);
   }
}

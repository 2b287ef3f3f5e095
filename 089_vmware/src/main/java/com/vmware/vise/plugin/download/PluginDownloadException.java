/*
 * Carries a failure from the plugin download steps as an unchecked exception, pairing either a
 * wrapped cause or a message with the Reason that callers read back through getReason.
 */
package com.vmware.vise.plugin.download;

import com.vmware.vise.extensionfw.PluginPackageEvent.Reason;

/**
 * Represents an exception resulted from a error during plugin download step.
 */
public class PluginDownloadException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   private final Reason _reason;
   public PluginDownloadException(Throwable cause, Reason reason) {
      super(cause);
      _reason = reason;
   }

   public PluginDownloadException(String message, Reason reason) {
      super(message);
      _reason = reason;
   }

   public Reason getReason() {
      return _reason;
   }
}

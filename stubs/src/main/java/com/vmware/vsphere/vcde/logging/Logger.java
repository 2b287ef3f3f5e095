// Stand-in for the shared logging library's logger: writes through SLF4J; messages take their arguments in the "{0}" form of MessageFormat.
package com.vmware.vsphere.vcde.logging;

import java.text.MessageFormat;

public class Logger {

   private final org.slf4j.Logger delegate;

   public Logger(org.slf4j.Logger delegate) {
      this.delegate = delegate;
   }

   private static String format(String message, Object... args) {
      return args == null || args.length == 0 ? message : MessageFormat.format(message, args);
   }

   public void trace(String message, Object... args) {
      if (delegate.isTraceEnabled()) {
         delegate.trace(format(message, args));
      }
   }

   public void debug(String message, Object... args) {
      if (delegate.isDebugEnabled()) {
         delegate.debug(format(message, args));
      }
   }

   public void debug(Throwable t, String message, Object... args) {
      if (delegate.isDebugEnabled()) {
         delegate.debug(format(message, args), t);
      }
   }

   public void info(String message, Object... args) {
      delegate.info(format(message, args));
   }

   public void warn(String message, Object... args) {
      delegate.warn(format(message, args));
   }

   public void warn(Throwable t, String message, Object... args) {
      delegate.warn(format(message, args), t);
   }

   public void error(String message, Object... args) {
      delegate.error(format(message, args));
   }

   public void error(Throwable t, String message) {
      delegate.error(message, t);
   }

   public void error(Throwable t, String message, Object... args) {
      delegate.error(format(message, args), t);
   }
}

// Stand-in for the identity libraries' diagnostics logger factory: loggers that write through SLF4J.
package com.vmware.identity.diagnostics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DiagnosticsLoggerFactory {

   private DiagnosticsLoggerFactory() {
   }

   public static IDiagnosticsLogger getLogger(Class<?> type) {
      Logger log = LoggerFactory.getLogger(type);
      return new IDiagnosticsLogger() {
         public void trace(Object message) {
            log.trace(String.valueOf(message));
         }

         public void trace(String message, Throwable error) {
            log.trace(message, error);
         }

         public void trace(String format, Object... args) {
            log.trace(format, args);
         }

         public void debug(Object message) {
            log.debug(String.valueOf(message));
         }

         public void debug(String message, Throwable error) {
            log.debug(message, error);
         }

         public void debug(String format, Object... args) {
            log.debug(format, args);
         }

         public void info(Object message) {
            log.info(String.valueOf(message));
         }

         public void info(String message, Throwable error) {
            log.info(message, error);
         }

         public void info(String format, Object... args) {
            log.info(format, args);
         }

         public void warn(Object message) {
            log.warn(String.valueOf(message));
         }

         public void warn(String message, Throwable error) {
            log.warn(message, error);
         }

         public void warn(String format, Object... args) {
            log.warn(format, args);
         }

         public void error(Object message) {
            log.error(String.valueOf(message));
         }

         public void error(String message, Throwable error) {
            log.error(message, error);
         }

         public void error(String format, Object... args) {
            log.error(format, args);
         }

         public boolean isTraceEnabled() {
            return log.isTraceEnabled();
         }

         public boolean isDebugEnabled() {
            return log.isDebugEnabled();
         }

         public boolean isInfoEnabled() {
            return log.isInfoEnabled();
         }
      };
   }
}

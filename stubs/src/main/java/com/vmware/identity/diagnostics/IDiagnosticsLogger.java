// Stand-in for the identity libraries' diagnostics logger: leveled log messages of a class.
package com.vmware.identity.diagnostics;

public interface IDiagnosticsLogger {

   void trace(Object message);

   void trace(String message, Throwable error);

   /** A message with "{}" placeholders filled from the arguments in order. */
   void trace(String format, Object... args);

   void debug(Object message);

   void debug(String message, Throwable error);

   /** A message with "{}" placeholders filled from the arguments in order. */
   void debug(String format, Object... args);

   void info(Object message);

   void info(String message, Throwable error);

   /** A message with "{}" placeholders filled from the arguments in order. */
   void info(String format, Object... args);

   void warn(Object message);

   void warn(String message, Throwable error);

   /** A message with "{}" placeholders filled from the arguments in order. */
   void warn(String format, Object... args);

   void error(Object message);

   void error(String message, Throwable error);

   /** A message with "{}" placeholders filled from the arguments in order. */
   void error(String format, Object... args);

   boolean isTraceEnabled();

   boolean isDebugEnabled();

   boolean isInfoEnabled();
}

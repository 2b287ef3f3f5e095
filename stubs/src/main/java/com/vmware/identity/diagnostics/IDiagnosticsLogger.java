// Stand-in for the identity libraries' diagnostics logger: leveled log messages of a class.
package com.vmware.identity.diagnostics;

public interface IDiagnosticsLogger {

   void trace(String message);

   void trace(String message, Throwable error);

   void debug(String message);

   void debug(String message, Throwable error);

   void info(String message);

   void info(String message, Throwable error);

   void warn(String message);

   void warn(String message, Throwable error);

   void error(String message);

   void error(String message, Throwable error);

   boolean isTraceEnabled();

   boolean isDebugEnabled();

   boolean isInfoEnabled();
}

// Stand-in for the shared logging library's logger: writes through SLF4J.
package com.vmware.vsphere.vcde.logging;

public class Logger {

   private final org.slf4j.Logger delegate;

   public Logger(org.slf4j.Logger delegate) {
      this.delegate = delegate;
   }

   /** Logs the message at error level with the throwable's stack trace. */
   public void error(Throwable t, String message) {
      delegate.error(message, t);
   }
}

// Stand-in for the management server utility library's error of a statistics report that cannot be built.
package com.vmware.vim.common.exception;

public class StatsReportException extends Exception {
   private static final long serialVersionUID = 1L;

   public StatsReportException(String message, Throwable cause) {
      super(message, cause);
   }
}

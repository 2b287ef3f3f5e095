// Stand-in for the statistics report library's error of a report that cannot be generated.
package com.vmware.vim.srs;

public class ReportException extends Exception {
   private static final long serialVersionUID = 1L;

   public ReportException(String message, Throwable cause) {
      super(message, cause);
   }

   public ReportException(Throwable cause) {
      super(cause);
   }
}

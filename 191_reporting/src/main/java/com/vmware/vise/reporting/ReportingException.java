/*
 * Unchecked exception for report generation failures, carrying a message, a cause, or both.
 */
package com.vmware.vise.reporting;

public class ReportingException extends RuntimeException {

   private static final long serialVersionUID = -6345923600797384101L;

   public ReportingException(String msg) {
      super(msg);
   }

   public ReportingException(Exception e) {
      super(e);
   }

   public ReportingException(String msg, Exception e) {
      super(msg, e);
   }

}

package com.vmware.vise.vim.cloudvm;

/**
 * Checked exception for all failures of CloudVmService calls; the error code is 0 unless the
 * server supplied one.
 */
public class CloudVmServiceException extends Exception {

   private static final long serialVersionUID = 1L;
   private int _errorCode = 0;

   public CloudVmServiceException(Throwable cause) {
      super(cause);
   }

   /**
    * Used for error replies from the server; code is 0 when the reply has none.
    */
   public CloudVmServiceException(String message, int code) {
      super(message);
      _errorCode = code;
   }

   /**
    * @return the error code returned by the server or zero if not specified
    */
   public int getErrorCode() {
      return _errorCode;
   }
}

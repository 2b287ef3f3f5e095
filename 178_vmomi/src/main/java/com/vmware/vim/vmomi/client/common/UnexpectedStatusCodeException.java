package com.vmware.vim.vmomi.client.common;

/**
 * Thrown for a response whose HTTP status is neither a result nor a SOAP fault.
 */
public class UnexpectedStatusCodeException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   /**
    * Kept so a handler can branch on the code instead of parsing the message.
    */
   private final int _statusCode;

   public UnexpectedStatusCodeException(int statusCode) {
      super("Unexpected HTTP status code: " + statusCode);
      _statusCode = statusCode;
   }

   public int getStatusCode() {
      return _statusCode;
   }
}

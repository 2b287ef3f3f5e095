package com.vmware.vise.vim.data.adapters.search;

/**
 * Class containing the information captured pertaining to an Authentication
 * exception.
 */
public class QueryServiceAuthenticationError extends QueryServiceConnectionError {
   private static final long serialVersionUID = 1L;

   /**
    * Constructs exception
    *
    * @param message
    * @param cause
    */
   public QueryServiceAuthenticationError(String message, Throwable cause) {
      // Subclasses the connection error, so handlers for connection errors also catch
      // authentication failures.
      super(message, cause);
   }
}

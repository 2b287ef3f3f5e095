package com.vmware.vise.data.query.internal;

/**
 * An error of the data service itself (rather than of one of its adapters): a rejected or timed
 * out task, or an adapter result it cannot use.
 */
public class DataServiceException extends RuntimeException {

   /**
    * Unchecked, so callers need not declare it; it passes up through the query code unless caught.
    */
   private static final long serialVersionUID = 1L;

   public DataServiceException(String message) {
      super(message);
   }

   public DataServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}

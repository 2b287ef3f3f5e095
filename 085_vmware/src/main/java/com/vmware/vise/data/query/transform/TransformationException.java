package com.vmware.vise.data.query.transform;

/**
 * An error of a step that transforms a query or its result.
 */
public class TransformationException extends Exception {

   /**
    * Checked, unlike DataServiceException, so every caller of a transformation must handle or
    * declare it.
    */
   private static final long serialVersionUID = 1L;

   public TransformationException(String message) {
      super(message);
   }

   public TransformationException(Throwable cause) {
      super(cause);
   }
}

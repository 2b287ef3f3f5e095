package com.vmware.vise.util.transform;

/**
 * A transformation that failed.
 */
public class TransformationException extends Exception {

   private static final long serialVersionUID = 1L;

   public TransformationException(String message) {
      super(message);
   }

   /**
    * The message becomes cause.toString(), which is what getCompositeError joins.
    */
   public TransformationException(Throwable cause) {
      super(cause);
   }
}

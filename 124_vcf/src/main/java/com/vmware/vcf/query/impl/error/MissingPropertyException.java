package com.vmware.vcf.query.impl.error;

/**
 * Represents an error which happens when a backend sends results which does not include all the requested properties.
 */
public class MissingPropertyException extends RuntimeException {
   /**
    * Unchecked, so it can be thrown from inside provider callbacks without being declared.
    */
   public MissingPropertyException(final String message) {
      super(message);
   }

   private static final long serialVersionUID = 1L;
}

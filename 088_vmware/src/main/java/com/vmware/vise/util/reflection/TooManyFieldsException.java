package com.vmware.vise.util.reflection;

/**
 * Checked exception for lookups where exactly one matching field is required but more are found.
 */
public class TooManyFieldsException extends ReflectiveOperationException {
   private static final long serialVersionUID = 1L;

   /**
    * Constructs a TooManyFieldsException with no additional
    * information.
    */
   public TooManyFieldsException() {
   }

   /**
    * Constructs a TooManyFieldsException with the specified
    * detail message.
    *
    * @param s the detail message.
    */
   public TooManyFieldsException(String s) {
      // The message is stored as the detail message returned by getMessage().
      super(s);
   }
}

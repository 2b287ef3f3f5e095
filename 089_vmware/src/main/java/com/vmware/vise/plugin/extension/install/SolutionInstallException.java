package com.vmware.vise.plugin.extension.install;

/**
 * Solution install exception used for communication errors.
 *
 */
public class SolutionInstallException extends RuntimeException {

   /**
    * Unchecked, so callers of the install service are not forced to declare it.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The default constructor with one argument.
    *
    * @param message exception message
    */
   public SolutionInstallException(final String message) {
      super(message);
   }

   /**
    * Constructor with an exception.
    *
    * @param e the exception which caused the exception.
    */
   public SolutionInstallException(final Exception e) {
      // The message is taken from the cause, so pass a non-null exception to keep a readable
      // message.
      super(e);
   }

   /**
    * The constructor with two arguments.
    *
    * @param message exception message
    * @param e the exception which caused the exception.
    */
   public SolutionInstallException(final String message, final Exception e) {
      super(message, e);
   }
}

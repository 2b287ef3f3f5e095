package com.vmware.vcenter.lib.task.exceptions;

/**
 * Exception to indicate that a task could not be canceled.
 *
 */
public class UnableToCancelException extends RuntimeException {
   /**
    * Default serialVersionUID
    */
   private static final long serialVersionUID = 1L;

   
   /**
    * Default Constructor
    */
   public UnableToCancelException() {
      // Unchecked, so callers of TaskManager.cancel need not catch it even though the method
      // declares it.
      super();
   }
   
   /**
    * Contruct a new exception with the specified message
    * 
    * @param message
    */
   public UnableToCancelException(String message) {
      super(message);
   }
   
   
   /**
    * construct a new exception with the specified root exception
    * 
    * @param t
    */
   public UnableToCancelException(Throwable t) {
      // TaskManagerImpl.cancel wraps any failure of completeTask in this form, so the real reason
      // is the cause.
      super(t);
   }
   
   /**
    * construct a new exception with the specified message and root exception.
    * 
    * @param message
    * @param t
    */
   public UnableToCancelException(String message, Throwable t) {
      super(message, t);
   }
};

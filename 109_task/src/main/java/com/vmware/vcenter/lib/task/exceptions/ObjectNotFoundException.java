package com.vmware.vcenter.lib.task.exceptions;

/**
 * A task id the task manager does not hold.
 */
public class ObjectNotFoundException extends RuntimeException {
   /**
    * Unchecked, so methods can throw it without declaring it.
    */
   private static final long serialVersionUID = 1L;

   public ObjectNotFoundException(String message) {
      super(message);
   }
}

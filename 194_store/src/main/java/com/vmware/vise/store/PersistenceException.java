package com.vmware.vise.store;

/**
 * A request to the persistence service failed.
 */
public class PersistenceException extends Exception {
   /**
    * A fixed id keeps serialized instances readable when the class is recompiled.
    */
   private static final long serialVersionUID = 1L;

   public PersistenceException(String message) {
      super(message);
   }
}

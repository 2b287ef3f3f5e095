package com.vmware.vsphere.client.h5.vapp.error;

/**
 * Class for reporting wrong configuration of a vApp.
 */
public class VappValidationError extends Exception {

   /**
    * Thrown when a vApp configuration fails validation; the message, when given, carries the
    * reason.
    */
   public VappValidationError() {
   }

   public VappValidationError(String message) {
      super(message);
   }
}

package com.vmware.vise.mvc.mutation.monitor;

/**
 * Represents the effect of an operation result
 */
public class OperationEffect {
   /**
    * If the operation is delayed and is not visible immediately should set this
    * to true in order to disable UI for a wider range of entites if they might
    * be affected.
    */
   public boolean isDelayed;
   /**
    * Entities that might be affected.
    */
   public String[] affectedEntites;
}

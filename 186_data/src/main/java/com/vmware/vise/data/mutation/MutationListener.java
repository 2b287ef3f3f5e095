package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.mutation.OperationResult;

/**
 * Upon entity or data mutation operation completed,
 * data framework will notify the corresponding method of this listener
 * with operation result, so that the listener can take further acting.
 */
public interface MutationListener {

   /**
    * To be notified upon a add entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result new entity or data
    */
   void addOperationCompleted(OperationResult[] result);

   /**
    * To be notified upon a apply entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result updated entity or data
    */
   void applyOperationCompleted(OperationResult[] result);

   /**
    * To be notified upon a remove entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result old ID of removed entity or data
    */
   void removeOperationCompleted(OperationResult[] result);

}

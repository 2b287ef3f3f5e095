package com.vmware.vise.data.mutation.impl;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationListener;
import com.vmware.vise.util.service.ServiceRegistry;

/**
 * Performs operations on MutationListener when mutation operation is completed.
 */
public class MutationListenerInvoker {

   private final ServiceRegistry _serviceRegistry;

   public MutationListenerInvoker(ServiceRegistry serviceRegistry) {
      _serviceRegistry = serviceRegistry;
   }

   /**
    * To be notified upon a add entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result new entity or data
    */
   public void addOperationCompleted(OperationResult[] result) {
      // The listener is looked up on every call rather than kept from the constructor, so one
      // registered or removed later is still seen.
      MutationListener listener = (MutationListener)_serviceRegistry.getService(
            MutationListener.class.getName());
      // With no listener registered the result is dropped without error.
      if(listener == null) {
         return;
      }

      // The array is passed through unchanged and is not checked for null or emptiness here.
      listener.addOperationCompleted(result);
   }

   /**
    * To be notified upon a apply entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result updated entity or data
    */
   public void applyOperationCompleted(OperationResult[] result) {
      MutationListener listener = (MutationListener)_serviceRegistry.getService(
            MutationListener.class.getName());
      if (listener == null) {
         return;
      }

      listener.applyOperationCompleted(result);
   }

   /**
    * To be notified upon a remove entity or data operation completed,
    * no matter success or failure operation result.
    * 
    * @param result old ID of removed entity or data
    */
   public void removeOperationCompleted(OperationResult[] result) {
      MutationListener listener = (MutationListener)_serviceRegistry.getService(
            MutationListener.class.getName());
      if (listener == null) {
         return;
      }

      listener.removeOperationCompleted(result);
   }

}

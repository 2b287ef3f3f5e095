/*
 * Forwards data-service mutation callbacks to ObjectUpdatesManager.sendUpdates, tagging add, apply
 * and remove completions as ADD, CHANGE and DELETE. When the manager is null, each callback does
 * nothing.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationListener;
import com.vmware.vise.vim.messaging.model.OperationType;
import com.vmware.vise.vim.messaging.update.ObjectUpdatesManager;

public class ObjectUpdatesManagerMutationListener implements MutationListener
{
   /**
    * Package-visible and not final, so each callback checks it for null before use.
    */
   ObjectUpdatesManager _updatesManager;
   
   public ObjectUpdatesManagerMutationListener(ObjectUpdatesManager updatesManager)
   {
      this._updatesManager = updatesManager;
   }
   
   @Override
   public void addOperationCompleted(OperationResult[] result)
   {
      if (this._updatesManager == null) {
         return;
      }
      _updatesManager.sendUpdates(result, OperationType.ADD);
   }

   @Override
   public void applyOperationCompleted(OperationResult[] result)
   {
      if (this._updatesManager == null) {
         return;
      }
      _updatesManager.sendUpdates(result, OperationType.CHANGE);
   }
   
   @Override
   public void removeOperationCompleted(OperationResult[] result)
   {
      if (this._updatesManager == null) {
         return;
      }
      _updatesManager.sendUpdates(result, OperationType.DELETE);
   }
}

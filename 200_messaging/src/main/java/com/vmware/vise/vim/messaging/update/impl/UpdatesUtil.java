/*
 * Decides whether an operation result came from a server that the VcServiceUtil guid check reports
 * as not 6.5 or later. It takes the server guid from the first managed object reference it can
 * find in the result.
 */
package com.vmware.vise.vim.messaging.update.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.monitor.ClientTaskInfo;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;

/**
 * Util class for checking some special cases in updates code
 */
class UpdatesUtil {

   public static final String OPERATION_STARTED = "operationStarted";
   public static final String INVENTORY_SERVICE_TAG_TYPE = "InventoryServiceTag";
   public static final String INVENTORY_SERVICE_CATEGORY_TYPE = "InventoryServiceCategory";
   public static final String TASK_FAILED = "taskFailed";

   /**
    * Checks if the given operation is for 6.0 vc.
    *
    * @param result
    * @return true for 6.0 vc, otherwise false.
    */
   public static boolean is60VcOperation(OperationResultEx result) {

      // Sources are tried in a fixed order and the first reference found decides: the
      // operationResult task, then taskInfo.taskRef, then the operationResult entity, then its
      // result.
      Object task = result.operationResult != null ? result.operationResult.task : null;
      if (task != null && task instanceof ManagedObjectReference) {
         return !VcServiceUtil.is65VcOrLaterByServerGuid(
               ((ManagedObjectReference) task).getServerGuid());
      }

      ClientTaskInfo taskInfo = result.taskInfo;
      if (taskInfo != null && taskInfo.taskRef != null &&
          taskInfo.taskRef instanceof ManagedObjectReference) {
         ManagedObjectReference taskRef = (ManagedObjectReference) taskInfo.taskRef;
         return !VcServiceUtil.is65VcOrLaterByServerGuid(taskRef.getServerGuid());
      }

      if (result.operationResult != null) {
         ManagedObjectReference entity = null;
         if (result.operationResult.entity != null &&
             result.operationResult.entity instanceof ManagedObjectReference) {
            entity = (ManagedObjectReference) result.operationResult.entity;
         } else if (result.operationResult.result != null &&
                    result.operationResult.result instanceof ManagedObjectReference) {
            entity = (ManagedObjectReference) result.operationResult.result;
         }

         // suppress exceptions for InventoryServiceTag and InventoryServiceCategory
         boolean suppressExceptions = false;
         // Tag and category references ask the guid check to suppress exceptions; every other type
         // is checked with that flag set to false.
         if (ManagedObjectUtil.isOfType(entity, INVENTORY_SERVICE_TAG_TYPE) ||
             ManagedObjectUtil.isOfType(entity, INVENTORY_SERVICE_CATEGORY_TYPE)) {
            suppressExceptions = true;
         }

         if (entity != null) {
            return !VcServiceUtil.is65VcOrLaterByServerGuid(entity.getServerGuid(),
                  suppressExceptions);
         }
      }

      // With no managed object reference in any of the four places, the operation is reported as
      // not being such an operation.
      return false;
   }
}

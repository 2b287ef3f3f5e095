package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.vim.messaging.model.OperationType;

/**
 * An object that is watched for changes after an operation, with the kind of that operation.
 */
public class MonitoredEntity {

   /**
    * Both fields are final and set only by the constructor; neither is checked for null.
    */
   public final Object entity;
   public final OperationType operationType;

   public MonitoredEntity(Object entity, OperationType operationType) {
      this.entity = entity;
      this.operationType = operationType;
   }
}

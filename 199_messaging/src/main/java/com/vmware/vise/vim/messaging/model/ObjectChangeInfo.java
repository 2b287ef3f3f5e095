/*
 * Plain holder for one change: its operation, the object's id and the object.
 */
package com.vmware.vise.vim.messaging.model;

public class ObjectChangeInfo {
   public OperationType operationType;
   public String objectId;
   public Object object;
}

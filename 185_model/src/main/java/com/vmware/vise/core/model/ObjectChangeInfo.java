/*
 * Describes one changed object: the operation kind, its id, and the object itself.
 */
package com.vmware.vise.core.model;

public class ObjectChangeInfo {

   public OperationType operationType;
   public String objectId;
   public Object object;

}

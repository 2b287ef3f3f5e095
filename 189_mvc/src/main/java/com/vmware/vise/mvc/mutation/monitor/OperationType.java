package com.vmware.vise.mvc.mutation.monitor;

/**
 * Defines the types of operations
 */
public enum OperationType {
   /**
    * Adding an object is a "bussines" operation, monitored by a task which will
    * complete when the object is successfully added.
    */
   ADD,
   /**
    * Removing an object is a "bussines" operation, monitored by a task which
    * will complete when the object is successfully removed.
    */
   REMOVE,
   /**
    * Applying operation represents configuration change made to the object with
    * the given ID.
    */
   APPLY
}

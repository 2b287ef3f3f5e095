package com.vmware.vise.store;

import com.vmware.vise.core.model.data;

/**
 * Structure for the result of the operation that needed to be executed on
 * persistence store.
 */
@data
public class OperationResult {

   /**
    * Unique key for the operation results in case of batch operations.
    */
   public String key;

   /**
    * Result value for the operation.
    */
   public Object result;

   /**
    * Exception meant for the operation in case the operation failed.
    */
   public Exception error;
}

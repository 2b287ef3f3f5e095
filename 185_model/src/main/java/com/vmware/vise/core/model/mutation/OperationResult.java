package com.vmware.vise.core.model.mutation;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.core.model.annotation.optional;

/**
 * Represents result of executing model operation: modelInstance, operation parameter, error.
 * If error is non-null then execution failed.
 */
@Dto
public class OperationResult {
   /**
    * Model object instance to apply the operartion on.
    */
   public Object entity;
   /**
    * Operation parameter
    */
   @optional
   public String propertyName;
   @optional
   public Object parameter;
   /**
    * Instance of a task that is scheduled if operation is asynchronous or it is null
    */
   public Object task;
   public String taskUid;
   /**
    * Result of the operation that is available if it is synchronous
    */
   public Object result;
   /**
    * Effect of the operation on the system state.
    */
   public OperationEffect effect;
   /**
    * Execution error or null
    */
   public Exception error;
}

package com.vmware.vise.mvc.mutation.monitor;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;

/**
 * Represents a operation result/state.
 */
public class Operation {
   /**
    * The type of the operation.
    */
   public OperationType type;
   /**
    * This entity represents the ID of the entity which doing the operation.
    */
   public String entity;
   /**
    * This is the task ID for which we should monitor whether it has finished or
    * not.
    */
   public String task;
   /**
    * The result is serialized together with its class name so that it can be
    * deserialised again.
    */
   @JsonTypeInfo(use=Id.CLASS, property="_type")
   public Object result;
   /**
    * The declared type is concrete, so unlike result no "_type" class name is needed in the JSON
    * to read it back.
    */
   public OperationEffect effect;
}

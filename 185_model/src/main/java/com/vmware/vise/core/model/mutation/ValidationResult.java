package com.vmware.vise.core.model.mutation;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.core.model.annotation.optional;

/**
 * Represents result of performing mutable entity delta validation: entity, property, parameter, error.
 * If error is non null if validation failed.
 */
@Dto
public class ValidationResult {
   /**
    * Model object instance.
    */
   public Object entity;
   /**
    * Dirty field property name or null for entity.
    */
   @optional
   public String propertyName;
   /**
    * New value
    */
   @optional
   public Object parameter;
   /**
    * Result of the validation
    */
   public Object result;
   /**
    * Validation error or null
    */
   public Exception error;
}

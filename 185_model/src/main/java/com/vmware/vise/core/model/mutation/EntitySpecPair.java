package com.vmware.vise.core.model.mutation;

/**
 * Wrapper class to hold the base entity and modification specification entity objects.
 */
public class EntitySpecPair {
   /**
    * Entity object
    */
   public Object entity;
   /**
    * Spec object that is used to mutate the data.
    */
   public Object spec;
}

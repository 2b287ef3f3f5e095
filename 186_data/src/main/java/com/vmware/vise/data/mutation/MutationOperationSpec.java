package com.vmware.vise.data.mutation;

import com.vmware.vise.core.model.annotation.Dto;

/**
 * The spec is used to mutate (add, apply, remove) objects only.
 */
@Dto
public class MutationOperationSpec {

   /**
    * Describes the operation type
    */
   public enum Operation {

      /**
       * Adds entities to the data source
       */
      add,
      /**
       * Adds entities to the data source in a batch.
       */
      addMulti,
      /**
       * Removes entities from the data source
       */
      remove,
      /**
       * Removes multiple entities from the data source
       */
      removeMulti,
      /**
       * Removes multiple entities from the same parent
       */
      removeOnMultiEntity,
      /**
       * Applies spec into the entities inside the data source
       */
      apply,
      /**
       * Applies multiple spec into the entities in the data source in a batch.
       */
      applyMulti,
      /**
       * Applies multiple specs into the same entity inside
       * the data source in a batch.
       */
      applyMultiSpec,
      /**
       * Applies multiple specs into multiple entities inside
       * the same parent.
       */
      applyOnMultiEntity,
      /**
       * Adds data or a data list into the data source in a batch.
       */
      addData,
      /**
       * Applies multiple mutation into the data source in a batch.
       */
      applyData,
      /**
       * Removes multiple data from the data source
       */
      removeData
   }

   /**
    * Names the mutation to run. Each constant shares its name with a MutationService method, so
    * entity and spec are meant to be read as that method's arguments; for applyOnMultiEntity, for
    * example, entity holds the entity array and spec the one shared spec.
    */
   public Operation operation;
   /**
    * The entity to be mutated.
    */
   public Object entity;
   /**
    * The spec to mutate the specified entity.
    */
   public Object spec;
}

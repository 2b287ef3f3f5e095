package com.vmware.vise.data.scheduling;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.data.mutation.MutationOperationSpec;

/**
 *
 * Encapsulates the mutation specification.
 *
 */
@Dto
public class ScheduledMutationOperationSpec extends MutationOperationSpec {
   /**
    * Defines the set mutation operation of the deferred provider.
    */
   public static enum DeferredOperation {

      /**
       * deferred add invocation
       */
      addDeferred,

      /**
       * deferred addMulti invocation
       */
      addMultiDeferred,

      /**
       * deferred apply invocation
       */
      applyDeferred,

      /**
       * deferred applyMulti invocation
       */
      applyMultiDeferred,

      /**
       * deferred applyMultiSpec invocation
       */
      applyMultiSpecDeferred,

      /**
       * deferred applyOnMultiEntity invocation
       */
      applyOnMultiEntityDeferred,

      /**
       * deferred remove invocation
       */
      removeDeferred,

      /**
       * deferred removeOnMultiEntity invocation
       */
      removeOnMultiEntityDeferred;
   }

   /**
    * Specification that is required to schedule the deferred mutation
    * operation.
    */
   public Object schedulingSpec;
}

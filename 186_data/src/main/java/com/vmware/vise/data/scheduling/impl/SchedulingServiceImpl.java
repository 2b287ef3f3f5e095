package com.vmware.vise.data.scheduling.impl;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.provider.ProviderMethodNotFoundException;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.scheduling.ScheduledMutationOperationSpec;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.service.ServiceRegistry;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * {@link MutationProvider} implementation that delegates all incoming mutation
 * to the MutationProvider following the naming convention of
 * {@link ScheduledMutationOperationSpec.DeferredOperation}.
 *
 */
public class SchedulingServiceImpl extends DelegatingServiceBase implements MutationProvider {
   private static final Log _logger = LogFactory.getLog(SchedulingServiceImpl.class);

   public SchedulingServiceImpl(
         ServiceRegistry serviceRegistry, ObjectReferenceService objRefSvc) {
      super(MutationProvider.class, serviceRegistry, objRefSvc);
   }

   public OperationResult add(ScheduledMutationOperationSpec opSpec) {
      // The wrapped spec and the scheduling spec become the two arguments that select an
      // addDeferred provider method.
      Object retVal = delegateAddHelper(opSpec, opSpec.spec);
      return (OperationResult) retVal;
   }

   private Object delegateAddHelper(ScheduledMutationOperationSpec opSpec, Object spec) {
      Object retVal;
      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.addDeferred.toString(),
               spec, opSpec.schedulingSpec);
      } catch (Exception e) {
         _logger.error("delegateAddHelper, method call failed: ", e);
         retVal = toOperationResult(e);
      }
      return retVal;
   }

   public OperationResult[] addMulti(ScheduledMutationOperationSpec[] opSpecs) {
      Object retVal = delegateAddMulti(opSpecs);
      return (OperationResult[]) retVal;
   }

   private Object delegateAddMulti(
         ScheduledMutationOperationSpec[] opSpecs) {
      Object retVal;
      // Initialized empty so the fallback loop runs zero times if the failure came before specs
      // was assigned.
      Object[] specs = new Object[0];
      try {
         // The mutation mechanism offers the ability to pass multiple
         // specification, however given that these are not valid use-cases,
         // only the first member of the collection is used.
         specs = (Object[]) (opSpecs[0].spec);
         // The array needs to be converted according to the member type. To
         // avoid generating various method the entry point receives an array of
         // Object;
         Object specsArray = ArrayUtil.getTypedArray(specs);

         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.addMultiDeferred.toString(),
               specsArray, opSpecs[0].schedulingSpec);
      } catch (Exception e) {
         //when internal delegation fails with ProviderMethodNotFound, it is
         //indicative that there was no default implementation for that
         // specific opSpec and type. More over, the schedulingSpec should
         // drive the deferring of the mutation rather than  the type of
         // the base MutationOperationSpec
         if (e instanceof ProviderMethodNotFoundException) {
            // With no multi-item provider method, each spec is sent through the single-item add
            // path. Per-item errors come back as results instead of being thrown.
            OperationResult[] results =
                  new OperationResult[specs.length];
            for (int i = 0; i < specs.length; i++) {
               Object result = delegateAddHelper(opSpecs[0], specs[i]);
               results[i] = (OperationResult) result;
            }
            retVal = results;
         } else {
            _logger.error("delegateAddMulti,  method call failed: ", e);
            // Other failures produce a one-element array no matter how many specs were given.
            retVal = new OperationResult[] { toOperationResult(e) };
         }
      }
      return retVal;
   }

   public OperationResult apply(Object entity,
         ScheduledMutationOperationSpec spec) {
      Object retVal = delegateApply(spec);
      return (OperationResult) retVal;
   }

   public OperationResult applyMultiSpec(Object entity,
         ScheduledMutationOperationSpec[] specs) {
      // Only the first spec is used; an empty array throws ArrayIndexOutOfBoundsException, which
      // is not caught here.
      Object retVal = delegateApplyMultiSpec(specs[0]);
      return (OperationResult) retVal;
   }

   public OperationResult[] applyOnMultiEntity(Object[] entities,
         ScheduledMutationOperationSpec spec) {
      // The entities parameter is ignored; the targets come from spec.entity.
      Object retVal = delegateApplyOnMultiEntity(spec);
      return (OperationResult[]) retVal;
   }

   private Object delegateApply(ScheduledMutationOperationSpec opSpec) {
      return delegateApplyHelper(opSpec, opSpec.entity);
   }

   private Object delegateApplyHelper(ScheduledMutationOperationSpec opSpec,
         Object entity) {
      Object retVal;
      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.applyDeferred.toString(),
               entity, opSpec.spec, opSpec.schedulingSpec);
      } catch (Exception e) {
         _logger.error("delegateApplyHelper, method call failed: ", e);
         retVal = toOperationResult(e);
      }
      return retVal;
   }

   private Object delegateApplyOnMultiEntity(ScheduledMutationOperationSpec opSpec) {
      Object retVal;
      Object[] entities;
      // A single non-array entity, or null, is wrapped so the fallback loop still yields one
      // result.
      if (opSpec.entity != null && opSpec.entity.getClass().isArray()) {
         entities = (Object[]) opSpec.entity;
      } else {
         entities = new Object[] { opSpec.entity };
      }
      // The array needs to be converted according to the member type. To avoid
      // generating various method the entry point receives an array of Object;
      Object entityArray = ArrayUtil.getTypedArray(entities);
      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.applyOnMultiEntityDeferred.toString(),
               entityArray, opSpec.spec, opSpec.schedulingSpec);
      } catch (Exception e) {
         // When internal delegation fails with ProviderMethodNotFound, it is
         // indicative that there was no default implementation for that
         // specific opSpec and type. More over, the schedulingSpec should
         // drive the deferring of the mutation rather than  the type of
         // the base MutationOperationSpec
         if (e instanceof ProviderMethodNotFoundException) {
            OperationResult[] results =
                  new OperationResult[entities.length];
            for (int i = 0; i < entities.length; i++) {
               // Each element is retried alone with the same spec and scheduling spec.
               Object result = delegateApplyHelper(opSpec, entities[i]);
               results[i] = (OperationResult) result;
            }
            retVal = results;
         } else {
            _logger.error("delegateApplyOnMultiEntity,  method call failed: ", e);
            retVal = new OperationResult[] { toOperationResult(e) };
         }
      }
      return retVal;
   }

   private Object delegateApplyMultiSpec(ScheduledMutationOperationSpec opSpec) {
      Object retVal;
      // A non-array spec throws ClassCastException outside the try, so it reaches the caller
      // instead of becoming an error result.
      Object[] specs = (Object[]) opSpec.spec;
      // The array needs to be converted according to the member type. To avoid
      // generating various methods, the entry point receives an array of
      // Object.
      Object typedArray = ArrayUtil.getTypedArray(specs);

      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.applyMultiSpecDeferred.toString(),
               opSpec.entity, typedArray, opSpec.schedulingSpec);
      } catch (Exception e) {
         _logger.error("delegateApplyMultiSpec,  method call failed: ", e);
         retVal = toOperationResult(e);
      }
      return retVal;
   }

   public OperationResult remove(Object entity,
         ScheduledMutationOperationSpec spec) {
      Object retVal = delegateRemoveHelper(spec, spec.entity);
      return (OperationResult) retVal;
   }

   private Object delegateRemoveHelper(ScheduledMutationOperationSpec opSpec,
         Object entity) {
      Object retVal;
      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.removeDeferred.toString(), entity,
               opSpec.spec, opSpec.schedulingSpec);
      } catch (Exception e) {
         _logger.error("delegateRemoveHelper, method call failed: ", e);
         retVal = toOperationResult(e);
      }
      return retVal;
   }

   public OperationResult[] removeOnMultiEntity(Object[] entities,
         ScheduledMutationOperationSpec spec) {
      Object retVal = delegateRemoveOnMultiEntity(spec);
      return (OperationResult[]) retVal;
   }

   private Object delegateRemoveOnMultiEntity(ScheduledMutationOperationSpec opSpec) {
      Object retVal;
      // Unlike applyOnMultiEntity, a non-array entity is not wrapped here. The ClassCastException
      // is thrown outside the try and reaches the caller.
      Object[] entities = (Object[]) (opSpec.entity);
      // The array needs to be converted according to the member type. To avoid
      // generating various methods, the entry point receives an array of
      // Object.
      Object entityArray = ArrayUtil.getTypedArray(entities);
      try {
         retVal = delegate(ScheduledMutationOperationSpec.DeferredOperation.removeOnMultiEntityDeferred.toString(),
               entityArray, opSpec.spec, opSpec.schedulingSpec);
      } catch (Exception e) {
         // when internal delegation fails with ProviderMethodNotFound, it is
         // indicative that there was no default implementation for that
         // specific opSpec and type. More over, the schedulingSpec should
         // drive the deferring of the mutation rather than  the type of
         // the base MutationOperationSpec
         if (e instanceof ProviderMethodNotFoundException) {
            OperationResult[] results =
                  new OperationResult[entities.length];
            for (int i = 0; i < entities.length; i++) {
               Object result = delegateRemoveHelper(opSpec, entities[i]);
               results[i] = (OperationResult) result;
            }
            retVal = results;
         } else {
            _logger.error("delegateRemoveOnMultiEntity,  method call failed: ", e);
            retVal = new OperationResult[] { toOperationResult(e) };
         }
      }
      return retVal;
   }
}

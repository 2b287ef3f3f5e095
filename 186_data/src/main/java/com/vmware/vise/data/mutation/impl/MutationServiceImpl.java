package com.vmware.vise.data.mutation.impl;

import com.vmware.vise.core.model.mutation.EntitySpecPair;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.common.MappingUtil;
import com.vmware.vise.data.common.PropertyReference;
import com.vmware.vise.data.common.PropertyValidationNode;
import com.vmware.vise.data.mutation.MutationMapping;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.mutation.PropertyMutationData;
import com.vmware.vise.data.mutation.exception.MutationMappingNotFoundException;
import com.vmware.vise.data.provider.DelegatingServiceBase;
import com.vmware.vise.data.provider.ProviderMethodNotFoundException;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.service.ServiceRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Concrete implementation of the MutationService service. Handles a mutation
 * operation by scanning for an appropriate {@link MutationProvider}'s method
 * for an instance of the resource to which the operation relates, and then
 * calls it.
 */
public class MutationServiceImpl implements MutationService {
   private static final Log _logger = LogFactory.getLog(MutationServiceImpl.class);

   private static final String ADD = "add";
   private static final String APPLY = "apply";
   private static final String REMOVE = "remove";

   private final ServiceRegistry _serviceRegistry;
   private final ObjectReferenceService _objRefSvc;
   private DelegatingServiceBase _delegatingService;
   private MutationListenerInvoker _mutationListenerInvoker;

   public MutationServiceImpl(ServiceRegistry serviceRegistry,
                              ObjectReferenceService objRefSvc) {
      Validate.notNull(serviceRegistry);
      Validate.notNull(objRefSvc);
      _serviceRegistry = serviceRegistry;
      _objRefSvc = objRefSvc;
      // The delegating service locates MutationProvider implementations through the same registry
      // and reference service used for the resource-spec lookups below.
      _delegatingService = new DelegatingServiceBase(MutationProvider.class,
            _serviceRegistry, _objRefSvc);
      _mutationListenerInvoker = new MutationListenerInvoker(_serviceRegistry);
   }

   // Initial implementation of the MutationService - do not fully handle
   // resource specs
   @Override
   public OperationResult add(Object spec) {
      final String METHOD_NAME = "add";
      try {
         checkValidSpec(spec);
         OperationResult result = (OperationResult) _delegatingService.delegate(
               METHOD_NAME, spec);
         // Listeners are notified only after a successful delegate call. Failed calls return an
         // error result without notifying them.
         _mutationListenerInvoker.addOperationCompleted(new OperationResult[] {result});
         return result;
      } catch (Exception e) {
         _logger.error("MutationServiceImpl.add failed:", e);
         return getOperationError(e);
      }
   }

   @Override
   public OperationResult[] addMulti(Object[] specs) {
      final String METHOD_NAME = "addMulti";
      try {
         checkValidSpecs(specs);
         Object typedArray = ArrayUtil.getTypedArray(specs);
         OperationResult[] result = (OperationResult[]) _delegatingService.delegate(
               METHOD_NAME, typedArray);
         _mutationListenerInvoker.addOperationCompleted(result);
         return result;
      } catch (Exception e) {
         // The fallback applies only when the provider has no addMulti. Any other failure yields a
         // single error element, so the length of the returned array can differ from specs.length.
         if (e instanceof ProviderMethodNotFoundException) {
            // No addMulti() was found, do for individual specs
            OperationResult[] result = new OperationResult[specs.length];
            for (int i = 0; i < specs.length; i++) {
               // Use the singular add() operation
               result[i] = add(specs[i]);
            }
            return result;
         }
         _logger.error("MutationServiceImpl.addMulti failed:", e);
         return new OperationResult[] {getOperationError(e)};
      }
   }

   @Override
   public OperationResult[] addData(ResourceSpec resourceSpec) {
      return doResourceSpecOperation(resourceSpec, ADD);
   }

   @Override
   public OperationResult apply(Object entity, Object spec) {
      final String METHOD_NAME = "apply";
      try {
         checkValidEntity(entity);
         checkValidSpec(spec);
         OperationResult result = (OperationResult) _delegatingService.delegate(
               METHOD_NAME, entity, spec);
         _mutationListenerInvoker.applyOperationCompleted(new OperationResult[] {result});
         return result;
      } catch (Exception e) {
         _logger.error("MutationServiceImpl.apply failed:", e);
         return getOperationError(e);
      }
   }

   @Override
   public OperationResult[] applyMulti(EntitySpecPair[] entitySpecs) {
      // A null entitySpecs array throws NullPointerException here. Unlike the delegated methods,
      // this one does not convert that into an error result.
      OperationResult[] result = new OperationResult[entitySpecs.length];
      int i = 0;
      for (EntitySpecPair entitySpec : entitySpecs) {
         // Use apply operation for each entitySpec
         result[i] = apply(entitySpec.entity, entitySpec.spec);
         i++;
      }
      return result;
   }

   @Override
   public OperationResult applyMultiSpec(Object entity, Object[] specs) {
      final String METHOD_NAME = "applyMultiSpec";
      try {
         checkValidEntity(entity);
         checkValidSpecs(specs);
         Object typedArray = ArrayUtil.getTypedArray(specs);
         OperationResult result = (OperationResult) _delegatingService.delegate(METHOD_NAME, entity,
               typedArray);
         _mutationListenerInvoker.applyOperationCompleted(new OperationResult[] {result});
         return result;
      } catch (Exception e) {
         _logger.error("MutationServiceImpl.applyMultiSpec failed:", e);
         return getOperationError(e);
      }
   }

   @Override
   public OperationResult[] applyOnMultiEntity(Object[] entities, Object spec) {
      final String METHOD_NAME = "applyOnMultiEntity";
      try {
         checkValidEntities(entities);
         checkValidSpec(spec);
         Object entityArray = ArrayUtil.getTypedArray(entities);
         OperationResult[] result = (OperationResult[]) _delegatingService.delegate(
               METHOD_NAME, entityArray, spec);
         _mutationListenerInvoker.applyOperationCompleted(result);
         return result;
      } catch (Exception e) {
         if (e instanceof ProviderMethodNotFoundException) {
            // No applyOnMultiEntity() was found, do for individual entities
            OperationResult[] result = new OperationResult[entities.length];
            for (int i = 0; i < entities.length; i++) {
               // Use the singular apply() operation
               result[i] = apply(entities[i], spec);
            }
            return result;
         }
         _logger.error("MutationServiceImpl.applyOnMultiEntity failed:", e);
         return new OperationResult[] {getOperationError(e)};
      }
   }

   @Override
   public OperationResult[] applyData(ResourceSpec resourceSpec) {
      return doResourceSpecOperation(resourceSpec, APPLY);
   }

   @Override
   public OperationResult remove(Object entity, Object spec) {
      final String METHOD_NAME = "remove";
      try {
         checkValidEntity(entity);
         OperationResult result = null;
         // A null spec selects the one-argument provider method (entity only) and does not fail
         // validation.
         if (spec != null) {
            result = (OperationResult) _delegatingService.delegate(
                  METHOD_NAME, entity, spec);
         } else {
            // Dont validate spec if it is null
            result = (OperationResult) _delegatingService.delegate(
                  METHOD_NAME, entity);
         }
         _mutationListenerInvoker.removeOperationCompleted(new OperationResult[] {result});
         return result;
      } catch (Exception e) {
         _logger.error("MutationServiceImpl.remove failed:", e);
         return getOperationError(e);
      }
   }

   @Override
   public OperationResult[] removeOnMultiEntity(Object[] entities, Object spec) {
      final String METHOD_NAME = "removeOnMultiEntity";
      try {
         checkValidEntities(entities);
         OperationResult[] result = null;
         Object entityArray = ArrayUtil.getTypedArray(entities);
         // Invoke this method in case of non-null spec
         if (spec != null) {
            result = (OperationResult[]) _delegatingService.delegate(
                  METHOD_NAME, entityArray, spec);
         } else {
            // Dont validate spec if it is null
            result = (OperationResult[]) _delegatingService.delegate(
                  METHOD_NAME, entityArray);
         }
         _mutationListenerInvoker.removeOperationCompleted(result);
         return result;
      } catch (Exception e) {
         if (e instanceof ProviderMethodNotFoundException) {
            // No removeOnMultiEntity() was found, do for individual entities
            OperationResult[] result = new OperationResult[entities.length];
            for (int i = 0; i < entities.length; i++) {
               // use the individual remove() operation
               result[i] = remove(entities[i], spec);
            }
            return result;
         }
         _logger.error("MutationServiceImpl.removeOnMultiEntity failed:", e);
         return new OperationResult[] {getOperationError(e)};
      }
   }

   @Override
   public OperationResult[] removeMulti(EntitySpecPair[] entitySpecs) {
      OperationResult[] result = new OperationResult[entitySpecs.length];
      int i = 0;
      for (EntitySpecPair entitySpec : entitySpecs) {
         result[i] = remove(entitySpec.entity, entitySpec.spec);
         i++;
      }
      return result;
   }

   @Override
   public OperationResult[] removeData(ResourceSpec resourceSpec) {
      return doResourceSpecOperation(resourceSpec, REMOVE);
   }

   @Override
   public ValidationResult validate(Object entity, Object spec) {
      final String METHOD_NAME = "validate";
      try {
         // validate requires a spec but allows a null entity. A null entity delegates to the
         // one-argument spec-only method.
         checkValidSpec(spec);
         ValidationResult result = null;
         // Perform entity and spec validations
         if (entity != null) {
            result = (ValidationResult) _delegatingService.delegate(
                  METHOD_NAME, entity, spec);
         } else {
            // Validate only spec
            result = (ValidationResult) _delegatingService.delegate(
                  METHOD_NAME, spec);
         }
         return result;
      } catch (Exception e) {
         _logger.error("MutationServiceImpl.validate failed:", e);
         return getValidationError(e);
      }
   }

   @Override
   public ValidationResult[] validateMulti(EntitySpecPair[] entitySpecs) {
      ValidationResult[] result = new ValidationResult[entitySpecs.length];
      int i = 0;
      for (EntitySpecPair entitySpec : entitySpecs) {
         // Validate each EntitySpecPair
         result[i] = validate(entitySpec.entity, entitySpec.spec);
         i++;
      }
      return result;
   }

   @Override
   public ValidationResult[] validateMultiSpec(Object entity, Object[] specs) {
      final String METHOD_NAME = "validateMultiSpec";
      try {
         checkValidSpecs(specs);
         ValidationResult[] result = null;
         Object typedArray = ArrayUtil.getTypedArray(specs);
         if (entity != null) {
            result = (ValidationResult[]) _delegatingService.delegate(
                  METHOD_NAME, entity, typedArray);
         } else {
            result = (ValidationResult[]) _delegatingService.delegate(
                  METHOD_NAME, typedArray);
         }
         return result;
      } catch (Exception e) {
         if (e instanceof ProviderMethodNotFoundException) {
            // Could not find validateMultiSpec()
            // Split and call individual validate()s
            ValidationResult[] result = new ValidationResult[specs.length];
            for (int i = 0; i < specs.length; i++) {
               result[i] = validate(entity, specs[i]);
            }
            return result;
         }
         _logger.error("MutationServiceImpl.validateMultiSpec failed:", e);
         return new ValidationResult[] {getValidationError(e)};
      }
   }

   @Override
   public ValidationResult[] validateOnMultiEntity(Object[] entities, Object spec) {
      final String METHOD_NAME = "validateOnMultiEntity";
      try {
         checkValidSpec(spec);
         ValidationResult[] result = null;
         // Unlike the other multi-entity methods, entities are not checked here, so a null or
         // empty array can reach the provider.
         Object entityArray = ArrayUtil.getTypedArray(entities);
         result = (ValidationResult[]) _delegatingService.delegate(
                  METHOD_NAME, entityArray, spec);
         return result;
      } catch (Exception e) {
         // Alternative: call individual validate()s
         if (e instanceof ProviderMethodNotFoundException) {
            // With no entities to iterate, a spec-only validation is run so that the caller still
            // gets exactly one result.
            if ((entities == null) || (entities.length == 0)) {
               return new ValidationResult[] {validate(null, spec)};
            }
            ValidationResult[] result = new ValidationResult[entities.length];
            for (int i = 0; i < entities.length; i++) {
               result[i] = validate(entities[i], spec);
            }
            return result;
         }
         _logger.error("MutationServiceImpl.validateOnMultiEntity failed:", e);
         return new ValidationResult[] {getValidationError(e)};
      }
   }

   @Override
   public ValidationResult[] validateData(ResourceSpec resourceSpec) {
      return doResourceSpecValidation(resourceSpec, "validate");
   }

   /**
    * Handles a resource spec for an operation.
    *
    * @param resourceSpec a resource spec to process
    * @param methodNamePrefix name of the method to call
    */
   private OperationResult[] doResourceSpecOperation(ResourceSpec resourceSpec,
                                                     String methodNamePrefix) {
      // Every resolved resource contributes its results in order. One failing resource adds an
      // error entry and does not stop the others.
      List<OperationResult> results = new LinkedList<>();
      // pass resource spec for each property, pass all property values to this datum spec
      ResourceMutationData[] mutationDataArr;
      try {
         checkValidSpec(resourceSpec);
         mutationDataArr = resolveResources(resourceSpec);
      } catch (Exception e) {
         _logger.error("Mutation operation '" + methodNamePrefix + "' failed", e);
         OperationResult result = getOperationError(e);
         return new OperationResult[]{result};
      }
      for (ResourceMutationData mutationData : mutationDataArr) {
         OperationResult[] result =
            invokeOperationProvider(mutationData, methodNamePrefix);
         Collections.addAll(results, result);
      }
      OperationResult[] resultsArray = results.toArray(new OperationResult[results.size()]);
      // Only the three known prefixes notify listeners. Any other prefix returns its results
      // without telling the listener invoker.
      if (methodNamePrefix.equals(ADD)) {
         _mutationListenerInvoker.addOperationCompleted(resultsArray);
      } else if (methodNamePrefix.equals(APPLY)) {
         _mutationListenerInvoker.applyOperationCompleted(resultsArray);
      } else if (methodNamePrefix.equals(REMOVE)) {
         _mutationListenerInvoker.removeOperationCompleted(resultsArray);
      }
      return resultsArray;
   }

   /**
    * Passes a resource spec to a resource for validation.
    *
    * @param resourceSpec a resource spec to process
    * @param methodNamePrefix name of the method to call
    */
   private ValidationResult[] doResourceSpecValidation(ResourceSpec resourceSpec,
                                                       String methodNamePrefix) {
      List<ValidationResult> results = new LinkedList<>();
      // pass resource spec for each property, pass all property values to this datum spec
      ResourceMutationData[] mutationDataArr;
      try {
         // A null resourceSpec or an unsupported constraint produces a single error element rather
         // than an exception.
         checkValidSpec(resourceSpec);
         mutationDataArr = resolveResources(resourceSpec);
      } catch (Exception e) {
         _logger.error("Validation failed", e);
         ValidationResult result = getValidationError(e);
         return new ValidationResult[]{result};
      }
      for (ResourceMutationData mutationData : mutationDataArr) {
         ValidationResult result =
            invokeValidationProvider(mutationData, methodNamePrefix);
         results.add(result);
      }
      return results.toArray(new ValidationResult[results.size()]);
   }

   /**
    * Resolves a resource spec to a ResourceMutationData array.
    */
   private static ResourceMutationData[] resolveResources(ResourceSpec resourceSpec) {
      List<ResourceMutationData> result = new LinkedList<>();
      // A null constraint fails this instanceof test and so ends up in the
      // UnsupportedOperationException branch.
      if (resourceSpec.constraint instanceof ObjectIdentityConstraint) {
         ObjectIdentityConstraint objIdConstraint = (ObjectIdentityConstraint)
            resourceSpec.constraint;
         Object entity = objIdConstraint.target;
         // Only the first property name and the first parameter are read, and any others are
         // ignored. An empty propertySpecs, propertyNames or parameters array throws
         // ArrayIndexOutOfBoundsException, which the caller turns into a single error result.
         String property = resourceSpec.propertySpecs[0].propertyNames[0];
         Object argument = resourceSpec.propertySpecs[0].parameters[0].parameter;
         PropertyReference resourceRef = new PropertyReference();
         resourceRef.providerRef = entity;
         resourceRef.propertyName = property;
         resourceRef.argument = argument;
         result.add(new ResourceMutationData(resourceRef));
      } else {
         // TODO: support other constraints
         throw new UnsupportedOperationException(
            "Mutation requests for constraints" +
               "other than ObjectIdentityConstraint not supported yet!");
      }
      return result.toArray(new ResourceMutationData[result.size()]);
   }

   /**
    * Looks up a resource provider's operation method based on the resource type and
    * property name.
    *
    * @param mutationData the resource whose provider's method to look up
    *
    * @return {@code null} if the provider can not handle their resource of a specified type
    */
   private MethodInfo lookupMethodInfo(ResourceMutationData mutationData,
                                       String methodNamePrefix) {
      Validate.notNull(mutationData);
      Validate.notNull(mutationData.getResourceRef());
      Object reference = mutationData.getResourceRef().providerRef;
      Validate.notNull(reference);
      String type = _objRefSvc.getResourceObjectType(reference);
      String property = mutationData.getResourceRef().propertyName;
      Map<String, Object> discoveredArgs = mutationData.getDiscoveredArgs();
      List<MutationProvider> providers =
         _serviceRegistry.getServices(MutationProvider.class.getName());
      for (MutationProvider provider : providers) {
         // getMethods() returns only public methods, including inherited ones, so a mapped method
         // has to be public to be found. Their order is unspecified, so when two annotated methods
         // on one provider both match, which one wins is not fixed.
         Method[] methods = provider.getClass().getMethods();
         for (Method method : methods) {
            MutationMapping mutationMapping =
               method.getAnnotation(MutationMapping.class);
            // This is a prefix match, so with "add" any annotated method whose name starts with
            // "add" qualifies. That includes a method such as "addMulti" as well as "add".
            if (mutationMapping != null && method.getName().startsWith(methodNamePrefix)) {

               // The first provider and method that match win, and the scan stops there.
               // Registering a second provider for the same type and property therefore does not
               // run both of them.
               if ( MappingUtil.matchesMapping(mutationMapping.type(), mutationMapping.property(),
                                               type, property, discoveredArgs)) {
                  return new MethodInfo(provider, method);
               }
            }
         }
      }
      // Returning null here leads invokeMethod to throw MutationMappingNotFoundException. The
      // caller then turns that exception into an error result rather than passing it on.
      return null;
   }

   /**
    * Invokes a resource provider's operation method based on the resource type and
    * property name.
    *
    * @param mutationData the resource on which to invoke method on providers
    *
    * @return the operation results
    */
   private OperationResult[] invokeOperationProvider(ResourceMutationData mutationData,
                                                     String methodNamePrefix) {
      OperationResult[] results;
      try {
         // A null return, or a return of any other type, is reported as a fault result and is not
         // thrown. As a result the batch loop in doResourceSpecOperation always receives at least
         // one result per resource.
         Object returnValue = invokeMethod(mutationData, methodNamePrefix);
         if (returnValue instanceof OperationResult) {
            results = new OperationResult[] {(OperationResult) returnValue};
         } else if (returnValue instanceof OperationResult[]) {
            results = (OperationResult[]) returnValue;
         } else {
            Class<?> valueClass = (returnValue == null) ? null : returnValue.getClass();
            OperationResult faultResult = new OperationResult();
            faultResult.error = new Exception("Unexpected return type: " + valueClass);
            results = new OperationResult[] {faultResult};
            _logger.error(String.format("Unknown return type %s has been returned " +
                                        "when mutation operation %s had been invoked" +
                                        " for object %s",
                  valueClass, methodNamePrefix, mutationData.getResourceRef().providerRef));
         }
      } catch (Exception e) {
         results = new OperationResult[] {getOperationError(e)};
         _logger.error("Error when invoking operation '" +
            methodNamePrefix + "' on object " + mutationData.getResourceRef().providerRef, e);
      }
      // This backfill only happens when entity, propertyName and parameter are all null. If a
      // provider sets any one of them, the other two stay as the provider left them.
      for (OperationResult opResult : results) {
         PropertyReference propRef = mutationData.getResourceRef();
         if (opResult.entity == null && opResult.propertyName == null &&
             opResult.parameter == null) {

            // If opResult doesnt specify entity, name and parameter
            // then use the input ResourceMutationData.ResourceRef's values.
            opResult.entity = propRef.providerRef;
            opResult.propertyName = propRef.propertyName;
            opResult.parameter = propRef.argument;
         }
      }
      return results;
   }

   /**
    * Invokes a resource provider's validation method based on the resource type and
    * property name.
    *
    * @param mutationData the resource to validate with providers
    *
    * @return ValidationResult an ValidationResult object
    */
   private ValidationResult invokeValidationProvider(ResourceMutationData mutationData,
                                                     String methodNamePrefix) {
      ValidationResult valResult;
      try {
         // A provider that returns a non-ValidationResult value causes a ClassCastException here.
         // That is caught below and becomes an error result.
         valResult =
            (ValidationResult) invokeMethod(mutationData, methodNamePrefix);
         // A null from the provider is treated as an empty result, so the backfill below never
         // dereferences null.
         if (valResult == null) {
            valResult = new ValidationResult();
         }
      } catch (Exception e) {
         valResult = getValidationError(e);
         _logger.error("Error when invoking operation '" +
            methodNamePrefix + "' on object " + mutationData.getResourceRef().providerRef, e);
      }
      PropertyReference propRef = mutationData.getResourceRef();
      if (valResult.entity == null && valResult.propertyName == null && valResult.parameter == null) {

         // If valResult doesnt specify entity, name and parameter
         // then use the input ResourceMutationData.ResourceRef's values.
         valResult.entity = propRef.providerRef;
         valResult.propertyName = propRef.propertyName;
         valResult.parameter = propRef.argument;
      }
      // result is always non-null on return. This gives callers a property node even when the
      // provider supplied no tree.
      if (valResult.result == null) {
         // For now doesn't provide property validation tree
         // A placeholder
         PropertyValidationNode pvn = new PropertyValidationNode();
         pvn.propertyName = mutationData.getResourceRef().propertyName;
         valResult.result = pvn;
      }
      return valResult;
   }

   /**
    * Invokes a resource provider's method based on the resource type and
    * method name prefix.
    *
    * @param mutationData the resource on which to invoke method on providers
    * @param methodNamePrefix the prefix of the method to be invoked
    */
   private Object invokeMethod(ResourceMutationData mutationData,
                               String methodNamePrefix)
      throws IllegalAccessException, InvocationTargetException {
      MethodInfo mi = lookupMethodInfo(mutationData, methodNamePrefix);
      if (mi == null) {
         throw new MutationMappingNotFoundException(mutationData.getResourceRef(),
                                                    methodNamePrefix);
      }
      Object[] args;
      // A PropertyMutationData argument is unpacked into three arguments: the provider ref, the
      // property parameter and the data. Any other argument produces two: the provider ref and the
      // argument. Example: with a PropertyMutationData, the args are {ref, pmd.propertyParameter,
      // pmd.data}.
      if (mutationData.getResourceRef().argument instanceof PropertyMutationData) {
         PropertyMutationData pmd = (PropertyMutationData)
            mutationData.getResourceRef().argument;
         args = new Object[] {
            mutationData.getResourceRef().providerRef,
            pmd.propertyParameter,
            pmd.data
         };
      } else {
         args = new Object[] {
            mutationData.getResourceRef().providerRef,
            mutationData.getResourceRef().argument
         };
      }
      Map<String, Object> discoveredArgs = mutationData.getDiscoveredArgs();
      // resolveArgs fits the raw args and the discovered arguments to the signature of the chosen
      // method. The order of args above has to stay as it is.
      Object[] methodArgs =
         MappingUtil.resolveArgs(mi.method, args, discoveredArgs);
      try {
         // Any failure inside the provider call, including a reflection failure, is rethrown as
         // InvocationTargetException. Callers only catch Exception, so the wrapping changes the
         // message but not the handling.
         return mi.method.invoke(mi.provider, methodArgs);
      } catch (Exception e) {
         throw new InvocationTargetException(e, "Failure in provider " + mi.provider + ", method " +
            mi.method);
      }
   }

   /**
    * Returns an {@link OperationResult} which represents an error.
    *
    * @param ex an exception describing what the error is
    * @return an {@link OperationResult} which represents an error
    */
   private static OperationResult getOperationError(Exception ex) {
      OperationResult result = new OperationResult();
      result.error = ex;
      return result;
   }

   /**
    * Returns a {@link ValidationResult} which represents an error.
    *
    * @param ex an exception describing what the error is
    * @return a {@link ValidationResult} which represents an error
    */
   private static ValidationResult getValidationError(Exception ex) {
      ValidationResult result = new ValidationResult();
      result.error = ex;
      return result;
   }

   /**
    * Raises an IllegalArgumentException if the given spec is null.
    *
    * @param spec a mutation spec for validation
    * @throws IllegalArgumentException if spec is null
    */
   private static void checkValidSpec(Object spec)
      throws IllegalArgumentException {
      if (spec != null) {
         return;
      }
      throw new IllegalArgumentException(
         "The spec parameter cannot be null");
   }

   /**
    * Raises an IllegalArgumentException if the given spec array is null or empty.
    *
    * @param specs a mutation spec array for validation
    * @throws IllegalArgumentException if spec array is null or empty
    */
   private static void checkValidSpecs(Object[] specs)
      throws IllegalArgumentException {
      if (specs != null && specs.length != 0) {
         return;
      }
      throw new IllegalArgumentException(
         "The spec param cannot be null or empty in the MutationService methods");
   }

   /**
    * Raises an IllegalArgumentException if the given entity is null.
    *
    * @param entity a mutation entity for validation
    * @throws IllegalArgumentException if entity is null
    */
   private static void checkValidEntity(Object entity)
      throws IllegalArgumentException {
      if (entity != null) {
         return;
      }
      throw new IllegalArgumentException(
         "The entity param cannot be null in the MutationService methods");
   }

   /**
    * Raises an IllegalArgumentException if the given entity array is null or empty.
    *
    * @param entities a mutation entity array for validation
    * @throws IllegalArgumentException if entity array is null or empty
    */
   private static void checkValidEntities(Object[] entities)
      throws IllegalArgumentException {
      if (entities != null && entities.length != 0) {
         return;
      }
      throw new IllegalArgumentException(
         "The entity param cannot be null or empty in the MutationService methods");
   }

   private static class MethodInfo {
      public MutationProvider provider;
      public Method method;

      public MethodInfo(MutationProvider provider, Method method) {
         this.provider = provider;
         this.method = method;
      }
   }

   /**
    * Internal storage of data about a mutation
    */
   private static class ResourceMutationData {
      private PropertyReference _resourceRef;
      private Map<String, Object> _discoveredArgs;

      public ResourceMutationData(PropertyReference resourceRef) {
         _resourceRef = resourceRef;
         // The discovered args map starts out empty
         _discoveredArgs = new HashMap<>();
      }

      public PropertyReference getResourceRef() {
         return _resourceRef;
      }

      public Map<String, Object> getDiscoveredArgs() {
         return _discoveredArgs;
      }
   }
}

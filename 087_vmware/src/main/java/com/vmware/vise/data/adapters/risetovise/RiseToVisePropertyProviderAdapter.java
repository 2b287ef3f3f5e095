package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.internal.provider.property.PropertyProviderMethod;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.TaskExecutor;
import com.vmware.cis.data.provider.registry.PropertyProviderLookup;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.vim.data.adapters.common.DataAdapterConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements the framework property provider extension point in a way that
 * supports rise property providers.
 *
 * <p>The adapter is responsible to allow rise property providers to be
 * invoked with vise-specific resource objects and return the vise-specific
 * property values.</p>
 *
 * <p>Thread-safe.</p>
 *
 * @see PropertyProviderLookup
 */
public final class RiseToVisePropertyProviderAdapter implements PropertyProviderAdapter {
   private static final Logger _logger = LoggerFactory.getLogger(RiseToVisePropertyProviderAdapter.class);

   /**
    * Replaced as a whole, never mutated, so a task reading it on an executor thread sees either
    * the old or the new unmodifiable map.
    */
   private volatile Map<String, PropertyProviderMethod> _providerMethodByProperty = Collections.emptyMap();
   /**
    * Read and written only from register, which the registry calls under its own lock, so it is
    * not volatile.
    */
   private boolean _isRegistered = false;

   /**
    * Shared by every call that has no resolvable objects; callers must not modify it.
    */
   private static final ResultSet EMPTY_RESULT_SET = new ResultSet();

   private final ObjectReferenceService _referenceService;
   private final CorePropertyConverter _corePropertyConverter;
   private final ViseResourceTypeResolver _viseTypeResolver;
   private final TaskExecutor _taskExecutor;
   private final long _operationThreshold;

   /**
    * Constructs a new property provider adapter which will use the specified resource type resolver,
    * the reference service, the property converter and the provided executor to execute property resolution tasks.
    */
   RiseToVisePropertyProviderAdapter(ObjectReferenceService referenceService,
         ViseResourceTypeResolver viseTypeResolver,
         CorePropertyConverter corePropertyConverter,
         ExecutorService executor,
         DataAdapterConfiguration dataAdapterConfiguration) {
      assert referenceService != null;
      assert viseTypeResolver != null;
      assert corePropertyConverter != null;
      assert executor != null;
      assert dataAdapterConfiguration != null;

      _referenceService = referenceService;
      _viseTypeResolver = viseTypeResolver;
      _corePropertyConverter = corePropertyConverter;
      // STRICT error handling is passed to TaskExecutor; a failing property provider is caught in
      // getPropertyValues and yields a null result, so it does not fail the whole request.
      _taskExecutor = new TaskExecutor(executor, TaskExecutor.ErrorHandlingPolicy.STRICT);
      // Threshold in milliseconds; a single property fetch taking longer than this is logged as a
      // warning with its resource objects.
      _operationThreshold = dataAdapterConfiguration.getRiseAdapterOperationThreshold();
   }

   /**
    * Retrieves the property values for the <code>objects</code> specified in the
    * <code>propertyRequest</code>.
    *
    * <p>The caller should be prepared to handle possibly null values for the requested properties
    * in the case when the implementation encountered an error.</p>
    *
    * @throws NullPointerException if the argument, its <code>objects</code> or its
    * <code>properties</code> is <code>null</code>.
    * @throws IllegalArgumentException if <code>objects</code> or <code>properties</code>
    * contains a <code>null</code> element.
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      Validate.notNull(propertyRequest);
      Validate.noNullElements(propertyRequest.objects);
      Validate.noNullElements(propertyRequest.properties);

      // Objects whose type cannot be resolved are dropped here, so an all-unresolvable request
      // ends with the shared empty result.
      Map<String, Collection<Object>> resourcesByType =
            getResourcesByType(propertyRequest.objects, propertyRequest.properties);
      if (resourcesByType.isEmpty()) {
         return EMPTY_RESULT_SET;
      }

      Map<String, Collection<String>> visePropertiesByType =
            getVisePropertiesByType(propertyRequest.properties);

      ResultSet resultSet = new ResultSet();
      // items may be null when no task was created or no provider returned values, rather than an
      // empty array.
      resultSet.items = processResourceObjects(resourcesByType, visePropertiesByType);
      return resultSet;
   }

   /**
    * Registers property provider methods obtained from the specified <code>propertyProviderLookup</code>
    * using the provided <code>registry</code>.
    *
    * <p>The method call is a no-op if the lookup does not contain anything new.</p>
    *
    * <p>If all property providers were unregistered, the adapter unregistered itself from the registry.
    * In the opposite case, the adapter registry is updated via {@link DataServiceExtensionRegistry#reRegisterDataAdapter}.</p>
    *
    * @throws NullPointerException if any of the arguments is <code>null</code>.
    * @throws IllegalStateException if some of the property providers provide duplicate property names.
    */
   void register(PropertyProviderLookup propertyProviderLookup, DataServiceExtensionRegistry extensionRegistry) {
      assert propertyProviderLookup != null;
      assert extensionRegistry != null;

      // Throws IllegalStateException before any state changes if two providers declare the same
      // property name.
      Map<String, PropertyProviderMethod> providerMethodByProperty =
            loadPropertyProviderMethods(propertyProviderLookup);

      // No changes in the property provider methods.
      if (providerMethodByProperty.equals(_providerMethodByProperty)) {
         return;
      }
      // Nothing else is required when there are no property providers.
      _providerMethodByProperty = providerMethodByProperty;
      if (providerMethodByProperty.isEmpty()) {
         if (_isRegistered) {
            extensionRegistry.unregisterDataAdapter(this);
            _isRegistered = false;
            _logger.info("Unregistered {}", getClass().getSimpleName());
         }
         return;
      }

      TypeInfo[] typeInfos = createTypeInfos(providerMethodByProperty);
      // The first non-empty set registers; later changes re-register with the full, recomputed
      // type list, which replaces the earlier one.
      if (!_isRegistered) {
         // register "this" instance in the data service with the
         // necessary type information
         extensionRegistry.registerDataAdapter(this, typeInfos);
         _isRegistered = true;
      } else {
         extensionRegistry.reRegisterDataAdapter(this, typeInfos);
      }
      _logger.trace("Registered {} for properties: \n{}", getClass().getSimpleName(),
            providerMethodByProperty.keySet());
   }

   private ResultItem[] processResourceObjects(Map<String, Collection<Object>> resourcesByType,
         Map<String, Collection<String>> visePropertiesByType) {
      assert resourcesByType != null;
      assert !resourcesByType.isEmpty();
      assert visePropertiesByType != null;
      assert !visePropertiesByType.isEmpty();

      // One task per (type, property) pair, each covering all objects of that type; for 2 types
      // with 3 requested properties each that is 6 tasks.
      List<Callable<PropertyProviderResult>> propertyTasks = createGetPropertyTasks(resourcesByType, visePropertiesByType);
      if (propertyTasks.isEmpty()) {
         return null;
      }
      // Results come back in task order; a null entry means the provider for that property was
      // unregistered meanwhile or failed.
      List<PropertyProviderResult> propertyProviderResults = _taskExecutor.invokeTasks(propertyTasks);

      // Insertion order keeps result items in the order objects were first grouped by type, then
      // by request order within a type.
      Map<Object, Collection<PropertyValue>> propertyValuesByObject = new LinkedHashMap<Object, Collection<PropertyValue>>();
      for (PropertyProviderResult propertyProviderResult : propertyProviderResults) {
         if (propertyProviderResult == null) {
            continue;
         }
         groupPropertyValuesByObject(propertyValuesByObject, propertyProviderResult);
      }
      if (propertyValuesByObject.isEmpty()) {
         return null;
      }
      return prepareResultItems(propertyValuesByObject);
   }

   private List<Callable<PropertyProviderResult>> createGetPropertyTasks(
         Map<String, Collection<Object>> resourcesByType,
         Map<String, Collection<String>> visePropertiesByType) {

      assert resourcesByType != null;
      assert !resourcesByType.isEmpty();
      assert visePropertiesByType != null;
      assert !visePropertiesByType.isEmpty();

      List<Callable<PropertyProviderResult>> getPropertyTasks = new ArrayList<Callable<PropertyProviderResult>>();
      for (Map.Entry<String, Collection<Object>> resourceByType : resourcesByType.entrySet()) {
         String type = resourceByType.getKey();
         Collection<String> visePropertiesForType = visePropertiesByType.get(type);
         // Objects of a type for which no property was requested yield no tasks at all.
         if (visePropertiesForType == null) {
            continue;
         }
         for (String viseProperty : visePropertiesForType) { // NOPMD
            // The core name is the key into _providerMethodByProperty; the vise name is what the
            // caller sees in the result.
            String riseProperty = _corePropertyConverter.toCoreProperty(type, viseProperty);
            Callable<PropertyProviderResult> getPropertyTask =
                  newGetPropertyTask(viseProperty, riseProperty, resourceByType.getValue());
            getPropertyTasks.add(getPropertyTask);
         }
      }
      return getPropertyTasks;
   }

   private Callable<PropertyProviderResult> newGetPropertyTask(final String viseProperty,
         final String riseProperty, final Collection<Object> resourceObjects) {
      return new Callable<PropertyProviderResult>() {
         @Override
         public PropertyProviderResult call() throws Exception {
            long startTime = System.currentTimeMillis();
            PropertyProviderResult propertyProviderResult =
                  getPropertyValues(viseProperty, riseProperty, resourceObjects);
            long executionTime = System.currentTimeMillis() - startTime;
            // Slow calls are always logged at warn level; fast calls log only at debug, and the
            // object list only at trace.
            if (executionTime > _operationThreshold) {
               _logger.warn("Slow execution detected while retrieving property '{}' for resources: {} ms\n{}",
                     viseProperty, executionTime, resourceObjects);
            } else if (_logger.isDebugEnabled()) {
               _logger.debug("Fetched property '{}' in {} ms", viseProperty, executionTime);
               if (_logger.isTraceEnabled()) {
                  _logger.trace("Property '{}' was fetched for resources '{}'", viseProperty, resourceObjects);
               }
            }
            return propertyProviderResult;
         }

         @Override
         public String toString() {
            return String.format("Property '%s' was fetched by '%s'", viseProperty, RiseToVisePropertyProviderAdapter.class.getSimpleName());
         }
      };
   }

   private PropertyProviderResult getPropertyValues(String viseProperty, String riseProperty,
         Collection<Object> resourceObjects) {
      assert viseProperty != null;
      assert riseProperty != null;
      assert resourceObjects != null;
      assert !resourceObjects.isEmpty();

      // An interrupted worker stops before calling the provider by throwing CancellationException.
      cancelIfInterrupted();
      PropertyProviderMethod providerMethod = _providerMethodByProperty.get(riseProperty);
      // The map may have been swapped since the tasks were created, so a missing method is
      // expected and not an error.
      if (providerMethod == null) { // NOPMD - Suppress guard go directly return
         _logger.warn("Property provider for property '{}' was unregistered, will not return a value for objects '{}'",
               viseProperty, resourceObjects);
         return null;
      }

      Collection<?> propertyValues;
      try {
         propertyValues = providerMethod.getPropertyValuesForKeys(resourceObjects);
      } catch (RuntimeException e) {
         if (Thread.currentThread().isInterrupted() || e instanceof CancellationException) {
            throw e;
         }
         _logger.error("Property provider for property '{}' failed, will not return a value for objects '{}'",
               viseProperty, resourceObjects, e);
         return null;
      }
      return new PropertyProviderResult(resourceObjects, viseProperty, propertyValues);
   }

   private static void groupPropertyValuesByObject(Map<Object, Collection<PropertyValue>> propertyValuesByObject,
         PropertyProviderResult propertyProviderResult) {

      assert propertyValuesByObject != null;
      assert propertyProviderResult != null;

      Collection<Object> resourceObjects = propertyProviderResult._resourceObjects;
      Collection<PropertyValue> propertyValues = propertyProviderResult._propertyValues;
      // HINT: The current implementation assumes that the property provider
      // methods return the same number of property values as the number of
      // object references, and all those property values are not null.
      // Otherwise some method call has broken the contract.
      Iterator<PropertyValue> propValueIt = propertyValues.iterator();
      for (Object resourceObject : resourceObjects) {
         // An object asked for several properties gathers one PropertyValue per property under the
         // same key; duplicate objects in the request collapse into one item.
         Collection<PropertyValue> propValuesForObject = propertyValuesByObject.get(resourceObject);
         if (propValuesForObject == null) {
            propValuesForObject = new ArrayList<PropertyValue>();
            propertyValuesByObject.put(resourceObject, propValuesForObject);
         }
         propValuesForObject.add(propValueIt.next());
      }
   }

   private static ResultItem[] prepareResultItems(Map<Object, Collection<PropertyValue>> propertyValuesByObject) {
      assert propertyValuesByObject != null;
      assert !propertyValuesByObject.isEmpty();

      List<ResultItem> resultItems = new ArrayList<ResultItem>();
      for (Map.Entry<Object, Collection<PropertyValue>> entry : propertyValuesByObject.entrySet()) {
         ResultItem resultItem = new ResultItem();
         resultItem.resourceObject = entry.getKey();
         Collection<PropertyValue> propertyValues = entry.getValue();
         resultItem.properties = propertyValues.toArray(new PropertyValue[propertyValues.size()]);

         resultItems.add(resultItem);
      }
      return resultItems.toArray(new ResultItem[resultItems.size()]);
   }

   private Map<String, Collection<Object>> getResourcesByType(Object[] resourceObjects, PropertySpec[] propertySpecs) {
      assert resourceObjects != null;
      assert resourceObjects.length > 0;
      assert propertySpecs != null;

      Map<String, Collection<Object>> resourcesByType = new LinkedHashMap<String, Collection<Object>>();
      for (Object resourceObject : resourceObjects) {
         String resourceType = _referenceService.getResourceObjectType(resourceObject);
         // An unresolvable object is logged and skipped; the rest of the request still proceeds.
         if (resourceType == null) {
            _logger.error("Could not determine the resource type of object '{}' "
                  + "and no values will be returned for the properties requested:\n '{}'",
                  resourceObject, Arrays.toString(propertySpecs));
         } else {
            Collection<Object> typeObjects = resourcesByType.get(resourceType);
            if (typeObjects == null) {
               typeObjects = new ArrayList<Object>();
               resourcesByType.put(resourceType, typeObjects);
            }
            typeObjects.add(resourceObject);
         }

      }
      return resourcesByType;
   }

   private static Map<String, Collection<String>> getVisePropertiesByType(PropertySpec[] propertySpecs) {
      assert propertySpecs != null;
      assert propertySpecs.length > 0;

      Map<String, Collection<String>> visePropertiesByType = new LinkedHashMap<String, Collection<String>>();
      for (PropertySpec propertySpec : propertySpecs) {
         // A spec with a null type fails the whole request with NullPointerException.
         Validate.notNull(propertySpec.type);
         String type = propertySpec.type;
         Collection<String> propertiesForType = visePropertiesByType.get(type);
         if (propertiesForType == null) {
            // A set, so a property named twice for the same type produces only one task.
            propertiesForType = new LinkedHashSet<String>();
            visePropertiesByType.put(type, propertiesForType);
         }
         for (String propertyName : propertySpec.propertyNames) { // NOPMD
            propertiesForType.add(propertyName);
         }
      }
      return visePropertiesByType;
   }

   /**
    * For a provided map containing key - {@link QualifiedProperty}, value - {@link PropertyProviderMethod},
    * method creates for every corresponding Type respectively TypeInfo instance
    * related to the passed information as argument
    *
    * @param providerMethodByProperty - Map containing key - {@link QualifiedProperty}, value - {@link PropertyProviderMethod}
    * @return array containing {@link TypeInfo} created for every provided Type from RISE QM
    *
    */
   private TypeInfo[] createTypeInfos(Map<String, PropertyProviderMethod> providerMethodByProperty) {
      if (providerMethodByProperty == null || providerMethodByProperty.isEmpty()) {
         return new TypeInfo[0];
      }
      List<TypeInfo> typeInfos = new ArrayList<TypeInfo>();
      Map<String, List<PropertyProviderMethod>> providerMethodsByModel =
            getProviderMethodsByModel(providerMethodByProperty);
      // HINT: this code is not necessarily as intuitive as it can be, because of the differences
      // between the item and resource models in VISE. For RISE QM following is true:
      //     * Item model - used to create QM queries
      //     * Resource model - it's the "real" resource which the adapters operate with
      // In vise models are 1-to-1 mappings, and the entire concepts of resource, resource type
      // and resource object were designed in terms of VISE data models (query and resource/item).
      // Thus a "vise resource" and "vise resource type" are "composition" of what corresponds to
      // those terms in RISE QM.
      // Simply speaking "vise resource type" is not only mapped to the "rise item model", but
      // it also translates it's rise model properties to vise properties, i.e. it gets the
      // properties from "rise resource model" properties.
      for (Map.Entry<String, List<PropertyProviderMethod>> entry : providerMethodsByModel.entrySet()) {
         TypeInfo ti = createTypeInfo(entry.getKey(), entry.getValue());
         typeInfos.add(ti);
      }
      return typeInfos.toArray(new TypeInfo[typeInfos.size()]);
   }

   private TypeInfo createTypeInfo(String model, List<PropertyProviderMethod> providerMethods) {
      assert model != null;
      assert providerMethods != null;
      assert !providerMethods.isEmpty();

      List<String> viseProperties = new ArrayList<String>(providerMethods.size());
      for (PropertyProviderMethod providerMethod : providerMethods) {
         String viseProperty = RiseToViseProperty.toViseProperty(providerMethod.getPropertyName());
         viseProperties.add(viseProperty);
      }
      String resourceType = _viseTypeResolver.toViseResourceType(model);
      TypeInfo ti = new TypeInfo();
      ti.type = resourceType;
      ti.properties = viseProperties.toArray(new String[viseProperties.size()]);
      return ti;
   }

   /**
    * For a Map instance containing key - {@link QualifiedProperty}, value - {@link PropertyProviderMethod},
    * this method creates and populates Map containing key - Model (in other words {@link QualifiedProperty}.getResourceModel()
    * value - {@link List} <{@link PropertyProviderMethod}>
    *
    * @param providerMethodByProperty - map containing key - {@link QualifiedProperty}, value - {@link PropertyProviderMethod}
    * @return Map object containing key - Model , value -List< {@link PropertyProviderMethod} >
    */
   private static Map<String, List<PropertyProviderMethod>> getProviderMethodsByModel(
         Map<String, PropertyProviderMethod> providerMethodByProperty) {

      assert providerMethodByProperty != null;

      Map<String, List<PropertyProviderMethod>> providerMethodsByModel =
            new LinkedHashMap<String, List<PropertyProviderMethod>>();

      for (Map.Entry<String, PropertyProviderMethod> entry : providerMethodByProperty.entrySet()) { // NOPMD
         // Keys are qualified property names; the model part groups all properties of one resource
         // model together.
         QualifiedProperty qualifiedProperty = QualifiedProperty.forQualifiedName(entry.getKey());
         String model = qualifiedProperty.getResourceModel();
         List<PropertyProviderMethod> providerMethodsForModel = providerMethodsByModel.get(model);
         if (providerMethodsForModel == null) {
            providerMethodsForModel = new ArrayList<PropertyProviderMethod>();
            providerMethodsByModel.put(model, providerMethodsForModel);
         }
         providerMethodsForModel.add(entry.getValue());
      }
      return providerMethodsByModel;
   }

   private Map<String, PropertyProviderMethod> loadPropertyProviderMethods(
         PropertyProviderLookup propertyProviderLookup) {
      assert propertyProviderLookup != null;

      Collection<?> propertyProviders = propertyProviderLookup.get();
      // An empty lookup yields the immutable empty map, which equals an initially empty adapter
      // state, so register is a no-op then.
      if (propertyProviders.isEmpty()) {
         return Collections.emptyMap();
      }
      Map<String, PropertyProviderMethod> providerMethodByProperty =
            new LinkedHashMap<String, PropertyProviderMethod>();
      for (Object propertyProvider : propertyProviders) {
         Collection<PropertyProviderMethod> propertyMethods =
               PropertyProviderMethod.forPropertyProvider(propertyProvider);
         // A provider object with no provider methods contributes nothing and is not an error.
         if (propertyMethods.isEmpty()) {
            continue;
         }
         for (PropertyProviderMethod propertyMethod : propertyMethods) { // NOPMD
            PropertyProviderMethod existingMethod =
                  providerMethodByProperty.putIfAbsent(propertyMethod.getPropertyName(), propertyMethod);
            // The first provider to claim a name keeps it; the duplicate aborts the whole load
            // with an exception.
            if (existingMethod != null) {
               throw new IllegalStateException(
                     String.format("Property provider for property '%s' was already regstered, "
                           + "will skip registration of method '%s'",
                           propertyMethod.getPropertyName(), propertyMethod));
            }
         }
      }
      // Unmodifiable because the same instance is read concurrently by tasks after publication.
      return Collections.unmodifiableMap(providerMethodByProperty);
   }

   private static void cancelIfInterrupted() {
      // Check for interruption before going into another task.
      if (Thread.currentThread().isInterrupted()) {
         throw new CancellationException(String.format("Call to %s was cancelled.",
               RiseToVisePropertyProviderAdapter.class.getSimpleName()));
      }
   }

   /**
    * Represents the result returned by a property provider.
    */
   private static final class PropertyProviderResult {

      private final Collection<Object> _resourceObjects; // VISE objects
      private final Collection<PropertyValue> _propertyValues;

      private PropertyProviderResult(Collection<Object> resourceObjects, String visePropertyName,
            Collection<?> propertyValues) {
         assert resourceObjects != null;
         assert !resourceObjects.isEmpty();
         assert visePropertyName != null;
         assert propertyValues != null;
         assert !propertyValues.isEmpty();
         // Sizes must match because values are assigned to objects strictly by position.
         assert resourceObjects.size() == propertyValues.size();

         _resourceObjects = resourceObjects;
         _propertyValues = new ArrayList<PropertyValue>(resourceObjects.size());
         Iterator<?> propValueIt = propertyValues.iterator();
         for (Object resourceObject : resourceObjects) {
            PropertyValue propertyValue = new PropertyValue();
            propertyValue.resourceObject = resourceObject;
            propertyValue.propertyName = visePropertyName;
            propertyValue.value = propValueIt.next();
            _propertyValues.add(propertyValue);
         }
      }
   }
}

/*
 * Answers derived-property requests by grouping the requested objects by resource type, turning
 * their source property names into core names, and evaluating each requested property through a
 * derived property descriptor. register() loads those descriptors from the classes of the current
 * property providers and publishes the map by replacing the volatile field. When the map changes,
 * it registers, re-registers or unregisters this adapter with the extension registry, passing one
 * TypeInfo per resource model. getProperties reads that map without locking, so a descriptor
 * removed by a concurrent register is logged and its property skipped. The map starts empty, so
 * values appear only after a register call has found descriptors.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.internal.provider.ext.derived.DerivedPropertyDescriptor;
import com.vmware.cis.data.internal.provider.ext.derived.DerivedPropertyRepository;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.provider.registry.PropertyProviderLookup;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.adapters.core.CorePropertyConverter;
import com.vmware.vise.data.adapters.core.translator.ViseResourceTypeResolver;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyProviderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that is responsible for obtaining derived properties from the
 * underlying RISE system and adapting them into vise format.
 */
public final class RiseToViseDerivedPropertyProviderAdapter implements
                                                           DerivedPropertyProviderAdapter
{
   private static final Logger _logger =
      LoggerFactory.getLogger(RiseToViseDerivedPropertyProviderAdapter.class);

   /**
    * Keyed by qualified core property name, which is the name produced by
    * CorePropertyConverter.toCoreProperty. register replaces the whole map rather than editing it,
    * so a reader sees either the old set of descriptors or the new one.
    */
   private volatile Map<String,DerivedPropertyDescriptor> _descriptorByDerivedProperty;
   /**
    * Chooses between registerDataAdapter and reRegisterDataAdapter. It is read and written only in
    * register.
    */
   private boolean _isRegistered;

   /**
    * Shared instance returned when none of the requested objects has a resolvable type.
    */
   private static final ResultSet EMPTY_RESULT_SET = new ResultSet();
   private final ObjectReferenceService _referenceService;
   private final ViseResourceTypeResolver _viseTypeResolver;
   private final CorePropertyConverter _corePropertyConverter;

   /**
    * Create the derived property adapter
    *
    * @param referenceService
    *        not null
    *
    * @param viseTypeResolver
    *        not null
    *
    * @param corePropertyConverter
    *        not null
    */
   RiseToViseDerivedPropertyProviderAdapter(ObjectReferenceService referenceService,
                                  ViseResourceTypeResolver viseTypeResolver,
                                  CorePropertyConverter corePropertyConverter)
   {
      assert referenceService != null;
      assert corePropertyConverter != null;
      assert viseTypeResolver != null;

      _descriptorByDerivedProperty = Collections.emptyMap();
      _isRegistered = false;
      _referenceService = referenceService;
      _viseTypeResolver = viseTypeResolver;
      _corePropertyConverter = corePropertyConverter;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest)
   {
      // Validate.noNullElements also throws when the array itself is null, so null objects or
      // properties arrays are rejected here.
      Validate.notNull(propertyRequest);
      Validate.noNullElements(propertyRequest.objects);
      Validate.noNullElements(propertyRequest.properties);

      // Objects whose type cannot be resolved are dropped here. If every object is dropped, the
      // shared empty result is returned.
      Map<String, Collection<Object>> resourcesByType =
         getResourcesByType(propertyRequest.objects, propertyRequest.properties);
      if (resourcesByType.isEmpty())
      {
         return EMPTY_RESULT_SET;
      }

      // Property names are grouped by the type stated in each PropertySpec. An object whose type
      // has no spec gets no item later.
      Map<String, Collection<String>> visePropertiesByType =
         getVisePropertiesByType(propertyRequest.properties);
      DerivedPropertyData derivedPropertyData = propertyRequest.derivedPropertyData;

      // The raw cast only changes the generic view of the map returned by derivedPropertyData; it
      // does not copy or convert any entries.
      @SuppressWarnings({"unchecked", "rawtypes"})
      Map<Object, Map<String,Object>> viseSourcePropertyValues =
         (Map)derivedPropertyData.getSourcePropertyValuesByObject();

      ResultSet resultSet = new ResultSet();
      // items stays null when no object produced a result item.
      resultSet.items = processResourceObjects(resourcesByType,
                                               visePropertiesByType,
                                               viseSourcePropertyValues);
      return resultSet;
   }

   /**
    * Register the derived property provided by the core adapter
    *
    * @param propertyProviderLookup
    *        not null.
    *
    * @param extensionRegistry
    *        not null.
    */
   void register(PropertyProviderLookup propertyProviderLookup,
                 DataServiceExtensionRegistry extensionRegistry)
   {
      assert propertyProviderLookup != null;
      assert extensionRegistry != null;

      // Descriptors are rebuilt from the provider classes present at this call.
      Map<String,DerivedPropertyDescriptor> descriptorByDerivedProperty =
         loadDerivedProperties(propertyProviderLookup);
      // An unchanged map skips all registry calls. This also covers a first call that finds
      // nothing, since the field starts as an empty map.
      if (descriptorByDerivedProperty.equals(_descriptorByDerivedProperty))
      {
         return;
      }
      // The map is published before any registry call, so lookups in getPropertyValue already use
      // the new descriptors.
      _descriptorByDerivedProperty = descriptorByDerivedProperty;

      // An empty map unregisters the adapter only if it was registered. Otherwise nothing was ever
      // offered and there is nothing to undo.
      if (descriptorByDerivedProperty.isEmpty())
      {
         if (_isRegistered)
         {
            extensionRegistry.unregisterDataAdapter(this);
            _isRegistered = false;
            _logger.info("Unregistered {}", this.getClass().getSimpleName());
         }
         return;
      }

      // Builds one TypeInfo for each resource model that has at least one derived property.
      TypeInfo[] typeInfos = createTypeInfos(descriptorByDerivedProperty);
      if (!_isRegistered)
      {
         extensionRegistry.registerDataAdapter(this, typeInfos);
         _isRegistered = true;
      }
      else
      {
         extensionRegistry.reRegisterDataAdapter(this, typeInfos);
      }

      _logger.trace("Registered {} for derived properties: \n{}",
                    this.getClass().getSimpleName(),
                    descriptorByDerivedProperty);
   }

   /**
    * Walks the types in request order and produces one item per object. A type with no requested
    * properties is skipped, as is an object with no entry in the source-value map. Returns null
    * rather than an empty array when nothing qualifies.
    */
   private ResultItem[] processResourceObjects(Map<String,Collection<Object>> resourcesByType,
                                               Map<String,Collection<String>> visePropertiesByType,
                                               Map<Object,Map<String,Object>> viseSourcePropertyValuesByObject)
   {
      assert resourcesByType != null;
      assert !resourcesByType.isEmpty();
      assert visePropertiesByType != null;
      assert !visePropertiesByType.isEmpty();
      assert viseSourcePropertyValuesByObject != null;

      List<ResultItem> resultItems = new ArrayList<>();

      for (Map.Entry<String, Collection<Object>> resourceByType : resourcesByType.entrySet())
      {
         String type = resourceByType.getKey();

         Collection<String> visePropertiesForType = visePropertiesByType.get(type);
         if (visePropertiesForType == null)
         {
            continue;
         }

         for (Object resourceObject : resourceByType.getValue())
         {
            Map<String,Object> viseSourcePropertyValues =
               viseSourcePropertyValuesByObject.get(resourceObject);
            if (viseSourcePropertyValues == null)
            {
               continue;
            }

            // An item is added even when it ends up with zero property values.
            ResultItem resItem = processResourceObject(resourceObject,
                                                       type,
                                                       visePropertiesForType,
                                                       viseSourcePropertyValues);
            resultItems.add(resItem);
         }
      }

      if (resultItems.isEmpty())
      {
         return null;
      }
      return resultItems.toArray(new ResultItem[resultItems.size()]);
   }

   /**
    * Source values are renamed to core names once per object. Then each requested property is
    * mapped to its core name and evaluated against them. Properties whose descriptor is missing
    * are left out of the item.
    */
   private ResultItem processResourceObject(Object resourceObject,
                                            String type,
                                            Collection<String> viseProperties,
                                            Map<String,Object> viseSourcePropertyValues)
   {
      assert resourceObject != null;
      assert type != null;
      assert viseProperties != null;
      assert viseSourcePropertyValues != null;

      List<PropertyValue> propertyValues = new ArrayList<>();
      Map<String, Object> riseSourcePropertyValues =
         toRiseSourcePropertyValues(type, viseSourcePropertyValues);
      for (String viseProperty : viseProperties)
      {
         // The core name is the key looked up in the descriptor map.
         String riseProperty = _corePropertyConverter.toCoreProperty(type, viseProperty);
         PropertyValue propertyValue =
            getPropertyValue(resourceObject, viseProperty, riseProperty,
                                            riseSourcePropertyValues);
         if (propertyValue == null)
         {
            continue;
         }

         propertyValues.add(propertyValue);
      }

      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = resourceObject;
      resultItem.properties = propertyValues.toArray(new PropertyValue[propertyValues.size()]);
      return resultItem;
   }

   /**
    * Returns null when no descriptor exists for the core name, for example after a register call
    * removed it between the request and this lookup. The computed value itself may be null.
    */
   private PropertyValue getPropertyValue(Object resourceObject,
                                          String viseProperty,
                                          String riseProperty,
                                          Map<String, Object> riseSourcePropertyValues)
   {
      assert resourceObject != null;
      assert viseProperty != null;
      assert riseProperty != null;
      assert riseSourcePropertyValues != null;

      DerivedPropertyDescriptor descriptor = _descriptorByDerivedProperty.get(riseProperty);
      if (descriptor == null)
      {
         _logger.warn("Derived property '{}' was unregistered, will not return a value for object '{}'",
                      viseProperty, resourceObject);
         return null;
      }

      // The descriptor receives the source values keyed by core names, not VISE names.
      Object propValue = descriptor.invokeDerivedPropertyMethod(riseSourcePropertyValues);

      PropertyValue propertyValue = new PropertyValue();
      propertyValue.resourceObject = resourceObject;
      propertyValue.propertyName = viseProperty;
      propertyValue.value = propValue;
      return propertyValue;
   }

   /**
    * Rebuilds the map with each key renamed to its core name for the type, keeping insertion
    * order. If two VISE names map to the same core name, the later value overwrites the earlier
    * one.
    */
   private Map<String,Object> toRiseSourcePropertyValues(String resourceType,
                                                         Map<String,Object> viseSourcePropertyValues)
   {
      assert resourceType != null;
      assert viseSourcePropertyValues != null;

      Map<String,Object> riseSourcePropertyValues =
         new LinkedHashMap<>(viseSourcePropertyValues.size());
      for (Map.Entry<String, Object> sourcePropertyValueEntry : viseSourcePropertyValues.entrySet())
      {
         String risePropertyName = _corePropertyConverter.toCoreProperty(resourceType,
                                                                         sourcePropertyValueEntry.getKey());
         riseSourcePropertyValues.put(risePropertyName, sourcePropertyValueEntry.getValue());
      }
      return riseSourcePropertyValues;
   }

   /**
    * Groups objects by the type reported by the reference service, in first-seen order. For
    * example, objects [x1, y1, x2] of types A, B and A give {A:[x1, x2], B:[y1]}. An object with
    * no type is logged at error level and left out.
    */
   private Map<String,Collection<Object>> getResourcesByType(Object[] resourceObjects,
                                                             PropertySpec[] propertySpecs)
   {
      assert resourceObjects != null;
      assert resourceObjects.length > 0;
      assert propertySpecs != null;

      Map<String,Collection<Object>> resourcesByType = new LinkedHashMap<>();
      for (Object resourceObject : resourceObjects)
      {
         String resourceType = _referenceService.getResourceObjectType(resourceObject);
         if (resourceType == null)
         {
            _logger.error("Could not determine the resource type of object '{}' and "
                          + "no values will be returned for the properties requested:\n '{}'",
                          resourceObject, Arrays.toString(propertySpecs));
         }
         else
         {
            Collection<Object> typeObjects = resourcesByType.get(resourceType);
            if (typeObjects == null)
            {
               typeObjects = new ArrayList<>();
               resourcesByType.put(resourceType, typeObjects);
            }
            typeObjects.add(resourceObject);
         }
      }

      return resourcesByType;
   }

   /**
    * Merges the property names of all specs that share a type. The LinkedHashSet drops repeated
    * names and keeps first-seen order, so specs (A:[p, q]) and (A:[q, r]) give A:[p, q, r]. A spec
    * with a null type makes Validate.notNull throw.
    */
   private static Map<String,Collection<String>> getVisePropertiesByType(PropertySpec[] propertySpecs)
   {
      assert propertySpecs != null;
      assert propertySpecs.length > 0;

      Map<String,Collection<String>> visePropertiesByType = new LinkedHashMap<>();
      for (PropertySpec propertySpec : propertySpecs)
      {
         Validate.notNull(propertySpec.type);

         String type = propertySpec.type;
         Collection<String> propertiesForType = visePropertiesByType.get(type);
         if (propertiesForType == null)
         {
            propertiesForType = new LinkedHashSet<>();
            visePropertiesByType.put(type, propertiesForType);
         }

         for (String propertyName : propertySpec.propertyNames)
         {
            propertiesForType.add(propertyName);
         }
      }

      return visePropertiesByType;
   }

   /**
    * A null or empty map yields an empty array. register only calls this with a non-empty map.
    */
   private TypeInfo[] createTypeInfos(Map<String,DerivedPropertyDescriptor> descriptorByDerivedProperty)
   {
      if (descriptorByDerivedProperty == null || descriptorByDerivedProperty.isEmpty())
      {
         return new TypeInfo[0];
      }

      List<TypeInfo> typeInfos = new ArrayList<>();
      Map<String,List<DerivedPropertyDescriptor>> derivedPropertyDescriptorsByModel =
      getDerivedPropertyDescriptorsByModel(descriptorByDerivedProperty);
      for (Map.Entry<String, List<DerivedPropertyDescriptor>> entry :
                                                derivedPropertyDescriptorsByModel.entrySet())
      {
         TypeInfo ti = createDerivedTypeInfo(entry.getKey(), entry.getValue());
         typeInfos.add(ti);
      }

      return typeInfos.toArray(new TypeInfo[typeInfos.size()]);
   }

   /**
    * Builds the TypeInfo for one model. properties and derivedProperties are filled in the same
    * loop, so entry i of each describes the same derived property, in VISE naming. The model is
    * turned into a VISE resource type by the resolver.
    */
   private TypeInfo createDerivedTypeInfo(String model,
                                          List<DerivedPropertyDescriptor> derivedProperties)
   {
      assert model != null;
      assert derivedProperties != null;
      assert !derivedProperties.isEmpty();

      List<String> visePropertyNames = new ArrayList<>(derivedProperties.size());
      List<DerivedPropertyInfo> derivedPropInfos = new ArrayList<>(derivedProperties.size());
      for (DerivedPropertyDescriptor derivedProperty : derivedProperties)
      {
         String visePropertyName = RiseToViseProperty.toViseProperty(derivedProperty.getName());
         visePropertyNames.add(visePropertyName);

         // Each source property name is converted to VISE form as well, because clients state
         // source properties in VISE names.
         Collection<String> viseSourceProperties = new ArrayList<>();
         for (String sourceProperty : derivedProperty.getSourceProperties())
         {
            viseSourceProperties.add(RiseToViseProperty.toViseProperty(sourceProperty));
         }

         derivedPropInfos.add(createDerivedPropInfo(visePropertyName, viseSourceProperties));
      }

      String resourceType = _viseTypeResolver.toViseResourceType(model);

      TypeInfo ti = new TypeInfo();
      ti.type = resourceType;
      ti.properties = visePropertyNames.toArray(new String[visePropertyNames.size()]);
      ti.derivedProperties = derivedPropInfos.toArray(new DerivedPropertyInfo[derivedPropInfos.size()]);
      return ti;
   }

   /**
    * Assumes each derived property has at least one source property.
    */
   private DerivedPropertyInfo createDerivedPropInfo(String viseDerivedProperty,
                                                     Collection<String> viseSourceProperties)
   {
      assert viseDerivedProperty != null;
      assert viseSourceProperties != null;
      assert !viseSourceProperties.isEmpty();

      DerivedPropertyInfo derivedInfo = new DerivedPropertyInfo();
      derivedInfo.propertyName = viseDerivedProperty;
      derivedInfo.sourcePropertyNames = viseSourceProperties.toArray(new String[viseSourceProperties.size()]);
      return derivedInfo;
   }

   /**
    * Only the runtime classes of the provider instances are passed on; DerivedPropertyRepository
    * collects the derived properties from those classes. No providers gives an empty map, which
    * register treats as "unregister if registered".
    */
   private static Map<String,DerivedPropertyDescriptor> loadDerivedProperties(PropertyProviderLookup propertyProviderLookup)
   {
      assert propertyProviderLookup != null;

      Collection<?> propertyProviders = propertyProviderLookup.get();
      if (propertyProviders.isEmpty())
      {
         return Collections.emptyMap();
      }

      List<Class<?>> propertyProviderClasses = new ArrayList<>(propertyProviders.size());
      for (Object propertyProvider : propertyProviders)
      {
         propertyProviderClasses.add(propertyProvider.getClass());
      }

      DerivedPropertyRepository derivedPropertyLookup = new DerivedPropertyRepository(propertyProviderClasses);
      return derivedPropertyLookup.getAllDerivedProperties();
   }

   /**
    * Splits the descriptors by the resource model parsed from each qualified key. Models appear in
    * the order they are first met while iterating the descriptor map.
    */
   private static Map<String,List<DerivedPropertyDescriptor>> getDerivedPropertyDescriptorsByModel(Map<String,DerivedPropertyDescriptor> descriptorByDerivedProperty)
   {
      assert descriptorByDerivedProperty != null;

      Map<String,List<DerivedPropertyDescriptor>> derivedPropertyDescriptorsByModel = new LinkedHashMap<>();
      for (Map.Entry<String, DerivedPropertyDescriptor> entry : descriptorByDerivedProperty.entrySet())
      {
         QualifiedProperty qualifiedProperty =
         QualifiedProperty.forQualifiedName(entry.getKey());
         String model = qualifiedProperty.getResourceModel();
         List<DerivedPropertyDescriptor> descriptorsForModel =
             derivedPropertyDescriptorsByModel.get(model);
         if (descriptorsForModel == null)
         {
            descriptorsForModel = new ArrayList<>();
            derivedPropertyDescriptorsByModel.put(model, descriptorsForModel);
         }
         descriptorsForModel.add(entry.getValue());
      }
      return derivedPropertyDescriptorsByModel;
   }
}

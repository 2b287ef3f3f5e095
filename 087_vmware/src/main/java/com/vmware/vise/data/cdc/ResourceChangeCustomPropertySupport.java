/*
 * Builds a lookup from native properties to the custom properties computed from them, and uses it
 * to widen the property list of resource change events. The forQueryModels factory scans
 * @QueryModel classes for alias properties, predicate properties and a fixed table of virtual
 * properties, then rewrites the collected names with fixMapping. After that, withCustomProperties
 * matches each changed property against the resulting keys and appends every dependent custom
 * property. A change event that reports a native property therefore also reports the custom
 * properties that may have changed with it. The lookup is built once and is unmodifiable, so
 * instances need no locking after construction.
 */
package com.vmware.vise.data.cdc;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.vmware.cdc.vcenter.ResourceChange;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.internal.provider.ext.alias.AliasPropertyDescriptor;
import com.vmware.cis.data.internal.provider.ext.alias.AliasPropertyRepository;
import com.vmware.cis.data.internal.provider.ext.predicate.PredicatePropertyDescriptor;
import com.vmware.cis.data.internal.provider.ext.predicate.PredicatePropertyRepository;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.model.QueryModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class ResourceChangeCustomPropertySupport {
   private static final Logger _logger = LoggerFactory.getLogger(ResourceChangeCustomPropertySupport.class);

   /**
    * A dot inside the model part of a name, the text before the first '/', marks a model with a
    * package; fixMapping and the asserts use this to tell packaged models from unpackaged ones.
    */
   private static final char VMODL2_PACKAGE_PATH_SEPARATOR = '.';
   private static final char VISE_PROPERTY_PATH_SEPARATOR = '.';

   // virtual properties and the native properties they depend on
   private static final Map<String, Collection<String>> NATIVE_BY_VIRTUAL_PROPERTIES =
         ImmutableMap.<String, Collection<String>> builder()
               .put("DistributedVirtualPortgroup/isUplinkPortgroup",
               ImmutableList.<String> builder()
               .add("DistributedVirtualPortgroup/tag")
               .build()
         ).put("VirtualMachine/isNormalVMOrPrimaryFTVM",
               ImmutableList.<String> builder()
               .add("VirtualMachine/config")
               .add("VirtualMachine/config/ftInfo/role")
               .add("VirtualMachine/config/template")
               .build()
         ).put("Datastore/unmountedFromAllHosts",
               ImmutableList.<String> builder()
               .add("Datastore/host")
               .build()
         ).build();

   /**
    * Keys are native property names in the converted form produced by fixMapping. Values are
    * unmodifiable sets of custom property names. The map is empty when no annotated model was
    * given, and withCustomProperties then passes every change through unchanged.
    */
   private final Map<String, Collection<String>> _customPropertiesByNative;

   /**
    * Private so that instances come only from forQueryModels, which builds the mapping first.
    */
   private ResourceChangeCustomPropertySupport(
         final Map<String, Collection<String>> customPropertiesByNative) {
      Validate.notNull(customPropertiesByNative);

      _customPropertiesByNative = customPropertiesByNative;
   }

   public static ResourceChangeCustomPropertySupport forQueryModels(
         final Collection<Class<?>> queryModels) {
      Validate.notNull(queryModels);

      return new ResourceChangeCustomPropertySupport(mapNativeToCustomProperties(queryModels));
   }

   public ResourceChange withCustomProperties(
         final ResourceChange change) {
      assert change != null;
      final List<String> properties = change.getProperties();

      // without a mapping or changed properties there is nothing to extend
      if (!_customPropertiesByNative.isEmpty() && !CollectionUtils.isEmpty(properties)) {

         final String resourceType = change.getResourceType();
         // The LinkedHashSet keeps the reported properties first and in their order, appends
         // custom ones after them and drops a custom property that is already listed or is added
         // by two natives.
         final Set<String> extendedProperties = new LinkedHashSet<>(properties);
         for (String property : properties) {
            boolean isVmodl1Property = false;
            final int modelDelimIndex = property.indexOf('/');
            // A name with no '/' carries no model prefix; only names of this form get the resource
            // type attached below.
            if (modelDelimIndex < 0) {
               isVmodl1Property = true;
            } else {
               final String model = property.substring(0, modelDelimIndex);
               assert model.indexOf(VMODL2_PACKAGE_PATH_SEPARATOR) > 0;
            }
            // native VISE/RISE properties are written in vmodl 2 format
            String changedProperty = property;
            // Prefixing the resource type makes the name match the map keys. For example,
            // "config.ftInfo.role" on a "VirtualMachine" change becomes
            // "VirtualMachine/config.ftInfo.role", which finds "isNormalVMOrPrimaryFTVM".
            if (isVmodl1Property) {
               assert property.indexOf('/') < 0;
               // fix property. Attach the model
               changedProperty = resourceType + '/'
                     + property;
            }

            // get the custom properties for the current property
            final Collection<String> customProperties = _customPropertiesByNative
                  .get(changedProperty);
            // A property with no dependent custom properties stays in the list and adds nothing.
            if (customProperties == null) {
               continue;
            }
            extendedProperties.addAll(customProperties);
         }
         // Kind, resource and type are carried over; only the property list is replaced by the
         // extended one.
         return new ResourceChange(change.getKind(), change.getResource(), resourceType,
               new ArrayList<String>(extendedProperties));
      } else {
         return change;
      }
   }

   private static Map<String, Collection<String>> mapNativeToCustomProperties(
         final Collection<Class<?>> queryModels) {
      assert queryModels != null;

      // An empty model list yields an empty map, so the scanning and fixing steps are skipped.
      if (queryModels.isEmpty()) {
         return Collections.emptyMap();
      } else {
         // processing
         Map<String, Collection<String>> customByNativeProperties = new HashMap<>();
         for (Class<?> queryModelClass : queryModels) {
            mapNativeToCustomProperties(queryModelClass, customByNativeProperties);
         }

         // fixing
         customByNativeProperties = fixMapping(customByNativeProperties);
         // The result cannot be modified, so sharing the instance cannot change the lookup.
         return Collections.unmodifiableMap(customByNativeProperties);
      }
   }

   private static void mapNativeToCustomProperties(
         final Class<?> queryModelClass,
         final Map<String, Collection<String>> customByNativeProperties) {
      assert queryModelClass != null;
      assert customByNativeProperties != null;

      final QueryModel modelDefinition = queryModelClass.getAnnotation(QueryModel.class);
      // A class without @QueryModel contributes nothing, not even the virtual properties, because
      // the return comes before that loop.
      if (modelDefinition == null) {
         _logger.warn(
               "The given class is not annotated with @QueryModel annotation, skipping it: {}", queryModelClass.getName());
         return;
      }
      final String resourceModel = modelDefinition.value();

      // map alias properties
      final Collection<AliasPropertyDescriptor> aliasProperties =
            AliasPropertyRepository.collectAliasPropertyDescriptorByField(resourceModel,
                  queryModelClass, false).values();
      for (AliasPropertyDescriptor aliasProperty : aliasProperties) {
         // The alias target is the native side and the alias name is the custom side, so a change
         // to the target also reports the alias.
         mapNativeToCustomProperty(customByNativeProperties, aliasProperty.getTargetName(),
               aliasProperty.getName());
      }

      // map predicate properties
      final List<PredicatePropertyDescriptor> predicateProperties =
            PredicatePropertyRepository.collectPredicatePropertyDescriptors(queryModelClass);
      for (PredicatePropertyDescriptor predicateProperty : predicateProperties) {
         // Each property that a predicate property filters on becomes a native key for that
         // predicate property. A filter over several properties therefore registers the predicate
         // property under each of them.
         final List<PropertyPredicate> predicates = predicateProperty.getFilter().getCriteria();
         for (PropertyPredicate predicate : predicates) {
            mapNativeToCustomProperty(customByNativeProperties, predicate.getProperty(),
                  predicateProperty.getName());
         }
      }

      // map virtual properties
      for (Map.Entry<String, Collection<String>> mapEntry : NATIVE_BY_VIRTUAL_PROPERTIES
            .entrySet()) {
         // This table is merged once for every annotated class. Repeats collapse because each
         // value is a set.
         final String virtualProperty = mapEntry.getKey();
         for (String nativeProperty : mapEntry.getValue()) {

            mapNativeToCustomProperty(customByNativeProperties, nativeProperty, virtualProperty);
         }
      }
   }

   private static void mapNativeToCustomProperty(
         final Map<String, Collection<String>> customByNativeProperties,
         final String nativeProperty,
         final String customProperty) {
      assert nativeProperty != null;
      assert customProperty != null;

      // Special and model-key properties never become keys, so changes to them are never widened.
      if (PropertyUtil.isSpecialProperty(nativeProperty)
            || PropertyUtil.isModelKey(nativeProperty)) {
         // special and model key properties are not mapped
         return;
      }

      // The set is created on first use. Because it is a HashSet, a custom property reached
      // through several routes is stored once for each native key.
      Collection<String> customProperties = customByNativeProperties.get(nativeProperty);
      if (customProperties == null) {
         customProperties = new HashSet<String>();
         customByNativeProperties.put(nativeProperty, customProperties);
      }
      customProperties.add(customProperty);
   }

   private static Map<String, Collection<String>> fixMapping(
         final Map<String, Collection<String>> customByNativeProperties) {
      assert customByNativeProperties != null;

      if (customByNativeProperties.isEmpty()) {
         return customByNativeProperties;
      } else {
         // for models without a package, property paths are converted to VISE format
         final char defaultDelimiter = '/';
         final char viseDelimiter = VISE_PROPERTY_PATH_SEPARATOR;

         final Map<String, Collection<String>> convertedCustomByNativeProperties = 
               new HashMap<String, Collection<String>>();
         for (Map.Entry<String, Collection<String>> mapEntry : customByNativeProperties.entrySet()) {
            String nativeProperty = mapEntry.getKey();
            // For a model without a package, only the part after the model uses dots. For example,
            // "VirtualMachine/config/ftInfo/role" becomes "VirtualMachine/config.ftInfo.role",
            // while a name whose model contains a dot keeps its slashes.
            int modelDelimIndex = nativeProperty.indexOf(defaultDelimiter);
            String model = nativeProperty.substring(0, modelDelimIndex);
            if (model.indexOf(viseDelimiter) <0) {
               final String simpleProperty = nativeProperty.substring(modelDelimIndex + 1);
               nativeProperty = model + defaultDelimiter + simpleProperty.replace(defaultDelimiter, viseDelimiter);
            }

            final Collection<String> customProperties = mapEntry.getValue();
            final Collection<String> fixedCustomProperties = new HashSet<String>();
            for (String customProperty : customProperties) {
               modelDelimIndex = customProperty.indexOf(defaultDelimiter);
               model = customProperty.substring(0, modelDelimIndex);
               // For a custom property of a model without a package, the model prefix is dropped
               // and slashes become dots. For example, "VirtualMachine/isNormalVMOrPrimaryFTVM"
               // becomes "isNormalVMOrPrimaryFTVM".
               if (model.indexOf(viseDelimiter) < 0) {
                  final String simpleProperty = customProperty.substring(modelDelimIndex + 1);
                  customProperty = simpleProperty.replace(defaultDelimiter, viseDelimiter);
               }
               fixedCustomProperties.add(customProperty);
            }
            // Each value is wrapped as unmodifiable, so the sets in the final map cannot be
            // changed through it.
            convertedCustomByNativeProperties.put(nativeProperty, Collections
                  .unmodifiableCollection(fixedCustomProperties));
         }
         return convertedCustomByNativeProperties;
      }
   }
}

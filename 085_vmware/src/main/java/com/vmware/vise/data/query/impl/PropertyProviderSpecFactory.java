/*
 * Plans which property providers to call for the properties a ResultDirectory still lacks. Per
 * resource type, it takes the enumerated objects and the remaining properties, optionally narrowed
 * to a retain set. It asks the registry for regular or derived providers. For each provider,
 * objects are grouped by the exact set of provided properties they still miss, and each group gets
 * one calling info with its own PropertySpec. Remaining properties that no group covers are
 * collected into one unsupported calling info per type. The result is a PropertyProviderSpec.
 */
package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DerivedPropertyData;
import com.vmware.vise.data.query.PropertyProviderAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Constructs a PropertyProviderSpec, a class that holds
 * the candidate providers that will be used for retrieving the property values
 * together with supplemental information for the inputs to the invocation.
 */
final class PropertyProviderSpecFactory {

   private static final ParameterSpec[] EMPTY_PARAMETER_SPECS = new ParameterSpec[0];
   private static final String[] EMPTY_STRINGS = new String[0];

   /**
    * Returns an empty spec, not null, when nothing remains to fetch or no objects were enumerated.
    */
   static PropertyProviderSpec newPropertyProviderSpec(ResultDirectory directory,
                                                       final Set<String> retainProperties,
                                                       final boolean isForDerivedProperties,
                                                       final DerivedPropertyData derivedPropertyData,
                                                       final DataServiceExtensionRegistryInternal dataAdapterRegistry) {

      assert directory != null;
      assert dataAdapterRegistry != null;

      PropertyProviderSpec propertyProviderSpec = new PropertyProviderSpec();

      if (! directory.hasRemainingProperties()) {
         return propertyProviderSpec;
      }

      Map<String, Set<Object>> objectsPerType = directory.getEnumeratedObjects();

      if (objectsPerType.isEmpty()) {
         return propertyProviderSpec;
      }

      // for each Resource Type
      for (String type : objectsPerType.keySet()) {

         // Types whose object set is empty are skipped, so no provider is planned without objects.
         Set<Object> objectSet = objectsPerType.get(type);
         if (objectSet.isEmpty()) {
            continue;
         }

         Set<String> remainingProperties = directory.getRemainingPropertiesFor(type);

         // Keep only the properties to retain, if given
         if (retainProperties != null) {
            remainingProperties.retainAll(retainProperties);
         }

         // Skips types whose remaining properties were all filtered out by the retain set or were
         // already present.
         if (remainingProperties.isEmpty()) {
            continue;
         }

         Collection<PropertyProviderInfo> propProviderInfos;

         // The flag only chooses which registry lookup finds the providers; the grouping below is
         // the same for both.
         if (! isForDerivedProperties) {
            propProviderInfos = dataAdapterRegistry.getPropertyProviders(type, remainingProperties);
         } else {
            propProviderInfos = dataAdapterRegistry.getDerivedPropertyProviders(type, remainingProperties);
         }

         populatePropertyProviderSpec(derivedPropertyData,
                                      directory,
                                      type,
                                      objectSet,
                                      remainingProperties,
                                      propProviderInfos,
                                      propertyProviderSpec);
      }

      return propertyProviderSpec;
   }


   private static void populatePropertyProviderSpec(final DerivedPropertyData derivedPropertyData,
                                                    final ResultDirectory directory,
                                                    String type,
                                                    Set<Object> objectSet,
                                                    Set<String> remainingProperties,
                                                    Collection<PropertyProviderInfo> propProviderInfos,
                                                    PropertyProviderSpec propertyProviderSpec) {

      // Starts with every remaining property and drops each one that some provider is actually
      // asked to fetch; the leftovers become the unsupported set.
      Set<String> unsupportedProperties = new HashSet<>(remainingProperties);

      for (PropertyProviderInfo propProviderInfo : propProviderInfos) {

         // a property provider has the ability to provide a set of properties,
         // but depending on the values already present in the ResultDirectory
         // different subsets need to be provided for different objects

         Map<Set<String>, PropertyProviderCallingInfo> callingInfoByProperties = new HashMap<>();

         // objects missing the same subset of properties share one calling info

         PropertyProviderAdapter propProvider = propProviderInfo.propertyProvider;

         // The list is keyed by provider across all types, so one provider that serves several
         // types collects the calling infos of all of them.
         List<PropertyProviderCallingInfo> propProviderCallingInfos =
            propertyProviderSpec.supportedProviderInfos.get(propProvider);

         if (propProviderCallingInfos == null) {
            propProviderCallingInfos = new ArrayList<>();
            propertyProviderSpec.supportedProviderInfos.put(propProvider, propProviderCallingInfos);
         }

         Set<String> providedProperties = propProviderInfo.providedProperties;

         for (Object object : objectSet) {

            Set<String> missingPropertiesForObject = getMissingProperties(
                  object, providedProperties, directory);

            // An object that already has every property this provider offers needs no call.
            if (missingPropertiesForObject.isEmpty()) {
               continue;
            }

            // Sets compare by content, so for a provider of {name, state}, object A missing both
            // and B missing only state form two infos, {name, state} with A and {state} with B.
            PropertyProviderCallingInfo propProviderCallingInfo =
               callingInfoByProperties.get(missingPropertiesForObject);

            if (propProviderCallingInfo != null) {
               propProviderCallingInfo.objectSet.add(object);
            } else {
               propProviderCallingInfo = new PropertyProviderCallingInfo();
               callingInfoByProperties.put(missingPropertiesForObject, propProviderCallingInfo);

               propProviderCallingInfo.objectSet.add(object);

               PropertySpec propSpecForSupportedRemainingProps =
                  getPropertySpec(directory, type, missingPropertiesForObject);

               propProviderCallingInfo.propertySpec = propSpecForSupportedRemainingProps;
               propProviderCallingInfo.derivedPropertyData = derivedPropertyData;

               propProviderCallingInfos.add(propProviderCallingInfo);

               // A property leaves the unsupported set only when some object of this type still
               // lacks it and a provider offers it.
               unsupportedProperties.removeAll(missingPropertiesForObject);
            }
         }
      }

      // All objects of the type are added, not just those lacking the unsupported properties. Each
      // type gets its own info, as its property spec names that type.
      if (!unsupportedProperties.isEmpty()) {
         PropertyProviderCallingInfo unsupportedProviderInfo = new PropertyProviderCallingInfo();
         propertyProviderSpec.unsupportedProviderInfos.add(unsupportedProviderInfo);
         unsupportedProviderInfo.objectSet.addAll(objectSet);

         PropertySpec propSpecForUnsupportedRemainingProps = getPropertySpec(directory,
                                                                             type,
                                                                             unsupportedProperties);
         unsupportedProviderInfo.propertySpec = propSpecForUnsupportedRemainingProps;
         unsupportedProviderInfo.derivedPropertyData = derivedPropertyData;
      }

   }

   /**
    * Returns the subset of the given properties for which the directory has no value for this
    * object, in the iteration order of the given set; an empty result means nothing to fetch.
    */
   private static Set<String> getMissingProperties(Object object,
                                                   Set<String> properties,
                                                   ResultDirectory directory) {
      assert object != null;
      assert properties != null;
      assert directory != null;

      Set<String> missingProperties = new LinkedHashSet<>();

      for (String property : properties) {
         if (! directory.hasPropertyValue(object, property)) {
            missingProperties.add(property);
         }
      }

      return missingProperties;
   }


   /**
    * The spec names the given type and these properties, with the parameters the directory holds
    * for them.
    */
   private static PropertySpec getPropertySpec(final ResultDirectory directory,
                                               String type,
                                               Set<String> props) {

      ParameterSpec[] params = directory.getParametersFor(props).toArray(EMPTY_PARAMETER_SPECS);

      String[] providedProps = props.toArray(EMPTY_STRINGS);

      return Utils.newPropertySpec(type, providedProps, params);
   }


   /**
    * Holds the calling infos per property provider and the calling infos, one per type,
    * for the properties no provider supports.
    */
   static class PropertyProviderSpec {

      /**
       * Each provider maps to the calling infos planned for it, one per distinct missing-property
       * set per type.
       */
      final Map<PropertyProviderAdapter, List<PropertyProviderCallingInfo>> supportedProviderInfos =
         new HashMap<>();
      /**
       * One entry per type that had properties no provider covered.
       */
      final List<PropertyProviderCallingInfo> unsupportedProviderInfos = new ArrayList<>();
   }


   /**
    * Holds details of how to invoke a property provider and for which objects.
    */
   static class PropertyProviderCallingInfo {

      /**
       * The objects to pass to one provider call; all of them miss exactly the properties in
       * propertySpec.
       */
      final Set<Object> objectSet = new HashSet<>();
      PropertySpec propertySpec;
      /**
       * The same DerivedPropertyData passed into newPropertyProviderSpec, possibly null, is stored
       * on every calling info it creates.
       */
      DerivedPropertyData derivedPropertyData;
   }

}

/*
 * Rewrites an array of PropertySpecs so that any spec whose provider type stands for all types
 * becomes one spec per searchable type in the metadata directory, with a wildcard property name
 * replaced by that type's property names. transform hands the input back through the
 * single-argument Result when the input is null or empty or there are no searchable types.
 * Otherwise convertPropertySpecs expands the specs and groups them by providerType and
 * relationship. mergePropertySpecs then folds each group into one spec whose properties are the
 * union of the group's properties.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.search.PropertySpec;
import com.vmware.vise.search.metadata.MetadataDirectory;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.search.metadata.PropertyDescriptor;
import com.vmware.vise.search.metadata.TypeDescriptor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.transform.Transformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Transformer implementation for converting PropertySpecs before
 * processing.
 *
 */
final class SearchPropertiesSpecTransformer implements
        Transformer<PropertySpec[]> {

   /**
    * Supplies both the list of searchable types and each type's property descriptors; it is set
    * once in the constructor.
    */
   private final MetadataDirectory _metadataDirectory;

   /**
    * Constructs new SearchPropertiesSpecTransformer with the given
    * MetadataDirectory
    *
    * @param metadataDirectory MetadataDirectory to reference for retrieving
    *           metadata information
    */
   SearchPropertiesSpecTransformer(MetadataDirectory metadataDirectory) {
      // The directory is validated once here rather than on every transform call.
      ValidationUtil.paramsNotNull(metadataDirectory);
      _metadataDirectory = metadataDirectory;
   }

   /**
    * {@inheritDoc}
    */
   public Result<PropertySpec[]> transform(PropertySpec[] propertySpecs) {

      // With nothing to expand, the original array, even null, is returned as it was given.
      if (ArrayUtil.isNullOrEmpty(propertySpecs)) {
         return new Result<PropertySpec[]>(propertySpecs);
      }

      Collection<TypeDescriptor> searchableTypes = MetadataUtil
            .getSearchableTypes(_metadataDirectory);
      // Without searchable types a wildcard spec has nothing to expand into, so the whole input is
      // passed through, including concrete-type specs that would otherwise have been merged.
      if (searchableTypes.isEmpty()) {
         return new Result<PropertySpec[]>(propertySpecs);
      }

      PropertySpec[] modifiedPropSpecs = convertPropertySpecs(propertySpecs,
            searchableTypes);
      // The true flag is set on every call that reaches this line, even when no spec was a
      // wildcard, because merging may still have regrouped or deduplicated properties.
      return new Result<PropertySpec[]>(modifiedPropSpecs, true);
   }

   private PropertySpec newPropertySpec(String type, String relationship,
         String[] properties) {
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.providerType = type;
      propertySpec.relationship = relationship;
      propertySpec.properties = properties;
      return propertySpec;
   }

   /**
    * Example: specs [{type "", props [name]}, {type Host, relationship null, props [state]}] with
    * searchable types Host and Vm expand to Host[name] and Vm[name], plus Host[state]. These merge
    * into Host{name,state} and Vm{name}.
    */
   private PropertySpec[] convertPropertySpecs(PropertySpec[] propertySpecs,
         Collection<TypeDescriptor> searchableTypes) {

      // The key consists of providerType and relationship.
      // To be merged properties are stored in a map with appropriate list of
      // PropertySpec in a map with key as above and value as a list of all
      // PropertySpecs that have that providerType and relationship.
      Map<Pair<String, String>, List<PropertySpec>> propSpecToBeMerged = new HashMap<Pair<String, String>, List<PropertySpec>>();
      for (PropertySpec propSpec : propertySpecs) {
         // Null, empty, all-types and root type references all count as a wildcard here.
         if (SearchUtil.representsAllTypes(propSpec.providerType)) {
            PropertySpec[] propSpecs = convertPropertySpec(propSpec,
                  searchableTypes);
            addAllPropertySpec(propSpecToBeMerged, propSpecs);
         } else {
            addPropertySpec(propSpecToBeMerged, propSpec);
         }
      }

      // Output order follows HashMap key iteration, so it does not keep the input order.
      List<PropertySpec> mergedPropertySpecs = mergePropertySpecs(propSpecToBeMerged);
      PropertySpec[] resultPropertySpecs = mergedPropertySpecs.toArray(new PropertySpec[mergedPropertySpecs
            .size()]);
      return resultPropertySpecs;
   }

   // For each unique providerType and relationship combination, a single
   // PropertySpec is formed with unique properties.
   private List<PropertySpec> mergePropertySpecs(
         Map<Pair<String, String>, List<PropertySpec>> propSpecToBeMerged) {

      List<PropertySpec> mergedPropertySpec = new ArrayList<PropertySpec>(
            propSpecToBeMerged.keySet().size());
      // Each distinct key yields at most one spec.
      for (Pair<String, String> key : propSpecToBeMerged.keySet()) {
         List<PropertySpec> propSpecs = propSpecToBeMerged.get(key);
         PropertySpec propSpec = mergeProperties(key.first, key.second,
               propSpecs);
         // mergeProperties returns null only for an empty group; groups built by addPropertySpec
         // always hold at least one spec.
         if (propSpec != null) {
            mergedPropertySpec.add(propSpec);
         }
      }
      return mergedPropertySpec;
   }

   private PropertySpec mergeProperties(String type, String relationship,
         List<PropertySpec> propSpecs) {
      if (ArrayUtil.isNullOrEmpty(propSpecs)) {
         return null;
      }

      // A HashSet drops duplicates and loses order, so [a,b] and [b,c] merge to a, b and c in hash
      // order.
      Set<String> properties = getProperties(propSpecs);
      PropertySpec propSpec = newPropertySpec(type, relationship,
            properties.toArray(new String[properties.size()]));
      return propSpec;
   }

   private Set<String> getProperties(List<PropertySpec> propSpecs) {
      Set<String> properties = new HashSet<String>();
      for (PropertySpec propSpec : propSpecs) {
         // Each spec needs a non-null properties array; iterating a null one throws
         // NullPointerException.
         for (String property : propSpec.properties) {
            properties.add(property);
         }
      }
      return properties;
   }

   private PropertySpec[] convertPropertySpec(PropertySpec propertySpec,
         Collection<TypeDescriptor> searchableTypes) {

      // One output slot per searchable type, filled in the collection's iteration order, so every
      // slot is set.
      PropertySpec[] propSpecs = new PropertySpec[searchableTypes.size()];
      int index = 0;
      for (TypeDescriptor typeDesc : searchableTypes) {
         // The wildcard spec's relationship is not carried over; each expanded spec gets a null
         // relationship.
         PropertySpec propSpec = getPropertySpec(typeDesc, propertySpec.properties);
         propSpecs[index++] = propSpec;
      }
      return propSpecs;
   }

   private PropertySpec getPropertySpec(TypeDescriptor typeDesc,
         String[] properties) {

      List<String> propertiesToAdd = new ArrayList<String>();
      for (String propertyName : properties) {
         // A wildcard property name (null, empty or "*") expands to every descriptor name of the
         // type. Other names are copied as they are, even if the type lacks them. Duplicates that
         // arise here are removed later by the merge.
         if (SearchUtil.representsAllProperties(propertyName)) {
            // Descriptors are fetched again for each wildcard entry in the array.
            List<PropertyDescriptor> typePropDescs = _metadataDirectory
                  .getPropertyDescriptors(typeDesc.getType());
            List<String> props = getPropertiesFromPropertyDescriptors(typePropDescs);
            propertiesToAdd.addAll(props);
         } else {
            propertiesToAdd.add(propertyName);
         }
      }
      String[] props = propertiesToAdd.toArray(new String[propertiesToAdd
            .size()]);
      PropertySpec propSpec = newPropertySpec(typeDesc.getType(), null/* relationship */,
            props);
      return propSpec;
   }

   private static List<String> getPropertiesFromPropertyDescriptors(
         List<PropertyDescriptor> propDescs) {

      // Names keep the order of the descriptors.
      List<String> properties = new ArrayList<String>(propDescs.size());
      for (PropertyDescriptor propDesc : propDescs) {
         properties.add(propDesc.getName());
      }
      return properties;
   }

   private static void addPropertySpec(
         Map<Pair<String, String>, List<PropertySpec>> propSpecsMap,
         PropertySpec propSpec) {
      // Specs with the same type but different relationships land in separate groups and stay
      // separate specs.
      Pair<String, String> key = new Pair<String, String> (propSpec.providerType,
            propSpec.relationship);
      List<PropertySpec> propSpecs = propSpecsMap.get(key);
      // The list is created only when a spec is about to be added, which keeps every stored list
      // non-empty.
      if (propSpecs == null) {
         propSpecs = new ArrayList<PropertySpec>();
         propSpecsMap.put(key, propSpecs);
      }
      propSpecs.add(propSpec);
   }

   private static void addAllPropertySpec(
         Map<Pair<String, String>, List<PropertySpec>> propSpecsMap,
         PropertySpec[] propSpecs) {
      for (PropertySpec propSpec : propSpecs) {
         addPropertySpec(propSpecsMap, propSpec);
      }
   }

}

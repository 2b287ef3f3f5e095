package com.vmware.vise.search.metadata;

import com.vmware.vise.metadata.Units;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.QueryExprInfo;
import com.vmware.vise.search.TypeRef;
import com.vmware.vise.search.impl.TypeRefDirectory;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.util.KeyValuePair;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A helper <code>PropertyDescriptorDirectory</code> implementation that maintains
 * a cache of the {@link PropertyDescriptor property descriptors} requested through
 * the search implementation services.
 */
final class PropertyDescriptorDirectoryImpl implements PropertyDescriptorDirectory,
                                                       DescriptorDirectoryStoreAccess<PropertyDescriptor> {

   private static final Log _logger = LogFactory.getLog(PropertyDescriptorDirectoryImpl.class);

   /**
    * Turns type names into TypeRefs for the supertype walk and for the assignability checks made
    * when harvesting textual properties.
    */
   private final TypeRefDirectory _typeRefDirectory;
   /**
    * Read only through makeBuiltInPropKey, so entries are found under the root type name; clearAll
    * leaves this map untouched and lookups consult it last.
    */
   private final ConcurrentMap<KeyValuePair<String, String>, DescriptorData<PropertyDescriptor>> _builtInProps = new ConcurrentHashMap<>();
   /**
    * Filled by addAll, once under each descriptor's primary name and again under each alias, with
    * all those keys pointing to the same DescriptorData.
    */
   private final ConcurrentMap<KeyValuePair<String, String>, DescriptorData<PropertyDescriptor>> _predefinedProps = new ConcurrentHashMap<>();

   // Cached automatically generated property descriptors
   private final ConcurrentMap<KeyValuePair<String, String>, PropertyDescriptor> _autogenProps = new ConcurrentHashMap<>();

   // Cached textual property descriptors by master type
   private final ConcurrentMap<TypeRef, List<DescriptorData<PropertyDescriptor>>> _textualPropsByType = new ConcurrentHashMap<>(6);

   PropertyDescriptorDirectoryImpl(TypeRefDirectory typeRefDirectory) {
      ValidationUtil.paramsNotNull(typeRefDirectory);
      _typeRefDirectory = typeRefDirectory;
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.search.metadata.PropertyDescriptorDirectory#hasPreDefinedDescriptor(String, String)
    */
   @Override
   public boolean hasPreDefinedDescriptor(String providerType, String propName) {
      if(Strings.isNullOrEmpty(propName)) {
         throw new IllegalArgumentException("Property name has to be specified.");
      }

      // A null provider is treated as the root type, which is the same key that built-ins are read
      // under.
      if(providerType == null) {
         providerType = TypeRefUtils.ROOT_TYPEREF.getName();
      }
      KeyValuePair<String, String> propKey = new KeyValuePair<>(providerType, propName);
      KeyValuePair<String, String> builtInKey = makeBuiltInPropKey(propName);

      return _predefinedProps.containsKey(propKey)
               || _builtInProps.containsKey(builtInKey);
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.search.metadata.PropertyDescriptorDirectory#getPropertyDescriptor(String, String)
    */
   @Override
   public PropertyDescriptor getPropertyDescriptor(String propName, String providerType) {
      // A null canonical name counts as a match only for descriptors whose own canonical name is
      // null; any other found descriptor comes back wrapped.
      return getPropertyDescriptor(propName, providerType, null);
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.search.metadata.PropertyDescriptorDirectory#getPropertyDescriptor(String, String, String)
    */
   @Override
   public PropertyDescriptor getPropertyDescriptor(String propName,
         String providerType, String providerResourceModelCanonicalName) {
      if(Strings.isNullOrEmpty(propName)) {
         throw new IllegalArgumentException("Name of the property has to be specified.");
      }

      if(providerType == null) {
         providerType = TypeRefUtils.ROOT_TYPEREF.getName();
      }

      boolean canonicalNameMatches;
      PropertyDescriptor property = getPropertyDescriptorFromCache(providerType, propName, true);
      if (property == null) {
         // Try and get a property that has been defined for a supertype (directly or indirectly).
         TypeRef providerTypeRef = _typeRefDirectory.getTypeRef(providerType);
         // Supertypes are walked only when the direct lookup misses. Built-ins are consulted at
         // the end of that walk, so a provider-specific or inherited registration takes precedence
         // over a built-in with the same name.
         property = getPropertyFromSupertype(providerTypeRef, propName);
      }

      if (property != null) {
         // A descriptor found under a different name, for example through the stripped name, may
         // be replaced by a transformed copy that is cached in _autogenProps.
         property = transformPropertyDescriptorByNameMetadataIfNeeded(property, providerType, propName);
         // Example: asking with canonical name "X" for a cached descriptor whose canonical name is
         // null gives false, so a fresh wrapper reporting "X" is returned. The wrapper is not
         // cached, so each such call builds a new one.
         canonicalNameMatches = (providerResourceModelCanonicalName == null) ?
               property.getProviderResourceModelCanonicalName() == null
               : providerResourceModelCanonicalName.equals(property.getProviderResourceModelCanonicalName());
         if (!canonicalNameMatches) {
            // return new wrapper pd with the same fields except for the canonicalName
            property = new PropertyDescriptorWrapper(property,
                  providerResourceModelCanonicalName);
         }
      } else {
         // Return a stub/"empty" descriptor.
         property = newPropertyDescriptor(providerType, propName, providerResourceModelCanonicalName);
      }

      // When nothing matched, the empty stub from newPropertyDescriptor is returned. Because the
      // stub is cached in _autogenProps, the next request for the same key finds it in the direct
      // lookup, and it is wrapped if that request's canonical name differs.
      return property;
   }

   @Override
   public PropertyDescriptor getPropertyDescriptorIfComputed(String propName, String providerType) {
      if(Strings.isNullOrEmpty(propName)) {
         throw new IllegalArgumentException("Name of the property has to be specified.");
      }

      if(providerType == null) {
         providerType = TypeRefUtils.ROOT_TYPEREF.getName();
      }

      KeyValuePair<String, String> propKey = new KeyValuePair<>(providerType, propName);
      DescriptorData<PropertyDescriptor> descData = _predefinedProps.get(propKey);
      if (descData == null) {
         descData = _builtInProps.get(makeBuiltInPropKey(propName));
      }

      if (descData != null) {
         PropertyDescriptor propDesc = descData.getDescriptor();
         // A found descriptor that is not computed yields null just like a missing one, so callers
         // cannot tell the two cases apart.
         if (propDesc.isComputed()) {
            return propDesc;
         }
      }

      return null;
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.search.metadata.PropertyDescriptorDirectory#getPropertyDescriptors(String)
    */
   @Override
   public List<PropertyDescriptor> getPropertyDescriptors(String providerType) {
      if(providerType == null) {
         // Note: This means returning all the non-built-in properties.
         List<PropertyDescriptor> descriptors = DescriptorData.extractDescriptors(_predefinedProps.values());
         return descriptors;
      }

      List<PropertyDescriptor> propertyDescriptors = new ArrayList<>();
      // Matches the provider name exactly, so descriptors registered only on supertypes of
      // providerType are not included.
      for (KeyValuePair<String, String> key : _predefinedProps.keySet()) {
         String type = key.getKey();
         if(providerType.equals(type)){
            DescriptorData<PropertyDescriptor> descData = _predefinedProps.get(key);
            PropertyDescriptor propDesc = descData.getDescriptor();
            propertyDescriptors.add(propDesc);
         }
      }
      return propertyDescriptors;
   }

   @Override
   public List<PropertyDescriptor> getTextualPropertyDescriptors(String searchTargetName) {
      TypeRef searchTarget = _typeRefDirectory.getTypeRef(searchTargetName);
      // Lists are cached per TypeRef and reused until clearAll empties the cache.
      List<DescriptorData<PropertyDescriptor>> descDataList = _textualPropsByType.get(searchTarget);

      if(descDataList == null) {
         // Keeps the predefined descriptors that have a string-compatible value type, a provider
         // type the search target is assignable to, and the TEXT_SEARCH tag set to "true".
         descDataList =
             harvestPropertyDescriptorsFor(searchTarget, TypeRefUtils.STRING_TYPEREF,
                 new Pair<String, Boolean>(PropertyDescriptorOption.TEXT_SEARCH.toString(),
                     Boolean.TRUE));
         _textualPropsByType.put(searchTarget, descDataList);
      }

      List<PropertyDescriptor> retVal = DescriptorData.extractDescriptors(descDataList);
      return retVal;
   }

   /* (non-Javadoc)
    * @see com.vmware.vise.search.metadata.PropertyDescriptorDirectory#setQueryExpression(PropertyDescriptor, String)
    */
   @Override
   public void setQueryExpression(PropertyDescriptor propDesc, String queryExpr) {
      // Replacement is keyed by provider and primary name. The new descriptor is built from the
      // listed fields of propDesc plus the parsed query expression.
      KeyValuePair<String, String> propKey = new KeyValuePair<>(propDesc.getProvider(), propDesc.getName());

      List<QueryExprInfo> queryInfo = MetadataUtil.getDefaultQueryInfo(queryExpr);

      PropertyDescriptor newDescriptor = PropertyDescriptorImpl.createPropertyDescriptor(
            propDesc.getProvider(), propDesc.getName(), propDesc.getType(),
            queryInfo,
            propDesc.getInapplicableOperators(), propDesc.getStatus(), propDesc.getProviderResourceModelCanonicalName());

      // For the simple, most common, case we assume that we are asked to set
      // the query expression for a predefined descriptor...
      DescriptorData<PropertyDescriptor> descData = _predefinedProps.get(propKey);
      if(descData != null) {
         // ... and replace the old descriptor with a new one.
         descData = new DescriptorData<>(newDescriptor, descData.getMessageLocalizer());
         // The message localizer of the replaced entry is carried over to the new one.
         _predefinedProps.put(propKey, descData);
         return;
      }

      // If there is no predefined descriptor, then the cache is asked to set a query expression
      // for an automatically generated descriptor.
      if(_autogenProps.containsKey(propKey)) {
         // If so, update the existing descriptor.
         _autogenProps.put(propKey, newDescriptor);
         return;
      }
   }

   @Override
   public void addAll(Collection<PropertyDescriptor> descriptors, MessageLocalizer msgLoc) {
      // A later addition replaces an earlier entry that has the same provider and name or alias
      // key.
      addDescriptorsTo(_predefinedProps, descriptors, msgLoc);
   }

   @Override
   public void clearAll() {
      // Note: The built-in property registrations are not removed.
      _predefinedProps.clear();
      _autogenProps.clear();
      _textualPropsByType.clear();
   }

   /**
    * Adds the provided collection of built-in {@link PropertyDescriptor property descriptors}
    * to the internal store.
    * <p>
    *
    * @param properties The properties of interest.
    * @param msgLoc The message localizer to be used for the new descriptors.
    */
   void addBuiltin(List<PropertyDescriptor> properties, MessageLocalizer msgLoc) {
      addDescriptorsTo(_builtInProps, properties, msgLoc);
   }

   /**
    * A null collection is ignored, and null elements are logged and skipped. Each descriptor is
    * put under its provider with its name and with each of its aliases, overwriting any earlier
    * entries with those keys.
    */
   private void addDescriptorsTo(
         ConcurrentMap<KeyValuePair<String, String>, DescriptorData<PropertyDescriptor>> dest,
         Collection<PropertyDescriptor> properties, MessageLocalizer msgLoc) {
      if(properties == null) {
         return;
      }

      for(PropertyDescriptor prop: properties) {
         if(prop == null) {
            _logger.warn("Null PropertyDescriptor ignored in the properties list.");
            continue;
         }

         String providerName = prop.getProvider();
         DescriptorData<PropertyDescriptor> descData = new DescriptorData<>(prop, msgLoc);
         KeyValuePair<String, String> propKey = new KeyValuePair<>(providerName, prop.getName());
         dest.put(propKey, descData);

         // getAliases() is iterated without a null check, so it must return an array, which may be
         // empty.
         String[] aliases = prop.getAliases();
         for(String alias: aliases) {
            KeyValuePair<String, String> propKeyByAlias = new KeyValuePair<>(providerName, alias);
            dest.put(propKeyByAlias, descData);
         }
      }
   }

   /**
    * allowAutogenerated is false during the supertype walk, so stubs created for a supertype are
    * not inherited by its subtypes.
    */
   private PropertyDescriptor getPropertyDescriptorFromCache(String providerType, String propName,
                                                             boolean allowAutogenerated) {
      assert providerType != null;
      assert propName != null;

      PropertyDescriptor retVal = null;

      KeyValuePair<String, String> propKey = new KeyValuePair<>(providerType, propName);
      DescriptorData<PropertyDescriptor> descData = _predefinedProps.get(propKey);
      if(descData != null) {
         retVal = descData.getDescriptor();
         return retVal;
      }

      if(allowAutogenerated) {
         retVal = _autogenProps.get(propKey);
         if (retVal != null) {
            return retVal;
         }
      }

      retVal = null;
      // When stripping meta info changes the name, the lookup repeats with the stripped name.
      // Recursion stops once stripping leaves the name unchanged, and null is returned at that
      // point.
      String simplifiedPropName = PropertyDescriptorImpl.PropertyDescriptorUtils.stripOffMetaInfoFromPropName(propName);
      if(!propName.equals(simplifiedPropName)){
         retVal = getPropertyDescriptorFromCache(providerType, simplifiedPropName, allowAutogenerated);
      }

      return retVal;
   }

   private PropertyDescriptor getPropertyFromSupertype(TypeRef providerType, String propName) {
      assert providerType != null;
      assert propName != null;

      // Each declared supertype name is resolved to a TypeRef and collected in a set that
      // removeLeafNodes takes from batch by batch.
      String[] superTypeNames = providerType.getSuperTypes();
      Set<TypeRef> superTypes = new HashSet<>(superTypeNames.length);
      for (String parentTypeName : superTypeNames) {
         superTypes.add(_typeRefDirectory.getTypeRef(parentTypeName));
      }

      // Each batch from removeLeafNodes is searched in queue order. When a batch is used up, the
      // next one is taken from what remains in superTypes, and the loop ends as soon as a call
      // returns an empty queue.
      Queue<TypeRef> leafNodes = TypeRefUtils.removeLeafNodes(superTypes);
      while (!leafNodes.isEmpty()) {

         // Note: This loop searches the supertypes, leaf nodes first, for a match
         // of a registered property descriptor named 'propName'.
         TypeRef leafNode = leafNodes.poll();
         // The first supertype with a predefined entry for propName, or for its stripped form,
         // wins even if a later supertype also has one.
         PropertyDescriptor cachedProperty = getPropertyDescriptorFromCache(leafNode.getName(), propName, false);
         if (cachedProperty != null) {
            return cachedProperty;
         }

         // TODO If the container node has registered PropertyDescriptor(s) named 'Name'
         // that does NOT necessarily mean that the above code will find an exact match
         // for a given containee node. This could cause problems - consider the following
         // not uncommon case:
         //
         //  - Type 'VM' has a registered property 'Name==Label'
         //  - But, for some reason, no property named 'Name' is registered on node 'VM'.
         //
         // A call to getPropertyDescriptor('Name') will return the registered property
         // 'Label' since this logic will break the search when the first property
         // having the name 'Name' is found (which will be the property 'Name==Label').

         if (leafNodes.isEmpty()) {
            leafNodes = TypeRefUtils.removeLeafNodes(superTypes);
         }
      }

      // Reached only when no supertype matched; built-ins are read under the root type name.
      DescriptorData<PropertyDescriptor> builtInProp = _builtInProps.get(makeBuiltInPropKey(propName));

      return (builtInProp == null) ? null : builtInProp.getDescriptor();
   }

   /**
    * Creates a descriptor with only the provider, name and canonical name set, and caches it in
    * _autogenProps under the provider and name.
    */
   private PropertyDescriptor newPropertyDescriptor(String providerType, String propertyName,
         String providerResourceModelCanonicalName) {
      assert propertyName != null;

      PropertyDescriptor propDescriptor = PropertyDescriptorImpl.createPropertyDescriptor(
            providerType, propertyName, null,
            null, null, null, providerResourceModelCanonicalName);

      KeyValuePair<String, String> propKey = new KeyValuePair<>(providerType, propertyName);
      // putIfAbsent keeps the first stub when threads race, so every caller for this key receives
      // the same instance.
      PropertyDescriptor autogenPropDescriptor = _autogenProps.putIfAbsent(propKey, propDescriptor);
      if(autogenPropDescriptor != null) {
         // Use the earlier descriptor in case of synchronization conflict.
         propDescriptor = autogenPropDescriptor;
      }

      return propDescriptor;
   }

   private PropertyDescriptor transformPropertyDescriptorByNameMetadataIfNeeded(
         PropertyDescriptor property, String providerType, String propName) {

      // If propName is one of the property name/alias,
      // there is no need for transformation.
      if(property == null) {
         return null;
      }

      assert providerType != null;
      assert propName != null;

      // No transformation is needed when propName already is the descriptor's name or one of its
      // aliases.
      if(propName.equals(property.getName())
            || ArrayUtil.contains(propName, property.getAliases())) {
         return property;
      }

      // Otherwise the utility returns either the same descriptor or a new one adapted to propName
      // for providerType.
      PropertyDescriptor transformedProperty =
         PropertyDescriptorImpl.PropertyDescriptorUtils.transformPropertyDescriptorByNameMetadata(property, providerType, propName);

      if(transformedProperty != property) {
         // New descriptor is created after transformation.
         // Need to cache it.
         KeyValuePair<String, String> propKey = new KeyValuePair<>(transformedProperty.getProvider(), propName);
         // A new descriptor is cached under its own provider and the requested name, so a later
         // direct lookup with that provider and name finds it. putIfAbsent makes racing callers
         // share the first instance.
         PropertyDescriptor autogenPropDescriptor = _autogenProps.putIfAbsent(propKey, transformedProperty);
         if(autogenPropDescriptor != null) {
            // Use the earlier descriptor in case of synchronized conflict.
            transformedProperty = autogenPropDescriptor;
         }
      }

      return transformedProperty;
   }

   /**
    * Scans every predefined entry and keeps those whose value type is assignable to propertyType,
    * whose provider type is assignable from searchTarget, and whose tag named by tagOption.first
    * equals the string form of tagOption.second.
    */
   private List<DescriptorData<PropertyDescriptor>> harvestPropertyDescriptorsFor(
         TypeRef searchTarget,
         TypeRef propertyType,
         Pair<String, Boolean> tagOption) {

      assert searchTarget != null;
      assert propertyType != null;

      Set<String> uniquePropertyNames = new HashSet<>();
      List<DescriptorData<PropertyDescriptor>> propDescriptors = new ArrayList<>();

      for(DescriptorData<PropertyDescriptor> descData: _predefinedProps.values()) {
         PropertyDescriptor prop = descData.getDescriptor();
         TypeRef providerTypeRef = _typeRefDirectory.getTypeRef(prop.getProvider());
         TypeRef valueTypeRef = _typeRefDirectory.getTypeRef(prop.getType());
         String tagOptionName = tagOption.first;
         Boolean tagOptionValue = tagOption.second;
         // The comparison is on strings: Boolean.TRUE gives "true", so a tag value "true" matches,
         // while "TRUE" or a missing tag does not.
         String tagValue = prop.getTags().get(tagOptionName);

         if(propertyType.isAssignableFrom(valueTypeRef)
            && providerTypeRef.isAssignableFrom(searchTarget)
            && tagOptionValue.toString().equals(tagValue)) {
            // Alias keys map to the same DescriptorData, so deduplicating on the primary name
            // keeps one entry per property. Across providers, the one kept is the first met in the
            // map's unspecified iteration order.
            if(uniquePropertyNames.add(prop.getName())) {
               propDescriptors.add(descData);
            }
         }
      }

      return propDescriptors;
   }

   /** Built-in properties are keyed under the root type. */
   private static KeyValuePair<String, String> makeBuiltInPropKey(final String propName) {
      return new KeyValuePair<>(TypeRefUtils.ROOT_TYPEREF.getName(), propName);
   }

   /**
    * Helper wrapper of PropertyDescriptorImpl that allows overriding one property
    * of the descriptor, the getProviderResourceModelCanonicalName().
    */
   private static class PropertyDescriptorWrapper implements PropertyDescriptor {

      /**
       * The {@link PropertyDescriptor property descriptor} receiving delegated calls.
       */
      private final PropertyDescriptor _originalDescriptor;

      /**
       * The canonical name for the resource model.
       */
      private final String _providerResourceModelCanonicalName;

      /**
       * The original descriptor must be non-null, while the canonical name may be null. Every
       * getter except getProviderResourceModelCanonicalName delegates to the original.
       */
      public PropertyDescriptorWrapper(PropertyDescriptor originalDescriptor,
            String providerResourceModelCanonicalName) {
         ValidationUtil.paramsNotNull(originalDescriptor);
         _originalDescriptor = originalDescriptor;
         _providerResourceModelCanonicalName = providerResourceModelCanonicalName;
      }

      @Override
      public List<QueryExprInfo> getQueryExpressions() {
         return _originalDescriptor.getQueryExpressions();
      }

      @Override
      public Map<String, String> getTags() {
         return _originalDescriptor.getTags();
      }

      @Override
      public String getStatus() {
         return _originalDescriptor.getStatus();
      }

      @Override
      public String getName() {
         return _originalDescriptor.getName();
      }

      @Override
      public String getSimpleName() {
         return _originalDescriptor.getSimpleName();
      }

      @Override
      public String getProvider() {
         return _originalDescriptor.getProvider();
      }

      @Override
      public String getProviderResourceModel() {
         return _originalDescriptor.getProviderResourceModel();
      }

      @Override
      public String getProviderResourceModelCanonicalName() {
         // The one overridden value: the canonical name the caller of getPropertyDescriptor asked
         // for, which may be null.
         return _providerResourceModelCanonicalName;
      }

      @Override
      public String getType() {
         return _originalDescriptor.getType();
      }

      @Override
      public boolean isMultiCardinality() {
         return _originalDescriptor.isMultiCardinality();
      }

      @Override
      public PropertyInfo.ArrayType getArrayType() {
         return _originalDescriptor.getArrayType();
      }

      @Override
      public String[] getAliases() {
         return _originalDescriptor.getAliases();
      }

      @Override
      public String getTitle() {
         return _originalDescriptor.getTitle();
      }

      @Override
      public Units getUnit() {
         return _originalDescriptor.getUnit();
      }

      @Override
      public Units getDisplayForm() {
         return _originalDescriptor.getDisplayForm();
      }

      @Override
      public boolean isComputed() {
         return _originalDescriptor.isComputed();
      }

      @Override
      public boolean isUnsupportedPropertySortable() {
         return _originalDescriptor.isUnsupportedPropertySortable();
      }

      @Override
      public Set<String> getDependencyResourceModels() {
         return _originalDescriptor.getDependencyResourceModels();
      }

      @Override
      public List<Restriction> getValueSpace() {
         return _originalDescriptor.getValueSpace();
      }

      @Override
      public String getInapplicableOperators() {
         return _originalDescriptor.getInapplicableOperators();
      }

      @Override
      @Deprecated
      public String getPath() {
         return _originalDescriptor.getPath();
      }
   }
}

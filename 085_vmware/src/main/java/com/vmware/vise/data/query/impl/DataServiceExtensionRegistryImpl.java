package com.vmware.vise.data.query.impl;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.common.PathTemplate;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DerivedPropertyInfo;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResourceObjectReferenceAdapter;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.derivedproperty.DerivedPropertyProviderAdapter;
import com.vmware.vise.metadata.impl.MetadataServiceRegistryInternal;
import com.vmware.vise.util.IdentityHashSet;
import com.vmware.vise.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the registry used to manage Data Providers and Data
 * Sources. Has both write and read APIs.
 */
public class DataServiceExtensionRegistryImpl implements
      DataServiceExtensionRegistryInternal {

   private static final Log _logger = LogFactory
         .getLog(DataServiceExtensionRegistryImpl.class);

   /** Map from type name to the list of {@link DataAdapterInfo} */
   final private Map<String, List<DataAdapterInfo>> _dataAdaptersByTypeName;

   /** Store dynamic type based adapters */
   final private IdentityHashSet<DataProviderAdapter> _dynamicTypedAdapter;

   /** List of all dynamic data adapter info */
   final private IdentityHashSet<DataAdapterInfo> _dynamicDataAdapterInfo;

   /**
    * Map from PropertyProviderAdapter to the list of TypeInfo provided by it
    * (identity-based lookup)
    */
   final private IdentityHashMap<PropertyProviderAdapter, TypeInfo[]> _providerTypeInfoMap;

   /** PathTemplate-aware composite key map for PropertyProviderAdapter */
   final private TypePropertyTupleMap<PropertyProviderAdapter> _typePropertyTupleProviderMap;

   /**
    * Map from DerivedPropertyProviderAdapter to the list of TypeInfo provided by it
    * (identity-based lookup)
    */
   final private IdentityHashMap<DerivedPropertyProviderAdapter, TypeInfo[]> _derivedProviderTypeInfoMap;

   /** PathTemplate-aware composite key map for DerivedPropertyProviderAdapter */
   final private TypePropertyTupleMap<DerivedPropertyProviderAdapter> _typePropertyTupleDerivedProviderMap;

   /**
    * Map from derived property to the list of its source properties
    * Used to validate the scenario that derived property is used as source property of another derived property
    */
   final private Map<String, Set<String>> _allSourceByDerivedProperties;

   private final MetadataServiceRegistryInternal _metadataServiceRegistry;

   /**
    * SubTypeResolver the providerSubTypeRegistry to update the type hierarchy.
    */
   private final SubTypeResolver _subTypeResolver;
   
   /** DataAdapterInfo lookup for multi-providers */
   private final IdentityHashMap<DataProviderAdapter, DataAdapterInfo> _adapterToInfoMap;

   
   
   /**
    * Composite (type, property) lookup used for both plain and derived property providers. Plain
    * tuples live in one map; any tuple whose type or property is a path template lives in a second
    * map, so an exact or wildcard hit never needs the template scan.
    */
   private static class TypePropertyTupleMap<T> {

      /**
       * PathTemplate-aware composite key map data holder: Map[(type,
       * property), value]
       */
      final private Map<Pair<String, String>, T> _typePropertyTupleMap;

      /**
       * Map of tuples with pathTemplate used as type or property
       */
      final private Map<Pair<String, String>, T> _templateTupleMap;

      public TypePropertyTupleMap() {
         _typePropertyTupleMap = new HashMap<Pair<String, String>, T>();
         _templateTupleMap = new HashMap<Pair<String, String>, T>();
      }

      /**
       * Both parts must be non-null and non-empty; the tuple maps never hold an empty component.
       */
      private void assertTypePropertyArgsAreValid(String type, String property) {
         if (StringUtils.isEmpty(type)) {
            throw new IllegalArgumentException(
                  "The 'type' argument shouldn't be empty");
         }

         if (StringUtils.isEmpty(property)) {
            throw new IllegalArgumentException(
                  "The 'property' argument shouldn't be empty");
         }
      }

      /**
       * Returns the value previously stored for the same tuple in the map the tuple belongs to, or
       * null. A template tuple never replaces a plain tuple and the reverse never happens, because
       * they are kept in separate maps.
       */
      public T addTupleValue(String type, String property, T value) {
         assertTypePropertyArgsAreValid(type, property);

         Pair<String, String> typePropertyTuple = new Pair<String, String>(
               type, property, true);

         // Template tuples are not added to the type-property map
         if (!PathTemplate.isTemplate(property) && !PathTemplate.isTemplate(type)) {
            return _typePropertyTupleMap.put(typePropertyTuple, value);
         }

         return _templateTupleMap.put(typePropertyTuple, value);
      }

      /**
       * Tries the plain map first and only falls back to the template map when nothing was removed
       * there. This relies on a tuple being stored in just one of the two maps.
       */
      public void removeTuple(String type, String property) {
         assertTypePropertyArgsAreValid(type, property);

         Pair<String, String> typePropertyTuple = new Pair<String, String>(
               type, property, true);

         T value = _typePropertyTupleMap.remove(typePropertyTuple);
         if (value == null) {
            _templateTupleMap.remove(typePropertyTuple);
         }
      }

      /**
       * Removes the tuple only while it still maps to the given value.
       */
      private void removeTupleOf(String type, String property, T value) {
         assertTypePropertyArgsAreValid(type, property);
         Pair<String, String> typePropertyTuple = new Pair<String, String>(
               type, property, true);
         if (_typePropertyTupleMap.get(typePropertyTuple) == value) {
            _typePropertyTupleMap.remove(typePropertyTuple);
         } else if (_templateTupleMap.get(typePropertyTuple) == value) {
            _templateTupleMap.remove(typePropertyTuple);
         }
      }

      /**
       * Lookup order is exact (type, property), then (type, *), then (*, property), then every
       * matching template. The first three stop at the first hit and return a single value; only
       * the template step can return several values, one per matching template. An empty list
       * means nothing matched. Example: with (VM, *) registered, a lookup of (VM, name) returns
       * that one provider and templates are not consulted.
       */
      public List<T> lookupTupleValue(String type, String property) {
         assertTypePropertyArgsAreValid(type, property);

         List<T> result = new ArrayList<T>();
         Pair<String, String> searchTuple = new Pair<String, String>(
               type, property, true);
         
         // first, we try to find the value for the (type, property)
         // tuple from the type-property map
         T value = _typePropertyTupleMap.get(searchTuple);

         if (value != null) {
            // if there is a value, we add it to the resulting list
            // and return it. There is no place to search further, so
            // we avoid searching into the template-property map.
            result.add(value);
            return result;
         }

         // Skipped when the property is already "*", since (type, *) would then repeat the exact
         // lookup just done.
         if (!"*".equals(property)) {
            // this means that the current search tuple is in the format: (type,
            // someProperty)
            // try to find value for the tuple (type, *), if there is such
            // a tuple in the type-property map
            Pair<String, String> tupleForAllProperties = new Pair<String, String>(
                  type, "*");
            value = _typePropertyTupleMap.get(tupleForAllProperties);

            if (value != null) {
               // if there is a value, we add it to the resulting list
               // and return it. There is no place to search further, so
               // we avoid searching into the template-property map.
               result.add(value);
               return result;
            }
         }

         // Skipped when the type is already "*", for the same reason as the property check above.
         if (!"*".equals(type)) {
            // this means that the current search tuple is in the format: (type,
            // someProperty)
            // try to find value for the tuple (*, someProperty), if there is
            // such a tuple in the type-property map
            Pair<String, String> tupleForAllTypes = new Pair<String, String>(
                  "*", property);
            value = _typePropertyTupleMap.get(tupleForAllTypes);

            if (value != null) {
               // if there is a value, we add it to the resulting list
               // and return it. There is no place to search further, so
               // we avoid searching into the template-property map.
               result.add(value);
               return result;
            }
         }

         // finally, collect the values of all template tuples matching
         // the search tuple

         Set<Pair<String, String>> templateTuples = _templateTupleMap.keySet();

         // Template order follows HashMap iteration, so callers must not depend on the order of
         // multiple template results.
         for(Pair<String, String> template: templateTuples) {
            if (PathTemplate.matches(template.first, searchTuple.first) &&
                  PathTemplate.matches(template.second, searchTuple.second)) {
               T templateTupleValue = _templateTupleMap.get(template);
               result.add(templateTupleValue);
            }
         }

         return result;
      }

   }

   /** Map from uid prefix to the ref adapter for that object */
   final private Map<String, ResourceObjectReferenceAdapter> _refAdapterByUidPrefix;

   /** Map from type of an object to the ref adapter for that type */
   final private Map<Class<?>, ResourceObjectReferenceAdapter> _refAdapterByType;

   /**
    * Map from object type to the corresponding associated uid prefixes (required
    * for clean up)
    */
   final private Map<Class<?>, Set<String>> _uidPrefixSetByType;

   /**
    * Each registry area has its own read/write lock, so registering ref adapters never blocks
    * property provider lookups. No method holds two of these locks at the same time, except a
    * re-registration, which takes the same lock again; the lock is reentrant, so that works.
    */
   final private ReadWriteLock _dataAdapterLock = new ReentrantReadWriteLock();

   final private ReadWriteLock _propertyProviderLock = new ReentrantReadWriteLock();
   
   final private ReadWriteLock _derivedPropertyProviderLock = new ReentrantReadWriteLock();
   
   final private ReadWriteLock _refAdapterLock = new ReentrantReadWriteLock();

   public DataServiceExtensionRegistryImpl(
         MetadataServiceRegistryInternal metadataServiceRegistry, SubTypeResolver subTypeResolver) {
      if (metadataServiceRegistry == null) {
         throw new IllegalArgumentException(
               "metadataServiceRegistry shouldn't be null");
      }

      _metadataServiceRegistry = metadataServiceRegistry;
      _subTypeResolver = subTypeResolver;
     
      _dataAdaptersByTypeName = new HashMap<String, List<DataAdapterInfo>>();

      _dynamicTypedAdapter = new IdentityHashSet<DataProviderAdapter>();

      _dynamicDataAdapterInfo = new IdentityHashSet<DataAdapterInfo>();

      _providerTypeInfoMap = new IdentityHashMap<PropertyProviderAdapter, TypeInfo[]>();
      _typePropertyTupleProviderMap = new TypePropertyTupleMap<PropertyProviderAdapter>();
      _derivedProviderTypeInfoMap = new IdentityHashMap<DerivedPropertyProviderAdapter, TypeInfo[]>();
      _typePropertyTupleDerivedProviderMap = new TypePropertyTupleMap<DerivedPropertyProviderAdapter>();
      _allSourceByDerivedProperties = new HashMap<String, Set<String>>();
      _adapterToInfoMap = new IdentityHashMap<DataProviderAdapter, DataAdapterInfo>();

      _refAdapterByType = new HashMap<Class<?>, ResourceObjectReferenceAdapter>();
      _refAdapterByUidPrefix = new HashMap<String, ResourceObjectReferenceAdapter>();
      _uidPrefixSetByType = new HashMap<Class<?>, Set<String>>();
   }

   @Override
   public void registerDataAdapter(DataProviderAdapter adapter, String[] types) {
      if (adapter == null) {
         return;
      }

      String className = adapter.getClass().getName();

      if (_logger.isDebugEnabled()) {
         logAdapterRegistration(className, types);
      }

      _dataAdapterLock.writeLock().lock();
      
      try {
         // Null or empty types mark a dynamic adapter. These are kept apart from the type map and
         // are only returned for queries that involve a non-explicit type.
         if (types == null || types.length == 0) {
            // provide support for null or empty types providing
            // dynamic adapters
            registerDynamicAdapter(_dynamicTypedAdapter,
                  _dynamicDataAdapterInfo, adapter, className);
         } else {
            // Get DataAdapterInfo. If it doesn't exist, it will be
            // created, otherwise the list of all types for this
            // adapter is updated and this will be the returned value
            DataAdapterInfo daInfo = toDataAdapterInfo(adapter,
                  toTypeInfos(types), _adapterToInfoMap);

            for (String type : types) {
               // An invalid entry is skipped, but a TypeInfo for it was still built by
               // toTypeInfos; unregistering then looks it up in the type map, finds no list and
               // moves on.
               if (type == null || type.length() == 0) {
                  _logger.error("Invalid null/empty type provided by adapter: "
                        + className);
                  continue;
               }

               List<DataAdapterInfo> adapterInfos = _dataAdaptersByTypeName
                     .get(type);
               if (adapterInfos == null) {
                  adapterInfos = new ArrayList<DataAdapterInfo>();
                  _dataAdaptersByTypeName.put(type, adapterInfos);
               }

               _adapterToInfoMap.put(adapter, daInfo);
               
               // ArrayList.add always returns true, so this branch does not detect a duplicate,
               // and the same info can appear twice in one type list.
               boolean isFirstRegistered = adapterInfos.add(daInfo);
               if (!isFirstRegistered) {
                  // we already have this registered
                  _logger.error("Adapter already registered: " + className
                        + ", for type: " + type);
               }
            }
         }
      } finally {
         _dataAdapterLock.writeLock().unlock();
      }
   }

   private static void registerDynamicAdapter(
         IdentityHashSet<DataProviderAdapter> dynamicTypedAdapter,
         IdentityHashSet<DataAdapterInfo> dynamicDataAdapterInfo,
         DataProviderAdapter adapter, String className) {
      // Duplicate registration of the same adapter instance is detected by identity and only
      // logged; the existing info is kept.
      boolean isFirstRegistered = dynamicTypedAdapter.add(adapter);
      if (isFirstRegistered) {
         // create DataAdapterInfo with null TypeInfos
         DataAdapterInfo daInfo = new DataAdapterInfo();
         daInfo.adapter = adapter;

         dynamicDataAdapterInfo.add(daInfo);
      } else {
         // we already have this registered.
         _logger.error("Dynamic adapter already registered! " + className);
      }
   }

   @Override
   public void registerDataAdapter(PropertyProviderAdapter provider,
         TypeInfo[] providedTypes) {

      if (provider == null) {
         return;
      }

      String className = provider.getClass().getName();
      // Unlike data adapters, property providers have no dynamic form, so null or empty types are
      // rejected.
      if (providedTypes == null || providedTypes.length == 0) {
         _logger.error("Invalid null or empty types from provider "
               + className);
         return;
      }

      if (_logger.isDebugEnabled()) {
         logProviderRegistration(className, providedTypes);
      }

      // Derived providers go into their own maps and lock, so they are never returned by
      // getPropertyProviders, and plain providers are never returned by
      // getDerivedPropertyProviders.
      if (provider instanceof DerivedPropertyProviderAdapter) {
         registerDerivedPropertyProviderAdapter((DerivedPropertyProviderAdapter) provider,
               providedTypes);
      } else {
         registerPropertyProviderAdapter(provider, providedTypes);
      }
   }

   /**
    * The outer write lock is chosen by the same instanceof test that the inner unregister and
    * register calls use. That makes both calls take the same reentrant lock again, so readers
    * never see the provider half removed. If the choice here differed from the inner one, the pair
    * would stop being atomic.
    */
   public void reRegisterDataAdapter(PropertyProviderAdapter provider,
         TypeInfo[] types) {
      // Ensure that unregistration & registration of provider is thread-safe.
      Lock lock = _propertyProviderLock.writeLock();
      if (provider instanceof DerivedPropertyProviderAdapter) {
         lock = _derivedPropertyProviderLock.writeLock();
      }
      lock.lock();
      try {
         unregisterDataAdapter(provider);
         registerDataAdapter(provider, types);
      } finally {
         lock.unlock();
      }
   }

   private void registerPropertyProviderAdapter(PropertyProviderAdapter provider,
         TypeInfo[] providedTypes) {
      _propertyProviderLock.writeLock().lock();
      try {
         // put the provider and the properties for which it is registered within the providerTypeInfoMap
         TypeInfo[] oldTypeInfos = _providerTypeInfoMap.get(provider);
         if (oldTypeInfos != null) {
            _logger.error("The PropertyProviderAdapter '"
                  + Utils.renderPropertyProvider(provider)
                  + "' was already registered and the properties for which it was registered are replaced with ["
                  + Arrays.toString(providedTypes) + "]");
            unregisterPropertyProviderAdapter(provider);
         }
         _providerTypeInfoMap.put(provider, providedTypes);

         for(TypeInfo ti: providedTypes) {
            for(String property: ti.properties) {
               // for each property for which the provider is registered, put in a typePropertyMap
               PropertyProviderAdapter existingProvider =
                     _typePropertyTupleProviderMap.addTupleValue(ti.type, property, provider);
               if (existingProvider != null) {
                  _logger.warn("The PropertyProviderAdapter '"
                        + Utils.renderPropertyProvider(existingProvider)
                        + "' was already registered for type '"
                        + ti.type + "' and property '"
                        + property + "' and was replaced by '"
                        + Utils.renderPropertyProvider(provider)
                        + "'");
               }
            }
         }
      } finally {
         _propertyProviderLock.writeLock().unlock();
      }
   }

   private void registerDerivedPropertyProviderAdapter(DerivedPropertyProviderAdapter provider,
         TypeInfo[] providedTypes) {
      _derivedPropertyProviderLock.writeLock().lock();
      try {
         // It is not allowed to use derived property as source property of another derived property, otherwise
         // we can get a dependency workflow based on dependency relationship of derived properties
         validateDerivedProperties(_allSourceByDerivedProperties, providedTypes);

         // put the provider and the properties for which it is registered within the providerTypeInfoMap
         TypeInfo[] oldTypeInfos = _derivedProviderTypeInfoMap.get(provider);
         if (oldTypeInfos != null) {
            _logger
                  .error("The DerivedPropertyProviderAdapter '"
                        + provider.getClass().getCanonicalName()
                        + "' was already registered and the properties for which it was registered are replaced with ["
                        + Arrays.toString(providedTypes) + "]");
            unregisterDerivedPropertyProviderAdapter(provider);
         }
         _derivedProviderTypeInfoMap.put(provider, providedTypes);

         for (TypeInfo ti : providedTypes) {
            for (String property : ti.properties) {
               // for each property for which the provider is registered, put
               // in a typePropertyMap
               DerivedPropertyProviderAdapter existingProvider = _typePropertyTupleDerivedProviderMap
                     .addTupleValue(ti.type, property, provider);
               if (existingProvider != null) {
                  _logger.warn("The DerivedPropertyProviderAdapter '"
                        + existingProvider.getClass().getCanonicalName()
                        + "' was already registered for type '"
                        + ti.type
                        + "' and property '"
                        + property
                        + "' and was replaced by '"
                        + provider.getClass().getCanonicalName() + "'");
               }
            }

            // Keys are "type/property". Example: type VM with derived property d built from a and
            // b stores VM/d -> {VM/a, VM/b}. Registering VM/d again replaces its source set.
            if (ti.derivedProperties != null) {
               // populate map _allSourceByDerivedProperties (all source
               // properties by derived property)
               for (DerivedPropertyInfo derivedProperty : ti.derivedProperties) {
                  Set<String> sourcePropNames = new HashSet<String>();
                  for (String sourceProperty : derivedProperty.sourcePropertyNames) {
                     sourcePropNames.add(ti.type + "/" + sourceProperty);
                  }
                  _allSourceByDerivedProperties.put(ti.type + "/"
                        + derivedProperty.propertyName, sourcePropNames);
               }
            }
            
            //Update the providerSubTypeRegistry for the derived type
            _subTypeResolver.updateSubTypes(ti.type);
         }
      } finally {
         _derivedPropertyProviderLock.writeLock().unlock();
      }
   }

   /**
    * Validate the registered derived property. It is not allowed to use derived property as source property
    * of another derived property, otherwise we can get a dependency workflow based on dependency relationship of
    * derived properties.
    *
    * @param providedTypes
    *           types from provider registration.
    */
   private static void validateDerivedProperties(
         Map<String, Set<String>> allSourceByDerivedProperties,
         TypeInfo[] providedTypes) {
      for (TypeInfo ti : providedTypes) {
         if (ti.derivedProperties != null) {
            for (DerivedPropertyInfo derivedPropInfo : ti.derivedProperties) {
               String derivedProperty = ti.type + "/"
                     + derivedPropInfo.propertyName;
               // Scans every registered source set, so the cost grows with the total number of
               // derived properties.
               for (Set<String> sourceProperties : allSourceByDerivedProperties.values()) {
                  if (sourceProperties.contains(derivedProperty)) {
                     throw new IllegalArgumentException(
                           "It is not allowed to use derived property as source property of another derived property: "
                                 + derivedProperty);
                  }
               }

               for (String srcProperty : derivedPropInfo.sourcePropertyNames) {
                  String sourceProperty = ti.type + "/" + srcProperty;
                  if (allSourceByDerivedProperties.containsKey(sourceProperty)) {
                     throw new IllegalArgumentException(
                           "It is not allowed to use derived property as source property of another derived property: "
                                 + sourceProperty);
                  }
               }

            }
         }
      }
   }

   @Override
   public void unregisterDataAdapter(DataProviderAdapter adapter) {
      if (adapter == null) {
         return;
      }

      if (_logger.isDebugEnabled()) {
         _logger.debug("Unregistering DataProviderAdapter: "
               + adapter.getClass().getName());
      }

      _dataAdapterLock.writeLock().lock();
      
      try {
         // if it is a dynamic adapter remove it first
         if (_dynamicTypedAdapter.contains(adapter)) {
            _dynamicTypedAdapter.remove(adapter);

            removeAdapterFromDynamicAdapterInfo(adapter,
                  _dynamicDataAdapterInfo);

            return;
         }

         // Must run before the info is removed from the identity map, because the type lists are
         // found through that info.
         removeFromTypeDataAdapterMap(adapter, _adapterToInfoMap, _dataAdaptersByTypeName);
         _adapterToInfoMap.remove(adapter);
      } finally {
         _dataAdapterLock.writeLock().unlock();
      }
   }

   @Override
   public void unregisterDataAdapter(PropertyProviderAdapter provider) {
      if (provider == null) {
         return;
      }

      if (_logger.isDebugEnabled()) {
         _logger.debug("Unregistering PropertyProviderAdapter: "
               + provider.getClass().getName());
      }

      if (provider instanceof DerivedPropertyProviderAdapter) {
         unregisterDerivedPropertyProviderAdapter((DerivedPropertyProviderAdapter) provider);
      } else {
         unregisterPropertyProviderAdapter(provider);
      }
   }

   private void unregisterPropertyProviderAdapter(PropertyProviderAdapter provider) {
      _propertyProviderLock.writeLock().lock();
      try {
         TypeInfo[] types = _providerTypeInfoMap.get(provider);
         if (types != null) {
            // Removes the tuples this provider declared, except those another provider has since
            // taken over.
            for (int i = 0; i < types.length; i++) {
               // loop all provided types and properties
               TypeInfo ti = types[i];
               for (String property : ti.properties) {
                  // remove all tuples corresponding to the provider inside the typePropertyMap
                  _typePropertyTupleProviderMap.removeTupleOf(ti.type, property, provider);
               }
            }

            // remove the provider key and associated types from the providerTypeInfoMap
            _providerTypeInfoMap.remove(provider);
         }
      } finally {
         _propertyProviderLock.writeLock().unlock();
      }
   }

   private void unregisterDerivedPropertyProviderAdapter(DerivedPropertyProviderAdapter provider) {
      _derivedPropertyProviderLock.writeLock().lock();
      try {
         TypeInfo[] types = _derivedProviderTypeInfoMap.get(provider);
         if (types != null) {
            for (int i = 0; i < types.length; i++) {
               // loop all provided types and properties
               TypeInfo ti = types[i];
               for (String property : ti.properties) {
                  // remove all tuples corresponding to the provider inside the
                  // typePropertyMap
                  _typePropertyTupleDerivedProviderMap.removeTupleOf(ti.type,
                        property, provider);
               }
               
               if (ti.derivedProperties != null) {
                  // unregister source properties for derived property
                  for (DerivedPropertyInfo derivedProperty : ti.derivedProperties) {
                     // Only derived properties registered by this provider's stored types are
                     // dropped; a derived key later overwritten by another provider is dropped
                     // too.
                     _allSourceByDerivedProperties.remove(ti.type + "/" + derivedProperty.propertyName);
                     
                  }
               }
            }

            // remove the provider key and associated types from the
            // providerTypeInfoMap
            _derivedProviderTypeInfoMap.remove(provider);
         }
      } finally {
         _derivedPropertyProviderLock.writeLock().unlock();
      }
   }

   /**
    * Type and prefix mappings follow first-wins: a later adapter for an already mapped type or
    * prefix is ignored. The prefix is still recorded for the type; unregistering the type removes
    * that prefix's mapping only if the type's adapter owns it.
    */
   @Override
   public void registerObjectRefTypeAdapter(ResourceObjectReferenceAdapter adapter, Class<?> type,
         String uidPrefix) {
      Validate.notNull(type);
      Validate.notNull(adapter);
      if (StringUtils.isEmpty(uidPrefix)) {
         throw new IllegalArgumentException("uidPrefix cannot be null or emtpy");
      }

      /* Specialized adapter for Object is not allowed */
      if (Object.class.equals(type)) {
         throw new IllegalArgumentException(
               "Cannot register an adapter for Object.");
      }

      _refAdapterLock.writeLock().lock();
      try {
         /*
          * create or just get he existing set to later associate current uid prefix
          * with the type (Required if user unregister later)
          */
         Set<String> uidPrefixSet = null;

         if (!_refAdapterByType.containsKey(type)) {
            _refAdapterByType.put(type, adapter);
            _logger.debug("Registering ResourceObjectReferenceAdapter for type: " +
                  type.getName() + ", adapter: " + adapter.getClass().getName());
         } else {
            _logger.debug("RefTypeAdapter already registered for " + type +
                  ", ignroing.");
         }

         if (!_refAdapterByUidPrefix.containsKey(uidPrefix)) {
            _refAdapterByUidPrefix.put(uidPrefix, adapter);
            _logger.debug("Registering ResourceObjectReferenceAdapter for uidPrefix: " +
                  uidPrefix + ", adapter: " + adapter.getClass().getName());
         } else {
            _logger.debug("RefTypeAdapter already registered for " + uidPrefix +
                  ", ignroing.");
         }

         if (!_uidPrefixSetByType.containsKey(type)) {
            uidPrefixSet = new HashSet<String>();
            _uidPrefixSetByType.put(type, uidPrefixSet);
         } else {
            uidPrefixSet = _uidPrefixSetByType.get(type);
         }
         uidPrefixSet.add(uidPrefix);
      } finally {
         _refAdapterLock.writeLock().unlock();
      }
   }

   /**
    * Clears the type mapping and the prefixes linked to it, but keeps the prefix set in
    * _uidPrefixSetByType, so a later registration adds to the old set.
    */
   public void unregisterObjectRefTypeAdapter(Class<?> type) {
      Validate.notNull(type);

      _refAdapterLock.writeLock().lock();
      try {
         ResourceObjectReferenceAdapter adapter = _refAdapterByType.remove(type);
         Set<String> uidPrefixSet = _uidPrefixSetByType.get(type);
         if (uidPrefixSet != null) {
            for (String prefix : uidPrefixSet) {
               if (_refAdapterByUidPrefix.get(prefix) == adapter) {
                  _refAdapterByUidPrefix.remove(prefix);
               }
            }
         }
      } finally {
         _refAdapterLock.writeLock().unlock();
      }
   }

   /**
    * Walks up the superclass chain until an adapter is found. Interfaces are not searched, and a
    * class with no registered ancestor yields null. The recursion takes the reentrant read lock
    * again at every level.
    */
   @Override
   public ResourceObjectReferenceAdapter getObjectRefTypeAdapter(Class<?> type) {
      if (type == null) {
         return null;
      }

      _refAdapterLock.readLock().lock();
      try {
         ResourceObjectReferenceAdapter adapter = _refAdapterByType.get(type);
         if (adapter != null) {
            return adapter;
         } else {
            Class<?> superClass = type.getSuperclass();
            if (superClass == null) {
               return null;
            }
            adapter = getObjectRefTypeAdapter(superClass);
            return adapter;
         }
      } finally {
         _refAdapterLock.readLock().unlock();
      }
   }

   /**
    * The longest registered prefix that the uid starts with selects the adapter. Example: with
    * prefixes "a:" and "a:b:", the uid "a:b:1" resolves to "a:b:". If no prefix matches, an empty
    * string is looked up.
    */
   @Override
   public ResourceObjectReferenceAdapter getObjectRefTypeAdapter(String uid) {
      if (uid == null) {
         return null;
      }

      _refAdapterLock.readLock().lock();
      try {
         String uidPrefix = findUidPrefix(uid, _refAdapterByUidPrefix);
         return _refAdapterByUidPrefix.get(uidPrefix);
      } finally {
         _refAdapterLock.readLock().unlock();
      }
   }

   /**
    * Never returns null; a null query or resourceSpec gives an empty set. Dynamic adapters are
    * added only when Utils reports a non-explicit type, which also covers a null typeNames.
    */
   @Override
   public Collection<DataAdapterInfo> getDataAdapters(QuerySpec query) {
      // use IdentityHashSet so that each adapter info
      // is returned only once
      IdentityHashSet<DataAdapterInfo> set = new IdentityHashSet<DataAdapterInfo>();

      if (query == null || query.resourceSpec == null) {
         return set;
      }

      Constraint constraint = query.resourceSpec.constraint;
      String[] typeNames = Utils.getTypeNamesFromConstraint(constraint);

      _dataAdapterLock.readLock().lock();
      
      try {
         if (typeNames != null) {
            // for each type, get all providers registered for this type
            for (String typeName : typeNames) {
               if (typeName != null) {
                  List<DataAdapterInfo> adapterInfos = _dataAdaptersByTypeName.get(typeName);
                  if (adapterInfos != null) {
                     for (DataAdapterInfo daInfo : adapterInfos) {
                        if (daInfo != null) {
                           set.add(daInfo);
                        }
                     }
                  }
               }
            }
         }

         // Logs before the dynamic adapters are added, so the message can appear even when dynamic
         // adapters are returned.
         if (set.isEmpty() && _logger.isDebugEnabled()) {
            _logger.debug("No specific adapters found for query : " +
                  query.name);
         }

         boolean containsNonExplicitType = Utils.containsNonExplicitType(
               typeNames, _metadataServiceRegistry);

         if (containsNonExplicitType) {
            // a non explicit type is queried, so all dynamic adapters
            // are added as well
            set.addAll(_dynamicDataAdapterInfo);
         }
      } finally {
         _dataAdapterLock.readLock().unlock();
      }

      return set;
   }

   @Override
   public Collection<DataAdapterInfo> getDynamicAdapters() {
      _dataAdapterLock.readLock().lock();
      try {
         // Returns a copy made under the read lock, so callers can iterate without holding the
         // lock.
         return new ArrayList<DataAdapterInfo>(_dynamicDataAdapterInfo);
      } finally {
         _dataAdapterLock.readLock().unlock();
      }
   }

   /**
    * An empty property set is looked up as "*" and reported as provided property "*". A null set
    * throws. The returned collection is a live view of a local map, so it is not shared with the
    * registry.
    */
   @Override
   public Collection<PropertyProviderInfo> getPropertyProviders(String type,
         Set<String> properties) {
      Map<PropertyProviderAdapter, PropertyProviderInfo> matchedProviders = new IdentityHashMap<PropertyProviderAdapter, PropertyProviderInfo>();
      Collection<PropertyProviderInfo> resultProviderInfo = null;
      _propertyProviderLock.readLock().lock();

      try {
         // Each provider appears once, and its info lists every requested property it matched.
         if (properties.isEmpty()) {
            List<PropertyProviderAdapter> propertyAdapters = _typePropertyTupleProviderMap.lookupTupleValue(type, "*");
            addPropertyProviderInfo(matchedProviders, propertyAdapters, "*");

         } else {
            // for each property get the list of the corresponding
            // property provider adapters
            for (String property : properties) {
               List<PropertyProviderAdapter> propertyAdapters = _typePropertyTupleProviderMap.lookupTupleValue(type, property);
               addPropertyProviderInfo(matchedProviders, propertyAdapters, property);
            }
         }

      } finally {
         _propertyProviderLock.readLock().unlock();
      }

      resultProviderInfo = matchedProviders.values();
      return resultProviderInfo;
   }

   @Override
   public Collection<PropertyProviderInfo> getDerivedPropertyProviders(
         String type, Set<String> properties) {
      Map<PropertyProviderAdapter, PropertyProviderInfo> matchedProviders = new IdentityHashMap<PropertyProviderAdapter, PropertyProviderInfo>();
      Collection<PropertyProviderInfo> resultProviderInfo = null;
      _derivedPropertyProviderLock.readLock().lock();

      try {
         if (properties.isEmpty()) {
            List<DerivedPropertyProviderAdapter> propertyAdapters = _typePropertyTupleDerivedProviderMap
                  .lookupTupleValue(type, "*");
            addPropertyProviderInfo(matchedProviders, propertyAdapters, "*");

         } else {
            // for each property get the list of the corresponding
            // property provider adapters
            for (String property : properties) {
               List<DerivedPropertyProviderAdapter> propertyAdapters = _typePropertyTupleDerivedProviderMap
                     .lookupTupleValue(type, property);
               addPropertyProviderInfo(matchedProviders, propertyAdapters,
                     property);
            }
         }

      } finally {
         _derivedPropertyProviderLock.readLock().unlock();
      }

      resultProviderInfo = matchedProviders.values();
      return resultProviderInfo;
   }

   /**
    * Wildcard "*" types are left out of the result.
    */
   @Override
   public Set<String> getDerivedPropertyProvidersRegisteredTypes() {
      Set<String> registeredTypes = new HashSet<String>();

      _derivedPropertyProviderLock.readLock().lock();
      try {
         Collection<TypeInfo[]> typeInfoCollection = _derivedProviderTypeInfoMap
               .values();
         Iterator<TypeInfo[]> typeInfoIterator = typeInfoCollection.iterator();
         while (typeInfoIterator.hasNext()) {
            TypeInfo[] typeInfos = typeInfoIterator.next();
            for (TypeInfo typeInfo : typeInfos) {
               if (!"*".equals(typeInfo.type)) {
                  registeredTypes.add(typeInfo.type);
               }
            }
         }
      } finally {
         _derivedPropertyProviderLock.readLock().unlock();
      }

      return registeredTypes;
   }

   @Override
   public TypeInfo[] getProvidedTypeInfos(
         PropertyProviderAdapter provider) {
      if (provider == null) {
         return null;
      }

      if (provider instanceof DerivedPropertyProviderAdapter) {
         return getProvidedTypeInfosForDerivedPropertyProvider((DerivedPropertyProviderAdapter) provider);
      } else {
         return getProvidedTypeInfosForPropertyProvider(provider);
      }
   }

   private TypeInfo[] getProvidedTypeInfosForPropertyProvider(
         PropertyProviderAdapter propertyProvider) {
      TypeInfo[] typeInfos = null;

      // lock on read for concurrent map access
      _propertyProviderLock.readLock().lock();
      try {
         typeInfos = _providerTypeInfoMap.get(propertyProvider);
      } finally {
         _propertyProviderLock.readLock().unlock();
      }

      // An unknown provider yields an empty array, never null. The copy is shallow, so the
      // TypeInfo objects are shared with the registry.
      if (typeInfos == null) {
         typeInfos = new TypeInfo[0];
      }

      // create a defensive copy to avoid concurrency issues
      return Arrays.copyOf(typeInfos, typeInfos.length);
   }

   private TypeInfo[] getProvidedTypeInfosForDerivedPropertyProvider(
         DerivedPropertyProviderAdapter derivedPropertyProvider) {
      TypeInfo[] typeInfos = null;

      // lock on read for concurrent map access
      _derivedPropertyProviderLock.readLock().lock();
      try {
         typeInfos = _derivedProviderTypeInfoMap.get(derivedPropertyProvider);
      } finally {
         _derivedPropertyProviderLock.readLock().unlock();
      }

      if (typeInfos == null) {
         typeInfos = new TypeInfo[0];
      }

      // create a defensive copy to avoid concurrency issues
      return Arrays.copyOf(typeInfos, typeInfos.length);
   }

   /**
    * The first call stores the given array as is. Later calls add typeInfos ahead of the existing
    * ones. The inner loop adds every new entry that is not the same instance as each existing
    * entry, once per existing entry, so with two existing and two new entries up to four additions
    * occur. isNewTypeInfo is never set to true, so its branch does not run.
    */
   private static DataAdapterInfo toDataAdapterInfo(DataProviderAdapter adapter,
         TypeInfo[] typeInfos, IdentityHashMap<DataProviderAdapter, DataAdapterInfo> 
         adapterToInfoMap) {
      /* look up in  adapterToInfoMap if no adapter else update */
      
      DataAdapterInfo daInfo = adapterToInfoMap.get(adapter);

      if (daInfo == null) {
         daInfo = new DataAdapterInfo();
         daInfo.adapter = adapter;
         daInfo.typeInfo = typeInfos;
      } else {
         ArrayList<TypeInfo> newTypeInfos = new ArrayList<TypeInfo>();
         boolean isNewTypeInfo = false;
         int i = 0;
         for (int index = 0; index < daInfo.typeInfo.length; index++) {
            for (i = 0; i < typeInfos.length; i++) {
               if (typeInfos[i] != daInfo.typeInfo[index]) {
                  newTypeInfos.add(typeInfos[i]);
               }
            }

            if (isNewTypeInfo) {
               isNewTypeInfo = false;
               newTypeInfos.add(typeInfos[i]);
            }
         }

         /*
          * Add the new typeInfo to the existed one and update the dataAdapterInfo with
          * the new list
          */

         int newLength = newTypeInfos.size() + daInfo.typeInfo.length;
         TypeInfo[] allTypeInfos = new TypeInfo[newLength];

         // New entries fill positions [0, k) and existing entries fill [k, newLength), where k
         // equals newTypeInfos.size().
         int k = 0;
         for (k = 0; k < newTypeInfos.size(); k++) {
            allTypeInfos[k] = newTypeInfos.get(k);
         }

         int u = 0;
         for (int j = k; j < newLength; j++) {
            allTypeInfos[j] = daInfo.typeInfo[u];
            u++;
         }
         daInfo.typeInfo = allTypeInfos;
      }

      return daInfo;
   }

   private static TypeInfo[] toTypeInfos(String[] types) {
      assert (types != null);

      TypeInfo[] typeInfos = new TypeInfo[types.length];
      for (int index = 0; index < types.length; index++) {
         String type = types[index];
         TypeInfo typeInfo = toTypeInfo(type);
         typeInfos[index] = typeInfo;
      }

      return typeInfos;
   }

   /*
    * creates a typeInfo that provides all properties.
    */
   private static TypeInfo toTypeInfo(String type) {
      // A TypeInfo built from a bare type name claims every property through "*".
      TypeInfo typeInfo = new TypeInfo();
      typeInfo.type = type;
      typeInfo.properties = new String[] { "*" };

      return typeInfo;
   }

   /**
    * Keyed by identity. The same property can be added twice when it arrives through both an exact
    * lookup and a wildcard lookup, if providedProperties is a list.
    */
   private static void addPropertyProviderInfo(
         Map<PropertyProviderAdapter, PropertyProviderInfo> providerInfos,
         List<? extends PropertyProviderAdapter> propertyAdapters, String property) {
      for (PropertyProviderAdapter propertyAdapter : propertyAdapters) {
         PropertyProviderInfo propProviderInfo = providerInfos
               .get(propertyAdapter);

         if (propProviderInfo == null) {
            propProviderInfo = new PropertyProviderInfo();
            propProviderInfo.propertyProvider = propertyAdapter;

            providerInfos.put(propertyAdapter, propProviderInfo);
         }

         propProviderInfo.providedProperties.add(property);
      }
   }

   private static void logProviderRegistration(String name,
         TypeInfo[] providedTypes) {
      String message = " for types & properties: ";

      for (TypeInfo type : providedTypes) {
         message += "\n- " + type;
      }
      _logger.debug("Registering property provider " + name + message);
   }

   private static void removeAdapterFromDynamicAdapterInfo(
         DataProviderAdapter adapter,
         IdentityHashSet<DataAdapterInfo> dynamicDataAdapterInfo) {
      // Returns right after removal, so modifying the set during the loop does not break
      // iteration.
      for (DataAdapterInfo daInfo : dynamicDataAdapterInfo) {
         if (daInfo.adapter == adapter) {
            dynamicDataAdapterInfo.remove(daInfo);
            return;
         }
      }
   }

   private static void removeFromTypeDataAdapterMap(DataProviderAdapter adapter,
         IdentityHashMap<DataProviderAdapter, DataAdapterInfo> adapterToInfoMap,
         Map<String, List<DataAdapterInfo>> dataAdaptersByTypeName) {
      if (adapter == null) {
         return;
      }
      
      /* now look up in the adapterToInfoMap */
      DataAdapterInfo adapterInfo = adapterToInfoMap.get(adapter);

      if (adapterInfo == null) {
         return;
      }
      
      TypeInfo[] typeinfos = adapterInfo.typeInfo;

      for (int index = 0; index < typeinfos.length; index++) {
         TypeInfo typeInfo = typeinfos[index];
         
         if (typeInfo == null) {
            continue;
         }
         String type = typeInfo.type;
         List<DataAdapterInfo> adapterInfos = dataAdaptersByTypeName.get(type);
         if (adapterInfos != null) {
            boolean removed = adapterInfos.remove(adapterInfo);
            if (_logger.isDebugEnabled()) {
               String removedStr = removed ? ") removed for type: " : ") ALREADY REMOVED for type: ";
               _logger.debug("Adapter (" + adapter.getClass().getName()
                     + removedStr + type);
            }
            // Empty lists are removed, so a missing key is the only sign that a type has no
            // adapters.
            if (adapterInfos.size() == 0) {
               dataAdaptersByTypeName.remove(type);
            }
         }
      }
   }

   /**
    * Returns "" when either part is null, or "typeName:property" otherwise. Example: ("VM",
    * "name") gives "VM:name".
    */
   private static String createTypePropertyTuple(String typeName, String property) {
      if (typeName == null || property == null) {
         return "";
      }

      return typeName + ":" + property;
   }

   /**
    * Linear scan over all prefixes. A prefix equal to the whole uid also matches.
    */
   private static String findUidPrefix(String uid,
         Map<String, ResourceObjectReferenceAdapter> refAdapterByUidPrefix) {
      assert (uid != null);
      String longestMatchingPrefix = "";
      for (String prefix : refAdapterByUidPrefix.keySet()) {
         if (uid.startsWith(prefix) &&
               (prefix.length() > longestMatchingPrefix.length())) {
            longestMatchingPrefix = prefix;
         }
      }
      return longestMatchingPrefix;
   }

   private static void logAdapterRegistration(String name,
         String[] providedTypes) {
      if (providedTypes == null || providedTypes.length == 0) {
         _logger.debug("Registering dynamic adapter : " + name);
         return;
      }

      String message = " for types: ";

      for (String type : providedTypes) {
         message += type + ", ";
      }

      _logger.debug("Registering data adapter " + name + message);
   }

}

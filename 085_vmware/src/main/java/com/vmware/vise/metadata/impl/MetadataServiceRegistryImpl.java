/*
 * Keeps in-memory registries of type, relationship and property descriptors, each stored in a
 * DescriptorData together with the MessageLocalizer it was registered with, and answers lookups
 * with localized copies built by buildLocalizedCopy. The register methods fill the maps, and the
 * first registration of a name wins. Relationships are indexed three ways (by name, by source
 * type, by target type), and all three maps are touched only inside
 * synchronized(_relationshipsRegister). Properties are stored twice: once by provider name, with
 * nested maps guarded by _propertyDescriptorLock, and once by resource model, with aliases. init
 * stores this instance in BundleMetadataRegistrar's static field.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.Descriptor;
import com.vmware.vise.metadata.MetadataServiceI18nException;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the {@link MetadataServiceRegistryInternal} interface.
 * This implementation is thread-safe.
 */
public final class MetadataServiceRegistryImpl implements
      MetadataServiceRegistryInternal {

   /**
    * Used only to warn when a type name is already taken.
    */
   private final static Log _logger =
      LogFactory.getLog(BundleMetadataDeserializer.class);

   /**
    * Type descriptors keyed by type name. putIfAbsent on this concurrent map keeps the first
    * descriptor for each name. The TypeOwnership stored as additional data is what isTypeExplicit
    * checks.
    */
   private final ConcurrentMap<String, DescriptorData<TypeDescriptor, TypeOwnership>> _typeDescriptorRegister =
      new ConcurrentHashMap<String, DescriptorData<TypeDescriptor, TypeOwnership>>();
   /**
    * Relationship descriptors keyed by relationship name. This plain HashMap and the two index
    * maps below are read and written only while holding this map's monitor, so a lookup never sees
    * a relationship present in one map but missing from another.
    */
   private final Map<String, DescriptorData<RelationshipDescriptor, Object>> _relationshipsRegister =
      new HashMap<String, DescriptorData<RelationshipDescriptor, Object>>();
   /**
    * Index from source type to that type's relationships, keyed by relationship name; it holds the
    * same DescriptorData instances as _relationshipsRegister.
    */
   private final Map<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>> _relationshipsBySource =
      new HashMap<String, Map<String,DescriptorData<RelationshipDescriptor,Object>>>();
   /**
    * Index from target type to relationships, built like the source index, so both indexes can be
    * intersected by equality.
    */
   private final Map<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>> _relationshipsByTarget =
      new HashMap<String, Map<String,DescriptorData<RelationshipDescriptor,Object>>>();
   /**
    * Property descriptors grouped by providerName and then by property name. The inner maps are
    * LinkedHashMaps, so a per-provider lookup returns properties in registration order. Because
    * they are not thread-safe, they are accessed under _propertyDescriptorLock.
    */
   private final ConcurrentMap<String, Map<String, DescriptorData<PropertyDescriptor, Object>>> _propertyDescriptorRegister =
      new ConcurrentHashMap<String, Map<String,DescriptorData<PropertyDescriptor,Object>>>();
   /**
    * Guards the nested property maps of {@code _propertyDescriptorRegister}
    * while properties are registered and while they are read during lookups.
    */
   private final ReentrantReadWriteLock _propertyDescriptorLock = new ReentrantReadWriteLock();

   /**
    * Lookup of a property descriptor based on model and one of the property's name or alias.
    */
   private final ConcurrentMap<String, ConcurrentMap<String, DescriptorData<PropertyDescriptor, Object>>> _propertiesByModel =
      new ConcurrentHashMap<>();

   /**
    * Shared zero-length arrays returned for empty results; EMPTY_STRINGS also serves as the array
    * type for toArray in getSupertypes.
    */
   private static final String[] EMPTY_STRINGS = new String[0];
   private static final TypeDescriptor[] EMPTY_TYPE_DESCRIPTORS = new TypeDescriptor[0]; 
   private static final RelationshipDescriptor[] EMPTY_RELATIONSHIP_DESCRIPTORS = new RelationshipDescriptor[0]; 
   private static final PropertyDescriptor[] EMPTY_PROPERTY_DESCRIPTORS = new PropertyDescriptor[0]; 

   /**
    * Initiate this registry by publishing this instance to
    * {@link BundleMetadataRegistrar}.
    */
   public void init()
   {
      // Calling init on another instance overwrites this static field with that instance.
      BundleMetadataRegistrar.metadataRegistry = this;
   }

   /**
    * Plain type descriptors are registered with COMMON ownership, so isTypeExplicit reports false
    * for them. Null entries are skipped. A nameless entry throws IllegalArgumentException, but
    * entries before it in the array are already registered and stay so.
    */
   @Override
   public void registerTypeMetadata(final TypeDescriptor[] descriptors, final MessageLocalizer msgLoc)
   {
      for (TypeDescriptor typeDescriptor : descriptors)
      {
         if (typeDescriptor != null)
         {
            if (typeDescriptor.name == null)
            {
               throw new IllegalArgumentException("The array contains a " +
                     TypeDescriptor.class.getSimpleName() + " without a name.");
            }

            registerTypeDescriptor(typeDescriptor, TypeOwnership.COMMON, msgLoc);
         }
      }
   }

   /**
    * Takes the ownership from each wrapper, which is the only path in this class that can store an
    * ownership other than COMMON. Null entries and nameless descriptors are handled as in the
    * plain variant.
    */
   @Override
   public void registerTypeMetadata(final TypeDescriptorEx[] descriptors, final MessageLocalizer msgLoc)
   {
      for (TypeDescriptorEx typeDescriptorEx : descriptors)
      {
         if (typeDescriptorEx != null)
         {
            TypeDescriptor typeDescriptor = typeDescriptorEx.getTypeDescriptor();
            if (typeDescriptor.name == null)
            {
               throw new IllegalArgumentException("The array contains a " +
                     TypeDescriptor.class.getSimpleName() + " without a name.");
            }

            TypeOwnership ownership = typeDescriptorEx.getOwnership();

            registerTypeDescriptor(typeDescriptor, ownership, msgLoc);
         }
      }
   }

   /**
    * Registers a given {@link TypeDescriptor} and its ownership.
    * 
    * @param typeDesc
    *           type descriptor to be registered
    * @param ownership
    *           ownership of the type descriptor
    */
   private void registerTypeDescriptor(final TypeDescriptor typeDesc,
         final TypeOwnership ownership, final MessageLocalizer msgLoc)
   {
      // Make sure that there is only one TypeDescriptor with the given name
      DescriptorData<TypeDescriptor, TypeOwnership> value =
         new DescriptorData<TypeDescriptor, TypeOwnership>(typeDesc, ownership, msgLoc);
      String descriptorName = typeDesc.name;
      // A duplicate name is dropped with a warning rather than replacing the entry, so
      // registration order decides the winner. For example, if two callers each register "Host",
      // the first descriptor and its localizer stay and the second call only logs.
      Object previousValue = _typeDescriptorRegister.putIfAbsent(descriptorName, value);
      if (previousValue != null)
      {
         _logger.warn("Did not register type descriptor with name='"
            + descriptorName + "' because another type descriptor by that name"
            + " is already registered");
      }
   }

   /**
    * Each relationship is stored under its name and added to the source and target indexes. A name
    * that is already registered is skipped entirely, indexes included, so the first relationship
    * with that name is the one found through every map.
    */
   @Override
   public void registerRelationshipMetadata(final RelationshipDescriptor[] descriptors,
         final MessageLocalizer msg)
   {
      for (final RelationshipDescriptor r : descriptors) {
         final String key = r.name;
         // The monitor is taken per descriptor, so a concurrent lookup may run between two
         // descriptors of one call but never sees a descriptor only partly indexed.
         synchronized (_relationshipsRegister) {
            if (_relationshipsRegister.containsKey(key)) {
               // This relationship contains already a registered relationship with the same name.
               continue;
            }
            final DescriptorData<RelationshipDescriptor, Object> relDescData =
               new DescriptorData<RelationshipDescriptor, Object>(r, msg);
            // The same DescriptorData object goes into all three maps, so the intersection in
            // lookUpRelationshipDescriptors matches entries by equality.
            _relationshipsRegister.put(key, relDescData);

            Map<String, DescriptorData<RelationshipDescriptor, Object>> sourceRelationships =
               _relationshipsBySource.get(r.sourceType);
            // The per-type index map is created the first time a type appears as a source.
            if (sourceRelationships == null) {
               sourceRelationships = new HashMap<String, DescriptorData<RelationshipDescriptor,Object>>();
               _relationshipsBySource.put(r.sourceType, sourceRelationships);
            }
            sourceRelationships.put(r.name, relDescData);
            Map<String, DescriptorData<RelationshipDescriptor, Object>> targetRelationships =
               _relationshipsByTarget.get(r.targetType);
            if (targetRelationships == null) {
               targetRelationships = new HashMap<String, DescriptorData<RelationshipDescriptor,Object>>();
               _relationshipsByTarget.put(r.targetType, targetRelationships);
            }
            targetRelationships.put(r.name, relDescData);
         }
      }
   }

   @Override
   public void registerPropertyMetadata(
         final PropertyDescriptor[] descriptors, final MessageLocalizer msgLoc) {
      // The provider index and the model index are filled one after the other.
      // lookUpPropertyDescriptor(s) read only the provider index, and
      // lookUpPropertyDescriptorByModelAndProperty reads only the model index.
      registerPropertyMetadataByType(descriptors, msgLoc);
      registerPropertyMetadataByModel(descriptors, msgLoc);
   }

   /**
    * Register property metadata by provider type.
    */
   private void registerPropertyMetadataByType(
         final PropertyDescriptor[] descriptors, final MessageLocalizer msgLoc) {
      for (final PropertyDescriptor d : descriptors) {
         final String key = d.providerName;
         Map<String, DescriptorData<PropertyDescriptor, Object>> m =
            _propertyDescriptorRegister.get(key);
         // The inner map is created lazily. If two threads race, putIfAbsent lets only one map
         // into the register, and the losing thread switches to that map so no descriptor is
         // written into a discarded map.
         if (m == null) {
            m = new LinkedHashMap<String, DescriptorData<PropertyDescriptor,Object>>();
            Map<String, DescriptorData<PropertyDescriptor, Object>> previousValue =
               _propertyDescriptorRegister.putIfAbsent(key, m);
            if (previousValue != null) {
               m = previousValue;
            }
         }

         final DescriptorData<PropertyDescriptor, Object> descData =
            new DescriptorData<PropertyDescriptor, Object>(d, msgLoc);
         // check before writing use a read lock which is cheaper
         _propertyDescriptorLock.readLock().lock();
         // A cheap presence check is made under the read lock. To insert, the read lock is
         // released before taking the write lock, because a ReentrantReadWriteLock cannot upgrade
         // a held read lock and would block forever. The name is then checked again, since another
         // thread may have inserted it in the gap, which keeps the first descriptor for each name.
         if (m.containsKey(d.name) == false) {
            _propertyDescriptorLock.readLock().unlock();
            _propertyDescriptorLock.writeLock().lock();
            try {
               if (m.containsKey(d.name) == false) {
                  m.put(d.name, descData);
               }
            } finally {
               _propertyDescriptorLock.writeLock().unlock();
            }
         } else {
            _propertyDescriptorLock.readLock().unlock();
         }
      }
   }

   /**
    *
    * Register property metadata by model.
    * {@link PropertyDescriptor#providerName} is used if {@link PropertyDescriptor#resourceModel}
    * is missing.
    *
    * @param descriptors property descriptors to register
    * @param msgLoc the message localizer to load the descriptors
    */
   private void registerPropertyMetadataByModel(
         final PropertyDescriptor[] descriptors, final MessageLocalizer msgLoc) {
      // The descriptor is filed under resourceModel, or under providerName when no model is set.
      // Its name and each alias map to the same DescriptorData. For example, resourceModel "VM",
      // name "cpu" and alias "VM/usage" give keys "cpu" and "VM/usage", so the model lookup finds
      // it by "cpu", or by "usage" through the model-plus-slash fallback.
      assert(descriptors != null);

      for (final PropertyDescriptor d : descriptors) {
         final String resourceModel = (d.resourceModel == null) ? d.providerName : d.resourceModel;
         ConcurrentMap<String, DescriptorData<PropertyDescriptor, Object>> descriptorsByProperty =
               _propertiesByModel.get(resourceModel);
         // The per-model map is created with the same putIfAbsent race handling as the provider
         // index; here the inner map is itself concurrent, so no lock is needed.
         if (descriptorsByProperty == null) {
            descriptorsByProperty = new ConcurrentHashMap<>();
            final ConcurrentMap<String, DescriptorData<PropertyDescriptor, Object>> existing =
                  _propertiesByModel.putIfAbsent(resourceModel, descriptorsByProperty);
            if (existing != null) {
               descriptorsByProperty = existing;
            }
         }

         final DescriptorData<PropertyDescriptor, Object> descData =
               new DescriptorData<>(d, msgLoc);
         // putIfAbsent leaves a key that already points to an earlier descriptor unchanged, so a
         // descriptor can end up reachable by only some of its name and aliases.
         descriptorsByProperty.putIfAbsent(d.name, descData);
         if (d.aliases != null) {
            for (final String alias : d.aliases) {
               descriptorsByProperty.putIfAbsent(alias, descData);
            }
         }
      }
   }

   @Override
   public TypeDescriptor[] lookUpTypeDescriptors(final String typeUid) {
      // A null or empty id means "all types". Any localization failure is rethrown with the
      // failing descriptor attached.
      if (typeUid == null || typeUid.isEmpty()) {
         List<? extends TypeDescriptor> types;
         try {
            // If typeUid is null or empty, the method returns all the TypeDescriptors
            // registered with the MetadataServiceRegistry.
            types = getAllValuesWithI18N(_typeDescriptorRegister);
         } catch (MetadataServiceI18nException e) {
            TypeDescriptor td = (TypeDescriptor) e.getDescriptor();
            throw new MetadataServiceI18nException(
                  "Failed to localize " + TypeDescriptor.class.getSimpleName()
                        + " for type " + typeUid + ": " + e.getMessage(), td);
         }
         final int numTypes = types.size();
         if (numTypes == 0) {
            return EMPTY_TYPE_DESCRIPTORS;
         }
         return types.toArray(new TypeDescriptor[numTypes]);
      } else {
         // An exact name match yields a one-element array, and an unknown name yields the shared
         // empty array.
         DescriptorData<TypeDescriptor, TypeOwnership> descData =
            _typeDescriptorRegister.get(typeUid);
         if (descData != null) {
            TypeDescriptor rawDesc = descData.getDescriptor();
            MessageLocalizer msgLoc = descData.getMessageLocalizer();

            // The localized copy is built from the raw stored descriptor with the localizer saved
            // at registration.
            TypeDescriptor localized = (TypeDescriptor) rawDesc.buildLocalizedCopy(msgLoc);

            return new TypeDescriptor[] { localized };
         } else {
            return EMPTY_TYPE_DESCRIPTORS;
         }
      }
   }

   @Override
   public boolean isTypeExplicit(final String typeUid) {
      // Unknown types report false, and registered types report true only for EXPLICIT ownership.
      DescriptorData<TypeDescriptor, TypeOwnership> descData =
         _typeDescriptorRegister.get(typeUid);
      if (descData == null) {
         return false;
      }
      TypeOwnership ownership = descData.getAdditionalData();
      return (ownership == TypeOwnership.EXPLICIT);
   }

   @Override
   public String[] getSupertypes(final String typeUid) {
      // Follows supertype links through the type register and stops at an unregistered type, an
      // empty or null supertype, or "Object". "Object" is then appended as the root. For example,
      // if A is registered with supertype B and B is not registered, the loop adds "B", finds no
      // entry for B and breaks, giving ["B", "Object"].
      if (StringUtils.isEmpty(typeUid) || "Object".equals(typeUid)) {
         return EMPTY_STRINGS;
      }
      List<String> supertypes = new LinkedList<String>();
      String currentTypeId = typeUid;
      while (StringUtils.isNotEmpty(currentTypeId) &&
            "Object".equals(currentTypeId) == false)
      {
         DescriptorData<TypeDescriptor, TypeOwnership> descData =
            _typeDescriptorRegister.get(currentTypeId);
         if (descData == null) {
            break;
         }
         TypeDescriptor typeDescriptor = descData.getDescriptor();
         String supertype = typeDescriptor.supertype;
         // Without these two checks a cyclic hierarchy would loop forever. For example, with A→B
         // and B→A, the first pass adds B; the second pass sees supertype A, which equals typeUid,
         // and throws IllegalStateException.
         if (supertypes.contains(supertype)) {
            throw new IllegalStateException("There is a cycle in the type hierarchy of "
                  + "type: " + typeUid);
         }
         // The service won't accept a type hierarchy with the very same type UID.
         if (typeUid.equals(supertype)) {
            throw new IllegalStateException("There is a cycle in the type hierarchy of "
                  + "type: " + typeUid);
         }
         if (StringUtils.isNotEmpty(supertype)) {
            supertypes.add(supertype);
         }

         currentTypeId = supertype;
      }
      supertypes.add("Object");
      return supertypes.toArray(EMPTY_STRINGS);
   }

   @Override
   public RelationshipDescriptor[] lookUpRelationshipDescriptors(
         final String sourceType, final String targetType)
   {
      // With neither type given, every relationship is returned. The values are copied under the
      // monitor and localized after it is released, so localization does not block registration.
      if (StringUtils.isEmpty(sourceType) && StringUtils.isEmpty(targetType)) {
         // Both source and target types are not specified, return all
         // the relationship descriptors.
         Collection<DescriptorData<RelationshipDescriptor, Object>> relDescs;
         synchronized (_relationshipsRegister) {
            relDescs = new ArrayList<DescriptorData<RelationshipDescriptor, Object>>(_relationshipsRegister.values());
         }
         return localizeRelationshipDescriptors(relDescs);
      }

      final boolean sourceTypeSpecified = StringUtils.isNotEmpty(sourceType);
      final boolean targetTypeSpecified = StringUtils.isNotEmpty(targetType);

      List<DescriptorData<RelationshipDescriptor, Object>> relationshipsWithSource =
         Collections.<DescriptorData<RelationshipDescriptor, Object>>emptyList();
      List<DescriptorData<RelationshipDescriptor, Object>> relationshipsWithTarget =
         Collections.<DescriptorData<RelationshipDescriptor, Object>>emptyList();
      synchronized (_relationshipsRegister) {
         // Each index is copied into a fresh ArrayList inside the monitor. The retainAll below
         // then changes only the copy, not the index. A side that is unspecified or has no entry
         // stays an empty list.
         if (sourceTypeSpecified) {
            final Map<String, DescriptorData<RelationshipDescriptor, Object>> relationshipsBySource =
               _relationshipsBySource.get(sourceType);
            if (relationshipsBySource != null) {
               relationshipsWithSource =
                  new ArrayList<DescriptorData<RelationshipDescriptor,Object>>(
                     relationshipsBySource.values());
            }
         }

         if (targetTypeSpecified) {
            final Map<String, DescriptorData<RelationshipDescriptor, Object>> relationshipsByTarget =
               _relationshipsByTarget.get(targetType);
            if (relationshipsByTarget != null) {
               relationshipsWithTarget =
                  new ArrayList<DescriptorData<RelationshipDescriptor,Object>>(
                        relationshipsByTarget.values());
            }
         }
      }

      final List<DescriptorData<RelationshipDescriptor, Object>> relationships;
      // Decide which relationships to be returned.
      if (!targetTypeSpecified) {
         // Only source type is specified
         relationships = relationshipsWithSource;
      } else if (!sourceTypeSpecified) {
         // Only target type is specified
         relationships = relationshipsWithTarget;
      } else {
         // Both source and target types are specified.
         // The common relationship descriptors must be returned.

         // calling retainAll on a fresh List so that the internal Map remains
         // unmodified
         relationshipsWithSource.retainAll(relationshipsWithTarget);
         // The intersection relies on DescriptorData.equals, which compares descriptor and
         // localizer. For example, if source "Host" has {r1, r2} and target "VM" has {r2, r3},
         // only r2 is returned.
         relationships = relationshipsWithSource;
      }
      
      return localizeRelationshipDescriptors(relationships);
   }

   private RelationshipDescriptor[] localizeRelationshipDescriptors(
         Collection<DescriptorData<RelationshipDescriptor, Object>> relDescs) {
      // Null or empty input yields the shared empty array, and anything else yields one localized
      // copy per entry, in the collection's iteration order.
      if (relDescs == null || relDescs.isEmpty()) {
         return EMPTY_RELATIONSHIP_DESCRIPTORS;
      }

      // Localize
      List<RelationshipDescriptor> localizedDescs = new LinkedList<RelationshipDescriptor>();
      for (DescriptorData<RelationshipDescriptor, Object> rd : relDescs) {
         RelationshipDescriptor relDesc = rd.getDescriptor();
         MessageLocalizer msgLoc = rd.getMessageLocalizer();

         RelationshipDescriptor localized = (RelationshipDescriptor) relDesc.buildLocalizedCopy(msgLoc);

         localizedDescs.add(localized);
      }

      return localizedDescs.toArray(new RelationshipDescriptor[localizedDescs.size()]);
   }

   @Override
   public PropertyDescriptor[] lookUpPropertyDescriptors(final String providerType) {
      final List<PropertyDescriptor> properties;
      // An empty type returns every provider's properties concatenated into one array. In that
      // path a MetadataServiceI18nException propagates as thrown; only the single-provider path
      // rewraps it with the type and property name.
      if (StringUtils.isEmpty(providerType)) {
         properties = getAllValuesWithI18NFromAllNestedRegisters(_propertyDescriptorRegister);
      } else {
         Map<String, DescriptorData<PropertyDescriptor, Object>> mapByPropName =
            _propertyDescriptorRegister.get(providerType);
         if (mapByPropName == null) {
            return EMPTY_PROPERTY_DESCRIPTORS;
         }
         try {
            properties = getAllValuesWithI18N(mapByPropName);
         } catch (MetadataServiceI18nException e) {
            PropertyDescriptor pd = (PropertyDescriptor) e.getDescriptor();
            throw new MetadataServiceI18nException(
                  "Failed to localize " + PropertyDescriptor.class.getSimpleName()
                        + " for type " + providerType
                        + " and property name '" + pd.name + "': " + e.getMessage(),
                  pd);
         }
      }
      final int numProperties = properties.size();
      if (numProperties == 0) {
         return EMPTY_PROPERTY_DESCRIPTORS;
      }
      return properties.toArray(new PropertyDescriptor[numProperties]);
   }

   @Override
   public PropertyDescriptor
      lookUpPropertyDescriptor(final String providerType, final String propertyName) {
      // Null arguments, or a provider with no map or an empty map, give null rather than an
      // exception. The property is matched by its exact name only, because aliases go only into
      // the model index.
      if (providerType == null || propertyName == null) {
         return null;
      }

      final Map<String, DescriptorData<PropertyDescriptor, Object>> descriptorByProperty =
         _propertyDescriptorRegister.get(providerType);
      if (descriptorByProperty == null || descriptorByProperty.isEmpty()) {
         return null;
      }

      try {
         return getValueWithI18N(descriptorByProperty, propertyName);
      } catch (final MetadataServiceI18nException e) {
         final PropertyDescriptor pd = (PropertyDescriptor) e.getDescriptor();
         throw new MetadataServiceI18nException("Failed to localize " + PropertyDescriptor.class.getSimpleName()
               + " for type " + providerType + " and property name '"
               + pd.name + "': " + e.getMessage(), pd);
      }
   }

   @Override
   public Optional<PropertyDescriptor> lookUpPropertyDescriptorByModelAndProperty(String resourceModel, String property) {
      // Validate.notEmpty throws NullPointerException for null and IllegalArgumentException for an
      // empty string, so this method never reaches the lookup with such input.
      Validate.notEmpty(resourceModel);
      Validate.notEmpty(property);

      final DescriptorData<PropertyDescriptor, Object> descData = getPropertyDescriptor(resourceModel, property);
      if (descData == null) {
         return Optional.empty();
      }

      final PropertyDescriptor raw = descData.getDescriptor();
      final PropertyDescriptor localized = (PropertyDescriptor) raw.buildLocalizedCopy(descData.getMessageLocalizer());
      return Optional.of(localized);
   }

   private DescriptorData<PropertyDescriptor, Object> getPropertyDescriptor(
         final String resourceModel, final String property) {
      assert(resourceModel != null);
      assert(property != null);

      final ConcurrentMap<String, DescriptorData<PropertyDescriptor, Object>> properties =
         _propertiesByModel.get(resourceModel);
      if (properties == null) {
         return null;
      }

      // The exact key is tried first. Otherwise "model/property" is tried, which finds descriptors
      // whose alias was registered with the model as prefix.
      DescriptorData<PropertyDescriptor, Object> descData = properties.get(property);
      if (descData == null) {
         // fallback model + name
         return properties.get(resourceModel + "/" + property);
      } else {
         return descData;
      }
   }

   /**
    * Convenient method that returns in a List the localized values of all the
    * nested registers of the given register.
    */
   private <T extends Descriptor, S> List<T> getAllValuesWithI18NFromAllNestedRegisters(
         final Map<String, ? extends Map<String, DescriptorData<T, S>>> register) {
      List<T> result;
      if (register == null || register.isEmpty()) {
         return Collections.<T> emptyList();
      }
      // Each provider's localized values are appended to one list. The initial capacity counts
      // providers, not properties, so the list grows as needed.
      result = new ArrayList<T>(register.size());

      for (final Map<String, DescriptorData<T, S>> nestedRegister : register.values()) {
         getAllValuesWithI18N(nestedRegister, result);
      }
      return result;
   }

   private <T extends Descriptor, S> List<T> getAllValuesWithI18N(
         final Map<String, DescriptorData<T, S>> register) {
      List<T> result;
      if (register == null || register.isEmpty()) {
         // Null or empty input yields an immutable empty list; callers only read its size or
         // convert it to an array.
         return Collections.emptyList();
      }
      result = new ArrayList<T>(register.size());
      getAllValuesWithI18N(register, result);
      return result;
   }

   private <T extends Descriptor, S> void getAllValuesWithI18N(
         final Map<String, DescriptorData<T, S>> register, final List<T> result) {
      // The same read lock is taken whatever map is passed, so a write to a nested property map
      // cannot happen during iteration. Localization runs while the lock is held, so property
      // registration waits until it finishes.
      _propertyDescriptorLock.readLock().lock();
      try {
         for (final DescriptorData<T, S> descData : register.values()) {
            final Descriptor rawDesc = descData.getDescriptor();
            final MessageLocalizer msgLoc = descData.getMessageLocalizer();
            @SuppressWarnings("unchecked")
            final T localizedDescriptor = (T) rawDesc.buildLocalizedCopy(msgLoc);

            result.add(localizedDescriptor);
         }
      } finally {
         _propertyDescriptorLock.readLock().unlock();
      }
   }

   private <T extends Descriptor, S> T getValueWithI18N(
         final Map<String, DescriptorData<T, S>> descriptorByProperty,
         final String propertyName) {
      assert descriptorByProperty != null;
      assert propertyName != null;
      _propertyDescriptorLock.readLock().lock();
      try {
         // A missing name returns null while still under the lock; the finally block always
         // releases the lock.
         final DescriptorData<T, S> descriptorData = descriptorByProperty.get(propertyName);
         if (descriptorData == null) {
            return null;
         }
         final T rawDescriptor = descriptorData.getDescriptor();
         final MessageLocalizer messageLocalizer = descriptorData.getMessageLocalizer();
         @SuppressWarnings("unchecked")
         final T localizedDescriptor = (T) rawDescriptor.buildLocalizedCopy(messageLocalizer);
         return localizedDescriptor;
      } finally {
         _propertyDescriptorLock.readLock().unlock();
      }
   }

   /**
    * Holds a descriptor (aka metadata) and additional data that is
    * associated with that metadata. Also has a reference to the
    * {@link MessageLocalizer} that will be used to load the descriptor. <br/>
    * The additional data takes no part in {@link #equals(Object)} and
    * {@link #hashCode()}.
    */
   private static class DescriptorData<T extends Descriptor, A> {
      /**
       * DescriptorData stores the wrapped descriptor, which must not be null; the constructor
       * rejects null with IllegalArgumentException.
       */
      private final T _desc;
      private final A _additionalData;
      private final MessageLocalizer _msgLoc;

      // Cached hash code.
      private volatile int _cachedHashCode;

      DescriptorData(final T desc, final MessageLocalizer msgLoc) {
         this(desc, null, msgLoc);
      }

      DescriptorData(final T desc, final A additionalData, final MessageLocalizer msgLoc) {
         if (desc == null) {
            throw new IllegalArgumentException("The descriptor shouldn't be null");
         }
         _desc = desc;
         _additionalData = additionalData;
         _msgLoc = msgLoc;
      }

      T getDescriptor() {
         return _desc;
      }

      A getAdditionalData() {
         return _additionalData;
      }

      MessageLocalizer getMessageLocalizer() {
         return _msgLoc;
      }

      @Override
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         }
         if (obj instanceof DescriptorData<?, ?>) {
            DescriptorData<?, ?> dd = (DescriptorData<?, ?>) obj;
            // Equality ignores _additionalData, so two entries for one descriptor and localizer
            // with different ownership compare equal. A null localizer equals only another null
            // localizer.
            return _desc.equals(dd._desc)
                  && (_msgLoc == null ? dd._msgLoc == null : _msgLoc.equals(dd._msgLoc));
         }
         return false;
      }

      @Override
      public int hashCode() {
         int code = _cachedHashCode;

         if (code == 0) {
            // Combines descriptor and localizer hashes with the usual 17/31 scheme, matching the
            // fields used by equals.
            code = 17;
            code = 31 * code + _desc.hashCode();
            code = 31 * code + (_msgLoc != null ?
                  _msgLoc.hashCode() : 0);
            _cachedHashCode = code;
         }
         return code;
      }
   }
}

package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.Descriptor;
import com.vmware.vise.metadata.MetadataServiceI18nException;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of {@link MetadataServiceRegistry}.
 * <p>Type descriptors are kept in a concurrent map, relationship descriptors are guarded by
 * synchronization on their register, and property descriptors are guarded by a
 * ReentrantReadWriteLock.
 *
 */
public final class MetadataServiceRegistryImpl implements MetadataServiceRegistryInternal {
   /**
    * This logger is registered under BundleMetadataDeserializer's name, so this class's warnings
    * appear under that category.
    */
   private static final Log _logger =
      LogFactory.getLog(BundleMetadataDeserializer.class);

   /**
    * The putIfAbsent contract keeps the first registration per type name; later ones are only
    * logged.
    */
   private final ConcurrentMap<String, DescriptorData<TypeDescriptor, TypeOwnership>> _typeDescriptorRegister =
      new ConcurrentHashMap<String, DescriptorData<TypeDescriptor, TypeOwnership>>();

   /**
    * A map between descriptor name and the descriptor itself, which is wrapped in
    * the DescriptorData.
    * <p>
    * <b>Concurrency Note:</b> access to this map must be synchronized.
    */
   // The additional data type is Object, because there is currently nothing to keep as additional
   // data.
   private final Map<String, DescriptorData<RelationshipDescriptor, Object>> _relationshipsRegister =
      new HashMap<String, DescriptorData<RelationshipDescriptor, Object>>();

   /**
    * A map between source type name and the descriptors whose source it is,
    * mapped by their descriptor names.
    * <p>
    * <b>Concurrency Note:</b> access to this map must be synchronized.
    */
   private final Map<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>> _relationshipsBySource =
      new HashMap<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>>();

   /**
    * A map between target type name and the descriptors whose target it is,
    * mapped by their descriptor names.
    * <p>
    * <b>Concurrency Note:</b> access to this map must be synchronized.
    */
   private final Map<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>> _relationshipsByTarget =
      new HashMap<String, Map<String, DescriptorData<RelationshipDescriptor, Object>>>();

   /**
    * Contains a map per provider. Each contained map holds the provider's {@link DescriptorData}s,
    * mapped by their property name.
    */
   private final ConcurrentMap<String, Map<String, DescriptorData<PropertyDescriptor, Object>>> _propertyDescriptorRegister
      = new ConcurrentHashMap<String, Map<String, DescriptorData<PropertyDescriptor, Object>>>();

   /** Lock used for modifying/reading PropertyDescriptors */
   private final ReentrantReadWriteLock _propertyDescriptorLock = new ReentrantReadWriteLock();

   /**
    * An empty array of strings. Used to avoid repeated constructions when methods return empty arrays.
    */
   private static final String[] EMPTY_STRINGS = new String[0];

   /**
    * An empty array of descriptors. Used to avoid repeated constructions when methods return empty
    * arrays.
    */
   private static final TypeDescriptor[] EMPTY_TYPE_DESCRIPTORS = new TypeDescriptor[0];

   /**
    * An empty array of descriptors. Used to avoid repeated constructions when methods return empty
    * arrays.
    */
   private static final RelationshipDescriptor[] EMPTY_RELATIONSHIP_DESCRIPTORS =
            new RelationshipDescriptor[0];

   /**
    * An empty array of descriptors. Used to avoid repeated constructions when methods return empty
    * arrays.
    */
   private static final PropertyDescriptor[] EMPTY_PROPERTY_DESCRIPTORS = new PropertyDescriptor[0];

   /**
    * Makes this instance the registry used by {@link BundleMetadataRegistrar}.
    */
   public void init() {
      // Publishes this instance through a static field, so only the last initialized registry is
      // used by BundleMetadataRegistrar.
      BundleMetadataRegistrar.metadataRegistry = this;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerTypeMetadata(TypeDescriptor[] typeDescriptors,
         MessageLocalizer messageLocalizer) {

      for (TypeDescriptor typeDescriptor : typeDescriptors) {
         // Null elements are skipped, but a nameless descriptor aborts the loop, leaving earlier
         // elements registered.
         if (typeDescriptor == null) {
            continue;
         }

         if (typeDescriptor.name == null) {
            throw new IllegalArgumentException("The array contains a " +
                  TypeDescriptor.class.getSimpleName() + " without a name.");
         }

         registerTypeDescriptor(typeDescriptor, TypeOwnership.COMMON, messageLocalizer);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerTypeMetadata(TypeDescriptorEx[] typeDescriptors,
         MessageLocalizer messageLocalizer) {

      for (TypeDescriptorEx typeDescriptorEx : typeDescriptors) {
         if (typeDescriptorEx == null) {
            continue;
         }

         // A TypeDescriptorEx whose descriptor is null throws NullPointerException here.
         TypeDescriptor typeDescriptor = typeDescriptorEx.getTypeDescriptor();
         if (typeDescriptor.name == null) {
            throw new IllegalArgumentException("The array contains a " +
               TypeDescriptor.class.getSimpleName() + " without a name.");
         }

         registerTypeDescriptor(typeDescriptor,
            typeDescriptorEx.getOwnership(), messageLocalizer);
      }
   }

   /**
    * Registers the type descriptor unless one with the same name is already registered.
    */
   private void registerTypeDescriptor(TypeDescriptor typeDescriptor,
         TypeOwnership owner, MessageLocalizer messageLocalizer) {
      DescriptorData<TypeDescriptor, TypeOwnership> newEntry =
            new DescriptorData<TypeDescriptor, TypeOwnership>(
                  typeDescriptor, owner, messageLocalizer);

      // Using 'putIfAbsent()' to guard against a possible race condition with another
      // thread adding the same entry.
      // The previously mapped value is returned.
      String nameKey = typeDescriptor.name;
      DescriptorData<TypeDescriptor, TypeOwnership> existingEntry =
         _typeDescriptorRegister.putIfAbsent(nameKey, newEntry);

      if (existingEntry != null) {
         _logger.warn("Did not register type descriptor with name='" + nameKey + "' because " +
               "another type descriptor by that name is already registered");
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerRelationshipMetadata(RelationshipDescriptor[] relationshipDescriptors,
         MessageLocalizer messageLocalizer) {
      // A null element throws NullPointerException; a null array does too.
      for (RelationshipDescriptor rd : relationshipDescriptors) {
         String descriptorName = rd.name;

         Map<String, DescriptorData<RelationshipDescriptor, Object>> sourceTypeRelationships = null;
         Map<String, DescriptorData<RelationshipDescriptor, Object>> targetTypeRelationships = null;

         // All three relationship maps are updated under this one monitor so the by-source and
         // by-target indexes never disagree with the register.
         synchronized (_relationshipsRegister) {
            // First registration for a name wins; duplicates are silently ignored, with no warning
            // as for types.
            if (_relationshipsRegister.containsKey(descriptorName)) {
               // Skip if a descriptor with this name is already registered.
               continue;
            }

            DescriptorData<RelationshipDescriptor, Object> newEntry =
                  new DescriptorData<RelationshipDescriptor, Object>(
                        rd, messageLocalizer);
            _relationshipsRegister.put(descriptorName, newEntry);

            // update _relationshipsBySource
            sourceTypeRelationships = _relationshipsBySource.get(rd.sourceType);
            if (sourceTypeRelationships == null) {
               sourceTypeRelationships = new HashMap<String, DescriptorData<RelationshipDescriptor, Object>>();
               _relationshipsBySource.put(rd.sourceType, sourceTypeRelationships);
            }
            // Keyed by name within each source and target bucket, so one descriptor appears once
            // per bucket.
            sourceTypeRelationships.put(rd.name, newEntry);

            // update _relationshipsByTarget
            targetTypeRelationships = _relationshipsByTarget.get(rd.targetType);
            if (targetTypeRelationships == null) {
               targetTypeRelationships = new HashMap<String, DescriptorData<RelationshipDescriptor, Object>>();
               _relationshipsByTarget.put(rd.targetType, targetTypeRelationships);
            }
            targetTypeRelationships.put(rd.name, newEntry);
         }

      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void registerPropertyMetadata(PropertyDescriptor[] propertyDescriptors,
         MessageLocalizer messageLocalizer) {
      for (PropertyDescriptor pd : propertyDescriptors) {
         String providerId = pd.providerName;
         // The per-provider map is a LinkedHashMap and not concurrent, so all access to its
         // contents goes through _propertyDescriptorLock.
         Map<String, DescriptorData<PropertyDescriptor, Object>> providerProperties = _propertyDescriptorRegister.get(providerId);
         if (providerProperties == null) {
            providerProperties =
                  new LinkedHashMap<String, DescriptorData<PropertyDescriptor, Object>>();
            // Another thread may have inserted a map between get and putIfAbsent; using the
            // existing one keeps a single map per provider.
            Map<String, DescriptorData<PropertyDescriptor, Object>> existing =
                  _propertyDescriptorRegister.putIfAbsent(
                        providerId, providerProperties);
            if (existing != null) {
               providerProperties = existing;
            }
         }

         DescriptorData<PropertyDescriptor, Object> newEntry =
                  new DescriptorData<PropertyDescriptor, Object>(pd, messageLocalizer);

         // Check under the read lock, then re-check under the write lock, so only the first
         // descriptor registered for a property name is kept.
         _propertyDescriptorLock.readLock().lock();
         if (!providerProperties.containsKey(pd.name)) {
            // A read lock cannot be upgraded, so it is released before taking the write lock; the
            // containsKey check is then repeated because another writer may have added the name in
            // between.
            _propertyDescriptorLock.readLock().unlock();
            _propertyDescriptorLock.writeLock().lock();
            try {
               if (!providerProperties.containsKey(pd.name)) {
                  providerProperties.put(pd.name, newEntry);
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
    * {@inheritDoc}
    */
   @Override
   public TypeDescriptor[] lookUpTypeDescriptors(String typeName) {
      // Null or empty name returns localized copies of every registered type.
      if ((typeName == null) || typeName.isEmpty()) {
         List<TypeDescriptor> allDescriptors;
         try {
            allDescriptors = getAllValuesWithI18N(_typeDescriptorRegister);
         } catch (MetadataServiceI18nException ex) {
            TypeDescriptor descriptor = (TypeDescriptor) ex.getDescriptor();
            throw new MetadataServiceI18nException("Failed to localize " +
               TypeDescriptor.class.getSimpleName() + " for type " + typeName +
               ": " + ex.getMessage(), descriptor);
         }

         // An empty register returns the shared empty array rather than a new one.
         int N = allDescriptors.size();
         if (N == 0) {
            return EMPTY_TYPE_DESCRIPTORS;
         } else {
            return allDescriptors.toArray(new TypeDescriptor[N]);
         }
      }

      DescriptorData<TypeDescriptor, TypeOwnership> data = _typeDescriptorRegister.get(typeName);
      if (data != null) {
         TypeDescriptor descriptor = data.getDescriptor();
         // Callers always get a localized copy, never the registered instance.
         return new TypeDescriptor[] {
               (TypeDescriptor) descriptor.buildLocalizedCopy(data.getMessageLocalizer())};
      } else {
         return EMPTY_TYPE_DESCRIPTORS;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isTypeExplicit(String typeName) {
      DescriptorData<TypeDescriptor, TypeOwnership> data =
         _typeDescriptorRegister.get(typeName);
      if (data == null) {
         return false;
      } else {
         return data.getAdditionalData() == TypeOwnership.EXPLICIT;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getSupertypes(String typeName) {
      // "Object" is the implicit root, so it has no supertypes.
      if (StringUtil.isNullOrEmpty(typeName) || "Object".equals(typeName)) {
         return EMPTY_STRINGS;
      }

      List<String> superTypes = new LinkedList<String>();
      String currentType = typeName;
      while (!StringUtil.isNullOrEmpty(currentType)
            && !"Object".equals(currentType)) {
         DescriptorData<TypeDescriptor, TypeOwnership> wrapper =
            _typeDescriptorRegister.get(currentType);

         // An unregistered type ends the walk early, so the result may be partial but still ends
         // with "Object".
         if (wrapper == null) {
            // Stop at an unregistered type; 'Object' is still appended below
            break;
         }

         TypeDescriptor typeDesc = wrapper.getDescriptor();

         String superType = typeDesc.supertype;
         // A supertype already seen, or equal to the start type, means a loop; e.g. A->B->A throws
         // instead of looping forever. An empty supertype also ends the walk on the next check.
         if (superTypes.contains(superType)
               || typeName.equals(superType)) {
            // If the current type has a cycle in the type-chain and it was previously
            // visited, throw an exception
            throw new IllegalStateException(
               "There is a cycle in the type hierarchy of type: " + typeName);
         }

         if (!StringUtil.isNullOrEmpty(superType)) {
            superTypes.add(superType);
         }

         currentType = superType;
      }

      // Set 'Object' at the end
      superTypes.add("Object");

      // Convert to array and return
      return superTypes.toArray(EMPTY_STRINGS);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public RelationshipDescriptor[] lookUpRelationshipDescriptors(String sourceType,
         String targetType) {

      // If no source and target are provided, we will return all relationship descriptors.
      if (StringUtil.isNullOrEmpty(sourceType) && StringUtil.isNullOrEmpty(targetType)) {
         List<DescriptorData<RelationshipDescriptor, Object>> allRelationshipDescriptors = null;
         // The values are copied under the lock so localization runs outside it.
         synchronized(_relationshipsRegister) {
            allRelationshipDescriptors = new ArrayList<DescriptorData<RelationshipDescriptor, Object>>(
                  _relationshipsRegister.values());
         }
         return localizeRelationshipDescriptors(allRelationshipDescriptors);
      }

      boolean localizedSource = !StringUtil.isNullOrEmpty(sourceType);
      boolean localizedTarget = !StringUtil.isNullOrEmpty(targetType);

      // Each side defaults to an immutable empty list; retainAll on it is a no-op, so an unknown
      // source simply gives no result.
      List<DescriptorData<RelationshipDescriptor, Object>> relationshipsFromSource =
            Collections.emptyList();
      List<DescriptorData<RelationshipDescriptor, Object>> relationshipsFromTarget =
            Collections.emptyList();
      Map<String, DescriptorData<RelationshipDescriptor, Object>> foundRelationships = null;
      synchronized(_relationshipsRegister) {
         // if source is specified
         if (localizedSource) {
            foundRelationships =
                  _relationshipsBySource.get(sourceType);
            if (foundRelationships != null) {
               relationshipsFromSource =
                     new ArrayList<DescriptorData<RelationshipDescriptor, Object>>(
                           foundRelationships.values());
            }
         }

         // if target is specified
         if (localizedTarget) {
            foundRelationships =
                  _relationshipsByTarget.get(targetType);
            if (foundRelationships != null) {
               relationshipsFromTarget =
                     new ArrayList<DescriptorData<RelationshipDescriptor, Object>>(
                           foundRelationships.values());
            }
         }
      }

      List<DescriptorData<RelationshipDescriptor, Object>> allDescriptors = null;
      if (!localizedTarget) {
         allDescriptors = relationshipsFromSource;
      } else if (!localizedSource) {
         allDescriptors = relationshipsFromTarget;
      } else {
         // both specified: retain only the relationship descriptors which are in both lists
         relationshipsFromSource.retainAll(relationshipsFromTarget);
         allDescriptors = relationshipsFromSource;
      }

      return localizeRelationshipDescriptors(allDescriptors);
   }

   /**
    * Creates a new array containing copies of the descriptors from the provided list.
    * Localized strings will be taken into account (if localizers are present).
    */
   private RelationshipDescriptor[] localizeRelationshipDescriptors(
         Collection<DescriptorData<RelationshipDescriptor, Object>> relationshipDescriptorDatas) {
      // Empty input returns the shared empty array.
      if (relationshipDescriptorDatas == null || relationshipDescriptorDatas.isEmpty()) {
         return EMPTY_RELATIONSHIP_DESCRIPTORS;
      }

      // Construct localized copies of all relationship descriptors
      List<RelationshipDescriptor> relationshipDescriptors
         = new LinkedList<RelationshipDescriptor>();
      for (DescriptorData<RelationshipDescriptor, Object> descriptorData
            : relationshipDescriptorDatas) {
         relationshipDescriptors.add((RelationshipDescriptor) descriptorData.getDescriptor()
            .buildLocalizedCopy(descriptorData.getMessageLocalizer()));
      }

      return relationshipDescriptors.toArray(
            new RelationshipDescriptor[relationshipDescriptors.size()]);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyDescriptor[] lookUpPropertyDescriptors(String typeName) {
      // Despite the parameter name, the register is keyed by providerName, so the lookup is by
      // provider.
      List<PropertyDescriptor> propDescriptors;
      if (StringUtil.isNullOrEmpty(typeName)) {
         // Localization failures from the all-providers path propagate without the type and
         // property context added below.
         propDescriptors = getAllValuesWithI18NFromAllNestedRegisters(
                  _propertyDescriptorRegister);
      } else {
         Map<String, DescriptorData<PropertyDescriptor, Object>> propertiesForType =
                  _propertyDescriptorRegister.get(typeName);
         if (propertiesForType == null) {
            return EMPTY_PROPERTY_DESCRIPTORS;
         }
         try {
            propDescriptors = getAllValuesWithI18N(propertiesForType);
         } catch (MetadataServiceI18nException ex) {
            PropertyDescriptor descriptor = (PropertyDescriptor) ex.getDescriptor();
            throw new MetadataServiceI18nException("Failed to localize " +
               PropertyDescriptor.class.getSimpleName() + " for type " + typeName +
                  " and property name '" + descriptor.name + "': " + ex.getMessage(), descriptor);
         }
      }

      int N = propDescriptors.size();
      if (N == 0) {
         return EMPTY_PROPERTY_DESCRIPTORS;
      } else {
         return propDescriptors.toArray(new PropertyDescriptor[N]);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public PropertyDescriptor lookUpPropertyDescriptor(String typeName, String propertyName) {
      // Null type or property name returns null rather than throwing.
      if (typeName == null || propertyName == null) {
         return null;
      }
      Map<String, DescriptorData<PropertyDescriptor, Object>> propertiesForType =
               _propertyDescriptorRegister.get(typeName);
      if (propertiesForType == null || propertiesForType.isEmpty()) {
         return null;
      }
      try {
         return getValueWithI18N(propertiesForType, propertyName);
      } catch (MetadataServiceI18nException ex) {
         PropertyDescriptor descriptor = (PropertyDescriptor) ex.getDescriptor();
         throw new MetadataServiceI18nException("Failed to localize "
                  + PropertyDescriptor.class.getSimpleName() + " for type " + typeName
                  + " and property name '" + descriptor.name + "': " + ex.getMessage(), descriptor);
      }
   }

   /**
    * Localizes all Descriptors that are nested in a map of maps of DescriptorData.
    * (see the _propertyDescriptorRegister structure)
    *
    * @param originalDescriptors
    * @param <T>
    * @return A new list containing localized copies of all nested descriptors.
    */
   private <T extends Descriptor, S> List<T> getAllValuesWithI18NFromAllNestedRegisters(
            Map<String, ? extends Map<String, DescriptorData<T, S>>> originalDescriptors) {
      if ((originalDescriptors == null) || originalDescriptors.isEmpty()) {
         return Collections.emptyList();
      }

      // Sized by provider count, not descriptor count; the list grows as needed.
      List<T> result = new ArrayList<T>(originalDescriptors.size());
      Collection<? extends Map<String, DescriptorData<T, S>>> targetedProviderData =
               originalDescriptors.values();
      for (Map<String, DescriptorData<T, S>> valuesDataMap : targetedProviderData) {
         getAllValuesWithI18N(valuesDataMap, result);
      }
      return result;
   }

   /**
    * Localizes all Descriptors that are nested in a map of DescriptorData.
    * (see the _typeDescriptorRegister structure)
    *
    * @param originalDescriptors
    * @param <T>
    * @return A new list containing localized copies of the descriptors.
    */
   private <T extends Descriptor, S> List<T> getAllValuesWithI18N(
            Map<String, DescriptorData<T, S>> originalDescriptors) {
      if ((originalDescriptors == null) || originalDescriptors.isEmpty()) {
         return Collections.emptyList();
      }

      List<T> result = new ArrayList<T>(originalDescriptors.size());
      getAllValuesWithI18N(originalDescriptors, result);
      return result;
   }

   /**
    * Localizes all Descriptors that are nested in a Map of DescriptorData objects.
    * The localized copies are stored in the result list.
    */
   @SuppressWarnings("unchecked")
   private <T extends Descriptor, S> void getAllValuesWithI18N(
         Map<String, DescriptorData<T, S>> originalDescriptors, List<T> result) {
      // Taken for all descriptor kinds, including types, so reads of the non-concurrent provider
      // maps never overlap a property write.
      _propertyDescriptorLock.readLock().lock();
      try {
         for (DescriptorData<T, S> propertyDescriptorData : originalDescriptors.values()) {
            result.add((T) propertyDescriptorData.getDescriptor().buildLocalizedCopy(
                     propertyDescriptorData.getMessageLocalizer()));
         }
      } finally {
         _propertyDescriptorLock.readLock().unlock();
      }
   }

   /**
    * Returns a localized copy of the named descriptor.
    *
    * @param originalDescriptors a map where the name of the descriptor is used as key
    *           and {@link DescriptorData} is the wrapper class used store the descriptors.
    * @param propertyName The name of the {@link PropertyDescriptor}.
    * @return the copy of the requested property descriptor, or null if none is registered.
    */
   @SuppressWarnings("unchecked")
   private <T extends Descriptor, S> T getValueWithI18N(
            Map<String, DescriptorData<T, S>> originalDescriptors,
            String propertyName) {
      assert(originalDescriptors != null);
      assert(propertyName != null);

      // Held while reading, because the provider map is a LinkedHashMap that writers modify under
      // the write lock.
      _propertyDescriptorLock.readLock().lock();
      try {
         DescriptorData<T, S> propertyDescriptorData =
                  originalDescriptors.get(propertyName);
         if (propertyDescriptorData == null) {
            return null;
         }

         return (T) propertyDescriptorData.getDescriptor().buildLocalizedCopy(
                  propertyDescriptorData.getMessageLocalizer());
      } finally {
         _propertyDescriptorLock.readLock().unlock();
      }
   }
}

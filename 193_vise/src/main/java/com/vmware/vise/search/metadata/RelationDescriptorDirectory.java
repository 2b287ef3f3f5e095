package com.vmware.vise.search.metadata;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maps relations both by id (String) and by PropertyDescriptor in one map, so the keys are typed
 * Object; declared relations take precedence.
 */
public final class RelationDescriptorDirectory {

   private static final Log _logger = LogFactory.getLog(RelationDescriptorDirectory.class);

   //Predefined relations
   private final ConcurrentMap<Object, RelationDescriptor> _predefinedRelations =
         new ConcurrentHashMap<>();

   // Automatically generated relations
   private final ConcurrentMap<Object, RelationDescriptor> _autogenRelations =
         new ConcurrentHashMap<>();

   private final PropertyDescriptorDirectory _propertyDirectory;

   RelationDescriptorDirectory(PropertyDescriptorDirectory propertyDirectory) {
      Validate.notNull(propertyDirectory);
      _propertyDirectory = propertyDirectory;
   }

   /**
   * Always creates two new artificial relation descriptors. One describes the relation from source
   * to target and another one describes the inverse relation (from target to source).
   *
   */
   protected final RelationDescriptor createRelationshipDescriptor(PropertyDescriptor descriptor) {
      final String relationId = descriptor.getProvider() + '.' + descriptor.getName();
      final String inverseRelationId = relationId + "-inverse";
      final RelationDescriptor straightDescriptor =
            new RelationDescriptor(relationId, inverseRelationId, descriptor.getName());

      PropertyDescriptor invProp = getInversePropertyDescriptor(descriptor);
      final RelationDescriptor inverseDescriptor =
            new RelationDescriptor(inverseRelationId, relationId, invProp.getName());

      // Both relations are cached by their id and by their property.
      _autogenRelations.putIfAbsent(inverseDescriptor.getId(), inverseDescriptor);
      _autogenRelations.putIfAbsent(invProp, inverseDescriptor);
      _autogenRelations.putIfAbsent(straightDescriptor.getId(), straightDescriptor);
      _autogenRelations.putIfAbsent(descriptor, straightDescriptor);

      return straightDescriptor;
   }


   /**
   * Adds descriptors for relations to the cache.
   *
   * <p>
   * Descriptors for relations will be internally mapped to the descriptors of their properties
   * and to their ids, so that resolution (see {@link #getRelationDescriptor(String)} and
   * {@link #getRelationDescriptor(PropertyDescriptor)}) is guaranteed to succeed.
   *
   * <p>
   * Previous descriptors for the same relation will be overwritten.
   *
   */
   public void addAll(Collection<RelationDescriptor> relationships) {

      if (relationships == null) {
         return;
      }

      for (RelationDescriptor relationship : relationships) {
         if (relationship == null) {
            _logger.warn("Null RelationDescriptor ignored in the properties list.");
            continue;
         }

         String providerType = relationship.getSourceType();
         String propName = relationship.getPropertyName();
         // Find the property the relation is defined through.
         PropertyDescriptor propDescriptor = _propertyDirectory
               .getPropertyDescriptor(propName, providerType);

         // Index the relation both by its property and by its id.
         _predefinedRelations.put(propDescriptor, relationship);
         _predefinedRelations.put(relationship.getId(), relationship);
      }

   }

   /**
   * Clears the internal data structures (maps) from any information previously added by using
   * {@link #addAll(Collection)}.
   *
   */
   public void clearAll() {
      _predefinedRelations.clear();
      _autogenRelations.clear();
   }

   /*
    * The relation is not initially created. Use this method if you want to retrieve information but
    * you do not want a relation to be created if it was not already added by
    * {@link #addAll(Collection)}.
    */
   public RelationDescriptor getRelationDescriptor(String id) {

      if (id == null) {
         return null;
      }

      return getDescriptorByKey(id, true);
   }

   /*
    * Returns the relation for the given property, creating an artificial one if none is known.
    */
   public RelationDescriptor getRelationDescriptor(PropertyDescriptor prop) {

      RelationDescriptor relation = getDescriptorByKey(prop, true);

      // No known relation: generate one.
      if (relation == null) {
         relation = createRelationshipDescriptor(prop);
      }

      return relation;
   }

   /**
    * With allowAutogen false only declared relations are consulted.
    */
   protected final RelationDescriptor getDescriptorByKey(Object key, boolean allowAutogen) {
      RelationDescriptor relation = _predefinedRelations.get(key);
      if (relation == null && allowAutogen) {
         relation = _autogenRelations.get(key);
      }

      return relation;
   }

   /**
    * The inverse property is named "<name>-inverse" and is looked up on the property's type, which
    * becomes the root type when that type is null.
    */
   private PropertyDescriptor getInversePropertyDescriptor(PropertyDescriptor descriptor) {
      assert descriptor != null;
      final String propName = descriptor.getName() + "-inverse";
      final String targetType = descriptor.getType();
      return _propertyDirectory.getPropertyDescriptor(propName, targetType);
   }

}

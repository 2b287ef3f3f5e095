package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.MetadataServiceRegistry;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * Extends {@link MetadataServiceRegistry} with methods for getting types, type hierarchy and
 * relationships.
 */
public interface MetadataServiceRegistryInternal extends MetadataServiceRegistry {
   /**
    * Register type metadata with the Metadata Service.
    * @param descriptors
    * @param messageLocalizer
    */
   void registerTypeMetadata(TypeDescriptorEx[] descriptors, MessageLocalizer messageLocalizer);

   /**
    * Finds if there is a type descriptor for the given vmodl type.
    * @param vmodlType The vmodl type of the object; if null or empty, all type descriptors
    *           are returned
    * @return array of type descriptors, one element, or an empty array
    */
   TypeDescriptor[] lookUpTypeDescriptors(String vmodlType);

   /**
    * @param vmodlType
    * @return The supertype hierarchy for the given vmodlType. It does not include the given type,
    * but includes the whole supertype hierarchy and ends with "Object". If vmodlType is null
    * or empty the generated array is empty.
    */
   String[] getSupertypes(String vmodlType);

   /**
    * @param vmodlType
    * @return True if there is an explicitly defined type with such name,
    * false otherwise.
    */
   boolean isTypeExplicit(String vmodlType);

   /**
    * Finds relationship descriptors with a given source and target type. null can be passed for
    * source and/or target parameters if no respective filtering is needed, i.e. the search could be
    * filtered by sourceType, targetType or both. Returns an array of the found descriptors.
    * @param sourceType
    * @param targetType
    * @return array of the found descriptors
    */
   RelationshipDescriptor[] lookUpRelationshipDescriptors(String sourceType, String targetType);

   /**
    * Finds all property descriptors for the target type and its supertypes.
    *
    * @param targetType The target type name to lookup property descriptors for.
    * @return An array of PropertyDescriptors for the target type.
    */
   PropertyDescriptor[] lookUpPropertyDescriptors(String targetType);

   /**
    * Finds the property descriptor for the target type and name of the property.
    *
    * @param targetType The target type name to lookup property descriptors for.
    * @param propertyName The name of the property to lookup descriptor for.
    * @return A PropertyDescriptor for the given target type and property name.
    *         <code>null</code> if no descriptor could be found.
    */
   PropertyDescriptor lookUpPropertyDescriptor(String targetType, String propertyName);
}

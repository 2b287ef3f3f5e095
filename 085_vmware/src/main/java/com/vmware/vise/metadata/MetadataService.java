package com.vmware.vise.metadata;

import com.vmware.vise.core.model.annotation.optional;

import java.util.Optional;

/**
 * Manages metadata about the virtual environment including managed objects,
 * their properties, and operations on the properties. It is strongly connected
 * with ObjectModelProvider interface & services. Eager loading of Descriptors
 * is as follows: 1) getRelationShipDescriptors includes immediate properties of
 * both SourceType and TargetType in PropertyDescriptors.
 *
 *
 */
public interface MetadataService {

   /**
    * Retrieves metadata for a given type and/or its ancestors. The result is an
    * array of TypeDescriptor, where the first TypeDescriptor is for the provided
    * type and the rest are for its ancestors.
    *
    * It is up to the MetadataService implementation whether it has metadata
    * only for registered TypeDescriptors or implemented any inheritance logic
    * too.
    *
    * Note, that the result could be an empty array and will contain the
    * TypeDescriptor for the provided type only if a descriptor for this type
    * exists. An empty result should not be considered an error or throw an
    * Exception but rather treated as no Descriptors found for the type. A null
    * input should not be treated as an illegal argument error as the type could
    * be absent. In this case the result will consist of only the top-most
    * generic type descriptor.
    *
    * @param typeName
    *
    * @return An array of TypeDescriptor for the specified type and its
    *         ancestors. It is up to the MetadataService implementation whether
    *         this will include inheritance hierarchy or a single TypeDescriptor
    *         only.
    */
   TypeDescriptor[] getTypeMetadata(@optional String typeName);

   /**
    * Retrieves metadata related to an relationship between two types.
    *
    * In certain cases, the descriptors might be the result of the some kind of
    * inheritance of the descriptors specified for that type.
    *
    * In order to retrieve the metadata for all the relationships in the system
    * a "to be decided" key word should be used.
    *
    * Eager loading of PropertyDescriptors should include source and target
    * types immediate properties in their related descriptors and PropertyNode
    * contents.
    *
    * @param relationshipName
    *           A typename defining the edge - e.g. FQN of a ManagedEntity type
    *           or a string representing the rest of the world e.g. "*".
    * @param endNodeName
    *           A typename defining one of the nodes. There is no a priori way
    *           to determine which type is regarded as a "source" or "target"
    *           node so these names have been chosen arbitrarily.
    * @return
    *
    */
   RelationshipDescriptor[] getRelationshipMetadata(
         @optional String relationshipName, @optional String endNodeName);


   /**
    * Retrieves metadata related to one or more properties. In certain case, the
    * descriptors might be the result of the some kind of inheritance of the
    * descriptors specified for that properties.
    *
    * In order to retrieve the metadata for all of the properties in the system
    * a "to be decided" key word should be used.
    *
    * @param propertyName
    *           A string, defining the property names to search for and can
    *           contain wildcards (e.g. *, % etc.)
    * @return
    *
    */
   PropertyDescriptor[] getPropertyMetadata( @optional String propertyName);

   /**
    * Looks for property metadata for a given type and/or its ancestors and
    * tries to retrieve a PropertyDescriptor for the specified property.
    *
    * It is up to the MetadataService implementation whether it keeps metadata
    * only for registered types or implemented any inheritance logic too.
    *
    * @param typeName
    *           the semantic type that declares the property
    * @param propName
    *           the name of a property that should exist on the provided type
    *           either directly or in one of the ancestors
    * @return
    *
    */
   Optional<PropertyDescriptor> getPropertyMetadata(String typeName,
         String propName);
}

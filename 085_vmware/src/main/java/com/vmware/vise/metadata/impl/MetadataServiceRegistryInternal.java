package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.MetadataServiceRegistry;
import com.vmware.vise.metadata.PropertyDescriptor;
import com.vmware.vise.metadata.RelationshipDescriptor;
import com.vmware.vise.metadata.TypeDescriptor;
import com.vmware.vise.util.i18n.MessageLocalizer;

import java.util.Optional;

/**
 * The MetadataServiceRegistryInternal provides functionality specific for the implementation
 * of the Metadata service. For the consumers of the Metadata service {@link MetadataServiceRegistry}
 * is provided.
 */
public interface MetadataServiceRegistryInternal extends MetadataServiceRegistry {

   /**
    * Register the {@link TypeDescriptor}s contained in the <code>descriptors</code> array.
    * 
    * @param descriptors
    *           {@link TypeDescriptorEx}s to be registered
    * @param msgLoc
    *           {@link MessageLocalizer} that will be used to load the type descriptors
    */
   public void registerTypeMetadata(TypeDescriptorEx[] descriptors, MessageLocalizer msgLoc);

   /**
    * The {@link TypeDescriptor} with a value of <code>typeUid</code> as type Id
    * or all of them if <code>typeUid</code> is null or empty.
    * The returned <code>TypeDescriptor</code>s are localized
    * using the registered {@link MessageLocalizer}
    * 
    * @param typeUid
    *           Type Id of the queried {@link TypeDescriptor}
    * @return a possibly empty array if no {@link TypeDescriptor}s were found
    */
   public TypeDescriptor[] lookUpTypeDescriptors(String typeUid);

   /**
    * Gets all the supertypes of the type with unique id <code>typeUid</code>.
    * The return sequence is: direct supertype, the supertypes of
    * the supertype ... , root type
    * 
    * @param typeUid
    *           Unique ID of the type to fetch its supertypes
    * @return Array of strings with all the supertypes
    */
   public String[] getSupertypes(String typeUid);

   /**
    * Checks whether the given type is explicitly registered in this registry.
    * 
    * @param typeUid
    * 	  Unique identifier of the type that will be queried for registration
    * @return boolean <code>true</code> if its registered,
    *         <code>false</code> otherwise.
    */
   public boolean isTypeExplicit(String typeUid);

   /**
    * Look up {@link RelationshipDescriptor}s who have their <code>sourceType</code> and
    * <code>targetType</code> fields equal to the parameters <code>sourceType</code> and
    * <code>targetType</code> respectively.
    * If <code>sourceType</code> is an empty string, the method skips the matching of the
    * <code>sourceType</code> of the {@link RelationshipDescriptor}s.
    * Similarly, if <code>targetType</code> is an empty string, the method skips the matching
    * of the <code>targetType</code> of the {@link RelationshipDescriptor}s.
    * The returned <code>RelationshipDescriptor</code>s are localized
    * using the registered {@link MessageLocalizer}
    *
    * @param sourceType
    *           Unique ID of the source type
    * @param targetType
    *           Unique ID of the target type
    * @return an array of {@link RelationshipDescriptor}s or empty array if no
    *         metadata were found
    */
   public RelationshipDescriptor[] lookUpRelationshipDescriptors(
         String sourceType, String targetType);

   /**
    * Retrieves the all the registered property descriptors
    * for the type <code>providerType</code>, or for all types if it is null or empty.
    * The returned <code>PropertyDescriptor</code>s are localized
    * using the registered {@link MessageLocalizer}.
    * <b>Warning: This method executes in more than constant time.</b>
    *
    * @return PropertyDescriptors[] that contains all the property
    *         descriptors for the provided <code>providerType</code>
    */
   public PropertyDescriptor[] lookUpPropertyDescriptors(String providerType);

   /**
    * Retrieves the property for the type <code>providerType</code>
    * and the property name <code>propertyName</code> or null if the descriptor
    * wasn't found.
    * The returned <code>PropertyDescriptor</code>s are localized
    * using the registered {@link MessageLocalizer}
    *
    * @return PropertyDescriptor the property descriptor that matches
    *           the given <code>providerType</code> and <code>propertyName</code>
    */
   public PropertyDescriptor
      lookUpPropertyDescriptor(String providerType, String propertyName);

   /**
    * Retrieves the property descriptor by model and one (and only one) of its property name or alias.
    *
    * @param resourceModel resource model
    * @param property property name or alias
    * @return property descriptor or {@code Optional.empty}
    */
   Optional<PropertyDescriptor> lookUpPropertyDescriptorByModelAndProperty(String resourceModel, String property);
}

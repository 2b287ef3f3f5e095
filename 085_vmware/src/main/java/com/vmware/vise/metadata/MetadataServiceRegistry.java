package com.vmware.vise.metadata;

import com.vmware.vise.util.i18n.MessageLocalizer;

/**
 * Registry of Metadata entities mostly used for registration of Metadata before
 * server start.
 *
 */
public interface MetadataServiceRegistry {

   /**
    * Registers a number of TypeDescriptor entries and links them properly
    * (i.e. if a new TypeDescriptor has a supertype, the relationship with the
    * supertype is created)
    *
    * @param types
    *           An Array of the TypeDescriptors that have to be registered.
    * @param msgLoc
    *           used for resolving localized strings
    *
    * @throws MetadataServiceI18nException
    *            Throws in case of problems with the localization of the input.
    *
    */
   void registerTypeMetadata(
         TypeDescriptor types[], final MessageLocalizer msgLoc);

   /**
    * Registers a number of RelationshipDescriptor entries and links them
    * properly (i.e. if a new RelationshipDescriptor has a sourceType and
    * targetType, those are to be linked with the new entity)
    *
    * If a RelationshipDescriptor between 2 types is already registered and a
    * new RelationshipDescriptor is being registered with the same name, then
    * the new information provided in the last RelationshipDescriptor will
    * override the one saved for its u.
    *
    * If a RelationshipDescriptor between 2 type is already registered and a
    * new RelationshipDescriptor is being registered with a different name,
    * then both RelationshipDescriptors will be available for that 2 type.
    *
    * If one or both types mentioned in the RelationshipDescriptor are not
    * registered, then MetadataRegistry is responsible to register them in
    * MetadataService.
    *
    * @param relationships
    *           An Array of the RelationshipDescriptors that have to be
    *           registered.
    * @param msgLoc
    *           used for resolving localized strings
    *
    * @throws MetadataServiceI18nException
    *            Throws in case of problems with the localization of the input.
    *
    */
   void registerRelationshipMetadata(
         RelationshipDescriptor relationships[],
         final MessageLocalizer msgLoc);

   /**
    * Stores one or more PropertyDescriptors in the MetadataService store. As
    * property names can be duplicated, this interface track duplicate
    * descriptors but only record them at info level as they should be similar.
    * when there are two descriptors for a single property name, registration
    * would be successful and one of them preferred
    *
    * @param properties
    *           An Array of the PropertyDescriptors that have to be registered.
    * @param msgLoc
    *           used for resolving localized strings
    *
    * @throws MetadataServiceI18nException
    *            Throws in case of problems with the localization of the input.
    *
    */
   void registerPropertyMetadata(
         PropertyDescriptor properties[], final MessageLocalizer msgLoc);
}

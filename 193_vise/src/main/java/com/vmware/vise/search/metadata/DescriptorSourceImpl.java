package com.vmware.vise.search.metadata;

import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * Metadata source with a fixed ID.
 */
final class DescriptorSourceImpl implements DescriptorSource {

   private final String _id;
   private final List<TypeDescriptor> _types;
   private final List<PropertyDescriptor> _properties;
   private final List<RelationDescriptor> _relationships;
   private final ClassLoader _resourceClassLoader;
   private final String _resourceBundleName;

   /**
    * @param id Source ID
    * @param types Types provided by source
    * @param properties Properties provided by source
    * @param relationships Property relationships provided by source
    * @param resourceClassLoader ClassLoader for loading resource bundle
    * @param resourceBundleName Name of resource bundle
    */
   DescriptorSourceImpl(String id, List<TypeDescriptor> types,
		   List<PropertyDescriptor> properties,
		   List<RelationDescriptor> relationships,
		   ClassLoader resourceClassLoader, String resourceBundleName) {
      // Only the lists are checked; a null ID, class loader or bundle name is stored as given.
      Validate.notNull(types);
      Validate.notNull(properties);
      Validate.notNull(relationships);

      _id = id;
      // The lists are kept by reference, so later changes by the caller show through the getters.
      _types = types;
      _properties = properties;
      _relationships = relationships;
      _resourceClassLoader = resourceClassLoader;
      _resourceBundleName = resourceBundleName;
   }

   @Override
   public String getId() {
      return _id;
   }

   @Override
   public List<TypeDescriptor> getTypes() {
      return _types;
   }

   @Override
   public List<PropertyDescriptor> getProperties() {
      return _properties;
   }

   @Override
   public List<RelationDescriptor> getTypeRelationships() {
      return _relationships;
   }

   @Override
   public ClassLoader getResourceClassLoader() {
      return _resourceClassLoader;
   }

   @Override
   public String getResourceBundleName() {
      return _resourceBundleName;
   }
}

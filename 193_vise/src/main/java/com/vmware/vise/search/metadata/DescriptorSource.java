package com.vmware.vise.search.metadata;

import java.util.List;

/**
 * Descriptor source that contains metadata descriptors.
 */
public interface DescriptorSource {

   /**
    * @return Source ID
    */
   public String getId();

   /**
    * @return List of types provided by this source
    */
   public List<TypeDescriptor> getTypes();

   /**
    * @return List of properties provided by this source
    */
   public List<PropertyDescriptor> getProperties();

   /**
    * @return List of property relationships provided by this source
    */
   public List<RelationDescriptor> getTypeRelationships();

   /**
    * @return ClassLoader used for this source
    */
   public ClassLoader getResourceClassLoader();

   /**
    * The name of the resource bundle used.
    * 
    * @return String
    */
   public String getResourceBundleName();

}

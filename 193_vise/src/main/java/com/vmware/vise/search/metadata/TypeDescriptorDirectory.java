package com.vmware.vise.search.metadata;

import java.util.List;

public interface TypeDescriptorDirectory {

   /**
    * Resolves a type name to its descriptor, real or virtual.
    */
   TypeDescriptor getTypeDescriptor(String type);

   /**
    Returns true if there is virtual or real type descriptor with the given name in the directory
    */
   boolean hasDescriptor(String type);

   List<TypeDescriptor> getAllTypeDescriptors();
}

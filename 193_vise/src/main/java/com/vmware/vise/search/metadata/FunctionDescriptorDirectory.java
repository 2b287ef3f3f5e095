package com.vmware.vise.search.metadata;

/**
 * The search service needs access to Function Descriptors.
 */
public interface FunctionDescriptorDirectory {

   /**
    * Retrieve the descriptor object for a given function name.
    * 
    * @param name
    * @return a descriptor or null if there's no descriptor associated with the name
    */
   FunctionDescriptor getFunctionDescriptor(String name);

}

package com.vmware.vise.search.metadata;

/**
 * Describes a named XQuery function that generated queries may include through their definitions.
 */
public interface FunctionDescriptor {
   /**
    * Returns the name of the function as it appears in the metadata
    * ex. "myFunction" instead of "localUseOnly:myFunction"
    *
    * @return do not return null
    */
   String getName();
   
   /**
    * Returns the definition of the function, ie an xquery snippet expressing
    * the value of the function
    *
    * @return
    */
   String getDefinition();
   
   /**
    * Returns the names of any functions that are referenced by the function definition.
    * ie. if getDefinition() returns "{{ remote:getSet() }}", then getReferencedFunctions should return
    *  ["remote:getSet"]
    * @return An array of fully qualified function names
    */
   String[] getReferencedFunctionNames();
}

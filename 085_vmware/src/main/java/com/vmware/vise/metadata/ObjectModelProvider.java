package com.vmware.vise.metadata;

/**
 * Defines the interface for a service that provides information about the
 * information model types that are provided by a data source service. Those
 * services (data sources) in return provide the values for those types.
 *
 */
public interface ObjectModelProvider {

   /**
    * Finds the super type of a type
    * @param type the type for which we need to find the immediate super type
    * @return the super type's name if exists, otherwise null
    */
   String getImmediateSuperType(String type);

   /**
    * Gets all the super types of a type
    * @param type the type for which we need to find the super types
    * @return all the super types' names if they exist, otherwise an empty array
    */
   String[] getSuperTypes(String type);
}

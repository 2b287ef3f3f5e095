package com.vmware.vise.data.query;

/**
 * Registry for the adapters that provide data to the data service.
 *
 */
public interface DataServiceExtensionRegistry {

    /**
     * Indicate your plugin for data source, that is able to get single 
     * or bulk data from supplied resource object.
     *
     * @param dataProviderAdapter {@link com.vmware.vise.data.query.DataProviderAdapter DataProviderAdapter}
     * @param resourceObjectTypes array of resource object types, e.g.
     * {"VirtualMachine", "AnOtherServer" }
     */

   void registerDataAdapter(DataProviderAdapter dataProviderAdapter, String[] resourceObjectTypes);

   /**
    * Unregister DataProviderAdapter. {@link com.vmware.vise.data.query.DataProviderAdapter DataProviderAdapter}
    * method {@link com.vmware.vise.data.query.DataProviderAdapter#getData(com.vmware.vise.data.query.RequestSpec)
    * getData} will not be used any more.
    *
    * @param dataProviderAdapter {@link com.vmware.vise.data.query.DataProviderAdapter DataProviderAdapter}
    */

   void unregisterDataAdapter(DataProviderAdapter dataProviderAdapter);
    
   /**
    * Indicate your plugin for data source, that is able to get property values of resources.
    *
    * @param propertyProviderAdapter {@link com.vmware.vise.data.query.PropertyProviderAdapter PropertyProviderAdapter}
    * @param resourceObjectTypes array of resource object types along with the
    * property path prefixes, e.g.
    * <pre>
    * {{"VirtualMachine", {"Summary.Status","Summary.Host","Runtime.*" }},
    * {"AnOtherServer", {"AnOtherProperty",""}}}
    * </pre>
    */
    void registerDataAdapter(PropertyProviderAdapter propertyProviderAdapter, TypeInfo[] resourceObjectTypes);
    
    /**
     * Register a PropertyProviderAdapter for a set of resource objects with property prefixes.
     * The method reRegisterDataAdapter does same as method registerDataAdapter(propertyProviderAdapter, resourceObjectTypes),
     * but substitutes the previously registered resourceObjectTypes.
     *
     * propertyProviderAdapter.getProperties(requestSpec) is used as data source only for resource objects
     * with the type and property prefix specified in registered resourceObjectTypes.
     *
     * @param propertyProviderAdapter {@link com.vmware.vise.data.query.PropertyProviderAdapter PropertyProviderAdapter}
     * @param resourceObjectTypes set of types with property path prefixes.
     */
    void reRegisterDataAdapter(PropertyProviderAdapter propertyProviderAdapter, TypeInfo[] resourceObjectTypes);

   /**
     * Unregister PropertyProviderAdapter. {@link com.vmware.vise.data.query.PropertyProviderAdapter PropertyProviderAdapter}
     * method {@link com.vmware.vise.data.query.PropertyProviderAdapter#getProperties(com.vmware.vise.data.query.PropertyRequestSpec)
     * getProperties} will not be used by the service.
     *
     * @param propertyProviderAdapter {@link com.vmware.vise.data.query.PropertyProviderAdapter PropertyProviderAdapter}
     */
   void unregisterDataAdapter(PropertyProviderAdapter propertyProviderAdapter);

    /**
     * Registers an adapter for resource objects of the given Java class, together with a server
     * guid.
     */
    void registerObjectRefTypeAdapter(ResourceObjectReferenceAdapter objectRefTypeAdapter, 
          Class<?> resourceObjectType, String serverGuid);

    /**
     * Unregistering is keyed by the class alone, without the adapter or the server guid.
     */
    void unregisterObjectRefTypeAdapter(Class<?> resourceObjectType);

}

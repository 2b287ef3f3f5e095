package com.vmware.vise.search;

import com.vmware.vise.search.metadata.PropertyDescriptor;

/**
 * Interface for providing information about a property value.
 */
public interface PropertyValue {
    /**
     * Retrieving the name of the property. Format is namespace:property name.
     * 
     * @return the name of the property
     */
    String getXqueryName();

    /**
     * Retrieving a reference to an object that represents the property value
     * provider.
     * 
     * @return the provider corresponding to this property value
     */
    Object getProvider();

    /**
     * Retrieving the property descriptor for this property value.
     * 
     * @return the requested Property Descriptor
     */
    PropertyDescriptor getDescriptor();

    /**
     * Retrieving the property value object, unmarshalled from the wire.
     * 
     * @return the requested property value object
     */
    Object getValue();

    /**
     * Retrieving the currently highest generation among the generations of all
     * leaves that contributed to this property value.
     * 
     * E.g. for the property ds:DsDataCollection#ds:connectedHostsNumber this
     * will be the highest generation among the generations of all
     * ds:DsDataResources in DsDataCollection.
     */
    long getGeneration();

    /**
     * Retrieving the model namespace that owns this property value.
     * 
     */
    String getProviderModel();
}

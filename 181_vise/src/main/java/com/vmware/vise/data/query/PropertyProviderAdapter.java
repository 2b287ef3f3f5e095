package com.vmware.vise.data.query;

/**
 * The contract between clients and the Data Service. Allows to issue direct request for data to
 * the registered plugin for underlying data source.
 *
 */
public interface PropertyProviderAdapter {
    /**
     *
     * Retrieves the requested properties of the supplied objects.
     *
     * @param propertyRequestSpec
     * @return set of properties values stored into a ResultSet instance.
     */
    public ResultSet getProperties(PropertyRequestSpec propertyRequestSpec);

}

package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceConfig;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServiceType;
import com.vmware.evo.sddc.lcm.model.servicesconfig.ServicesConfig;

import java.util.Optional;

/**
 * Interface for the Services Config repository
 * <p>
 * The interface provides CRUD operations for Services Config
 *
 */
public interface ServicesConfigClient {

    /**
     * Retrieve ServiceConfig from repository by specified serviceType
     *
     * @param serviceType the retrieved data will belong to a service of this type
     */
    Optional<ServiceConfig> getByServiceType(ServiceType serviceType);

    /**
     * Retrieve ServiceConfig from repository by specified serviceKey
     *
     * @param serviceKey the retrieved data will belong to a service with this key
     */
    Optional<ServiceConfig> getByServiceKey(String serviceKey);

    /**
     * Retrieves the entire ServicesConfig from repository
     *
     * @return ServicesConfig object containing all services registered in the repository
     */
    ServicesConfig getAll();

    /**
     * Inserts the service config or updates it if it already exists
     *
     * @param config the service config to store
     * @return the stored service config
     */
    ServiceConfig insertOrUpdate(ServiceConfig config);

    /**
     * Removes the record of this service from the repository
     *
     * @param serviceKey the service to delete
     */
    void delete(String serviceKey);

}

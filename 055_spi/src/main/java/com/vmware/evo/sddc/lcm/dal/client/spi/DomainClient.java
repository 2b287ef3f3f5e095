package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;

import java.util.Optional;

/**
 * This interface should provide basic functionality for CRUD 
 * operations on domain objects.
 *
 */
public interface DomainClient {
    
    /**
     * Retrieve a domain using its id as filter
     * @param id The domain's id
     * @return The domain found
     */
    public Optional<DomainReleaseView> getDomainById(String id);
    
    /**
     * Insert or update (if already exists) a domain
     * @param domain The domain
     */
    public void addOrUpdateDomain(DomainReleaseView domain);
    
    /**
     * Delete the domain with the specified identifier from LCM repository.
     *
     * @param id the identifier of the "domain" to be deleted
     */
    public void deleteDomain(String id);

    /**
     * Delete all domains from LCM repository.
     */
    public void deleteAll();
}

/*
 * Keeps upgrade domains by string id, with an Optional lookup and a delete by id.
 */
package com.vmware.evo.sddc.lcm.dal.controller.upgrade;

import com.vmware.evo.sddc.lcm.dal.model.upgrade.Domain;

import java.util.Optional;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.repository.CrudRepository;

public interface DomainRepository extends CrudRepository<Domain, String> {
    /**
     * Returns an empty Optional when no domain has the id.
     */
    Optional<Domain> findDomainById(String id);

    @Override
    @Modifying
    void deleteById(String id);
}

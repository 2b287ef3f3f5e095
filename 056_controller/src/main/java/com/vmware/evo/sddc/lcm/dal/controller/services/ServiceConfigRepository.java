/*
 * Reads service configuration rows by their service type or their service key, returning the
 * matching entity directly rather than wrapped.
 */
package com.vmware.evo.sddc.lcm.dal.controller.services;

import com.vmware.evo.sddc.lcm.dal.model.services.ServiceConfig;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.ListCrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface ServiceConfigRepository extends ListCrudRepository<ServiceConfig, String> {

    /**
     * Returns a single entity, so Spring Data gives null when no row matches and throws if several
     * share the type.
     */
    @Query(value = "select sc from ServiceConfig sc where sc.serviceType = ?1")
    ServiceConfig findByServiceType(String serviceType);

    /**
     * Same single-result rule as the type lookup, keyed on serviceKey instead.
     */
    @Query(value = "select sc from ServiceConfig sc where sc.serviceKey = ?1")
    ServiceConfig findByServiceKey(String serviceKey);
}

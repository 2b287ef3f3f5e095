/*
 * Stores depot configuration entities and offers one projection query that returns only the ids of
 * all stored configurations, without loading the entities.
 */
package com.vmware.evo.sddc.lcm.dal.controller.depot;

import com.vmware.evo.sddc.lcm.dal.model.depot.DepotConfig;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface DepotConfigRepository extends CrudRepository<DepotConfig, String> {

    @Query("select d.id from DepotConfig d")
    List<String> getIdsOfDepotConfig();
}

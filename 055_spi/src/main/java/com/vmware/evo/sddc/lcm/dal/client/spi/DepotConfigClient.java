package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;

import java.util.Optional;

/**
 * The methods declared in this interface should provide the ability to perform
 * operations on Depot Configs
 *
 */
public interface DepotConfigClient {

    /**
     * Retrieves the depot configuration from the DB
     *
     * @return the depot configuration from the DB
     */
    Optional<DepotConfig> getDepotConfig();

    /**
     * Stores or updates the depotConfig
     *
     * @param depotConfig the configuration to be stored or updated
     * @return depotConfig the DepotConfig which got stored/updated
     */
    DepotConfig saveOrUpdateDepotConfig(DepotConfig depotConfig);

    /**
     * Removes the depot configuration from the DB
     */
    void deleteDepotConfig();

    /**
     * Retrieves if LCM is configured in online or offline depot mode
     *
     * @return boolean value, true if offline depot is used.
     */
    boolean isOfflineDepot();

}

/*
 * Reports that no depot configuration exists: getDepotConfig yields an empty Optional, saves
 * return null and store nothing, deletes do nothing, and isOfflineDepot answers false.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.impl;

import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;

import java.util.Optional;

public class DepotConfigClientImpl implements DepotConfigClient {

    @Override
    public Optional<DepotConfig> getDepotConfig() {
        return Optional.empty();
    }

    @Override
    public DepotConfig saveOrUpdateDepotConfig(DepotConfig depotConfig) {
        return null;
    }

    @Override
    public void deleteDepotConfig() {

    }

    @Override
    public boolean isOfflineDepot() {
        return false;
    }
}

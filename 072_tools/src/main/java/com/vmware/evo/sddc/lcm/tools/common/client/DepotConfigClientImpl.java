/*
 * Depot configuration client that keeps no state: getDepotConfig returns an empty Optional, saves
 * return null, deletes do nothing, and isOfflineDepot always returns false.
 */
package com.vmware.evo.sddc.lcm.tools.common.client;

import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;

import java.util.Optional;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DepotConfigClientImpl implements DepotConfigClient {

    public Optional<DepotConfig> getDepotConfig() {
        return Optional.empty();
    }

    public DepotConfig saveOrUpdateDepotConfig(final DepotConfig depotConfig) {
        return null;
    }

    public void deleteDepotConfig() {
    }

    @Override
    public boolean isOfflineDepot() {
        return false;
    }
}

package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;

import java.util.Optional;

/**
 * Provides methods for getting and saving depot configuration details.
 */
public interface DepotConfigService {
    /**
     * Returns the {@link DepotConfig} persisted in the SDDC Manager.
     * <p>
     * @return {@link DepotConfig} containing the depot configuration details.
     */
    Optional<DepotConfig> getDepotConfig();

    /**
     * Saves the provided {@link DepotConfig} in the SDDC Manager.
     * <p>
     * @param depotConfig {@link DepotConfig} to be persisted.
     * @return {@link DepotConfig} depot configuration that was persisted.
     */
    DepotConfig saveDepotConfig(DepotConfig depotConfig);

    /**
     * Deletes the {@link DepotConfig} if it is present.
     */
    void deleteDepotConfig();

    /**
     * Returns if this instance is an offline depot.
     *
     * @return offline depot boolean
     */
    boolean isOfflineDepot();

    /**
     * Brings the stored depot configuration into line with the current inventory; the interface
     * doesn't say whether a missing configuration is created here.
     */
    void updateDepotConfigFromInventory();
}

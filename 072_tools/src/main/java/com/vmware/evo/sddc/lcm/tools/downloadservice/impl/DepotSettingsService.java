package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * Reads, initializes, validates and updates the depot settings.
 */
public interface DepotSettingsService {
    /**
     * Initialize depot settings.
     */
    void initializeDepotSettings();

    /**
     * Update depot settings
     */
    public Map<String, CompletableFuture<Void>> updateDepotSettings(DepotSettings depotSettings, boolean replaceCredentials, String username, String password, boolean forceUpdate);

    /**
     * Get depot settings
     * @return DepotSettings
     */
    public Optional<DepotSettings> getDepotSettings();

    /**
     * Validate existing depot settings.
     */
    void validateExistingDepotSettings();
}

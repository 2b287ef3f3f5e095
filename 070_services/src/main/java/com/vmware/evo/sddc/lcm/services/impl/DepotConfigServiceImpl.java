/*
 * Reads, saves and deletes the single depot configuration kept in inventory through
 * DepotConfigClient. Most client failures are wrapped in LcmException with a depot-config error
 * code. updateDepotConfigFromInventory copies the stored hostname, port and scheme of an offline
 * depot into the in-memory DepotConfig settings object, so those settings only follow the store
 * when that method is called.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.dal.client.spi.DepotConfigClient;
import com.vmware.evo.sddc.lcm.model.depot.OfflineDepotUrlUtils;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Optional;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class DepotConfigServiceImpl implements DepotConfigService {
    private final DepotConfigClient depotConfigClient;
    private final FeatureRepository featureRepository;
    private final DepotConfig depotConfigSettings;

    /**
     * Read from lcm.depot.adapter.httpsEnabled, defaulting to true. It is used only as an input to
     * OfflineDepotUrlUtils.getScheme when an offline depot is loaded into the settings.
     */
    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    private boolean isHttpsEnabled;

    @Autowired
    public DepotConfigServiceImpl(DepotConfigClient depotConfigClient,
                                  FeatureRepository featureRepository,
                                  DepotConfig depotConfigSettings) {
        this.depotConfigClient = depotConfigClient;
        this.featureRepository = featureRepository;
        this.depotConfigSettings = depotConfigSettings;
    }

    @Override
    public Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> getDepotConfig() {
        log.trace("Fetching depot config settings from inventory");
        try {
            Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> depotConfig =
                    depotConfigClient.getDepotConfig();
            // A missing config is not an error: the method returns Optional.empty(). Any exception
            // from the client becomes LCM_DEPOT_CONFIG_GET_FAILED.
            if (depotConfig.isPresent()) {
                log.debug("Fetched depot config settings: {}", depotConfig);
                return depotConfig;
            }
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_GET_FAILED, e);
        }
        log.trace("Depot config setting not populated in inventory");
        return Optional.empty();
    }

    @Override
    public com.vmware.evo.sddc.lcm.model.depot.DepotConfig saveDepotConfig(com.vmware.evo.sddc.lcm.model.depot.DepotConfig depotConfig) {

        log.debug("Saving depot config settings to inventory: {}", depotConfig);
        try {
            // A null, empty or whitespace id gets a random UUID before saving, while a non-blank
            // id is kept. The object returned by the client, not the argument, is what this method
            // returns.
            if (StringUtils.isBlank(depotConfig.getId())) {
                depotConfig.setId(UUID.randomUUID().toString());
            }
            depotConfig = depotConfigClient.saveOrUpdateDepotConfig(depotConfig);
            log.debug("Saved successfully depot config settings to inventory   : {}", depotConfig);
            return depotConfig;
        } catch (Exception e) {
            // Save failures carry the config's hostname as the error argument.
            throw new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_SAVE_FAILED.withArgs(depotConfig.getHostname()), e);
        }
    }

    @Override
    public void deleteDepotConfig() {
        log.trace("Deleting depot config settings from inventory");
        try {
            depotConfigClient.deleteDepotConfig();
            log.debug("Successfully deleted depot config settings from inventory");
            return;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_DELETE_FAILED, e);
        }
    }

    @Override
    public boolean isOfflineDepot() {
        try {
            boolean isOfflineDepotEnabled = depotConfigClient.isOfflineDepot();
            log.debug("Offline depot enabled status: {}", isOfflineDepotEnabled);
            return isOfflineDepotEnabled;
        } catch (Exception e) {
            throw new LcmException(LcmErrorCode.LCM_DEPOT_CONFIG_GET_FAILED, e);
        }
    }

    @Override
    public void updateDepotConfigFromInventory() {
        Optional<com.vmware.evo.sddc.lcm.model.depot.DepotConfig> dbDepotConfig = depotConfigClient.getDepotConfig();
        // The settings change only when inventory holds an offline depot; with no stored config,
        // or an online one, they stay as they are. Unlike the other methods, client exceptions
        // here propagate unwrapped.
        if (dbDepotConfig.isPresent() && dbDepotConfig.get().isOfflineDepot()){
            // This local flag shadows the field. It is true only when getScheme, given the stored
            // config and the property value, returns exactly "https".
            boolean isHttpsEnabled = OfflineDepotUrlUtils.getScheme(dbDepotConfig.get(), this.isHttpsEnabled).equals("https");
            depotConfigSettings.updateDepotConfig(isHttpsEnabled, dbDepotConfig.get().getHostname(), dbDepotConfig.get().getPort(), null);
        }
    }

}

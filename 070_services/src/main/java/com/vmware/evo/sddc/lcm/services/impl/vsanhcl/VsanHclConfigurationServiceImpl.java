/*
 * Reads, updates and seeds the stored vSAN HCL configuration through the configuration client, and
 * after each write passes the result to the download scheduling configurer so the polling schedule
 * follows it. An update copies only the non-null fields of the incoming object onto the stored
 * one, keeps the stored id (or creates a random UUID when nothing is stored), and stamps the
 * update time. When no configuration exists, the default loader builds one from property values;
 * otherwise it applies the stored one to the scheduler. Exceptions other than LcmException are
 * wrapped in an LcmException with an error code specific to the operation.
 */
package com.vmware.evo.sddc.lcm.services.impl.vsanhcl;

import com.vmware.evo.sddc.lcm.dal.client.spi.vsanhcl.VsanHclConfigurationClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.vsanhcl.VsanHclConfiguration;
import com.vmware.evo.sddc.lcm.services.spi.vsanhcl.VsanHclConfigurationService;

import java.time.Instant;
import java.util.Optional;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class VsanHclConfigurationServiceImpl implements VsanHclConfigurationService {

    @Autowired
    private VsanHclConfigurationClient vsanHclConfigurationClient;

    @Autowired
    private VsanHclDownloadSchedulingConfigurer vsanHclDownloadSchedulingConfigurer;

    /**
     * Defaults to 86400000 ms, which is 24 hours. It is read here only to build the default
     * configuration, and the scheduling configurer reads the same property for its own fallback.
     */
    @Value("${vsan.hcl.polling.interval:86400000}")
    private long defaultPollingInterval;

    /**
     * Warning and error thresholds are copied only into the default configuration, with fallbacks
     * of 60 and 90 in the same unit.
     */
    @Value("${vsan.hcl.outofdate.warning.threshold:60}")
    private int outOfDateWarningThreshold;

    @Value("${vsan.hcl.outofdate.error.threshold:90}")
    private int outOfDateErrorThreshold;

    private static final String GET_CONFIGURATION_FAILED = "Getting vSAN HCL configuration failed with error: {}";

    private static final String UPDATE_CONFIGURATION_FAILED = "Failed to update vSAN HCL configuration: {}";

    @Override
    public VsanHclConfiguration getVsanHclConfiguration() {
        try {
            Optional<VsanHclConfiguration> vsanHclConfiguration =
                    vsanHclConfigurationClient.getVsanHclConfiguration();
            // An empty result is thrown as NOT_FOUND, and the LcmException catch below rethrows it
            // unchanged, so callers see NOT_FOUND rather than GET_VSAN_HCL_CONFIGURATION_FAILED.
            if (vsanHclConfiguration.isEmpty()) {
                throw new LcmException(LcmErrorCode.VSAN_HCL_CONFIGURATION_NOT_FOUND);
            }
            log.debug("Current vSAN HCL configuration: {}", vsanHclConfiguration.get());
            return vsanHclConfiguration.get();
        } catch (LcmException e) {
            log.error(GET_CONFIGURATION_FAILED, e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error(GET_CONFIGURATION_FAILED, e.getMessage());
            throw new LcmException(LcmErrorCode.GET_VSAN_HCL_CONFIGURATION_FAILED, e);
        }
    }

    @Override
    public VsanHclConfiguration updateVsanHclConfiguration(VsanHclConfiguration sVsanHclConfiguration) {
        try {
            log.debug("Updating vSAN HCL configuration with: {}", sVsanHclConfiguration);
            Optional<VsanHclConfiguration> config = vsanHclConfigurationClient.getVsanHclConfiguration();
            // With a stored config, the merge returns that stored instance, so setting the id
            // below leaves it unchanged. With none, the incoming object is saved as given,
            // including any null fields, and any id the caller sent is replaced by a new UUID.
            sVsanHclConfiguration = overwriteExistingValues(sVsanHclConfiguration, config);
            if (config.isEmpty()) {
                sVsanHclConfiguration.setId(UUID.randomUUID().toString());
            } else {
                sVsanHclConfiguration.setId(config.get().getId());
            }
            // The update time is in epoch milliseconds and is overwritten on every update,
            // whatever the caller supplied.
            sVsanHclConfiguration.setUpdateTime(Instant.now().toEpochMilli());
            VsanHclConfiguration updatedConfiguration =
                    vsanHclConfigurationClient.updateVsanHclConfiguration(sVsanHclConfiguration);
            // The scheduler receives the object the client returned, not the merged input, so it
            // reflects what was persisted.
            vsanHclDownloadSchedulingConfigurer.updateScheduledDownloaderProperties(updatedConfiguration);
            return updatedConfiguration;
        } catch (LcmException e) {
            log.error(UPDATE_CONFIGURATION_FAILED, e.getMessage());
            throw e;
        } catch (Exception e) {
            log.error(UPDATE_CONFIGURATION_FAILED, e.getMessage());
            throw new LcmException(LcmErrorCode.UPDATE_VSAN_HCL_CONFIGURATION_FAILED, e);
        }
    }

    /**
     * Any exception triggers a retry after a 10000 ms delay. Because the catch block rethrows as
     * LcmException, which is itself an Exception, a wrapped failure still triggers the retry.
     */
    @Override
    @Retryable(value = Exception.class, backoff = @Backoff(delay = 10000))
    public void loadDefaultVsanHclConfiguration() {
        log.debug("Checking default configuration for vSAN HCL");
        try {
            Optional<VsanHclConfiguration> vsanHclConfiguration =
                    vsanHclConfigurationClient.getVsanHclConfiguration();
            if (vsanHclConfiguration.isEmpty()) {
                log.debug("Creating default configuration for vSAN HCL");
                // The default turns on both polling and auto-download. The same object is saved
                // and passed to the scheduler.
                VsanHclConfiguration sVsanHclConfiguration = VsanHclConfiguration.builder()
                        .autoDownloadEnabled(true)
                        .pollingInterval(defaultPollingInterval)
                        .outOfDateErrorThreshold(outOfDateErrorThreshold)
                        .outOfDateWarningThreshold(outOfDateWarningThreshold)
                        .id(UUID.randomUUID().toString())
                        .updateTime(Instant.now().toEpochMilli())
                        .pollingEnabled(true)
                        .build();
                vsanHclConfigurationClient.updateVsanHclConfiguration(sVsanHclConfiguration);
                vsanHclDownloadSchedulingConfigurer.updateScheduledDownloaderProperties(sVsanHclConfiguration);
            } else {
                // An existing configuration is not changed here. It is only applied to the
                // scheduler, so the schedule matches the stored values after a restart.
                vsanHclDownloadSchedulingConfigurer.updateScheduledDownloaderProperties(vsanHclConfiguration.get());
            }
        } catch (Exception e) {
            log.error("Failed to load default HCL configuration: {}",
                    e.getMessage());
            throw new LcmException(LcmErrorCode.LOAD_DEFAULT_VSAN_HCL_CONFIGURATION_FAILED, e);
        }
    }

    /**
     * Applies each non-null field of the new configuration onto the stored one, and returns the
     * stored one. pollingEnabled is applied before autoDownloadEnabled is checked, so the new
     * polling value counts. For example, stored polling false, request polling null and auto true
     * gives auto false. Request polling true and auto true gives both true.
     */
    private VsanHclConfiguration overwriteExistingValues(VsanHclConfiguration newVsanHclConfiguration,
            Optional<VsanHclConfiguration> config) {
        if (config.isEmpty()) {
            return newVsanHclConfiguration;
        }
        VsanHclConfiguration oldVsanHclConfiguration = config.get();
        if (newVsanHclConfiguration.getPollingEnabled() != null) {
            oldVsanHclConfiguration.setPollingEnabled(newVsanHclConfiguration.getPollingEnabled());
        }
        if (newVsanHclConfiguration.getPollingInterval() != null) {
            oldVsanHclConfiguration.setPollingInterval(newVsanHclConfiguration.getPollingInterval());
        }
        if (newVsanHclConfiguration.getAutoDownloadEnabled() != null) {
            // Auto-download is forced off while polling is disabled. This happens only when the
            // request sets autoDownloadEnabled; otherwise the stored value is kept.
            if (oldVsanHclConfiguration.getPollingEnabled()) {
                oldVsanHclConfiguration.setAutoDownloadEnabled(newVsanHclConfiguration.getAutoDownloadEnabled());
            } else {
                oldVsanHclConfiguration.setAutoDownloadEnabled(false);
            }
        }
        if (newVsanHclConfiguration.getOutOfDateErrorThreshold() != null) {
            oldVsanHclConfiguration.setOutOfDateErrorThreshold(newVsanHclConfiguration.getOutOfDateErrorThreshold());
        }
        if (newVsanHclConfiguration.getOutOfDateWarningThreshold() != null) {
            oldVsanHclConfiguration.setOutOfDateWarningThreshold(newVsanHclConfiguration.getOutOfDateWarningThreshold());
        }
        // Returns the stored instance, now changed, not the request object.
        return oldVsanHclConfiguration;
    }

}

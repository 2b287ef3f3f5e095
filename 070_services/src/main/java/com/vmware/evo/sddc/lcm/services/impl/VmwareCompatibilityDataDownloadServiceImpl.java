/*
 * Refreshes the stored VMware compatibility matrix. downloadAndUpdate skips the run when this node
 * is not primary, when LCM is in maintenance, or when polling is disabled; otherwise it fetches
 * the matrix text from one source and stores it through the upgrade compatibility service as
 * VMWARE_COMPAT data. Sources are tried in order: FDS if configured, else the offline depot using
 * the stored VCF depot credentials, else a remote fetch that goes through the proxy when one is
 * configured and enabled. A static one-permit semaphore lets only one fetch-and-store run at a
 * time across every instance, and its permit count is exposed to callers and tests.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.bundle.download.spi.LcmProxyConfiguration;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.ServicesConfigService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeCompatibilityService;
import com.vmware.evo.sddc.lcm.services.spi.VmwareCompatibilityDataDownloadService;
import com.vmware.evo.sddc.lcm.state.LcmService;
import com.vmware.evo.sddc.lcm.state.common.LCMStateFlag;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.concurrent.Semaphore;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Implementation of {@link VmwareCompatibilityDataDownloadService}
 *
 */
@Slf4j
@Component
public class VmwareCompatibilityDataDownloadServiceImpl implements VmwareCompatibilityDataDownloadService {

    /**
     * Static, so the single permit is shared by every instance of this class in the JVM;
     * getAvailablePermits reports 0 while a run holds it and 1 otherwise.
     */
    private static final Semaphore permits = new Semaphore(1); // Binary Semaphore
    /**
     * Passed as both the user and the password when FDS is configured, in place of real depot
     * credentials.
     */
    private static final String DUMMY_DOWNLOAD_TOKEN_USER = "dummy_download_token_user";

    /**
     * Configuration to control periodic polling of VMware compatibility data from VVS
     */
    @Value("${lcm.core.enableVmwareCompatibilityDataPolling:true}")
    private Boolean enableCompatibilityPolling;

    private final InventoryClient inventoryClient;
    private final LcmService lcmService;
    private final LcmProxyConfiguration lcmProxyConfiguration;
    private final FeatureRepository featureRepository;
    private final DownloadService downloadService;
    private final DepotConfigService depotConfigService;
    private final UpgradeCompatibilityService upgradeCompatibilityService;
    private final ServicesConfigService servicesConfigService;

    @Autowired
    public VmwareCompatibilityDataDownloadServiceImpl(
            InventoryClient inventoryClient,
            LcmService lcmService,
            LcmProxyConfiguration lcmProxyConfiguration,
            FeatureRepository featureRepository,
            DownloadService downloadService,
            DepotConfigService depotConfigService,
            UpgradeCompatibilityService upgradeCompatibilityService,
            ServicesConfigService servicesConfigService) {
        this.inventoryClient = inventoryClient;
        this.lcmService = lcmService;
        this.lcmProxyConfiguration = lcmProxyConfiguration;
        this.featureRepository = featureRepository;
        this.downloadService = downloadService;
        this.depotConfigService = depotConfigService;
        this.upgradeCompatibilityService = upgradeCompatibilityService;
        this.servicesConfigService = servicesConfigService;
    }

    /**
     * Check if LCM is in maintenance mode or not or if it is not a primary node.
     *
     * @return true, if LCM is in maintenance mode or not the primary node, else false.
     */
    @Override
    public boolean isLcmUnderMaintenance() {
        // Short-circuit order means the LCM state is only queried on the primary node; a
        // non-primary node counts as under maintenance whatever its state.
        return !inventoryClient.isPrimary() || lcmService.getLcmServiceState() == LCMStateFlag.MAINTENANCE;
    }

    /**
     * Is periodic polling of VMware compatibility data from VVS enabled or not
     *
     * @return true, if periodic polling of VMware compatibility data from VVS enabled else false
     */
    @Override
    public boolean isCompatibilityPollingEnabled() {
        // Unboxed from the injected Boolean; the property defaults to true when it is not set.
        return enableCompatibilityPolling;
    }

    /**
     * Fetch VMware compatibility data via FDS, the offline depot, or from VVS (using the proxy
     * configuration if a proxy is configured and enabled) and store it as compatibility data.
     * @throws LcmException if data download or update failed.
     */
    @Override
    public void downloadAndUpdate() throws LcmException {
        // Both guards return before the permit is taken, so skipped runs neither wait on nor
        // change the semaphore.
        if (isLcmUnderMaintenance()) {
            log.info("LCM is in maintenance state");
            return;
        }

        if(!isCompatibilityPollingEnabled()) {
            log.info("VVS Compatibility Data polling is not enabled");
            return;
        }

        try {
            // Blocks until any running download releases the permit; the finally below returns it
            // on every exit path, including the early return for missing credentials.
            permits.acquire();
            log.debug("Starting VVS Compatibility Data download");
            String compatibilityMatrix;
            try {
                if (servicesConfigService.isFDSConfigured()) {
                    log.debug("Using FDS for VVS Compatibility Data");
                    compatibilityMatrix = downloadService.downloadVmwareCompatibilityMatrix(DUMMY_DOWNLOAD_TOKEN_USER,
                            DUMMY_DOWNLOAD_TOKEN_USER);
                } else if (depotConfigService.isOfflineDepot()) {
                    DepotUserCred depotUserCred = inventoryClient.getDepotUserCredential(DepotType.VCF_DEPOT);
                    // With no stored offline depot credential the run ends quietly: nothing is
                    // stored and no exception reaches the caller.
                    if (depotUserCred == null) {
                        log.warn("Offline depot user not set, cannot download VMware VVS Metadata");
                        return;
                    }
                    compatibilityMatrix = downloadService.downloadVmwareCompatibilityMatrix(
                            depotUserCred.getUserId(), depotUserCred.getPassword());
                } else {
                    // getProxyConfiguration returns null when no usable proxy exists, which means
                    // a direct connection.
                    compatibilityMatrix = upgradeCompatibilityService.getCompatibilityDataFromRemote(CompatibilityMatrixSource.VMWARE_COMPAT, getProxyConfiguration());
                }
            } catch (Exception ex) {
                log.error("VVS Compatibility Data download failed", ex);
                // Any failure from the three sources maps to the download-failed code, kept
                // distinct from the update-failed code below, so the error shows which phase
                // broke.
                throw new LcmException(LcmErrorCode.LCM_VMWARE_COMPATIBILITY_DATA_DOWNLOAD_FAILED, ex);
            }
            try {
                upgradeCompatibilityService.putCompatibilityData(
                        CompatibilityMatrix.builder()
                                .compatibilityMatrixSource(CompatibilityMatrixSource.VMWARE_COMPAT)
                                .compatibilityMatrixContent(compatibilityMatrix)
                                .build());
            } catch (Exception ex) {
                log.error("VVS Compatibility Data update failed", ex);
                throw new LcmException(LcmErrorCode.LCM_VMWARE_COMPATIBILITY_DATA_UPDATE_FAILED, ex);
            }
        } catch (LcmException lex) {
            // Exceptions already carrying a specific LCM error code from the two phases pass
            // through unchanged; only other exceptions, such as an InterruptedException from
            // acquire, are wrapped as UNKNOWN_ERROR.
            throw lex;
        } catch (Exception ex) {
            log.error("VVS Compatibility Data download/update failed", ex);
            throw new LcmException(LcmErrorCode.UNKNOWN_ERROR, ex);
        } finally {
            permits.release();
        }
    }

    /**
     * Copies the LCM proxy model field by field into the common ProxyConfiguration type used by
     * the remote fetch; an unconfigured or disabled proxy yields null.
     */
    private ProxyConfiguration getProxyConfiguration() {
        try {
            com.vmware.evo.sddc.lcm.model.proxy.ProxyConfiguration proxyConfiguration =
                    lcmProxyConfiguration.getProxyConfiguration();
            if (!proxyConfiguration.isConfigured() || !proxyConfiguration.isEnabled()) {
                return null;
            }
            return ProxyConfiguration.builder()
                    .host(proxyConfiguration.getHost())
                    .port(proxyConfiguration.getPort())
                    .userName(proxyConfiguration.getUserName())
                    .password(proxyConfiguration.getPassword())
                    .transferProtocol(proxyConfiguration.getTransferProtocol())
                    .build();
        } catch (Exception e) {
            // Lookup errors are logged and swallowed, so a broken proxy setting falls back to a
            // direct connection instead of failing the download.
            log.error("Error retrieving proxy configuration from inventory. " +
                    "Continuing VVS data download without proxy.", e);
            return null;
        }
    }

    @Override
    public int getAvailablePermits() {
        return permits.availablePermits();
    }

    /**
     * Lets tests hold the shared permit to simulate a download already in progress, then hand it
     * back with releasePermit.
     */
    @VisibleForTesting
    void acquirePermit() throws InterruptedException {
        permits.acquire();
    }

    @VisibleForTesting
    void releasePermit() throws InterruptedException {
        permits.release();
    }
}

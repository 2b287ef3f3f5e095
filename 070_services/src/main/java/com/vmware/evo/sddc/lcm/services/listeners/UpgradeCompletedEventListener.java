/*
 * Runs follow-up work after an upgrade-completed event. For EVORACK bundle upgrades it refreshes
 * the vCenter appliance repository URLs, points each vCenter's image depot at the SDDC Manager
 * depot and runs cleanups gated by feature flags. For qualifying upgrades it also reports new
 * versions to the config reconciler and then requests drift fixes. Events whose upgrade elements
 * include an ESX cluster or standalone host go onto a concurrent queue that a scheduled method
 * drains; all other events are handled inside the listener call, and both paths end in
 * handleUpgradeCompletedEventInt. Reconciler API clients are created once at startup, and each
 * call creates one on demand when the cached client is null.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.cloud.foundation.rest.configreconciler.model.VersionUpdateEventSpec;
import com.vmware.cloud.foundation.rest.configreconciler.service.ConfigReconcilerInternalServiceApi;
import com.vmware.esx.settings.depots.OnlineTypes;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.domainmanager.services.clients.DomainManagerClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.events.UpgradeCompletedEvent;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.upgrade.ProductType;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.services.config.UmdsConfiguration;
import com.vmware.evo.sddc.lcm.services.impl.PersonalityCommonService;
import com.vmware.evo.sddc.lcm.services.spi.DepotConfigService;
import com.vmware.evo.sddc.lcm.services.spi.DepotSettingsService;
import com.vmware.evo.sddc.lcm.services.util.UnifiedDepotUtils;
import com.vmware.evo.sddc.lcm.services.util.VxRailDataCleanupUtil;
import com.vmware.vcf.common.service.VcAppliancePolicyService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.rest.api.model.ConfigDriftApplySpec;
import com.vmware.vcf.rest.api.model.ReconciliationForResource;
import com.vmware.vcf.rest.api.model.Task;
import com.vmware.vcf.rest.api.service.ConfigReconcilerApi;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManager;
import com.vmware.vcf.vapi.vsphere.PersonalityImageManagerFactory;

import jakarta.annotation.PostConstruct;

import java.beans.ConstructorProperties;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Lombok's required-args constructor takes the final fields that have no initializer, in
 * declaration order, so the names in ConstructorProperties must follow that same order; the queue
 * and counter are skipped because they are initialized inline, and adding, removing or reordering
 * an injected final field means editing this list.
 */
@Component
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({
        "inventoryClient", "domainManagerClient", "personalityCommonService",
        "personalityImageManagerFactory", "umdsConfiguration",
        "unifiedDepotUtils", "featureRepository",
        "vcAppliancePolicyService", "vxRailDataCleanupUtil",
        "depotSettingsService", "depotConfigService"})))
@Slf4j
public class UpgradeCompletedEventListener {
    private final InventoryClient inventoryClient;
    private final DomainManagerClient domainManagerClient;
    private final PersonalityCommonService personalityCommonService;
    private final PersonalityImageManagerFactory personalityImageManagerFactory;
    private final UmdsConfiguration umdsConfiguration;
    private final UnifiedDepotUtils unifiedDepotUtils;
    private final FeatureRepository featureRepository;
    private final VcAppliancePolicyService vcAppliancePolicyService;
    private final VxRailDataCleanupUtil vxRailDataCleanupUtil;
    // Shared between the listener, which adds events, and the scheduler thread, which polls them;
    // the queue is unbounded and non-blocking, and events come out in the order they were added.
    private final Queue<UpgradeCompletedEvent> upgradeCompletedEventQueue = new ConcurrentLinkedQueue<>();
    // Counts every event ever queued since startup and is never reset or decremented; it is read
    // only for the scheduler's log line.
    private final AtomicLong eventCounter = new AtomicLong(0);
    private final DepotSettingsService depotSettingsService;
    private final DepotConfigService depotConfigService;
    // Not final because init assigns these after construction; they stay null if init fails, and
    // each user then builds a client on demand.
    private ConfigReconcilerInternalServiceApi configReconcilerInternalServiceApi;
    private ConfigReconcilerApi configReconcilerServiceApi;

    // Defaults to true when the property is absent; when false, handleUpgradeCompletedEventInt
    // skips both the version notification and the drift fix request, whatever the feature flags
    // say.
    @Value("${lcm.config.drift.autoapply.fixes:true}")
    private Boolean autoReconcileDrifts;

    // Runs once after dependency injection, before any event is handled.
    @PostConstruct
    public void init() {
        try {
            // Create the config reconciler APIs once and reuse them for every event.
            configReconcilerInternalServiceApi = domainManagerClient.getConfigReconcilerInternalServiceApi();
            log.info("Initialized pre-configured ConfigReconcilerInternalServiceApi");

            configReconcilerServiceApi = domainManagerClient.getConfigReconcilerApi();
            log.info("Initialized pre-configured ConfigReconcilerServiceApi");
        } catch (Exception e) {
            // Any failure clears both fields, even when the first client was already obtained, so
            // both reconciler paths fall back to on-demand creation together.
            log.error("Failed to initialize: reset ConfigReconcilerInternalServiceApi and ConfigReconcilerServiceApi", e);
            configReconcilerInternalServiceApi = null;
            configReconcilerServiceApi = null;
        }
    }

    // Does nothing unless unifiedDepotUtils.validateForDepot() passes; otherwise builds one https
    // URL from the SDDC Manager host name and the configured depot URI, then registers it in each
    // vCenter from the inventory.
    private void setSDDCOnlineDepotInVC() {
        if (!unifiedDepotUtils.validateForDepot()) {
            return;
        }

        String depotURL = UriComponentsBuilder.newInstance()
                .scheme("https")
                .host(inventoryClient.getSddcManagerControllerHostName())
                .pathSegment(umdsConfiguration.getDepotURI())
                .build().toUriString();
        log.debug("SDDC Depot URL {}", depotURL);
        Collection<VCenter> vCenters = inventoryClient.getAllVCenters();
        for (VCenter vcenter : vCenters) {
            try {
                log.debug("Setting depot URL in vCenter: {}", vcenter.getHostName());
                // A fresh image manager is built per vCenter from that vCenter's remote endpoint,
                // so each call below goes only to the vCenter of this iteration.
                PersonalityImageManager imageManager = personalityImageManagerFactory
                        .createPersonalityImageManager(personalityCommonService
                                .getVcRemoteEndpoint(vcenter.getVCenterId()));
                // Registers the depot under a fixed display name and identifier, passing TRUE for
                // the boolean argument.
                imageManager.setOnlineDepotInVcenter(
                        "SDDC Manager Unified Depot",
                        depotURL,
                        Boolean.TRUE,
                        "sddc_manager_esx_depot");

                // Disable the enabled system depots so that only the SDDC depot is used in vCenter.
                Map<String, OnlineTypes.Summary> onlineDepots = imageManager
                        .getOnlineDepotsInVcenter();
                // The enabled system depot ids are picked out of the summary map read after the
                // SDDC depot was registered.
                Set<String> depotIds = unifiedDepotUtils
                        .getEnabledSystemDepotsInVC(onlineDepots);
                log.debug("System depot ids: {} in vCenter {}", depotIds, vcenter
                        .getHostName());
                for (String depotId : depotIds) {
                    imageManager.updateExistingOnlineDepotSpec(depotId, null, false);
                }
            } catch (Exception ex) {
                // A failure for one vCenter is logged and the loop moves on to the next vCenter,
                // so one unreachable vCenter does not block the rest.
                log.error("Error while setting depot URL in vCenter {}",
                        vcenter.getHostName());
            }
        }
    }

    /**
     * Upgrade completion event listener. Handles the post LCM upgrade work.
     *
     * @param upgradeCompletedEvent upgrade completed event
     * @see UpgradeCompletedEvent
     */
    @EventListener
    public void handleUpgradeCompletedEvent(
            UpgradeCompletedEvent upgradeCompletedEvent) {
        // Routes each event: a null upgrade is logged and dropped, a null element list is handled
        // at once, and any other event is either queued or handled at once, depending on its
        // element resource types.
        Upgrade upgrade = upgradeCompletedEvent.getUpgrade();
        if (upgrade == null) {
            log.error("Upgrade completed event received with null upgrade");
            return;
        }
        // Events without upgrade elements are processed directly.
        if (upgrade.getUpgradeElements() == null) {
            handleUpgradeCompletedEventInt(upgradeCompletedEvent);
            return;
        }
        // Events for ESX cluster or standalone host upgrades are queued and processed later by the scheduler.
        if (upgrade.getUpgradeElements().stream().anyMatch(upgradeElement -> upgradeElement != null
                && (upgradeElement.getResourceType() == BundleSoftwareType.ESX_CLUSTER
                || upgradeElement.getResourceType() == BundleSoftwareType.ESX_STANDALONEHOST))) {
            // The counter is bumped together with each add, so it equals the number of events ever
            // queued.
            eventCounter.incrementAndGet();
            upgradeCompletedEventQueue.add(upgradeCompletedEvent);
            return;
        }

        handleUpgradeCompletedEventInt(upgradeCompletedEvent);
    }

    // Both delays are in milliseconds; by default the first run starts 60 s after startup, and
    // each later run starts 10 s after the previous one ends, so runs never overlap.
    @Scheduled(fixedDelayString = "${lcm.upgrade.completion.scheduler.fixed.delay:10000}", initialDelayString = "${lcm.upgrade.completion.scheduler.initial.delay:60000}")
    public void processCompletionEvent() {
        // Drain the queued upgrade completion events one by one.
        int processedEvents = 0;
        while (true) {
            // Polls until the queue is empty, so events added during a run are handled in that
            // same run; if handleUpgradeCompletedEventInt throws, this run ends and the remaining
            // events stay queued for the next run.
            UpgradeCompletedEvent upgradeCompletedEvent = upgradeCompletedEventQueue.poll();
            if (upgradeCompletedEvent == null) {
                break;
            }
            processedEvents++;
            handleUpgradeCompletedEventInt(upgradeCompletedEvent);
        }
        // Logs only runs that handled something; the second number is the cumulative counter, for
        // example 2 handled now out of 5 queued since startup.
        if (processedEvents > 0)
            log.info("Processing upgrade completed events {}, total events {}", processedEvents, eventCounter);
    }

    /**
     * Method to handle upgrade completion event.
     *
     * @param upgradeCompletedEvent upgrade completed event
     * @see UpgradeCompletedEvent
     */
    public void handleUpgradeCompletedEventInt(UpgradeCompletedEvent upgradeCompletedEvent) {
        // Shared by the immediate path and the scheduled path, so it repeats the null-upgrade
        // check for queued events.
        Upgrade upgrade = upgradeCompletedEvent.getUpgrade();
        if (upgrade == null) {
            log.error("Upgrade completed event received with null upgrade");
            return;
        }
        log.debug("Upgrade completed event received with upgrade Id: {}", upgrade.getUpgradeId());
        if (BundleType.EVORACK.equals(upgrade.getBundleType())) {
            // The appliance URL update runs before the depot change, and each of the two handles
            // its own errors, so a failure in one does not stop the other or the steps after them.
            updateVcApplianceRepoUrlAtSddcManagerUpgradeCompletion();
            setSDDCOnlineDepotInVC();
            // The data cleanup runs only when the hardware-support flag is on; its errors are
            // logged and the method goes on.
            if (featureRepository.isOn("feature.vcf.vgl-38160.vxrail.hardware.support")) {
                // Clean up VxRail specific data
                try {
                    vxRailDataCleanupUtil.deleteVxRailData();
                } catch (Exception e) {
                    log.error("Error occurred while cleaning up VxRail data.", e);
                }
            }
            // Cleanup VCF depot settings
            if (featureRepository.isOn("feature.vcf.VGL-42218.fleet.depot.service")
                    && !depotConfigService.isOfflineDepot()) {
                log.debug("Cleanup online depot settings if set.");
                cleanupDepotSettings();
            }
        }
        log.debug("Print Upgrade Object {}", upgrade);
        boolean bundleIsEvoRack = BundleType.EVORACK.equals(upgrade.getBundleType());
        // Supports auto application of config drift only for vxrail Hardware support and service accounts features
        boolean autoReconciliationIsRequired =
                (!bundleIsEvoRack && featureRepository.isOn("feature.vcf.vgl-35019.service.accounts")) ||
                        (bundleIsEvoRack && featureRepository.isOn("feature.vcf.vgl-38160.vxrail.hardware.support"));
        // The version notification always runs before the fix request; each one checks on its own
        // that exactly one domain matches the upgrade.
        if (autoReconcileDrifts && autoReconciliationIsRequired) {
            //Auto apply config drift fixes
            notifyVersionUpdateAtUpgradeCompletion(upgrade);
            log.debug("Invoking auto-reconciliation of config drift fixes after upgrade Id: {}", upgrade.getUpgradeId());
            autoReconcileConfigDriftFixesAtUpgradeCompletion(upgrade);
        }
    }

    // Deletes the VCF depot settings
    private void cleanupDepotSettings() {
        try {
            depotSettingsService.deleteDepotSettings(DepotType.VCF_DEPOT.name());
            log.debug("Completed cleanup of depot settings");
        } catch (Exception e) {
            log.error("Error occurred while cleaning depot settings data.", e);
        }
    }

    @SuppressWarnings("squid:S3776")
    /**
     * Update the vCenter Appliance repository custom URL with download token when SDDC Manager upgrade completes
     */
    public void updateVcApplianceRepoUrlAtSddcManagerUpgradeCompletion() {
        // Returns early in three cases: the unique-id download flag is off, the token lookup
        // throws, or the token is blank (null, empty or whitespace only); in each case no vCenter
        // is touched.
        log.debug("Updating the vCenter Appliance repository Custom URL");
        if (featureRepository.isOff("feature.vcf.VGL-31788.unique.id.url.download")) {
            log.debug("Feature flag {} is disabled.", "feature.vcf.VGL-31788.unique.id.url.download");
            return;
        }

        String downloadToken;
        // lookup the download token
        try {
            downloadToken = vcAppliancePolicyService.getDownloadToken();
        } catch (Exception exception) {
            log.error("While retrieving the download token exception occurred. vCenter Appliance repository custom URL is not updated. " +
                    "Please use KB https://knowledge.elberen.com/external/article/390098 to update the custom URL", exception);
            return;
        }

        // If the download token is blank then skip the CustomUrl update.
        if (StringUtils.isBlank(downloadToken)) {
            log.debug("Download token is not set in depot credential");
            return;
        }

        try {
            // The outer catch covers failures of the inventory lookup itself; the inner catch
            // covers endpoint resolution for a single vCenter, so other vCenters are still
            // processed.
            Collection<VCenter> vCenters = inventoryClient.getAllVCenters();
            for (VCenter vcenter : vCenters) {
                try {
                    RemoteEndpoint remoteEndpoint = personalityCommonService.getVcRemoteEndpoint(vcenter.getVCenterId());
                    log.debug("Updating vCenter {} appliance custom URL with download Token", remoteEndpoint.getAddress());
                    try {
                        // Malformed URL and URI syntax failures are logged as errors, while any
                        // other exception here is logged only at debug level; none of them stops
                        // the loop.
                        vcAppliancePolicyService.addDownloadTokenInCustomUrl(remoteEndpoint, downloadToken);
                        log.debug("Successfully updated the custom URL in vCenter {} ", remoteEndpoint.getAddress());
                    } catch (MalformedURLException malformedURLException) {
                        log.error("Default URL of vCenter Appliance {} Repository Setting is not well formed URL.", remoteEndpoint.getAddress(),
                                malformedURLException);
                    } catch (URISyntaxException uriSyntaxException) {
                        log.error("Exception occurred while creating custom URL for the vCenter {} Repository Setting",
                                remoteEndpoint.getAddress(), uriSyntaxException);
                    } catch (Exception exception) {
                        log.debug("Exception occurred while updating the download token in vCenter {} custom URl in Repository Setting", remoteEndpoint.getAddress(), exception);
                    }
                } catch (Exception ex) {
                    log.error("Unable to connect to vCenter {}",vcenter.getHostName(),ex);
                }
            }
        } catch (Exception exception) {
            log.error("Exception occurred while updating the vCenter Appliance custom URL", exception);
        }
    }

    @SuppressWarnings("squid:S3776")
    /**
     * Notifies update in version to DM(CR) at upgrade completion.
     */
    public void notifyVersionUpdateAtUpgradeCompletion(Upgrade upgrade) {
        // Requires exactly one domain id for the upgrade; zero or several ids skip all
        // notifications. The domain lookup is repeated below to read that single id.
        if (inventoryClient.getDomainIdsForUpgrade(upgrade).size() != 1) {
            log.error("Domain Id on which upgrade completed could not be retrieved deterministically. "
                    + "Skipping auto application of config drift.");
            return;
        }
        try {
            String domainId = inventoryClient.getDomainIdsForUpgrade(upgrade).iterator().next();
            log.debug("Notifying config reconciler about version updates "
                    + "in domain {} ", domainId);
            // Prefers the client cached by init; a client created here is used for this call only
            // and is not stored in the field.
            ConfigReconcilerInternalServiceApi api = configReconcilerInternalServiceApi;
            if (api == null) {
                log.warn("Pre-configured ConfigReconcilerInternalServiceApi not available, creating on-demand");
                api = domainManagerClient.getConfigReconcilerInternalServiceApi();
            }
            boolean isSddcManagerUpgrade = BundleType.EVORACK.equals(upgrade.getBundleType());
            // For EVORACK upgrades the spec comes from the SDDC Manager inventory record, and it
            // is sent only when that record has a version. The method then returns, so the
            // upgraded-resource and NSXT_MANAGER notifications below run only for other bundle
            // types.
            if (isSddcManagerUpgrade) {
                VcfSddcManager sddc = inventoryClient.getVcfSddcManager();
                VersionUpdateEventSpec eventSpec = new VersionUpdateEventSpec();
                eventSpec.setResourceId(sddc.getId());
                eventSpec.setParentDomainId(domainId);
                eventSpec.setVersion(sddc.getVersion());
                eventSpec.setProductType(ProductType.SDDC_MANAGER.name());
                log.debug("Version updates: Resource Id {} Resource Type {} in"
                                + " domain Id {} has version {} ", eventSpec.getResourceId(),
                        eventSpec.getProductType(),
                        eventSpec.getParentDomainId(), eventSpec.getVersion());
                if (eventSpec.getVersion() != null) {
                    Boolean response = api.setUpgradeNotifications(eventSpec);
                    log.debug("Version update for SDDC manager completed with status {} ", response);
                }
                return;
            }
            // Notify the post-upgrade version of the upgraded resource
            if (inventoryClient.getResourceIdUndergoingUpgrade(upgrade) != null
                    && inventoryClient.getResourceTypeForUpgrade(upgrade) != null
                    && inventoryClient.getResourceVersionPostUpgrade(upgrade) != null) {
                VersionUpdateEventSpec eventSpec = new VersionUpdateEventSpec();
                eventSpec.setResourceId(inventoryClient.getResourceIdUndergoingUpgrade(upgrade));
                eventSpec.setParentDomainId(domainId);
                eventSpec.setProductType(inventoryClient.getResourceTypeForUpgrade(upgrade).name());
                eventSpec.setVersion(inventoryClient.getResourceVersionPostUpgrade(upgrade).toString());
                log.debug("Version updates: Resource Id {} Resource Type {} in"
                                + " domain Id {} has version {} ", eventSpec.getResourceId(),
                        eventSpec.getProductType(),
                        eventSpec.getParentDomainId(), eventSpec.getVersion());
                Boolean  response = api.setUpgradeNotifications(eventSpec);
                log.debug("Version update completed with status {} ", response);
            }
            // Notify the version of the NSX Manager of the domain
            String[] resourceId = upgrade.getUpgradeElements().iterator().next().getResourceId().split(":", 2);
            String nsxtResourceId =  upgrade.getNsxtUpgradeUserInputSpec() != null ? upgrade.getNsxtUpgradeUserInputSpec().getNsxtId() : resourceId[0];
            // The NSXT_MANAGER version is sent only when the domain's associated manager reports a
            // version and an id was resolved; this check does not depend on whether the
            // upgraded-resource notification above was sent.
            if (inventoryClient.getNsxtManagerAssociatedWithDomain(domainId).getVersion() != null &&
                    nsxtResourceId != null && domainId != null) {
                VersionUpdateEventSpec eventSpec2 = new VersionUpdateEventSpec();
                eventSpec2.setResourceId(nsxtResourceId);
                eventSpec2.setParentDomainId(domainId);
                eventSpec2.setProductType(ProductType.NSXT_MANAGER.name());
                eventSpec2.setVersion(inventoryClient.getNsxtManagerAssociatedWithDomain(domainId).getVersion().toString());
                log.debug("Version updates: Resource Id {} Resource Type{} in"
                                + " domain Id {} has version {} ", eventSpec2.getResourceId(),
                        eventSpec2.getProductType(),
                        eventSpec2.getParentDomainId(), eventSpec2.getVersion());
                Boolean response = api.setUpgradeNotifications(eventSpec2);
                log.debug("Version update completed with status {} ", response);
            }
        } catch (Exception e) {
            log.error("API Exception thrown while notifying Config reconciler of version update", e);
        }
    }


    @SuppressWarnings("squid:S3776") // disabling complexity-related SonarQube warnings
    public void autoReconcileConfigDriftFixesAtUpgradeCompletion(Upgrade upgrade) {
        log.debug("Auto reconciling config drift after upgrade {}",
                upgrade.getUpgradeId());
        // Uses the same exactly-one-domain rule as the notification step; with zero or several
        // domains nothing is requested.
        if (inventoryClient.getDomainIdsForUpgrade(upgrade).size() != 1) {
            log.error("Domain Id on which upgrade completed could not be retrieved deterministically. "
                    + "Skipping autoapplication of config drift.");
            return;
        }

        String domainId = inventoryClient.getDomainIdsForUpgrade(upgrade).iterator().next();

        try {
            ConfigDriftApplySpec configDriftApplySpec = new ConfigDriftApplySpec();
            ReconciliationForResource reconciliationForResource = new ReconciliationForResource();

            // The request lists exactly one resource, the resolved domain id, with applyFixes true
            // and applyAll false.
            reconciliationForResource.setApplyFixes(true);
            reconciliationForResource.setApplyAll(false);
            reconciliationForResource.setResourceId(domainId);
            configDriftApplySpec.setReconciliationForResources(List.of(reconciliationForResource));

            // Prefer the pre-configured API instance; create one on demand only if it is missing.
            ConfigReconcilerApi api;
            // Uses the same fallback as the notification step: the cached client if present,
            // otherwise one built for this call only.
            if (configReconcilerServiceApi != null) {
                log.debug("Using pre-configured configReconcilerServiceApi for config reconciliation");
                api = configReconcilerServiceApi;
            } else {
                log.warn("Pre-configured configReconcilerServiceApi not available, creating ConfigReconcilerApi on-demand");
                api = domainManagerClient.getConfigReconcilerApi();
            }
            log.debug("Invoking apply Fixes at LCM upgrade ");

            // The returned task is only logged; this method does not wait for it or check its
            // outcome.
            Task task = api.reconcileConfigs(configDriftApplySpec);
            log.info("Task for autoreconciliation on domain {} is {}", domainId, task);
        } catch (URISyntaxException e) {
            log.error("Exception thrown after upgrade while fetching API for reconciliation", e);
        } catch (Exception e) {
            log.error("Exception thrown while reconciling fixes after upgrade", e);
        }
    }
}

/*
 * Handles a version drift event asynchronously. It runs the same per-domain routine twice: first
 * for vCenter drifts, then for ESX host drifts, each with the matching inventory update method.
 * For each domain, valid drifts become a resource-id-to-version map. The upgrade service decides
 * which of those may be synced, and only resources marked TRUE are written to inventory. Because
 * one try wraps both passes, an exception in the vCenter pass skips the host pass entirely.
 */
package com.vmware.evo.sddc.lcm.services.listeners;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.events.ProductVersionDriftEvent;
import com.vmware.evo.sddc.lcm.model.ProductVersionDrift;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeService;

import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 *  This listener is responsible for responding to product version drift event {@link ProductVersionDriftEvent} and update the version details in inventory.
 */
@Component
@Slf4j
public class ProductVersionDriftEventListener {
    
    private final UpgradeService upgradeService;

    private final InventoryClient inventoryClient;


    public ProductVersionDriftEventListener(UpgradeService upgradeService, InventoryClient inventoryClient) {
        this.upgradeService = upgradeService;
        this.inventoryClient = inventoryClient;
    }

    @EventListener
    @Async
    public void handleVersionDriftEvent(ProductVersionDriftEvent event) {
        log.info("Received ProductVersionDriftEvent: {}", event);

        try {
            // Must stay before the host pass only in the sense that a failure here stops all
            // remaining updates.
            processVersionDrift(event.getDomainToVcenterVersionDrift(), BundleSoftwareType.VCENTER, inventoryClient::updateVCenterVersion);
            processVersionDrift(event.getDomainToHostVersionDrift(), BundleSoftwareType.ESX_HOST, inventoryClient::updateEsxHostVersion);

            log.debug("Completed handling ProductVersionDriftEvent");
        } catch (Exception e) {
            log.error("Error while processing ProductVersionDriftEvent: {}", event, e);
        }
    }

    /**
     * A null or empty map returns at once. The enum name is the type string passed to the upgrade
     * service and used in logs. updateAction receives (resourceId, version).
     */
    private void processVersionDrift(
            Map<String, List<ProductVersionDrift>> domainDriftMap, 
            BundleSoftwareType softwareType,
            BiConsumer<String, String> updateAction
    ) {
        if (MapUtils.isEmpty(domainDriftMap)) {
            log.debug("No version drift entries to process for {}", softwareType.name());
            return;
        }

        domainDriftMap.forEach((domainId, versionDrifts) -> {
            if (CollectionUtils.isEmpty(versionDrifts)) {
                log.debug("No version drift entries for domain {} of type {}. Skipping.", domainId, softwareType.name());
                return;
            }

            // Example: drifts [(v1, "8.0.2"), (v1, "8.0.3"), (v2, "")] reduce to {v1: "8.0.2"}.
            // Entries with a blank id or a blank version are dropped, and the first version seen
            // for an id wins.
            Map<String, String> resourceDriftMap = versionDrifts.stream()
                    .filter(drift -> StringUtils.isNotBlank(drift.getVcfId())
                            && StringUtils.isNotBlank(drift.getDriftedVersion()))
                    .collect(Collectors.toMap(
                            ProductVersionDrift::getVcfId,
                            ProductVersionDrift::getDriftedVersion,
                            (existing, replacement) -> existing // Keep the existing entry on duplicate keys
                    ));

            if (MapUtils.isEmpty(resourceDriftMap)) {
                log.debug("No valid resource drifts found after filtering for domain {} of type {}. Skipping.", domainId, softwareType.name());
                return;
            }

            // The decision is made per domain. The returned map may cover fewer resources than
            // were sent, and only its keys are acted on.
            Map<String, Boolean> syncNeededMap = upgradeService.determineResourceVersionSyncStatus(
                    softwareType.name(),
                    resourceDriftMap,
                    domainId
            );

            if (MapUtils.isEmpty(syncNeededMap)) {
                log.debug("No sync status determined for any resources in domain {} of type {}. Skipping.", domainId, softwareType.name());
                return;
            }

            syncNeededMap.forEach((resourceId, isSyncNeeded) -> {
                String driftedVersion = resourceDriftMap.get(resourceId);
                // A null or FALSE flag both take the else branch, so the inventory is updated only
                // on an explicit TRUE.
                if (Boolean.TRUE.equals(isSyncNeeded)) {
                    updateAction.accept(resourceId, driftedVersion);
                    log.debug("Updated version in inventory for {} ID {} version {}", softwareType.name(), resourceId, driftedVersion);
                } else {
                    log.debug("Domain {} has ongoing upgrade activity for {} with target version {}. Version Sync cannot be performed for {} ID {} version {}", domainId, softwareType.name(), driftedVersion, softwareType.name(), resourceId, driftedVersion);
                }
            });
        });
    }

}

package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.model.hsm.UpgradablesClusterResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile(value = "mockinventory")
@Slf4j
public class HardwareSupportClientImplMock extends HardwareSupportClientImpl {
    @Override
    public Map<String, List<UpgradablesClusterResource>> getUpgradablesClusterResourcesForDomains() {
        // The all-domains view is always empty, whatever the cache holds.
        return new HashMap<>();
    }

    @Override
    public List<UpgradablesClusterResource> getUpgradablesClusterResourcesForDomain(String domainId, boolean inventorySyncAndRetry) {
        // Each fixed id maps to a canned cluster list. Unmatched ids reach the empty list at the
        // end.
        if (domainId.equals("mgmt-domain-1")) {
            UpgradablesClusterResource upgradablesClusterResource = UpgradablesClusterResource.builder()
                    .resourceId("cluster-1")
                    .primaryCluster(true)
                    .vLcmEnabled(false)
                    .build();
            UpgradablesClusterResource upgradablesCluster2Resource = UpgradablesClusterResource.builder()
                    .resourceId("cluster-2")
                    .primaryCluster(false)
                    .vLcmEnabled(false)
                    .build();
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove clusters from
            // it.
            return Arrays.asList(upgradablesClusterResource, upgradablesCluster2Resource);
        } else if (domainId.equals("vlcm-domain-1")) {
            // This id is backed by the real cache, filled through the inherited sync when a retry
            // is requested.
            if (inventorySyncAndRetry) {
                syncHardwareSupportResources();
            }
            List<UpgradablesClusterResource> upgradablesClusterResource = upgradablesClusterResourcesForDomains
                    .get(domainId);
            // The cached resource for cluster-2 is changed in place, so the disabled flag persists
            // in the cache for later readers.
            upgradablesClusterResource.stream().forEach(clusterResource -> {
                if (clusterResource.getResourceId().equalsIgnoreCase("cluster-2")) {
                    clusterResource.setVLcmEnabled(false);
                }
            });
            return upgradablesClusterResource;
        } else if (domainId.equals("vlcm-domain-2") || domainId.equals("vlcm-domain-3")||domainId.equals("vi-domain-with-vc-6.7")) {
            // These ids return whatever the inherited sync stored, and that list is not copied.
            if (inventorySyncAndRetry) {
                syncHardwareSupportResources();
            }
            return upgradablesClusterResourcesForDomains.get(domainId);
        } else if (domainId.equals("9ab78840-ee25-11e8-a8fc-d71c338107bd")) {
            UpgradablesClusterResource upgradablesClusterResource1 = UpgradablesClusterResource.builder()
                    .resourceId("9b5b6961-ee25-11e8-a8fc-d71c338107bd")
                    .primaryCluster(true)
                    .vLcmEnabled(false)
                    .build();
            UpgradablesClusterResource upgradablesClusterResource2 = UpgradablesClusterResource.builder()
                    .resourceId("105b6961-ee25-11e8-a8fc-d71c338107ce")
                    .primaryCluster(true)
                    .vLcmEnabled(false)
                    .build();
            UpgradablesClusterResource upgradablesClusterResource3 = UpgradablesClusterResource.builder()
                    .resourceId("105b6961-ee25-11e8-a8fc-d71c338107de")
                    .primaryCluster(true)
                    .vLcmEnabled(false)
                    .build();
            return Arrays.asList(upgradablesClusterResource1, upgradablesClusterResource2, upgradablesClusterResource3);
        } else if (domainId.equals("vlcm-nsxt-dm1")) {
            UpgradablesClusterResource upgradablesClusterResource1 = UpgradablesClusterResource.builder()
                .resourceId("nsxt-dm-1-ctr-1")
                .primaryCluster(true)
                .vLcmEnabled(true)
                .build();
            UpgradablesClusterResource upgradablesClusterResource2 = UpgradablesClusterResource.builder()
                .resourceId("nsxt-dm-1-ctr-2")
                .primaryCluster(false)
                .vLcmEnabled(true)
                .build();
            return Arrays.asList(upgradablesClusterResource1,upgradablesClusterResource2);
        } else if (domainId.equals("vlcm-nsxt-dm2")) {
            UpgradablesClusterResource upgradablesClusterResource1 = UpgradablesClusterResource.builder()
                .resourceId("nsxt-dm-2-ctr-1")
                .primaryCluster(true)
                .vLcmEnabled(true)
                .build();
            return Arrays.asList(upgradablesClusterResource1);
        } else if (domainId.equals("25c10656-1fa1-42f8-8c16-1404672e14e6")) {
            UpgradablesClusterResource upgradablesClusterResource1 = UpgradablesClusterResource.builder()
                    .resourceId("40730071-fd40-4536-aadc-b22e16c7e8c3")
                    .primaryCluster(true)
                    .vLcmEnabled(false)
                    .build();
            return Arrays.asList(upgradablesClusterResource1);
        }
        // Any other id gets a new empty mutable list, not an error.
        return new ArrayList<>();
    }

    @Override
    public Boolean isVlcmEnabledOnDomain(String domainId) {
        // Every domain counts as vLCM-enabled unless it is one of the fixed ids below. The cache
        // is never consulted.
        boolean isVlcmEnabled = true;
        if (domainId.equals("d6a429f4-ad4f-4be7-9c91-18524daad028") ||
                domainId.equals("domain-2") ||
                domainId.equals("9ab78840-ee25-11e8-a8fc-d71c338107bd") ||
                domainId.equals("invalid-domain-id") ||
                domainId.equals("25c10656-1fa1-42f8-8c16-1404672e14e6")) {
            isVlcmEnabled = false;
        }
        log.info("Returning  isVlcmEnabled {} for Domain Id  {}", isVlcmEnabled, domainId);
        return isVlcmEnabled;
    }
}

/*
 * Builds partial-upgrade warnings for one domain: for each installed product type and version that
 * cannot move to the target release, it finds the domain's inventory resources running that exact
 * version and puts their names into an error code pack. Two maps keyed by product type drive this,
 * one choosing the inventory lookup and the other the warning code. Only ESX hosts, vCenters and
 * NSX-T managers produce warnings; other product types are dropped by the error-code filter.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.core.error.ErrorCodePack;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.Cluster;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComponent;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@Slf4j
@RequiredArgsConstructor
public class NonUpgradableWarningGenerator {
    private final InventoryClient inventoryClient;

    /**
     * Each handler is a method reference bound to this instance, taking the domain id and the
     * type-version and returning resource names.
     */
    private final Map<ProductType, BiFunction<String, ProductTypeVersion, List<String>>> productInventoryHandlers = Map.of(
            ProductType.ESX_HOST, this::getClustersContainingHostsWithVersions,
            ProductType.VCENTER, this::getVCentersWithVersion,
            ProductType.NSX_T_MANAGER, this::getNsxtManagersWithVersion);

    private final Map<ProductType, LcmErrorCode> productToErrorCodes = Map.of(
            ProductType.ESX_HOST, LcmErrorCode.PARTIAL_UPGRADE_ESX,
            ProductType.VCENTER, LcmErrorCode.PARTIAL_UPGRADE_VC,
            ProductType.NSX_T_MANAGER, LcmErrorCode.PARTIAL_UPGRADE_NSXT);

    /**
     * Generate warnings for domain non-upgradable components
     *
     * @param target - the target domain and release view
     * @param nonUpgradable - the set of currently installed but non-upgradable to target components
     * @return list of error codes with warnings if any
     */
    public Collection<ErrorCodePack> generateMessage(DomainReleaseView target, Set<ProductTypeVersion> nonUpgradable) {
        // Obtain the names as Strings per version
        final Map<ProductTypeVersion, List<String>> typeVersionToResource = nonUpgradable
                .stream()
                .collect(Collectors.toMap(Function.identity(), pt -> {
                    // Collectors.toMap throws on duplicate keys, but the input is a Set, so each
                    // ProductTypeVersion is mapped once.
                    BiFunction<String, ProductTypeVersion, List<String>> handler = productInventoryHandlers.get(pt.getProductType());
                    if (handler != null) {
                        return handler.apply(target.getDomainId(), pt);
                    } else {
                        // A product type with no handler is named by the type-version's own
                        // string.
                        return Collections.singletonList(pt.toString());
                    }
                }));
        // Transform all the entries into warnings
        ErrorCodePack[] errorCodes = typeVersionToResource
                .entrySet()
                .stream()
                .filter(entry -> productToErrorCodes.containsKey(entry.getKey().getProductType()))
                .map(entry -> {
                    // Product types without an entry in productToErrorCodes were skipped above,
                    // so the lookup is not null here.
                    final LcmErrorCode lcmErrorCode = productToErrorCodes.get(entry.getKey().getProductType());
                    // For example, a VCENTER entry whose names are "vc-a" and "vc-b" gives
                    // PARTIAL_UPGRADE_VC with the version's string and "vc-a, vc-b" as arguments.
                    return lcmErrorCode.withArgs(
                            entry.getKey().getVersion().toString(),
                            String.join(", ", entry.getValue()));
                })
                .toArray(ErrorCodePack[]::new);
        // The warnings follow the iteration order of the collected map, not the order of the input
        // set.
        return Arrays.asList(errorCodes);
    }

    /**
     * Returns the names of the domain's clusters that hold at least one host at the given version,
     * keeping the inventory's cluster order.
     */
    private List<String> getClustersContainingHostsWithVersions(String domainId, ProductTypeVersion version) {
        final List<Cluster> clusters = inventoryClient.getAllClustersForDomain(domainId);
        // One inventory call fetches the hosts of each cluster; two clusters with the same id
        // would make toMap throw IllegalStateException.
        final Map<String, Collection<EsxHost>> clustersToHosts = clusters
                .stream()
                .collect(Collectors.toMap(Cluster::getId, cluster -> inventoryClient.getAllEsxHostsOfCluster(cluster.getId())));

        // Each host's version string is parsed into a VMwareProductVersion so it can be compared
        // with the type-version's version.
        final List<String> clustersWithNonUpgrHosts = clustersToHosts
                .entrySet()
                .stream()
                .filter(entry -> entry.getValue().stream().anyMatch(host -> new VMwareProductVersion(host.getVersion()).equals(version.getVersion())))
                .map(Map.Entry::getKey)
                .toList();

        // The original cluster list is streamed again so the result keeps its order, and each
        // matching cluster's name is read from vCenter.
        return clusters
                .stream()
                .filter(cluster -> clustersWithNonUpgrHosts.contains(cluster.getId()))
                .map(cluster -> inventoryClient.getClusterNameFromVcenter(cluster.getId(), true))
                .toList();
    }

    /**
     * A vCenter matches only when its domain id equals the given one exactly and its parsed
     * version equals the wanted version.
     */
    private List<String> getVCentersWithVersion(String domainId, ProductTypeVersion version) {
        return inventoryClient
                .getAllVCenters()
                .stream()
                .filter(vc -> vc.getDomainId().equals(domainId))
                .filter(vc -> new VMwareProductVersion(vc.getVersion()).equals(version.getVersion()))
                .map(VCenter::getHostName)
                .toList();
    }

    /**
     * An NSX-T cluster can list several domain ids, so it matches when the domain is among them;
     * its version is compared directly, without parsing.
     */
    private List<String> getNsxtManagersWithVersion(String domainId, ProductTypeVersion version) {
        return inventoryClient
                .getAllNsxtClusters()
                .stream()
                .filter(nsxt -> nsxt.getDomainIds().contains(domainId))
                .filter(nsxt -> nsxt.getVersion().equals(version.getVersion()))
                .map(NsxtComponent::getResourceName)
                .toList();
    }


}

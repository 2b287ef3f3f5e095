/*
 * Reads the inventory service through an adapter and turns one vCenter's hosts, clusters,
 * distributed switches and their port groups into an Inventory of source ids. Hosts and clusters
 * come from whole-service queries filtered by vCenter id. Switches are fetched per cluster of that
 * vCenter, and port groups are taken from those switches. fetchVcenterInventory calls the private
 * helpers lazily, so only the requested types cause queries.
 */
package com.vmware.vcf.dataservice.notif.impl.nsclient;

import com.google.common.base.Suppliers;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.PortGroup;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vds;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Builds inventories of hosts, clusters, vdses and dvpgs of a vcenter from the inventory service.
 */
@Slf4j
@Component
@RequiredArgsConstructor
public class InventoryLookup {

    @NonNull
    private final InventoryServiceAdapter inventoryServiceAdapter;

    /**
     * Collects the id of every vCenter record into a set, so repeated ids collapse.
     */
    public Set<String> fetchVcenterDataSourceIds() {
        return inventoryServiceAdapter.getVcentersData().stream()
                .map(Vcenter::getId)
                .collect(Collectors.toSet());
    }

    /**
     * Scans every host from the service and keeps those whose vcenter id equals dataSourceId; a
     * host with a null vcenter id is dropped rather than causing an exception.
     */
    private List<Host> fetchHostsPerVcenter(String dataSourceId) {
        return inventoryServiceAdapter.queryAllHosts()
                .filter(esxi -> dataSourceId.equals(esxi.getVcenterId()))
                .collect(Collectors.toList());
    }

    private List<Cluster> fetchClustersPerVcenter(String dataSourceId) {
        return inventoryServiceAdapter.getClustersData().stream()
                .filter(cluster -> cluster.getVcenterId().equals(dataSourceId))
                .toList();
    }

    private List<PortGroup> fetchDvpgsForVdss(List<Vds> vdses) {
        return vdses.stream()
                .map(Vds::getPortGroups)
                .flatMap(Collection::stream)
                .collect(Collectors.toList());
    }

    /**
     * Makes one adapter call per cluster and concatenates the results, so a switch returned for
     * two clusters appears twice; callers collapse these repeats when they collect ids into a set.
     */
    private List<Vds> fetchVdsesForClusters(List<Cluster> clusters) {
        return clusters.stream()
                .map(i -> inventoryServiceAdapter.getVdssByClusterId(i.getId()))
                .flatMap(Collection::stream)
                .toList();
    }

    /**
     * Builds the inventory of the given vcenter for the requested resource types.
     * @param dataSourceId id of the vcenter data source
     * @param resourceTypes managed object types to include
     * @return inventory
     */
    public Inventory fetchVcenterInventory(String dataSourceId, List<String> resourceTypes) {
        // Memoized suppliers make each query run at most once per call, and only when a requested
        // type needs it. For example, for [VmwareDistributedVirtualSwitch,
        // DistributedVirtualPortgroup], the clusters are fetched once and the switches once,
        // shared by both cases, while hosts are never fetched.
        Supplier<List<Host>>    esxisMemoizeSupplier = Suppliers.memoize(() -> fetchHostsPerVcenter(dataSourceId));
        Supplier<List<Cluster>> clustersMemoizeSupplier = Suppliers.memoize(() -> fetchClustersPerVcenter(dataSourceId));
        // The switch supplier reads the cluster supplier, so requesting switches or port groups
        // also triggers the cluster query, still only once.
        Supplier<List<Vds>>     vdssMemoizeSupplier = Suppliers.memoize(() -> fetchVdsesForClusters(clustersMemoizeSupplier.get()));
        Inventory inventory = new Inventory();
        // Types are matched against the exact moType strings; a repeated type re-adds the same
        // ids, which the set absorbs.
        for (String moType: resourceTypes) {
            switch (moType) {
                case "HostSystem" :
                    inventory.addHosts(esxisMemoizeSupplier.get().stream().map(Host::getSourceId).collect(Collectors.toSet()));
                    break;
                case "ClusterComputeResource" :
                    inventory.addClusters(clustersMemoizeSupplier.get().stream().map(Cluster::getSourceId).collect(Collectors.toSet()));
                    break;
                case "DistributedVirtualPortgroup" :
                    inventory.addDvpgs(fetchDvpgsForVdss(vdssMemoizeSupplier.get()).stream().map(PortGroup::getSourceId).collect(Collectors.toSet()));
                    break;
                case "VmwareDistributedVirtualSwitch" :
                    inventory.addVdses(vdssMemoizeSupplier.get().stream().map(Vds::getSourceId).collect(Collectors.toSet()));
                    break;
                // An unrecognized type aborts the whole build, and no inventory is returned even
                // if earlier types were already added.
                default: throw new IllegalStateException("Unexpected resource type: " + moType);
            }
        }
        return inventory;
    }
}

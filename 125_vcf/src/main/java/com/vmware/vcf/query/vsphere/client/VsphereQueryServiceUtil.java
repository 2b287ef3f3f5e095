/*
 * Provides helpers on top of the vSphere query service, the inventory adapter, a caching query
 * service and the query configuration. Cluster results are fetched in batches: MoRefs are sorted
 * by vCenter and split by the configured maximum page size. Each batch is queried directly or
 * through the cache, and results are re-keyed to Cloud Foundation ids by mapIdToInfo. vCenter
 * appliance VM names are found by searching the management vCenter first and then the vCenter
 * itself, preferring a powered-on VM. Further helpers report whether a cluster exists as a
 * three-valued answer, and gather per-host vmknic IP addresses grouped by traffic type.
 */
package com.vmware.vcf.query.vsphere.client;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.evo.sddc.common.plugin.model.VmknicType;
import com.vmware.evo.sddc.common.services.adapters.inventoryservice.InventoryServiceAdapter;
import com.vmware.evo.sddc.inventory.model.Esxi;
import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.cache.VsphereQueryServiceWithCache;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoInfo;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.PageSpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;
import com.vmware.vcf.query.vsphere.model.VmQuerySpec;
import com.vmware.vim.binding.vim.VirtualMachine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.ListUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class VsphereQueryServiceUtil {

    @NonNull
    private final InventoryServiceAdapter inventoryServiceAdapter;

    @NonNull
    private final VsphereQueryService vsphereQueryService;

    @NonNull
    private final VsphereQueryServiceWithCache vsphereQueryServiceWithCache;

    @NonNull
    private final QueryServiceConfig queryServiceConfig;

    /**
     * Keys each result by the id that idByMoRef gives for its MoRef, keeping the order of
     * infoList. For example, infos for MoRefs A, B and C with a mapping of only A to id1 and C to
     * id3 yield {id1, id3}. If two results resolve to the same id, the later one replaces the
     * earlier. A null argument yields an immutable empty map.
     */
    public static <I extends MoInfo> Map<String, I> mapIdToInfo(List<I> infoList, Map<MoRef, String> idByMoRef) {
        if (infoList == null || idByMoRef == null) {
            return Collections.emptyMap();
        }

        Map<String, I> infoById = new LinkedHashMap<>();
        for (I info : infoList) {
            String id = idByMoRef.get(info.getMoRef());

            // Skip results whose MoRef has no id in the given mapping
            if (id == null) {
                continue;
            }
            infoById.put(id, info);
        }
        return infoById;
    }

    /**
     * Splits the list into consecutive sublists of at most queryMaxPage elements, with the last
     * one possibly shorter. For example, 250 ids with a limit of 100 give batches of 100, 100 and
     * 50.
     */
    public <T> List<List<T>> partitionIds(List<T> ids) {
        return ListUtils.partition(ids, queryServiceConfig.getQueryMaxPage());
    }

    /**
     * Resolves the domain's vCenter id through the inventory, then reuses the name lookup. The
     * result is null when no VM name was found for that vCenter.
     */
    public String getPscVmName(String domainId) {
        String vcId = inventoryServiceAdapter.getVcenterDataByDomainId(domainId).getId();
        return getVcenterVmNames(List.of(vcId)).get(vcId);
    }

    /**
     * Only vCenters that the inventory returns for the given ids are searched. Ids with no match,
     * or with no VM found, have no entry in the returned map.
     */
    public Map<String, String> getVcenterVmNames(List<String> vCenterIds) {
        Map<String, String> vcVmNameMap = new HashMap<>();
        Vcenter mgmtVc = inventoryServiceAdapter.getManagementVcenter();
        List<Vcenter> fetchedVcenters = inventoryServiceAdapter.queryVcentersByIds(vCenterIds);

        // The management vCenter is searched first. The vCenter's own context is searched only
        // when that first search left no entry, so a name found in the management context is never
        // overwritten.
        fetchedVcenters.forEach(vCenter -> {
            // Query for VM name in the context of the mgmt VC first
            queryVmName(vCenter, mgmtVc.getId(), vcVmNameMap);
            // If vm name not found in mgmt vc context, query in the context of the vc itself
            if (!vcVmNameMap.containsKey(vCenter.getId())) {
                queryVmName(vCenter, vCenter.getId(), vcVmNameMap);
            }
        });

        log.debug("list of vcVMNameMap: {}", vcVmNameMap);

        return vcVmNameMap;
    }

    /**
     * Searches VMs whose hostname equals the vCenter's hostname, looking only at the results of
     * the single returned page. A powered-on VM wins; otherwise the first result is taken. When
     * the page holds no results, the map is left unchanged and a warning is logged.
     */
    private void queryVmName(Vcenter vcenter, String vcIdToQuery, Map<String, String> vcVmNameMap) {
        VmQuerySpec vmQuerySpec = VmQuerySpec.builder()
                .filter(VmQuerySpec.Filter.builder()
                        .hostName(vcenter.getHostName())
                        .build())
                .build();

        Page<VmInfo> vmInfoPage = vsphereQueryService.queryVms(vmQuerySpec, vcIdToQuery);
        vmInfoPage.getResults().stream().forEach(vmInfo -> log.debug("vmInfo: {}", vmInfo));
        Optional<VmInfo> vmInfoOptional = vmInfoPage.getResults().stream()
                .filter(vmInfo -> VirtualMachine.PowerState.poweredOn
                        .equals(vmInfo.getPowerState())).findFirst();
        if (!vmInfoOptional.isPresent()) {
            // If no poweredOn vm with vc name vmInfoOptional variable will be overwritten with the
            // first vm found otherwise ignore
            vmInfoOptional = vmInfoPage.getResults().stream().findFirst();
        }
        vmInfoOptional.ifPresentOrElse(vmInfo -> vcVmNameMap.put(vcenter.getId(), vmInfo.getName()),
                () -> log.warn("Failed to get vmInfo for VC {}", vcenter.getHostName()));
    }

    public String getVcenterVmName(String vcId) {
        return getVcenterVmNames(List.of(vcId)).get(vcId);
    }

    public ResourceExistence findClusterExistence(String clusterId) {
        log.debug("Determining if the cluster with ID {} is present on the vCenter", clusterId);
        // A blank id is reported as absent without any inventory or query call.
        if (StringUtils.isBlank(clusterId)) {
            return ResourceExistence.ABSENT;
        }
        // This lookup is outside the try block, so an exception from the inventory adapter
        // propagates to the caller instead of becoming INDETERMINATE.
        Cluster cluster = inventoryServiceAdapter.getClusterDataById(clusterId);
        try {
            Page<ClusterInfo> clusterInfoPage =
                vsphereQueryService.queryClusters(ClusterQuerySpec.builder()
                    .ids(List.of(new MoRef(cluster.getSourceId(), cluster.getVcenterId())))
                    .build());
            // A null page or any result errors makes the answer inconclusive, even if some results
            // were returned. This keeps a partial failure from being read as the cluster being
            // absent.
            if (clusterInfoPage == null || CollectionUtils.isNotEmpty(clusterInfoPage.getResultErrors())) {
                log.warn("Unable to determine the existence of cluster with ID {} and MOID {}",
                    clusterId, cluster.getSourceId());
                return ResourceExistence.INDETERMINATE;
            }
            return CollectionUtils.isEmpty(clusterInfoPage.getResults())
                ? ResourceExistence.ABSENT
                : ResourceExistence.PRESENT;
        } catch (Exception e) {
            // The trailing exception in the argument array is treated by SLF4J as the throwable to
            // log, since the message has only two placeholders.
            log.warn("Unable to determine the existence of cluster with ID {} and MOID {} due to exception from DSL",
                new Object[]{ clusterId, cluster.getSourceId(), e });
            return ResourceExistence.INDETERMINATE;
        }
    }

    /**
     * Query in batches for given cluster MoRefs and property filters.
     * @param clusterIdByMoRef mapping from cluster's ({@code MoRef}) to VMware Cloud Foundation cluster ID.
     * @param queryProperties cluster properties to query. If {@code null} or empty no property filter is set.
     * @param useCache when {@code true} the clusters are queried through the caching query service,
     *                 else directly from the Query Service.
     * @return mapping of VMware Cloud Foundation cluster ID to ({@code ClusterInfo}) for clusters that were found.
     */
    public Map<String, ClusterInfo> queryClustersBatchedWithCaching(Map<MoRef, String> clusterIdByMoRef,
                                                                    Collection<ClusterQuerySpec.Property> queryProperties,
                                                                    Boolean useCache) {

        // The map keeps insertion order, so entries appear in batch order and within each batch in
        // the order of the page results.
        Map<String, ClusterInfo> clusterInfoMap = new LinkedHashMap<>();

        if (clusterIdByMoRef == null) {
            return Collections.emptyMap();
        }

        ClusterQuerySpec.ClusterQuerySpecBuilder clusterQuerySpecBuilder = ClusterQuerySpec.builder();
        // The property filter is set only when properties are given; otherwise the builder leaves
        // it unset.
        if (CollectionUtils.isNotEmpty(queryProperties)) {
            clusterQuerySpecBuilder.propertyFilter(queryProperties);
        }
        // The page size is set to the same limit that partitionIds uses to split the MoRefs below.
        clusterQuerySpecBuilder.page(PageSpec.builder().pageSize(queryServiceConfig.getQueryMaxPage()).build());

        // Sorting by vCenter id places MoRefs of the same vCenter next to each other before
        // partitioning, so batches mix vCenters only at their boundaries.
        List<List<MoRef>> moRefBatches = partitionIds(clusterIdByMoRef.keySet().stream()
                .sorted(Comparator.comparing(MoRef::getVcenterId))
                .toList());

        log.debug("queryClustersBatchedWithCaching: useCache: {}", Boolean.valueOf(Boolean.TRUE.equals(useCache)));

        for (List<MoRef> moRefBatch : moRefBatches) {
            // The same builder is reused for every batch: ids are replaced each time, while the
            // property filter and page spec carry over unchanged.
            ClusterQuerySpec clusterQuerySpec = clusterQuerySpecBuilder.ids(moRefBatch).build();
            // Boolean.TRUE.equals treats a null useCache as false, so null means querying the
            // service directly.
            Page<ClusterInfo> page = Boolean.TRUE.equals(useCache)
                    ? vsphereQueryServiceWithCache.queryClusters(clusterQuerySpec)
                    : vsphereQueryService.queryClusters(clusterQuerySpec);
            // A null page skips its batch. A page with errors is only logged, and its results are
            // still merged below.
            if (page == null) {
                continue;
            } else if (!CollectionUtils.isEmpty(page.getResultErrors())) {
                log.warn("Errors occurred while querying clusters [{}] for properties [{}]", moRefBatch, queryProperties);
            }
            // Results whose MoRef is not a key of clusterIdByMoRef are dropped by mapIdToInfo.
            clusterInfoMap.putAll(mapIdToInfo(page.getResults(), clusterIdByMoRef));
        }

        return clusterInfoMap;
    }

    /**
     * Query in batches for given cluster MoRefs and property filters.
     * @param clusterIdByMoRef mapping from cluster's ({@code MoRef}) to VMware Cloud Foundation cluster ID.
     * @param queryProperties cluster properties to query. If {@code null} or empty no property filter is set.
     * @return mapping of VMware Cloud Foundation cluster ID to ({@code ClusterInfo}) for clusters that were found.
     */
    public Map<String, ClusterInfo> queryClustersBatched(Map<MoRef, String> clusterIdByMoRef,
                                                         Collection<ClusterQuerySpec.Property> queryProperties) {
        // Always queries the service directly, never through the cache.
        return queryClustersBatchedWithCaching(clusterIdByMoRef, queryProperties, false);
    }

    /**
     * A null or empty input returns a new mutable empty list without calling the query service.
     */
    public List<HostInfo> getHostInfoFromEsxi(List<Esxi> esxis, List<HostQuerySpec.HostProperty> properties) {
        if (Objects.isNull(esxis) || esxis.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> hostIds = esxis.stream().map(Esxi::getId).toList();
        return getHostInfoFromDsl(hostIds, properties);
    }

    private List<HostInfo> getHostInfoFromDsl(List<String> hostIds, List<HostQuerySpec.HostProperty> properties) {
        // The spec is built with the properties first and the host ids second.
        return vsphereQueryService.queryHosts(new HostQuerySpec(properties, hostIds));
    }

    /**
     * Every id in hostIds gets an entry in the result. A host missing from the query results gets
     * an empty inner map. A host that was found gets one list per vmknic type that has vnics.
     */
    public Map<String, Map<VmknicType, List<String>>> getAllVmknicIpAddress(List<String> hostIds) {
        Map<String, Map<VmknicType, List<String>>> hostsIpAddressMap = new HashMap<>();
        if (hostIds.isEmpty()) {
            return hostsIpAddressMap;
        }

        HostQuerySpec hostQuerySpec = new HostQuerySpec(
                List.of(HostQuerySpec.HostProperty.STORAGE_VNICS,
                        HostQuerySpec.HostProperty.VMOTION_VNICS,
                        HostQuerySpec.HostProperty.VSAN_VNICS,
                        HostQuerySpec.HostProperty.VSAN_EXTERNAL_VNICS,
                        HostQuerySpec.HostProperty.MANAGEMENT_VNICS),
                hostIds);

        List<HostInfo> hostInfoList = this.vsphereQueryService.queryHosts(hostQuerySpec);
        // Collectors.toMap throws IllegalStateException if the query returns two HostInfo objects
        // with the same id.
        Map<String, HostInfo> hostInfoMap = hostInfoList.stream()
                .collect(Collectors.toMap(HostInfo::getId, hostInfo -> hostInfo));

        hostIds.forEach(hostId -> {
            Map<VmknicType, List<String>> hostIpMap = new HashMap<>();
            HostInfo hostInfo = hostInfoMap.get(hostId);
            if (hostInfo == null) {
                hostsIpAddressMap.put(hostId, hostIpMap);
            } else {
                // One storage vnic group can count as both iSCSI and NFS, because the datastore
                // type string is checked by substring for each.
                if (CollectionUtils.isNotEmpty(hostInfo.getStorageVnics())) {
                    hostInfo.getStorageVnics().forEach(storageVnicInfo -> {
                        if (storageVnicInfo.getDatastoreType().contains(VmknicType.ISCSI.toString())) {
                            updateIpAddressMap(hostIpMap, VmknicType.ISCSI, storageVnicInfo);
                        }
                        if (storageVnicInfo.getDatastoreType().contains(VmknicType.NFS.toString())) {
                            updateIpAddressMap(hostIpMap, VmknicType.NFS, storageVnicInfo);
                        }
                    });
                }

                // A type gets an entry whenever it has vnics, even if none of them carry an
                // address, in which case its list is empty.
                if (CollectionUtils.isNotEmpty(hostInfo.getVmotionVnics())) {
                    List<String> vmotionIps = extractIpAddresses(hostInfo.getVmotionVnics());
                    hostIpMap.put(VmknicType.VMOTION, vmotionIps);
                }

                if (CollectionUtils.isNotEmpty(hostInfo.getVsanVnics())) {
                    List<String> vsanIps = extractIpAddresses(hostInfo.getVsanVnics());
                    hostIpMap.put(VmknicType.VSAN, vsanIps);
                }

                if (CollectionUtils.isNotEmpty(hostInfo.getVsanExternalVnics())) {
                    List<String> vsanExternalIps = extractIpAddresses(hostInfo.getVsanExternalVnics());
                    hostIpMap.put(VmknicType.VSAN_EXTERNAL, vsanExternalIps);
                }

                if (CollectionUtils.isNotEmpty(hostInfo.getManagementVnics())) {
                    List<String> managementIps = extractIpAddresses(hostInfo.getManagementVnics());
                    hostIpMap.put(VmknicType.MGMT, managementIps);
                }

                hostsIpAddressMap.put(hostId, hostIpMap);
            }
        });
        log.info("All vmknic ip address map : {}", hostsIpAddressMap);
        return hostsIpAddressMap;
    }

    private List<String> extractIpAddresses(Collection<HostInfo.VnicInfo> vnicInfos) {
        List<String> ipAddresses = new ArrayList<>();
        for (HostInfo.VnicInfo vnicInfo : vnicInfos) {
            if (vnicInfo.getIpAddress() != null && !vnicInfo.getIpAddress().isEmpty()) {
                ipAddresses.add(vnicInfo.getIpAddress());
            }
            if (CollectionUtils.isNotEmpty(vnicInfo.getIpV6Infos())) {
                vnicInfo.getIpV6Infos().stream()
                        .map(HostInfo.IPv6Info::getIpAddress)
                        .filter(ip -> ip != null && !ip.isEmpty())
                        .forEach(ipAddresses::add);
            }
        }
        return ipAddresses;
    }

    /**
     * put replaces any earlier list for the same type. If two storage vnic groups on a host are
     * both iSCSI, only the IPs of the later group remain.
     */
    private void updateIpAddressMap(Map<VmknicType, List<String>> hostIpMap, VmknicType datastoreType,
                                    HostInfo.StorageVnicInfo storageVnicInfo) {
        List<String> storageIps = extractIpAddresses(storageVnicInfo.getVnics());
        hostIpMap.put(datastoreType, storageIps);
    }

    /**
     * INDETERMINATE is used when the query failed or reported errors, so callers can tell "not
     * found" apart from "could not check".
     */
    public enum ResourceExistence {
        PRESENT,
        ABSENT,
        INDETERMINATE
    }

}

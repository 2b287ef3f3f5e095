package com.vmware.evo.sddc.lcm.adapter.inventory.util;

import static com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl.DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID;
import static com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl.VERSION;
import static com.vmware.evo.sddc.lcm.adapter.inventory.model.VcenterConfigFromDsl.VM_NAME;
import static com.vmware.vcf.query.vsphere.model.HcxQuerySpec.Property.ENDPOINT;
import static com.vmware.vcf.query.vsphere.model.VcenterQuerySpec.Property.VERSION_INFO;
import static java.util.Optional.ofNullable;

import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.evo.sddc.common.version.VcenterVersionUtils;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HostConfigFromDsl;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.HcxManager;
import com.vmware.vcf.query.vsphere.VsphereQueryService;
import com.vmware.vcf.query.vsphere.client.VsphereQueryServiceUtil;
import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.HcxInfo;
import com.vmware.vcf.query.vsphere.model.HcxQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.IdInfo;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;
import com.vmware.vcf.query.vsphere.model.VmInfo;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component that reads vCenter, host, HCX and cluster data through the vSphere query
 * service and reshapes it into maps keyed by inventory ID for the sync code.
 */
@Slf4j
@Component
public class InventoryDataServiceHelper {

    @Autowired
    private VsphereQueryService vsphereQueryService;

    @Autowired
    private VsphereQueryServiceUtil vsphereQueryServiceUtil;

    @Autowired
    private InventoryDataUtil inventoryDataUtil;

    /**
     * Returns null unless version, patch and build are all non-blank, so a partial version never
     * yields a malformed combined string.
     */
    public String getVersion(VcenterInfo.VersionInfo versionInfo) {
        return versionInfo != null
                && StringUtils.isNoneBlank(versionInfo.getVersion(),
                versionInfo.getPatch(), versionInfo.getBuild())
                        ? VcenterVersionUtils.getVcenterVersion(versionInfo.getVersion(),
                        versionInfo.getPatch(), versionInfo.getBuild())
                        : null;
    }

    /**
     * Builds a map from vCenter ID to a small config map holding version, VM name and deployment
     * datastore. Keys are the IDs returned by the query, not the requested list, so an ID the
     * service does not return is absent from the result.
     */
    public Map<String, Map<String, String>> getVcenterConfigFromVcenter(final List<String> vCenterIds, final String managementVcenterId) {
        Map<String, Map<String, String>> vCenterIdToVcenterConfigMap = new HashMap<>();

        VcenterQuerySpec vcenterQuerySpec = VcenterQuerySpec.builder()
                .ids(vCenterIds)
                .propertyFilter(Arrays.asList(VERSION_INFO)).build();
        // Start time taken before the query so the logged duration covers both the vCenter query
        // and every per-vCenter VM lookup.
        long fetchStartTime = Instant.now().toEpochMilli();
        List<VcenterInfo> vcInfo = this.vsphereQueryService.queryVcenters(vcenterQuerySpec);
        // Collectors.toMap throws IllegalStateException if the query returns the same vCenter ID
        // twice.
        vCenterIdToVcenterConfigMap = vcInfo.stream().collect(Collectors.toMap(
                IdInfo::getId,
                vcenter -> {
                    Map<String, String> vcenterConfig = new HashMap<>();

                    // The version entry is always put, even as a null value, so callers must treat
                    // a present key with a null value as unknown.
                    vcenterConfig.put(VERSION.getValue(), getVersion(vcenter.getVersionInfo()));

                    // A failure looking up the VM only drops the VM name and datastore for this
                    // vCenter; the version entry and the other vCenters are kept.
                    try {
                        // Check from management vCenter first
                        Optional<VmInfo> vmInfo = vsphereQueryService.findFirstVmByHostname(vcenter.getHostname(), managementVcenterId);

                        // If management vCenter doesn't have the VM, check if this vCenter is self-managed
                        if (vmInfo.isEmpty()) {
                            log.debug("Checking whether vCenter {} is self-managed and retrieving VM details for hostname {} from its own inventory",
                                    vcenter.getId(), vcenter.getHostname());
                            // Second lookup uses the vCenter's own ID as the managing vCenter,
                            // covering a vCenter that hosts its own VM.
                            vmInfo = vsphereQueryService.findFirstVmByHostname(vcenter.getHostname(), vcenter.getId());
                        }

                        if (vmInfo.isPresent()) {
                            String vmname = vmInfo.get().getName();
                            vcenterConfig.put(VM_NAME.getValue(), vmname);
                            // Only the first datastore of the VM is used for VM deployment.
                            Collection<String> datastoreSourceIds = vmInfo.get().getDatastoreSourceIds();
                            // An empty datastore collection leaves the datastore key unset and
                            // logs an error instead of failing.
                            datastoreSourceIds.stream().findFirst().ifPresentOrElse(
                                    datastoreId -> vcenterConfig.put(DATASTORE_FOR_VM_DEPLOYMENT_SOURCE_ID.getValue(), datastoreId),
                                    () -> log.error("Could not find any dataSourceIds for vcenter {}", vcenter.getHostname()));
                        }
                    } catch (Exception e) {
                        // The exception itself is not logged, only the vCenter ID.
                        log.error("Failed to get data from DSL(findFirstVmByHostname) for vcenter {} ", vcenter.getId());
                    }
                    return vcenterConfig;
                }));
        log.debug("Fetched vCenterIdToVcenterConfigMap: {}", vCenterIdToVcenterConfigMap);
        log.debug("DSL Call (queryVcenters,findFirstVmByHostname) took {} ms to fetch vcenter configuration",
                (Instant.now().toEpochMilli() - fetchStartTime));

        return vCenterIdToVcenterConfigMap;
    }

    /**
     * Builds a map from host ID to host name and, when fully known, the combined ESXi version. The
     * domain argument is used only in the log message.
     */
    public Map<String, Map<String, String>> getHostConfigFromVcenter(final List<String> esxIds,
            final Map<String, MoRef> hostMoRefByEsxiId, String domain) {
        Map<String, Map<String, String>> hostIdToHostConfigMap = new HashMap<>();

        // The first argument is an empty list; hosts are selected by the ESXi IDs and the MoRef
        // mapping.
        HostQuerySpec hostQuerySpec = new HostQuerySpec(List.of(), esxIds, hostMoRefByEsxiId);
        long fetchStartTime = Instant.now().toEpochMilli();
        List<HostInfo> hostInfos = vsphereQueryService.queryHosts(hostQuerySpec);
        log.debug("DSL Call (queryHosts) took {}ms to fetch host configuration for domain {}",
                (Instant.now().toEpochMilli() - fetchStartTime), domain);

        for (HostInfo hostInfo : hostInfos) {
            Map<String, String> hostConfig = new HashMap<>();
            hostConfig.put(HostConfigFromDsl.HOST_NAME.getValue(), hostInfo.getName());

            HostInfo.VersionInfo versionInfo = hostInfo.getVersionInfo();

            // The version key is left out entirely unless version, build number and patch are all
            // non-blank.
            if (versionInfo != null && StringUtils.isNoneBlank(versionInfo.getVersion(),
                    versionInfo.getBuildNumber(), versionInfo.getPatch())) {
                hostConfig.put(HostConfigFromDsl.VERSION.getValue(),
                        EsxFullVersionUtils.buildEsxFullVersion(versionInfo.getVersion(),
                                versionInfo.getBuildNumber(), versionInfo.getPatch()));
            }

            // A duplicate host ID in the response overwrites the earlier entry instead of
            // throwing.
            hostIdToHostConfigMap.put(hostInfo.getId(), hostConfig);
        }
        log.debug("Fetched hostIdToHostConfigMap: {}", hostIdToHostConfigMap);
        return hostIdToHostConfigMap;
    }

    /**
     * Returns null for a null manager, a manager not in ACTIVE state, an empty query result, a
     * result without an endpoint, or any query failure.
     */
    public String getHcxManagerVersion(HcxManager hcxManager) {
        String hcxManagerVersion = null;
        long fetchStartTime = Instant.now().toEpochMilli();
        if (hcxManager != null) {
            // The version is fetched from DSL only when the HCX Manager is in ACTIVE state.
            if (HcxManager.DeploymentStatus.ACTIVE.equals(hcxManager.getDeploymentStatus())) {
                try {
                    HcxQuerySpec query = HcxQuerySpec.builder()
                            .propertyFilter(List.of(ENDPOINT))
                            .ids(List.of(hcxManager.getId())).build();
                    List<HcxInfo> hcxInfo = vsphereQueryService.queryHcxs(query);
                    log.debug("DSL Call (queryHcxs) took {}ms to fetch host configuration for HCX Manager {}",
                    (Instant.now().toEpochMilli() - fetchStartTime), hcxManager);
                    // Only the first result is read, since the query is made for a single ID.
                    if (!hcxInfo.isEmpty() && hcxInfo.get(0).getEndpoint() != null) {
                        hcxManagerVersion =  hcxInfo.get(0).getEndpoint().getVersion();
                        log.debug("hcx manager version fetched from query library : {}", hcxManagerVersion);
                    }
                } catch (Exception e) {
                    log.error("Error while getting hcxInfo from DSL", e);
                }
            } else {
                log.debug("hcx manager found with non ACTIVE state and skip of fetch version from DSL Call (queryHcxs). " +
                        "HCX Manager State found was: {}", hcxManager.getDeploymentStatus());
            }
        }

        return hcxManagerVersion;
    }

    /**
     * Retrieves the VM name of a vCenter from DSL by querying the vCenter hostname.
     *
     * @param vcenterId             The vCenter ID to get VM name for
     * @param managingVcenterId     The ID of the vCenter that should do the query for hostname (i.e. management vCenter, or hosted in management domain)
     * @return The VM name if found, empty Optional otherwise
     */
    public Optional<String> getVcenterVMNameFromVcenter(String vcenterId, String managingVcenterId) {
        // Fails fast on blank IDs, before the try block, so this exception reaches the caller
        // instead of becoming an empty result.
        if (StringUtils.isEmpty(vcenterId) || StringUtils.isEmpty(managingVcenterId)) {
            throw new IllegalArgumentException("VCenter ID and Managing VCenter ID cannot be null or empty");
        }

        log.debug("Retrieving VM name from DSL for vCenter: {} via managing vCenter: {}",
                vcenterId, managingVcenterId);

        try {
            // Reuses the full vCenter config lookup for one ID and keeps only the VM name; a blank
            // name is treated as not found.
            return Optional.ofNullable(getVcenterConfigFromVcenter(List.of(vcenterId), managingVcenterId))
                    .map(configMap -> configMap.get(vcenterId))
                    .map(vcenterConfig -> vcenterConfig.get(VM_NAME.getValue()))
                    .filter(StringUtils::isNotBlank)
                    .map(vmName -> {
                        log.debug("Found VM name from DSL for vCenter {}: {}", vcenterId, vmName);
                        return vmName;
                    });
        } catch (Exception e) {
            log.error("Failed to retrieve VM name from DSL for vCenter {}: {}",
                    vcenterId, e.getMessage(), e);
            return Optional.empty();
        }
    }

    /**
     * Retrieves batched cluster information.
     * Map KEY is the clusterId of the cluster in IMS
     *
     * @param cluster Collection of {@link Cluster} for which the information is to be retrieved
     * @return Map of Cluster ID to ClusterInfo
     */
    public Map<String, ClusterInfo> getClusterInfo(final Collection<Cluster> cluster) {
        return getClusterInfo(cluster, null);
    }

    /**
     * Retrieves batched cluster information with optional property filter.
     * Map KEY is the clusterId of the cluster in IMS
     *
     * @param clusters             Collection of {@link Cluster} for which the info is to be retrieved
     * @param additionalProperties Optional - this parameter can be used to specify properties to be included in the ClusterQuerySpec.
     * @return Map of Cluster ID to ClusterInfo
     */
    public Map<String, ClusterInfo> getClusterInfo(final Collection<Cluster> clusters,
            Collection<ClusterQuerySpec.Property> additionalProperties) {
        // Rejects both null and empty input, although the message mentions only null.
        if (CollectionUtils.isEmpty(clusters)) {
            throw new IllegalArgumentException("Clusters cannot be null");
        }
        // The MoRef-to-ID map lets the batched query return results keyed by the inventory cluster
        // ID.
        return this.vsphereQueryServiceUtil.queryClustersBatched(getClusterIdMapping(clusters), additionalProperties);
    }


    /**
     * Keys each cluster by a MoRef of source ID and vCenter ID. Two clusters with the same pair
     * collapse to one entry, the later one winning.
     */
    private static Map<MoRef, String> getClusterIdMapping(Collection<Cluster> clusters) {
        Map<MoRef, String> clusterIdByMoRef = new HashMap<>();
        clusters.forEach(cluster -> clusterIdByMoRef.put(new MoRef(cluster.getSourceId(), cluster.getVcenterId()), cluster.getId()));
        return clusterIdByMoRef;
    }

    /**
     * Retrieves the stretched status of clusters
     *
     * @param clusters Collection of {@link Cluster} for which the stretched status is to be retrieved
     * @return Map of IMS Cluster ID to IsStretched status
     */
    public Map<String, Optional<Boolean>> isStretchedCluster(final Collection<Cluster> clusters) {
        if (clusters == null || clusters.isEmpty()) {
            throw new IllegalArgumentException("Clusters cannot be null or empty");
        }
        // VSAN data is requested explicitly because the stretched check reads only the VSAN
        // section.
        Map<String, ClusterInfo> clusterInfoMap = getClusterInfo(clusters, List.of(ClusterQuerySpec.Property.VSAN));
        // An empty Optional in the result means the cluster info was null or the stretched status
        // could not be determined.
        return clusterInfoMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        entry -> ofNullable(entry.getValue()).map(inventoryDataUtil::isClusterStretched)));
    }

    /**
     * Retrieves the image based status of clusters
     *
     * @param clusters Collection of {@link Cluster} for which the image based status is to be retrieved
     * @return Map of IMS Cluster ID to image based cluster status
     */
    public Map<String, Optional<Boolean>> isImageBasedCluster(Collection<Cluster> clusters) {
        if (clusters == null || clusters.isEmpty()) {
            throw new IllegalArgumentException("Clusters cannot be null or empty");
        }

        // A null property filter requests no additional properties beyond the defaults.
        Map<String, ClusterInfo> clusterInfoMap = getClusterInfo(clusters, null);

        return clusterInfoMap.entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey,
                        e -> ofNullable(e.getValue()).map(ClusterInfo::isLifecycleManaged)));

    }

    /**
     * Retrieves the name of clusters
     *
     * @param clusters Collection of {@link Cluster} for which the name is to be retrieved
     * @return Map of Cluster ID to name
     */
    public Map<String, Optional<String>> getClusterName(Collection<Cluster> clusters) {
        if (clusters == null || clusters.isEmpty()) {
            throw new IllegalArgumentException("Clusters cannot be null or empty");
        }
        Map<String, ClusterInfo> clusterInfoMap = getClusterInfo(clusters);
        return clusterInfoMap.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                e -> ofNullable(e.getValue()).map(ClusterInfo::getName)));
    }

}

/*
 * Holds the mutable inputs and collected lookup data for NSX-T operations on domains, clusters,
 * hosts and transport nodes, with no logic of its own. Lombok generates a getter and setter for
 * every field, plus toString and no-argument and all-argument constructors. Most collections start
 * empty, but a few start null, so callers must check before reading them.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-argument constructor takes every field in declaration order, so adding or reordering
 * fields changes its signature; it also replaces the initial defaults below, including with null.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class NsxtParam {

    private String nvdsName;
    private String healthyHostName;
    /**
     * These are Boolean wrappers: false only after the no-argument constructor, and null if set
     * so; Lombok names the getter getIsLastNsxtDomain.
     */
    private Boolean isLastNsxtDomain = false;
    private String nsxVersion;
    private Boolean isRemoveCluster = false;
    private List<String> clusterSourceIds = new ArrayList<>();
    private String clusterSourceId;
    private RemoteEndpoint vcenterMgmt;
    /**
     * These start as empty strings rather than null, unlike the other String fields.
     */
    private String mgmtClusterName = "";
    private String mgmtClusterSourceId = "";
    private List<String> nsxtVmNames = new ArrayList<>();
    private String nsxtClusterVipFqdn = "";
    private String hostIpAddress;
    private String hostName;
    private String transportNodeId;
    private Boolean clusterLifeCycleManaged;
    private String transportNodeName;
    /**
     * hostSwitches, services and pnics have no initializer, so they are null until set.
     */
    private List<String> hostSwitches;
    private HostStatus hostStatus;
    private String computeCollectionId;
    private Map<String, String> services;
    /**
     * Package-private, but the class-level annotations still give it a getter and setter.
     */
    Map<String, Map<String, String>> pnics;

    /**
     * LinkedHashMap keeps insertion order, so iteration and toString list entries in the order
     * they were added.
     */
    private Map<String, String> computeCollectionMap = new LinkedHashMap<>();

    private Map<String, Set<String>> transportNodeProfileMap = new LinkedHashMap<>();
    private Map<String, List<Set<String>>> hostSwitchProfileMap = new LinkedHashMap<>();

    private Map<String, List<Set<String>>> ipAddressPoolMap = new LinkedHashMap<>();
    /**
     * HashSet gives no ordering guarantee for these IDs.
     */
    private Set<String> subClusterIds = new HashSet<>();
    private Set<String> subTnpConfigs = new HashSet<>();
    private Map<String, List<String>> transportZoneMap = new LinkedHashMap<>();
    private Map<String, Set<String>> segmentMap = new LinkedHashMap<>();
    private Map<String, String> pnicToMigrate = new LinkedHashMap<>();
    private Map<String, String> clusterToVdsMap = new LinkedHashMap<>();
    private Map<String, String> clusterToVcenterMap = new LinkedHashMap<>();
    private Map<String, Set<String>> clusterToHostsMap = new LinkedHashMap<>();
    private Map<String, String> logicalSwitchToPortgroupMap = new LinkedHashMap<>();
    private Map<String, Map<String, String>> clusterToVmkInterfacePortgroupMap = new LinkedHashMap<>();// 存储集群和内核接口与端口组的映射
    /**
     * Null by default, unlike the initialized map above.
     */
    private Map<String, String> vmkernelInterfaceToPortgroupMap;
    /**
     * No default, so it is null until set.
     */
    private Boolean isStaleTransportNode;
    private String transportNodeCollectionId;
    private Map<String, String> domainNameById = new LinkedHashMap<>();
    private Map<String, String> clusterNameById = new LinkedHashMap<>();
    private Map<String, String> clusterNameBySourceId = new LinkedHashMap<>();
    private Map<String, Set<String>> transportNodeProfileIdsByClusterId = new LinkedHashMap<>();
    private Map<String, String> transportNodeProfileNameById = new LinkedHashMap<>();
    private Map<String, String> uplinkHostSwitchProfileNameById = new LinkedHashMap<>();
    private Map<String, Set<String>> uplinkHostSwitchProfileIdsByClusterId = new LinkedHashMap<>();
    private Map<String, String> transportZoneNameById = new LinkedHashMap<>();
    private Map<String, Set<String>> transportZoneIdsByClusterId = new LinkedHashMap<>();

}

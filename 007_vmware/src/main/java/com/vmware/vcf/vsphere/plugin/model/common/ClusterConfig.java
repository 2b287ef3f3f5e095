/*
 * Holds one cluster's configuration as a plain mutable bean; Lombok generates its getters,
 * setters, builder, no-args and all-args constructors, equals, hashCode and toString, so equality
 * compares every field, including the nested lists and maps.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The names listed here must match the all-args constructor's parameters in field declaration
 * order, so any added, removed or reordered field needs the same change in this list.
 */
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "moid",
    "dataCenterMoid",
    "aclInfo",
    "associationInfo",
    "status",
    "version",
    "failuresToTolerate",
    "vcMgmtClusterId",
    "vcDatacenterName",
    "vcClusterName",
    "vsanUuid",
    "vcDVSwitches",
    "resourcePoolName",
    "dVSwitchVersion",
    "haFeature",
    "drsFeature",
    "vmFolders",
    "networkFolders",
    "resourcePoolConfigs",
    "antiAffinityRuleConfigs",
    "drsMode",
    "clusterEvcMode",
    "pscVmsGroupName",
    "vCenterVmsGroupName",
    "vmHostRuleName"
})))
@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class ClusterConfig {

    /* Managed Object ID of the Cluster */
    private String moid;

    /* Managed Object ID of the Datacenter */
    private String dataCenterMoid;

    private String aclInfo;

    private String associationInfo;

    /* Cluster status */
    private String status;

    /* Cluster version */
    private String version;

    /* Failures to tolerate */
    private String failuresToTolerate;

    /* Cluster association with Mgmt Cluster Id */
    private String  vcMgmtClusterId;

    private String vcDatacenterName;

    private String vcClusterName;

    private String vsanUuid;

    // Neither the builder nor the no-args constructor fills collections, so this and the other
    // list and map fields stay null until set.
    private List<DvsConfig> vcDVSwitches;

    private String resourcePoolName;

    private String dVSwitchVersion;

    /* boolean to denote HA Cluster */
    private boolean haFeature;

    /* boolean to denote if DRS is enabled */
    private boolean drsFeature;

    private Map<String, String> vmFolders;

    private Map<String, String> networkFolders;

    private List<ResourcePoolConfig> resourcePoolConfigs;

    private List<AntiAffinityRuleConfig> antiAffinityRuleConfigs;

    // Nothing ties this string to drsFeature, so the two can disagree.
    private String drsMode;

    private String clusterEvcMode;

    private String pscVmsGroupName;

    private String vCenterVmsGroupName;

    private String vmHostRuleName;
}

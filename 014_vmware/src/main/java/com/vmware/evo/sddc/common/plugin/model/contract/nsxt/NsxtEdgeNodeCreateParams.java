/*
 * Holds the settings for creating one edge node as a mutable bean; Lombok generates accessors,
 * equals, hashCode, toString, a builder, and no-argument and all-argument constructors.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The ConstructorProperties names must match the field order below, since the all-argument
 * constructor takes parameters in that order; any added, removed or moved field needs this list
 * edited too.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"nodeDescription", "nodeDisplayName", "nodeFqdn",
        "nodeMgmtIpCidr", "nodeMgmtGateway", "mgmtDvPortgroupId", "nodeVmFormFactor", "vcenterStorageMobId",
        "vcenterClusterMobId", "nsxtVcenterUuid", "enableUpt", "dnsServerIps", "dnsSearchDomains", "ntpServers",
        "cliUsername", "cliPassword", "auditUsername", "auditPassword", "rootPassword", "enableRootSsh",
        "featureStates"}))
public class NsxtEdgeNodeCreateParams {
    private String nodeDescription;
    private String nodeDisplayName;
    private String nodeFqdn;
    private String nodeMgmtIpCidr;
    private String nodeMgmtGateway;
    private String mgmtDvPortgroupId;
    private String nodeVmFormFactor;
    private String vcenterStorageMobId;
    private String vcenterClusterMobId;
    private String nsxtVcenterUuid;
    // Boxed Boolean, so unlike a primitive it stays null when never set; enableRootSsh behaves the
    // same.
    private Boolean enableUpt;
    private List<String> dnsServerIps;
    private List<String> dnsSearchDomains;
    private List<String> ntpServers;
    private String cliUsername;
    private String cliPassword;
    private String auditUsername;
    private String auditPassword;
    private String rootPassword;
    private Boolean enableRootSsh;
    private String featureStates;
}

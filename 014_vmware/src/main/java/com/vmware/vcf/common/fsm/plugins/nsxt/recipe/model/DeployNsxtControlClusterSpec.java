/*
 * Mutable data holder for the inputs of an NSX-T manager cluster deployment onto a vCenter
 * cluster. Lombok generates getters, setters, a no-argument constructor, an all-arguments
 * constructor and a builder, and any field the builder leaves unset stays null.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtManagerParam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeployNsxtControlClusterSpec {
    private String sharedSecret;
    private RemoteEndpoint vcenter;
    private List<DeployNsxtManagerParam> nsxtManagersDeploymentConfig;
    private List<String> nsxtManagerNames;
    private String vcClusterMoid;
    private String antiAffinityRuleName;
    private String virtualIpFqdn;
    private String nsxtVersion;

    /**
     * The field is a boxed Boolean, so it can be null as well as true or false; Lombok still
     * generates its accessors and its builder method.
     */
    @Deprecated
    private Boolean vlcmEnabledCluster;

    private String clusterImage;
}

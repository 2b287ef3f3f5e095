/*
 * Groups the inputs for an NSX-T deployment: the manager endpoint and the parameters for one
 * manager, three controllers and two edges. Each of these sits in its own fixed field rather than
 * in a list. Lombok supplies accessors, both constructors and a builder.
 */
package com.vmware.vcf.common.fsm.plugins.nsxt.recipe.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtControllerParam;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtManagerParam;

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
public class DeployNsxtSpec {
    private RemoteEndpoint nsxtManager;
    private DeployNsxtManagerParam nsxtManagerDeploymentConfig;
    /**
     * The controllers are numbered fields, so the class itself fixes their count at three. Any of
     * them not set on the builder is null.
     */
    private DeployNsxtControllerParam nsxtController1DeploymentConfig;
    private DeployNsxtControllerParam nsxtController2DeploymentConfig;
    private DeployNsxtControllerParam nsxtController3DeploymentConfig;

    // Contract model type, not the DeployNsxtEdgeParam of this package
    private com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtEdgeParam nsxtEdge1DeploymentConfig;
    /**
     * This uses the same contract type as the first edge field.
     */
    private com.vmware.evo.sddc.common.plugin.model.contract.nsxt.DeployNsxtEdgeParam nsxtEdge2DeploymentConfig;
}

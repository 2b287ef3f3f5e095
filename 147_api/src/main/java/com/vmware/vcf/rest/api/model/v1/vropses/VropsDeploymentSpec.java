/*
 * Request body for deploying an operations-analytics instance: node list, HA flag and edge FQDN,
 * added to the password, license, node size and load balancer FQDN held by the parent spec.
 * Validation requires a non-null node list, cascades into each node and rejects a blank edge FQDN.
 */
package com.vmware.vcf.rest.api.model.v1.vropses;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.vrealize.CommonVropsDeploymentSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Spec contains parameters for creating a new VMware Operations instance", name = "VropsDeploymentSpec")
@Since(1.0)
@Getter
@Setter
@AllArgsConstructor(onConstructor_ = {@ConstructorProperties({"nodes", "enableHa", "vrealizeEdgeFqdn"})})
@NoArgsConstructor
public class VropsDeploymentSpec extends CommonVropsDeploymentSpec {

    @Schema(description = "The VMware Aria Operations nodes that will be deployed.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @NotNull
    @Valid
    private List<VropsNode> nodes;

    // Nothing in this class checks the REPLICA requirement, and the field is a nullable Boolean.
    @Schema(description = "Enable high availability for VMware Aria Operations. If high availability is enabled, a REPLICA node must be provided.", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private Boolean enableHa;


    // NotBlank rejects null, empty and whitespace-only values; its message text is resolved from
    // the vrops message key.
    @Schema(description = "The Fully Qualified Domain Name for VMware Aria Edge.", example = "vrealize-edge.vrack.vsphere.local", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank(message = "{vrops.VROPS_DEPLOYMENT_SPEC_LB_FQDN_BLANK}")
    @Valid
    private String vrealizeEdgeFqdn;

    // The builder is generated from this constructor, so one chain can set parent and child
    // fields; the first four arguments go to the parent constructor.
    @Builder
    public VropsDeploymentSpec(final String apiPassword, final String licenseKey, final String nodeSize, final String loadBalancerFqdn, final List<VropsNode> nodes, final Boolean enableHa, final String vrealizeEdgeFqdn) {
        super(apiPassword, licenseKey, nodeSize, loadBalancerFqdn);
        this.nodes = nodes;
        this.enableHa = enableHa;
        this.vrealizeEdgeFqdn = vrealizeEdgeFqdn;
    }
}

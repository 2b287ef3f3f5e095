/*
 * Request body for stretching a cluster, built through a Lombok builder and read through getters
 * and setters, with OpenAPI schema metadata and Bean Validation constraints on its fields. Only
 * the host list is enforced as non-empty, and @Valid cascades checks into the nested specs. The
 * two license methods derive a strict yes or no from the nullable flag.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
@Schema(name = "ClusterStretchSpec", description = "This spec contains the parameters required to " +
        "convert a Standard vSAN cluster to a Stretched cluster")
public class ClusterStretchSpec {

    @Schema(description="List of vSphere host information from the free pool to consume in" +
            " the workload domain", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotEmpty(message = "{clusters.DM_HOSTSYSTEMSPEC_EMPTY}")
    @Valid
    private List<HostSpec> hostSpecs;

    @Schema(description = "Witness host information", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    private WitnessSpec witnessSpec;

    @Schema(description = "Witness traffic to be shared with vSAN traffic")
    @Valid
    private Boolean witnessTrafficSharedWithVsanTraffic;

    @Schema(description = "vSAN Network Pool Specs")
    @Valid
    private List<VSANNetworkSpec> vsanNetworkSpecs;

    @Deprecated
    @Schema(description = "Secondary AZ Overlay Vlan Id. This field is deprecated. "
            + "The secondary AZ overlay vlan id should be mentioned in the uplinkProfile field instead",
        deprecated = true)
    @Valid
    private Integer secondaryAzOverlayVlanId;

    @Schema(description = "Network configuration for stretching the cluster")
    @Valid
    private ClusterStretchNetworkSpec networkSpec;

    @Schema(description = "Edge cluster configured for multi AZ")
    @Valid
    private Boolean isEdgeClusterConfiguredForMultiAZ;

    /**
     * Because this flag is boxed it may be null, and the methods below read null as false.
     */
    @Schema(description = "Flag that indicates if the deployment should happen without license keys.")
    private Boolean deployWithoutLicenseKeys;

    @Schema(description = "Flag that can be used to skip validations during provisioning if validation is"
        + " already done using the /validations API.", hidden = true)
    private Boolean skipValidations;

    /**
     * Negates the method below, so a null or false flag gives true here.
     */
    public boolean shouldDeployWithLicenseKeys()
    {
        return !shouldDeployWithoutLicenseKeys();
    }

    public boolean shouldDeployWithoutLicenseKeys()
    {
        // Boolean.TRUE.equals avoids unboxing a null, so only an explicit true returns true.
        return Boolean.TRUE.equals(getDeployWithoutLicenseKeys());
    }

    /**
     * Declaring the builder class empty lets Lombok fill in its builder methods while still
     * allowing members to be added here by hand.
     */
    public static class ClusterStretchSpecBuilder {}
}

package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.media.Schema.RequiredMode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * Specification to add one or more vSphere hosts to an existing cluster in a workload domain.
 */
@Schema(
    name = "ClusterExpansionSpec",
    description = "This specification contains the parameters required to add one or more vSphere hosts to an existing cluster in a "
        + "workload domain"
)
@Getter
@Builder
public class ClusterExpansionSpec {

    /**
     * From 1 to 96 hosts per request. A null list passes the Size check, since that check only
     * looks at non-null values, so the REQUIRED schema mode is what tells clients the list is
     * expected.
     */
    @Schema(
        description = "List of vSphere host information from the free pool to consume in the workload domain",
        requiredMode = RequiredMode.REQUIRED
    )
    @Size(min = 1, max = 96, message = "{clusters.DM_HOSTSYSTEMSPEC_SIZERANGE}")
    @Valid
    private List<HostSpec> hostSpecs;

    /**
     * Optional, but when present it is checked in full, which brings in the non-null NSX spec and
     * non-empty profile lists.
     */
    @Valid
    @Schema(description = "Network configuration for the cluster")
    private ClusterExpansionNetworkSpec networkSpec;

    @Schema(description = "vSAN Network Pool Spec")
    @Valid
    private List<VSANNetworkSpec> vsanNetworkSpecs;

    @Schema(description = "Witness host Info")
    @Valid
    private WitnessSpec witnessSpec;

    @Schema(description = "Witness traffic to be shared with vSAN traffic")
    @Valid
    private Boolean witnessTrafficSharedWithVsanTraffic;

    /**
     * This is the only field with a setter, so it is the only one that can change after the
     * builder runs. A null value counts the same as false.
     */
    @Setter
    @Schema(description = "Flag that indicates if the deployment should happen without license keys.")
    private Boolean deployWithoutLicenseKeys;

    /**
     * Hidden from the published schema, but it can still be bound from a request.
     */
    @Schema(
        description = "Flag that can be used to skip validations during provisioning if validation is already done using the /validations API.",
        hidden = true
    )
    private Boolean skipValidations;

    /**
     * This is a Boolean, so it can be null, meaning unset, separately from false.
     */
    @Schema(
        description = "Is inter-rack cluster(true for L2 non-uniform and L3 : At least one of management, uplink, Edge and host TEP networks is different for hosts of the cluster, false for L2 uniform :  All hosts in cluster have identical management, uplink, Edge and host TEP networks) expansion. Required, only if Cluster contains NSX Edge Cluster",
        requiredMode = RequiredMode.NOT_REQUIRED
    )
    private Boolean interRackExpansion;

    /**
     * @deprecated Use to add host to a cluster with dead host(s). Bypasses validation of disconnected hosts and vSAN cluster health. Review
     * recovery plan VMware Support before using. False if omitted. This property is deprecated and it has no effect when using it.
     */
    @Deprecated
    @Schema(
        description = "Use to add host to a cluster with dead host(s). Bypasses validation of disconnected hosts and vSAN cluster health. "
            + "Review recovery plan VMware Support before using. False if omitted. This property is deprecated and it has no effect when "
            + "using it.",
        requiredMode = RequiredMode.NOT_REQUIRED
    )
    private Boolean forceHostAdditionInPresenceofDeadHosts;

    /**
     * @deprecated Skip thumbprint validation for ESXi hosts during add host operation.
     * This property is deprecated.
     */
    @Deprecated
    @Schema(description = "Skip thumbprint validation for ESXi hosts during add host operation. \nThis property is deprecated.")
    private Boolean skipThumbprintValidation;

    /**
     * Method for checking whether it should deploy with license keys.
     *
     * @return boolean value
     */
    public boolean shouldDeployWithLicenseKeys() {
        // This is always the exact opposite of the check below, so a null flag means deploying
        // with license keys.
        return !shouldDeployWithoutLicenseKeys();
    }

    /**
     * Method for checking whether it should deploy without license keys.
     *
     * @return boolean value
     */
    public boolean shouldDeployWithoutLicenseKeys() {
        // Comparing against Boolean.TRUE avoids unboxing, so null does not throw and is treated as
        // false.
        return Boolean.TRUE.equals(getDeployWithoutLicenseKeys());
    }
}

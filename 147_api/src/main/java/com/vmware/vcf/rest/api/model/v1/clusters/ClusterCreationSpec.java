/*
 * Request body for adding a cluster to an existing workload domain: the target domain ID, a nested
 * compute spec validated in cascade, a licensing flag and DNS/NTP lists. Lombok supplies getters,
 * setters and a toBuilder copy builder. The two should methods turn the nullable licensing flag
 * into plain booleans for callers.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.vmware.vcf.rest.annotations.validators.Uuid;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
@Setter
@Schema(name = "ClusterCreationSpec", description = "This specification contains the parameters required to add a cluster to an existing workload Domain")
public class ClusterCreationSpec {

    @Schema(description = "ID of the domain to which the clusters will be added", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_DOMAINID_NULL}")
    @Uuid(message = "{clusters.DM_DOMAINID_INVALID_UUID}")
    private String domainId;

    /**
     * Valid cascades into ComputeSpec's own constraints, but Bean Validation skips a null value,
     * so NotNull is what makes the spec mandatory.
     */
    @Schema(description = "Cluster specification to be added to the domain ", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{clusters.DM_CL_COMPUTESPEC_NULL}")
    @Valid
    private ComputeSpec computeSpec;

    @Schema(description = "Flag that indicates if the deployment should happen without license keys.")
    private Boolean deployWithoutLicenseKeys;

    @Schema(description = "Flag that can be used to skip validations during provisioning if validation is already done using the /validations API.", hidden = true)
    private Boolean skipValidations;

    /**
     * Hidden from the published schema; this field nests the same type inside itself.
     */
    @Deprecated
    @Schema(description = "Cluster create specification", hidden = true)
    private ClusterCreationSpec clusterCreationSpec;

    @Schema(description = "List of DNS server IP addresses")
    private List<String> dnsServers;

    @Schema(description = "List of NTP server IP/FQDNs")
    private List<String> ntpServers;

    /**
     * Plain negation of the method below, so a missing flag means deploying with license keys.
     */
    public boolean shouldDeployWithLicenseKeys() {
        return !shouldDeployWithoutLicenseKeys();
    }

    /**
     * Boolean.TRUE.equals treats null as false without risking a NullPointerException: null gives
     * false, FALSE gives false, TRUE gives true.
     */
    public boolean shouldDeployWithoutLicenseKeys() {
        return Boolean.TRUE.equals(getDeployWithoutLicenseKeys());
    }
}

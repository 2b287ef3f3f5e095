/*
 * Request model carrying the storage type, host list, subdomain, NSX configuration type and extra
 * port groups used to fetch pre-configured network profiles for Management Domain creation. Lombok
 * generates the accessors, constructors and builder, Jackson serializes it, and Bean Validation
 * checks its constraints.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * toBuilder lets callers copy a spec and change chosen fields; NON_NULL leaves unset optional
 * fields out of the JSON.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Schema(name = "SddcNetworkConfigProfileSpec", description = "This specification contains the parameters needed to get pre-configured network profiles which to facilitate the configuration of the networking stack during Management Domain creation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Builder(toBuilder = true)
public class SddcNetworkConfigProfileSpec {
    /**
     * NotEmpty rejects null or "", but the allowable values only document the schema and are not
     * enforced.
     */
    @Schema(description = "Storage type of the Management Domain", requiredMode = Schema.RequiredMode.REQUIRED,
            allowableValues = {"VSAN", "VSAN_ESA", "NFS", "FC"})
    @Valid
    @NotEmpty
    private String storageType;

    /**
     * At least one host is required, and validation cascades into each SddcHostSpec.
     */
    @Valid
    @NotEmpty
    @Schema(description = "List of hosts which will be used for the Management Domain", requiredMode = Schema.RequiredMode.REQUIRED)
    private List<@Valid SddcHostSpec> hostSpecs;

    @Schema(description = "Tenant Sub domain. Includes the full domain suffix", example = "tenant.corp.example")
    private String subdomain;

    /**
     * The whole value must match, ignoring case, so "nsx_separation" passes and "NSX" fails; null
     * skips the check.
     */
    @Pattern(regexp = "(NSX_SEPARATION|NO_NSX_SEPARATION)", flags = Pattern.Flag.CASE_INSENSITIVE)
    @Schema(description = "NSX Config Type", requiredMode = Schema.RequiredMode.NOT_REQUIRED,
            example = "One among: NSX_SEPARATION, NO_NSX_SEPARATION")
    private String nsxConfigType;

    /**
     * Entries are not validated against FLEET_MANAGEMENT; null or empty are both accepted.
     */
    @Schema(description = "Additional port groups that are to be included. 0 or more of the allowed values can be included. Allowed values: FLEET_MANAGEMENT", requiredMode = Schema.RequiredMode.NOT_REQUIRED, example = "[FLEET_MANAGEMENT]")
    private List<String> additionalPortGroups;
}

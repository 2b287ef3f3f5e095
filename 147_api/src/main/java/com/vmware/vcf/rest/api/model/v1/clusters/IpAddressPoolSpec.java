/*
 * Describes an IP address pool to create or reuse: a checked name, an optional description and
 * flag, and subnet specs that are validated in turn.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "IpAddressPoolSpec", description = "This specification contains the parameters required to create or reuse an IP address pool.")
@Valid
@Getter
@Setter
@NoArgsConstructor
@Builder(toBuilder = true)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "description", "ignoreUnavailableNsxtCluster",
        "subnets"})))
public class IpAddressPoolSpec {

    // @NotBlank rejects null, empty or whitespace names; @Pattern allows only letters, digits,
    // hyphen and underscore, so "pool_01-a" passes and "pool 1" fails on the space.
    @Schema(description = "Name of the IP address pool", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{clusters.DM_IP_ADDRESS_POOL_NAME_BLANK}")
    @Pattern(
            regexp = "^[a-zA-Z0-9-_]+$",
            flags = Pattern.Flag.CASE_INSENSITIVE,
            message = "{clusters.DM_INVALID_IP_ADDRESS_POOL_NAME}")
    private String name;

    @Schema(description = "Description of the IP address pool")
    private String description;

    // A boxed Boolean, so an absent value stays null rather than false.
    @Schema(description = "Ignore unavailable NSX cluster(s) during IP pool spec validation")
    private Boolean ignoreUnavailableNsxtCluster;

    // There is no @NotEmpty, so a null or empty list passes; @Valid checks each subnet's own
    // constraints.
    @Schema(description = "List of IP address pool subnet specification")
    @Valid
    private List<IpAddressPoolSubnetSpec> subnets;
}

/*
 * Describes one subnet of an IP address pool, its allocation ranges, CIDR and gateway, whose
 * constraints are checked when an enclosing pool spec cascades validation into it.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.Pattern;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "IpAddressPoolSubnetSpec", description = "This specification contains the parameters required to create an IP address pool subnet")
@Valid
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"ipAddressPoolRanges", "cidr", "gateway"})))
@Builder(toBuilder = true)
public class IpAddressPoolSubnetSpec {

    // @NotEmpty rejects a null or empty list, and @Valid validates each range spec.
    @Schema(description = "List of the IP allocation ranges. Atleast 1 IP address range has to be specified", requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotEmpty(message = "{clusters.DM_IP_ADDRESS_RANGE_EMPTY}")
    private List<IpAddressPoolRangeSpec> ipAddressPoolRanges;

    // Only non-blank is checked; neither the CIDR format nor whether the ranges and gateway fall
    // inside it is validated here.
    @Schema(description = "The subnet representation, contains the network address and the prefix length", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{clusters.DM_IP_ADDRESS_POOL_CIDR_BLANK}")
    private String cidr;

    @Schema(description = "The default gateway address of the network", requiredMode = Schema.RequiredMode.REQUIRED)
    @Pattern(regexp = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
            "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$",
            message = "{clusters.DM_IP_ADDRESS_PATTERN_NOT_VALID}")
    @NotBlank(message = "{clusters.DM_IP_ADDRESS_POOL_GATEWAY_BLANK}")
    private String gateway;
}

/*
 * vSAN network settings for a host: gateway IP and subnet CIDR. Both are required, and the class
 * has no setters.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "VSANNetworkSpec", description = "Contains the vSAN Network details")
public class VSANNetworkSpec {
    /**
     * Only blankness is checked; the text is not parsed as an IP address.
     */
    @Schema(description = "vSAN Gateway IP of the ESXi host")
    @Valid
    @NotBlank(message = "vSAN Gateway IP cannot be null or empty.")
    private String vsanGatewayIP;
    @Schema(description = "vSAN subnet cidr of the ESXi host")
    @Valid
    @NotBlank(message = "ESXi vSAN CIDR cannot be null or empty.")
    private String vsanCidr;
}

package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "VcfManagementComponentsNetworkSpec", description = "Network specification of the VCF management components")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VcfManagementComponentsNetworkSpec {
    @Schema(description = "Name of the network")
    private String networkName;

    @Schema(description = "Gateway")
    private String gateway;

    @Schema(description = "Subnet Mask")
    private String subnetMask;

    @Schema(description = "IPv6 Gateway")
    private String ipv6Gateway;

    /**
     * IPv6 prefix lengths run from 0 to 128, for example 64 for a /64 network. This field enforces
     * no range; it is boxed so it stays null when unset.
     */
    @Schema(description = "IPv6 prefix length")
    private Integer ipv6Prefix;
}

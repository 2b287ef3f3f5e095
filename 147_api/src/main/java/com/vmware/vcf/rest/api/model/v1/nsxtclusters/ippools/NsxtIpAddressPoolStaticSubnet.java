/*
 * Adds a list of address ranges and a gateway address to the subnet model for static subnets,
 * serialized without null fields.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtIpAddressPoolStaticSubnet",
        description = "NSX IP address pool static subnet representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtIpAddressPoolStaticSubnet extends NsxtIpAddressPoolSubnet {

    /**
     * Each entry pairs a start and end address; the list may be empty, and a null list is omitted
     * from the output.
     */
    @Schema(description = "The list of IP address ranges", accessMode = Schema.AccessMode.READ_ONLY)
    private List<NsxtIpAddressPoolRange> ipAddressPoolRanges;

    @Schema(description = "The gateway IP address", accessMode = Schema.AccessMode.READ_ONLY)
    private String gateway;
}

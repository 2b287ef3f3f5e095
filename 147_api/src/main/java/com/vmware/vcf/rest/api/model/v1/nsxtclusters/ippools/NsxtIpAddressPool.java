/*
 * Describes one NSX IP address pool as returned by the API: its name, description, address counts,
 * and the block and static subnets it holds. Each subnet list is typed to its own subclass of the
 * shared CIDR-bearing subnet model. Null fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Lombok's builder needs an all-args constructor, which it does not generate alongside an explicit
 * no-args one, so both constructors are declared; unlike the subnet models, this class also gets
 * setters.
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtIpAddressPool",
        description = "NSX IP address pool representation")
@JsonInclude(JsonInclude.Include.NON_NULL)

public class NsxtIpAddressPool {

    @Schema(description = "Name of the IP address pool", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    @Schema(description = "Description of the IP address pool", accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    /**
     * Nothing here ties this count to totalIpAddresses; either may be null and is then omitted.
     */
    @Schema(description = "The number of IP addresses available in the IP address pool", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer availableIpAddresses;

    @Schema(description = "The total number of IP addresses in the IP address pool", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalIpAddresses;

    @Schema(description = "The list of IP address pool block subnets", accessMode = Schema.AccessMode.READ_ONLY)
    private List<NsxtIpAddressPoolBlockSubnet> blockSubnets;

    @Schema(description = "The list of IP address pool static subnets", accessMode = Schema.AccessMode.READ_ONLY)
    private List<NsxtIpAddressPoolStaticSubnet> staticSubnets;
}

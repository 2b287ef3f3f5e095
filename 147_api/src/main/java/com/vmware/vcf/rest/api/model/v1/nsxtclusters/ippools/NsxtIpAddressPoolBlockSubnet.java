/*
 * Adds a block subnet's size and gateway-assignment flag to the subnet model, with a builder,
 * getters and both constructors generated by Lombok and no setters.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtIpAddressPoolBlockSubnet",
        description = "NSX IP address pool block subnet representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtIpAddressPoolBlockSubnet extends NsxtIpAddressPoolSubnet {

    @Schema(description = "The size of the IP address block", accessMode = Schema.AccessMode.READ_ONLY)
    private Integer size;

    @Schema(description = "The boolean representing the state of the gateway assignment", accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean gatewayAssigned;
}

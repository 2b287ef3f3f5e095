/*
 * Carries new VLAN, MTU, subnet and gateway values for a network as plain strings with no
 * validation, published in the schema as NetworkUpdateSpec.
 */
package com.vmware.vcf.rest.api.model.v1.networkpools;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(name = "NetworkUpdateSpec", description = "Represents a Network update spec")
public class NetWorkUpdateSpec {

    @Schema(description = "Vlan of the Network")
    private String vlan;

    @Schema(description = "Mtu of the Network")
    private String mtu;

    @Schema(description = "Subnet of the network")
    private String subnet;

    @Schema(description = "Gateway of the network")
    private String gateway;
}

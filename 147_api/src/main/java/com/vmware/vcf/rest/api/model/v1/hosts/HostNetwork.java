/*
 * Describes one host network by its type, VLAN ID and MTU. The setters are private, so outside
 * code supplies values through the builder, the all-args constructor or the of factory. Validation
 * requires a non-blank type and a non-null VLAN ID and MTU.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "HostNetwork", description = "Represents a network in a Host")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Builder(builderClassName = "HostNetworkBuilder", toBuilder = false)
@Since(1.0)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Setter(AccessLevel.PRIVATE)
public class HostNetwork {

    @Schema(description = "Network Type of the network")
    @NotBlank(message = "{networkpools.NETWORK_POOL_NETWORK_TYPE_BLANK}")
    private String type;

    @Schema(description = "VLAN ID associated with the network")
    @NotNull(message = "{networkpools.NETWORK_POOL_NETWORK_VLAN_ID_NULL}")
    private Integer vlanId;

    @Schema(description = "MTU of the network")
    @NotNull(message = "{networkpools.NETWORK_POOL_NETWORK_MTU_NULL}")
    private Integer mtu;

    /**
     * Builds the instance through the no-args constructor and the private setters. It checks
     * nothing, so null arguments give an object that would fail bean validation if validated.
     */
    public static HostNetwork of(String type, Integer vlanId, Integer mtu) {
        HostNetwork network = new HostNetwork();
        network.setType(type);
        network.setVlanId(vlanId);
        network.setMtu(mtu);
        return network;
    }
}

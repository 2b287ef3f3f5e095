/*
 * Mutable description of a network by gateway, netmask and port group name, with Lombok getters,
 * setters, a copying builder, and empty and all-args constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "gateway",
    "netmask",
    "portgroupName"
})))
@NoArgsConstructor
@Setter
public class Network {

    private String gateway;
    private String netmask;
    private String portgroupName;

}

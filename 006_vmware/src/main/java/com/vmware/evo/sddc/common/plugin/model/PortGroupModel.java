/*
 * Mutable port group settings, a VLAN id and transport type, with Lombok getters, setters, a
 * builder and both constructors.
 */
package com.vmware.evo.sddc.common.plugin.model;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
    "vlanId",
    "transportType"
})))
@NoArgsConstructor
public class PortGroupModel {

    // Primitive int, so it reads 0 when never set.
    private int vlanId;
    private String transportType;
}

/*
 * Holds a rack id, a VLAN id and a list of ports; with no setters or builder, fields are set only
 * through the all-args constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.contract;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class VlanOnPortParam {
    private String rackId;
    private String vlanId;
    private List<String> ports;
}

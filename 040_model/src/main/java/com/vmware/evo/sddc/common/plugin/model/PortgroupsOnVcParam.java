/*
 * Groups one vCenter endpoint with the switch and port group name pairs on it; Lombok supplies
 * constructors, getters and toString.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class PortgroupsOnVcParam {
    private RemoteEndpoint vc;
    private List<Portgroup> portgroups;
}

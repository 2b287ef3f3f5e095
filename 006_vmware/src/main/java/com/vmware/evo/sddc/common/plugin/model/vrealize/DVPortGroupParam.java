/*
 * Holds what defines a distributed port group: the dvsName switch, group name, MTU, VLAN id, group
 * type and a VcCredential.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import com.vmware.evo.sddc.common.plugin.model.VcCredential;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class DVPortGroupParam {
    private String dvsName;
    private String portgroupName;
    private int mtu;
    private int vlanId;
    private String portgroupType;
    private VcCredential vcCredentials;
}

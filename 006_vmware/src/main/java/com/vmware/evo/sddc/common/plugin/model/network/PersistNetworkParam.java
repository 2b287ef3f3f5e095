/*
 * Holds one network's type, name, subnet, mask, gateway, DNS, NTP servers, port group, VLAN id and
 * management domain id, filled only through the all-args constructor.
 */
package com.vmware.evo.sddc.common.plugin.model.network;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PersistNetworkParam {

    private String networkType;
    private String name;
    private String subnet;
    private String subnetMask;
    private String gateway;
    private String dns;
    private String[] ntpServers;
    private String portGroupName;
    private String vlanId;
    private String mgmtDomainId;

}

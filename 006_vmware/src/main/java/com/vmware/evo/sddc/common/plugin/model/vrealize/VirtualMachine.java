/*
 * Mutable record of one VM's id, DHCP flag, DNS servers and suffix, gateway, hostname, IP address,
 * netmask, login and VM name.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class VirtualMachine {
    /**
     * Lombok's all-args constructor takes these fields in declaration order, and
     * VirtualMachineBuilder.build depends on that order.
     */
    protected UUID id;
    protected boolean dhcpEnabled;
    protected String dnsServers;
    protected String dnsSuffix;
    protected String gateway;
    protected String hostname;
    protected String ipAddress;
    protected String netmask;
    protected String password;
    protected String username;
    protected String vmName;
}

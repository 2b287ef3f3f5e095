/*
 * Fluent builder for VirtualMachine: each setter stores one field and returns this so calls chain,
 * and build hands all eleven fields to the all-args constructor. Any field never set stays null,
 * or false for dhcpEnabled.
 */
package com.vmware.evo.sddc.common.plugin.model.vrealize;

import java.util.UUID;

public class VirtualMachineBuilder {
    private UUID id;
    private boolean dhcpEnabled;
    private String dnsServers;
    private String dnsSuffix;
    private String gateway;
    private String hostname;
    private String ipAddress;
    private String netmask;
    private String password;
    private String username;
    private String vmName;

    /**
     * No id is generated here; it stays null unless set.
     */
    public VirtualMachineBuilder setId(UUID id) {
        this.id = id;
        return this;
    }

    /**
     * Left uncalled, dhcpEnabled stays false, so a built VM has DHCP off unless requested.
     */
    public VirtualMachineBuilder setDhcpEnabled(boolean dhcpEnabled) {
        this.dhcpEnabled = dhcpEnabled;
        return this;
    }

    public VirtualMachineBuilder setDnsServers(String dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    public VirtualMachineBuilder setDnsSuffix(String dnsSuffix) {
        this.dnsSuffix = dnsSuffix;
        return this;
    }

    public VirtualMachineBuilder setGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    public VirtualMachineBuilder setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    public VirtualMachineBuilder setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public VirtualMachineBuilder setNetmask(String netmask) {
        this.netmask = netmask;
        return this;
    }

    public VirtualMachineBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public VirtualMachineBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public VirtualMachineBuilder setVmName(String vmName) {
        this.vmName = vmName;
        return this;
    }

    /**
     * Arguments are positional and must follow VirtualMachine's field order; swapping two String
     * fields there would silently swap the values here. The builder keeps its state, so calling
     * build, then setHostname("b"), then build yields two separate VMs that differ only in
     * hostname.
     */
    public VirtualMachine build() {
        return new VirtualMachine(id, dhcpEnabled, dnsServers, dnsSuffix, gateway, hostname,
                ipAddress, netmask, password, username, vmName);
    }
}

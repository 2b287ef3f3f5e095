/*
 * Describes a network by id, type, gateway, subnet mask, subnet, port group key, name, DNS and NTP
 * servers, all set once through the constructor. Two values sit outside the constructor:
 * portGroupName and a second NetworkType field, type, each with its own setter and null until set.
 * getNetworkType and getPortGroupKey are marked deprecated, and getType reads the separate type
 * field, not the constructor's networkType.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.model;

public class Network {
    private final String id;
    private final NetworkType networkType;
    private final String gateway;
    private final String subnetMask;
    private final String portGroupKey;
    private final String name;
    private final String subnet;
    private final String dns;
    /**
     * The constructor stores the caller's array itself and getNtpServers returns that same
     * reference, so element changes made through either side show up in this Network.
     */
    private final String[] ntpServers;
    private String portGroupName;
    private NetworkType type;

    public Network(String id, NetworkType networkType, String gateway, String subnetMask, String portGroupKey,
                   String name, String subnet, String dns, String[] ntpServers) {
        this.id = id;
        this.networkType = networkType;
        this.gateway = gateway;
        this.subnetMask = subnetMask;
        this.portGroupKey = portGroupKey;
        this.name = name;
        this.subnet = subnet;
        this.dns = dns;
        this.ntpServers = ntpServers;
    }

    @Deprecated
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    public String getGateway() {
        return this.gateway;
    }

    public String getSubnetMask() {
        return this.subnetMask;
    }

    @Deprecated
    public String getPortGroupKey() {
        return this.portGroupKey;
    }

    public String getName() {
        return this.name;
    }

    public String getSubnet() {
        return this.subnet;
    }

    public String getDns() {
        return this.dns;
    }

    public String[] getNtpServers() {
        return ntpServers;
    }

    public String getId() {
        return this.id;
    }

    public String getPortGroupName() {
        return portGroupName;
    }

    public void setPortGroupName(String portGroupName) {
        this.portGroupName = portGroupName;
    }

    public NetworkType getType() {
        return type;
    }

    public void setType(NetworkType type) {
        this.type = type;
    }
}

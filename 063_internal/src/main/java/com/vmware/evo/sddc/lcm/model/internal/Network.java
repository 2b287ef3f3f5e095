/*
 * Immutable description of one network: its UUID, NetworkType, gateway, subnet and mask, port
 * group key, name, DNS, and NTP servers. InternalFactory.createNetwork builds it by forwarding all
 * nine values in constructor order.
 */
package com.vmware.evo.sddc.lcm.model.internal;

import java.util.UUID;

public class Network {
    private final UUID id;
    private final NetworkType networkType;
    private final String gateway;
    private final String subnetMask;
    private final String portGroupKey;
    private final String name;
    private final String subnet;
    private final String dns;
    private final String[] ntpServers;

    /**
     * The adjacent string parameters gateway, subnetMask, portGroupKey, name, subnet and dns can
     * be swapped without a compile error, so keep callers in this order.
     */
    public Network(UUID id, NetworkType networkType, String gateway, String subnetMask, String portGroupKey,
                   String name, String subnet, String dns, String[] ntpServers) {
        this.id = id;
        this.networkType = networkType;
        this.gateway = gateway;
        this.subnetMask = subnetMask;
        this.portGroupKey = portGroupKey;
        this.name = name;
        this.subnet = subnet;
        this.dns = dns;
        // The array is stored by reference, and getNtpServers returns that same array, so changes
        // made to it by the caller or by a reader show in this Network.
        this.ntpServers = ntpServers;
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    public String getGateway() {
        return gateway;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public String getPortGroupKey() {
        return portGroupKey;
    }

    public String getName() {
        return name;
    }

    public String getSubnet() {
        return subnet;
    }

    public String getDns() {
        return dns;
    }

    public String[] getNtpServers() {
        return ntpServers;
    }

    public UUID getId() {
        return id;
    }

}

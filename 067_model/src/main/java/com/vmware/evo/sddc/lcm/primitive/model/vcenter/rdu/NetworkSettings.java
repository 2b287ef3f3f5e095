package com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu;

import java.util.List;

import lombok.Builder;
import lombok.Data;

/**
 * Temporary network of the new appliance during a reduced-downtime upgrade; only mode is set for DHCP.
 */
@Data
@Builder
public class NetworkSettings {
    private NetworkMode mode;
    /**
     * Used only with STATIC. This field and the ones below stay null under DHCP.
     */
    private IpType ipFamily;
    private String ip;
    private List<String> dnsServers;
    /**
     * Prefix length, e.g. 24 for an IPv4 /24 network.
     */
    private Long prefix;
    private String gateway;
    private String hostname;

    public enum NetworkMode {
        DHCP, STATIC
    }

    public enum IpType {
        IPV4, IPV6
    }
}

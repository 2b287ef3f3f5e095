/*
 * Address settings for one interface; Jackson maps fields in snake_case, so ipFamily becomes
 * ip_family and dnsServers becomes dns_servers, and unknown keys are ignored.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;

@Builder
@Getter
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Network {
    private IpType ipFamily;
    private NetworkMode mode;
    private String ip;
    private List<String> dnsServers;
    /**
     * Boxed Long, so it stays null when the JSON omits it.
     */
    private Long prefix;
    private String gateway;
    private String hostname;

    /**
     * Jackson matches these constants by name by default, so JSON must carry IPV4 or IPV6.
     */
    public enum IpType {
        IPV4, IPV6
    }

    public enum NetworkMode {
        DHCP, STATIC
    }

}

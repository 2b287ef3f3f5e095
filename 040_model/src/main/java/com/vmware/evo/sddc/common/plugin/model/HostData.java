/*
 * Mutable holder for a host's FQDN, login credentials and its management and private IP
 * allocations, with Lombok-generated accessors and toString.
 */
package com.vmware.evo.sddc.common.plugin.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class HostData {
    private IpAllocation mgmtIpAddress;
    private IpAllocation privateIpAddress;
    private String hostFqdn;
    private String username;
    private String password;
}

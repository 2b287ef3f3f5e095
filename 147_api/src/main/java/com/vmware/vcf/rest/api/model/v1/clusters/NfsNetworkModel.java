/*
 * Carries NFS network addressing as a mutable bean with generated accessors, equals and hashCode.
 * toBuilder copies an instance so single fields can be changed.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Network specification data model for NFS
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"gateway", "netmask", "mtu", "subnet", "vlan", "ip", "portGroupName", "ipAddressVersion", "ipAddressAssignmentMode", "ipV6PrefixLength", "managementSubnet"})))
public class NfsNetworkModel {

    private String gateway;

    private String netmask;

    // Primitive, so an unset value becomes 0, indistinguishable from an explicit 0.
    private int mtu;

    private String subnet;

    // Same default of 0 when unset.
    private int vlan;

    private String ip;

    private String portGroupName;

    private String ipAddressVersion;

    private String ipAddressAssignmentMode;

    // Boxed, so an unset prefix length stays null.
    private Integer ipV6PrefixLength;

    private String managementSubnet;

}

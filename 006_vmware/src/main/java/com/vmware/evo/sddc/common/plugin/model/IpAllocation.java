/*
 * Immutable value holding one IP configuration: address, DHCP flag, netmask, gateway, CIDR,
 * version, assignment mode and prefix length. Lombok generates getters, equals, hashCode, toString
 * and a builder, and the ConstructorProperties names let bean-aware deserializers bind the
 * all-args constructor by field name.
 */
package com.vmware.evo.sddc.common.plugin.model;

import com.vmware.evo.sddc.common.util.IPAddressAssignmentMode;
import com.vmware.evo.sddc.common.util.IPAddressVersion;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Details of an IP section.
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"address", "dhcpEnabled", "netmask", "gateway", "cidr",
    "ipAddressVersion", "ipAddressAssignmentMode", "prefixLength"
        })))
public class IpAllocation {
    private final String address;
    // Primitive, so a builder that never sets it yields false.
    private final boolean dhcpEnabled;
    private final String netmask;
    private final String gateway;
    private final String cidr;
    private final IPAddressVersion ipAddressVersion;
    private final IPAddressAssignmentMode ipAddressAssignmentMode;
    // Boxed, so it stays null when left unset.
    private final Integer prefixLength;
}

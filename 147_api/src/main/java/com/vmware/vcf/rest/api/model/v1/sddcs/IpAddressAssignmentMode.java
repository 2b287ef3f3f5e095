/*
 * String constants and a pattern for the supported IP assignment modes; the class cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

public final class IpAddressAssignmentMode {

    /**
     * Private constructor. IpAddressAssignmentMode cannot be instantiated from outside.
     */
    private IpAddressAssignmentMode()
    {
        throw new AssertionError();
    }

    public static final String STATIC = "STATIC";
    public static final String DEFAULT_IPADDRESS_ASSIGNMENT_MODE = STATIC;
    public static final String DHCP = "DHCP";
    public static final String SLAAC = "SLAAC";
    /**
     * Groups the two modes other than STATIC.
     */
    public static final String[] DYNAMIC_IP_ADDRESS_ASSIGNMENT_MODES = {
            DHCP,
            SLAAC
    };
    public static final String ALLOWED_VALUES = "STATIC, DHCP, SLAAC";
    /**
     * The pattern is case-sensitive, so "dhcp" fails where "DHCP" passes. It must list the same
     * modes as ALLOWED_VALUES.
     */
    public static final String REGEX = "(STATIC|DHCP|SLAAC)";
}

/*
 * String constants for the two IP versions, with IPv4 as the default; the class cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

public final class IpAddressVersion {

    /**
     * Private constructor. IpAddressVersion cannot be instantiated from outside.
     */
    private IpAddressVersion()
    {
        throw new AssertionError();
    }

    public static final String IPV4 = "IPv4";
    public static final String DEFAULT_IPADDRESS_VERSION = IPV4;
    public static final String IPV6 = "IPv6";
    public static final String ALLOWED_VALUES = "IPv4, IPv6";
    /**
     * Matches the mixed-case spellings exactly, so "ipv4" fails.
     */
    public static final String REGEX = "(IPv4|IPv6)";
}

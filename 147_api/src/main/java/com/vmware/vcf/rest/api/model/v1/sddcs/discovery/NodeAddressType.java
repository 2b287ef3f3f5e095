/*
 * String constants for the address kinds, plus their comma-joined list used in schema text.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

public class NodeAddressType {
    public static final String FQDN = "fqdn";
    public static final String IPV4 = "ipv4";
    public static final String ALLOWED_VALUES = FQDN + ", " + IPV4;
}

/*
 * Names the address kinds a service node address may declare, as string constants with no
 * instances.
 */
package com.vmware.vcf.rest.api.model.v1.servicesconfig;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class ServiceNodeAddressType {
    public static final String FQDN = "fqdn";
    public static final String IPV4 = "ipv4";
    public static final String IPV6 = "ipv6";
    /**
     * Concatenating constants gives a compile-time constant, which is why it can be used inside
     * annotation attributes.
     */
    public static final String ALL_CONSTANTS = FQDN + ", " + IPV4 + ", " + IPV6;

    private ServiceNodeAddressType() {
    }
}

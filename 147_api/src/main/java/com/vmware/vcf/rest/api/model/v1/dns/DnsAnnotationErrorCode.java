/*
 * Lists the DNS validation error codes; each constant's name, after the "dns." prefix, is the
 * message of a constraint on the DNS model fields.
 */
package com.vmware.vcf.rest.api.model.v1.dns;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum DnsAnnotationErrorCode implements AnnotationErrorCode {
    DNS_SERVERS_LIST_EMPTY,
    DNS_SERVER_IP_ADDRESS_BLANK,
    DNS_SERVER_IS_PRIMARY_NULL;

    public static final String PREFIX = "dns";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.dns.messages";
}

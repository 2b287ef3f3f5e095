/*
 * Error codes for DnsSpec validation; PREFIX "sddcdnsspec" matches the key prefix in DnsSpec's
 * messages, such as {sddcdnsspec.SDDC_DNS_SUBDOMAIN_BLANK}.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum DnsSpecErrorCode implements AnnotationErrorCode {
    SDDC_DNS_SUBDOMAIN_BLANK,
    SDDC_DNS_SUBDOMAIN_PATTERN_INVALID,
    SDDC_DNS_DOMAIN_PATTERN_INVALID;

    public static final String PREFIX = "sddcdnsspec";
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.sddcs.dnsspecmessages";
}

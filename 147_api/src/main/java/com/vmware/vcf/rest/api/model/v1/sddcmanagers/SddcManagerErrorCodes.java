/*
 * Enumerates four validation error codes for gateway and subnet input, plus a prefix and message
 * bundle base name.
 */
package com.vmware.vcf.rest.api.model.v1.sddcmanagers;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum SddcManagerErrorCodes implements AnnotationErrorCode {
    GATEWAY_CANNOT_BE_EMPTY,
    INVALID_IPV6_GATEWAY,
    SUBNET_CANNOT_BE_EMPTY,
    INVALID_IPV6_SUBNET_CIDR;

    public static final String PREFIX = "sddcmanager";
    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.sddcmanagers.messages";
}

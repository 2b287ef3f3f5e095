package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Enum constants class to hold sddc proxy spec specific error codes and corresponding message keys.
 */
public enum ProxySpecErrorCode implements AnnotationErrorCode {

    /**
     * Key reads "sddcproxyspec.PROXY_SPEC_HOST_EMPTY"; renaming a constant changes its key.
     */
    PROXY_SPEC_HOST_EMPTY,

    PROXY_SPEC_PORT_EMPTY;

    /**
     * Prefix of the message keys for this spec.
     */
    public static final String PREFIX =
            "sddcproxyspec";

    /**
     * Message externalization resource backing message properties file name.
     */
    public static final String BUNDLE_NAME =
            "com.vmware.vcf.rest.api.model.v1.sddcs.proxyspecmessages";

}

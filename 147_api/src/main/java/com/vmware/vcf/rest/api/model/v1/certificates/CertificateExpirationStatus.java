/*
 * String constants for certificate expiration states, kept in a class that cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CertificateExpirationStatus {

    public static final String ACTIVE = "ACTIVE";

    public static final String ABOUT_TO_EXPIRE = "ABOUT_TO_EXPIRE";

    public static final String EXPIRED = "EXPIRED";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Lists the three states other than UNKNOWN: "ACTIVE, ABOUT_TO_EXPIRE, EXPIRED".
     */
    public static final String ALL_CONSTANTS = ACTIVE + ", " + ABOUT_TO_EXPIRE + ", " + EXPIRED;

    private CertificateExpirationStatus() {
        throw new AssertionError();
    }
}

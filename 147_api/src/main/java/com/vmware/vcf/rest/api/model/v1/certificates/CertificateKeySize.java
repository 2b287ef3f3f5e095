/*
 * Key sizes in bits, stored as strings in a class whose constructor always throws.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CertificateKeySize {

    public static final String KEY_2048_BITS = "2048";

    public static final String KEY_3072_BITS = "3072";

    public static final String KEY_4096_BITS = "4096";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Joins to "2048, 3072, 4096"; UNKNOWN is not included.
     */
    public static final String ALL_CONSTANTS = KEY_2048_BITS + ", " + KEY_3072_BITS + ", " + KEY_4096_BITS;

    private CertificateKeySize() {
        throw new AssertionError();
    }
}

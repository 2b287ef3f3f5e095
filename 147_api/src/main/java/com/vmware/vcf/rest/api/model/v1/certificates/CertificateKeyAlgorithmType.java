/*
 * String constants for certificate key algorithms, with RSA as the only algorithm listed besides
 * UNKNOWN.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CertificateKeyAlgorithmType {

    public static final String RSA = "RSA";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Holds no separator because only one value is listed.
     */
    public static final String ALL_CONSTANTS = RSA;

    private CertificateKeyAlgorithmType() {
        throw new AssertionError();
    }
}

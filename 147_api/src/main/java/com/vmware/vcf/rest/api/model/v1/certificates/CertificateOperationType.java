package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * This class maintains the certificate operation types.
 * Note: Do not add any method/constructor to this class. Make sure it is
 * final. Use end point constant annotation for wrapper class of this
 */
@ApiConstant
public final class CertificateOperationType {

    /**
     * GENERATE_CSR will generate the CSR for the target for a specific domain
     */
    public static final String GENERATE_CSR = "GENERATE_CSR";

    /**
     * GENERATE_CERTIFICATE will generate the signed certificate based on the available
     * CA(s)
     */
    public static final String GENERATE_CERTIFICATE = "GENERATE_CERTIFICATE";

    /* REPLACE_CERTIFICATE will replace the certificate on the resource */
    public static final String REPLACE_CERTIFICATE = "REPLACE_CERTIFICATE";

    /**
     * Comma-separated list used in schema examples; add any new type here as well.
     */
    public static final String ALL_CONSTANTS = GENERATE_CSR + ", " + GENERATE_CERTIFICATE + ", " + REPLACE_CERTIFICATE;

    /**
     * Throwing blocks instantiation even through reflection, keeping this a pure holder of
     * constants.
     */
    private CertificateOperationType() {
        throw new AssertionError();
    }
}

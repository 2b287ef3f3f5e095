/*
 * String constants naming the supported certificate authority types, kept in a class that cannot
 * be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class CertificateAuthorityType {

    public static final String OPEN_SSL = "OpenSSL";

    public static final String MICROSOFT = "Microsoft";

    public static final String VMCA = "VMCA";

    public static final String UNKNOWN = "UNKNOWN";

    /**
     * Resolves to "OpenSSL, Microsoft, VMCA" for schema examples; UNKNOWN is left out.
     */
    public static final String ALL_CONSTANTS = OPEN_SSL + ", " + MICROSOFT + ", " + VMCA;

    private CertificateAuthorityType() {
        throw new AssertionError();
    }
}

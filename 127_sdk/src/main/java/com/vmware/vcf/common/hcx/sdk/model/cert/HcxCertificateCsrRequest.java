package com.vmware.vcf.common.hcx.sdk.model.cert;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Certificate signing request that the HCX manager generates.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HcxCertificateCsrRequest {
    private String algorithm;
    private String commonName;
    private String organization;
    private String organizationUnit;
    /**
     * The key size is held as text, so callers pass its digits as a string, e.g. "2048".
     */
    private String keySize;
    private String locality;
    private String stateName;
    private String country;
    private String email;
    private List<String> subjectAltNames;
}

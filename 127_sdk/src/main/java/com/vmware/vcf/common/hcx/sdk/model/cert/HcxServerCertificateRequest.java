package com.vmware.vcf.common.hcx.sdk.model.cert;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Signed server certificate chain to install on the HCX manager.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HcxServerCertificateRequest {
    /**
     * The certificate chain is carried as one string and sent on as given.
     */
    private String sslCert;
}

package com.vmware.vcf.common.hcx.sdk.model.cert;

import lombok.Data;

/**
 * Answer of the HCX manager to a certificate signing request.
 */
@Data
public class HcxCertificateCsrResponse {
}

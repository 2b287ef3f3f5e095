/*
 * Certificate validation inputs: DNS name, CSR path and private key path.
 */
package com.vmware.evo.sddc.appliance.utilities.model;

import lombok.Data;
import lombok.NonNull;

/**
 * The type Certificate validator params.
 */
@Data
public class CertificateValidatorParams {
    private String dnsName;
    @NonNull
    private String certSigningRequestFilePath;
    @NonNull
    private String privateKeyFilePath;
}

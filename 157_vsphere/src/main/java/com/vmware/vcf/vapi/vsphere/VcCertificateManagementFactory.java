/*
 * Builds a certificate management service bound to the given vApi client; a null client makes
 * Validate throw NullPointerException.
 */
package com.vmware.vcf.vapi.vsphere;

import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

@Component
public class VcCertificateManagementFactory {

    public VcCertificateManagementService createVcCertificateManagementService(VapiRestClient vapiRestClient) {
        Validate.notNull(vapiRestClient, "vApi rest client cannot be blank");
        return new VcCertificateManagementServiceImpl(vapiRestClient);
    }
}

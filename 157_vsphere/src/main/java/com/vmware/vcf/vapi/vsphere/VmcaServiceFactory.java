/*
 * Creates VmcaServiceImpl instances, each over a new JSON-RPC vAPI client opened with the given
 * vCenter address and credentials. Each returned service owns its client, and closing the service
 * closes that client.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vcf.secure.https.vapi.VapiClientFactory;

import java.security.cert.Certificate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VmcaServiceFactory {
    private final VapiClientFactory vapiClientFactory;

    @Autowired
    public VmcaServiceFactory(VapiClientFactory vapiClientFactory) {
        this.vapiClientFactory = vapiClientFactory;
    }

    public VmcaService getVmcaService(String vcAddress, String vcUserName, String vcPassword) {
        ApiClient apiClient = this.vapiClientFactory.createJsonRpcClient(vcAddress, vcUserName, vcPassword);
        return new VmcaServiceImpl(apiClient);
    }

    /**
     * Differs from getVmcaService only in passing the given certificate to the client factory's
     * trust-on-first-use method.
     */
    public VmcaService getVmcaServiceWithTrustOnFirstUse(String vcAddress, String vcUserName, String vcPassword, Certificate certificate) {
        ApiClient apiClient =
                this.vapiClientFactory.createJsonRpcClientWithTrustOnFirstUse(vcAddress, vcUserName, vcPassword, certificate);
        return new VmcaServiceImpl(apiClient);
    }
}

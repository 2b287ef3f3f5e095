/*
 * Calls vCenter's certificate authority through stubs created on an owned vAPI client, and each
 * call blocks through VcenterVapiHelper.invoke. signCertAndBuildCertChain signs a CSR, optionally
 * with a duration, then makes a second call for the root certificate and joins the two.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vcenter.certificate_authority.GetRoot;
import com.vmware.vcenter.certificate_authority.SignCert;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class VmcaServiceImpl implements VmcaService {
    private final ApiClient apiClient;

    public VmcaServiceImpl(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public String getRoot() {
        GetRoot getRoot = this.apiClient.createStub(GetRoot.class);
        return VcenterVapiHelper.invoke(getRoot.getRoot());
    }

    @Override
    public String signCert(String csr) {
        SignCert signCert = this.apiClient.createStub(SignCert.class);
        return VcenterVapiHelper.invoke(signCert.signCertFromCSR(csr));
    }

    @Override
    public String signCertAndBuildCertChain(String csr) {
        return this.signCertAndBuildCertChain(csr, null);
    }

    @Override
    public String signCertAndBuildCertChain(String csr, Long duration) {
        SignCert signCert = this.apiClient.createStub(SignCert.class);
        SignCert.SignCertFromCSRInvocation invocable = signCert.signCertFromCSR(csr);
        // With a null duration the invocation is sent unchanged; otherwise the value returned by
        // duration() replaces it.
        if (duration != null) {
            invocable = invocable.duration(duration);
        }

        // Signing and fetching the root are two separate remote calls. The output puts the signed
        // certificate first and the root second, each followed by the platform line separator, for
        // example LEAF, newline, ROOT, newline on Linux.
        String signedCert = VcenterVapiHelper.invoke(invocable);
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(signedCert).append(System.lineSeparator());
        strBuilder.append(this.getRoot()).append(System.lineSeparator());
        return strBuilder.toString();
    }

    @Override
    public void close() {
        // Failures while closing are logged and swallowed, so close() never throws.
        if (this.apiClient != null) {
            try {
                this.apiClient.close();
            } catch (Exception ex) {
                log.warn("Error closing ApiClient", ex);
            }
        }

    }
}

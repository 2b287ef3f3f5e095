/*
 * Handles node certificates through the trust-management Csrs and Certificates stubs. The methods
 * map to a sequence: generate a CSR, import a certificate against that CSR's id, then apply the
 * certificate to a node. Each step feeds the server-side id returned by the one before it.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.model.CertificateList;
import com.vmware.nsx.model.Csr;
import com.vmware.nsx.model.TrustObjectData;
import com.vmware.nsx.trust_management.Certificates;
import com.vmware.nsx.trust_management.Csrs;

public class NodeCertOperations extends AbstractNsxtManagerOperations implements CustomOperation {

    private final Csrs csrs;
    private final Certificates certificates;

    NodeCertOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        csrs = apiConnection.getApiClient().createStub(Csrs.class);
        certificates = apiConnection.getApiClient().createStub(Certificates.class);
    }

    public Csr generateCsr(Csr csr) {
        return invoke(csrs.create(csr));
    }

    public CertificateList importCertificate(String csrId, TrustObjectData trustObjectData) {
        // The import is keyed by the CSR's id, so generateCsr has to run first.
        return invoke(csrs.importcsr(csrId, trustObjectData));
    }

    public void applyCertificate(String certificateId, String nodeUuid) {
        // The node id is set on the apply request as an optional parameter, together with the
        // fixed "API" argument.
        invoke(certificates.applyCertificate(certificateId, "API").nodeId(nodeUuid));
    }

    public void deleteCertificate(String certificateId) {
        // This delete is sent through the Csrs stub.
        invoke(csrs.delete(certificateId));
    }
}

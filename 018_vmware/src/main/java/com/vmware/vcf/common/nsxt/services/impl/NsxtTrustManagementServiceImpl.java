/*
 * Gets an NSX Manager a certificate signed by a VMCA. It creates a CSR on the manager, has the CA
 * sign it and build the chain, registers the chain's certificates with the retrust service, and
 * imports the chain into the manager against that CSR. It then applies the imported certificate to
 * the node's HTTP service. importCASignedCertificateWithCustomTrust does the first four steps, and
 * issueCASignedCertificateWithCustomTrust adds the apply step. Each NSX step opens its own manager
 * connection through the factory and closes it afterwards, so no connection is shared between
 * steps.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.Csr;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.spi.NsxtCsrService;
import com.vmware.vcf.common.nsxt.services.spi.NsxtTrustManagementService;
import com.vmware.vcf.vapi.vsphere.VmcaService;
import com.vmware.vcf.vapi.vsphere.VmcaServiceFactory;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class NsxtTrustManagementServiceImpl implements NsxtTrustManagementService {
    private NsxtConnectionFactory nsxtConnectionFactory;

    private NsxtCsrService nsxtCsrService;

    private VmcaServiceFactory vmcaServiceFactory;

    /**
     * Receives every certificate from the signed chain before that chain is imported into NSX
     * Manager.
     */
    private final CertificateRetrustService certificateRetrustService;


    @Autowired
    public NsxtTrustManagementServiceImpl(NsxtConnectionFactory nsxtConnectionFactory,
                                          NsxtCsrService nsxtCsrService,
                                          VmcaServiceFactory vmcaServiceFactory, CertificateRetrustService certificateRetrustService) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
        this.nsxtCsrService = nsxtCsrService;
        this.vmcaServiceFactory = vmcaServiceFactory;
        this.certificateRetrustService = certificateRetrustService;
    }

    /** Gets the CA signed certificate chain for the CSR from VMCA.
     * @return the signed certificate chain
     */
    private String getCASignedCertificateChain(Csr csr, String caHostName, String caUserName, String caPassword) throws Exception {
        String signedCertChain = null;
        // Try-with-resources closes the VMCA session once the chain is built, including when
        // signing throws. Failures to connect or sign propagate to the caller, and the PEM text is
        // trimmed before it is submitted.
        try (VmcaService vcmaService = vmcaServiceFactory.getVmcaService(caHostName, caUserName, caPassword)) {
            String strCsr = csr.getPemEncoded().trim();
            signedCertChain = vcmaService.signCertAndBuildCertChain(strCsr);
        }
        return signedCertChain;
    }

    private String importCASignedCertificateForCsr(RemoteEndpoint nsxtManager, String certificateId, String caSignedCertificateChain) {
        log.debug("Importing certificate with the ID {} into NSX Manager {}", certificateId, nsxtManager.getAddress());
        try (NsxtManagerConnection manager = this.nsxtConnectionFactory.openManagerConnection(nsxtManager, true)) {
            return manager.nodeCertServices().importCertificate(certificateId, caSignedCertificateChain);
        }
    }

    @Override
    public String issueCASignedCertificateWithCustomTrust(final RemoteEndpoint nsxtManager, final String hostName,
                                                          final String caHostName, final String caUserName,
                                                          final String caPassword, final String ipAddress,
                                                          final String nodeUuid) throws Exception {
        // The id returned by the import is the one applied and returned, so the caller gets the
        // certificate now applied to the HTTP service. If the import throws, nothing is applied.
        String certificateId = this.importCASignedCertificateWithCustomTrust(nsxtManager, hostName, caHostName, caUserName, caPassword, ipAddress);
        this.applyCertificateToHttpServiceWithCustomTrust(nsxtManager, certificateId, nodeUuid);
        return certificateId;
    }

    @Override
    public String importCASignedCertificateWithCustomTrust(final RemoteEndpoint nsxtManager,
                                                          final String hostName, final String caHostName,
                                                          final String caUserName, final String caPassword,
                                                          final String ipAddress) throws Exception {
        // The CSR is generated on NSX Manager for the given host name and IP address; its id is
        // what the later import targets.
        Csr csr = nsxtCsrService.createCsr(nsxtManager, hostName, ipAddress);
        String csrId = csr.getId();
        log.debug("Created CSR with ID: {} for {}.", csrId, hostName);

        String caSignedCertificateChain = getCASignedCertificateChain(csr, caHostName, caUserName, caPassword);
        log.debug("Received VMCA signed certificate for the CSR id: {}", csrId);

        // This runs before the import, so the chain's certificates are already registered with the
        // retrust service when the manager connection for the import is opened.
        certificateRetrustService.addTrustedCertificates(CertificateUtil.getCertificatesFromPem(caSignedCertificateChain));
        return this.importCASignedCertificateForCsrWithCustomTrust(nsxtManager, csrId, caSignedCertificateChain);
    }

    private String importCASignedCertificateForCsrWithCustomTrust(RemoteEndpoint nsxtManager, String csrId, String caSignedCertificateChain) {
        log.debug("Importing CA signed certificate chain for CSR with ID {} into NSX Manager {}", csrId, nsxtManager.getAddress());
        // Opens the connection with trust on first use instead of the factory's ordinary manager
        // connection; the CSR id is passed as the target of the import.
        try (NsxtManagerConnection manager = this.nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxtManager)) {
            return manager.nodeCertServices().importCertificate(csrId, caSignedCertificateChain);
        }
    }

    private void applyCertificateToHttpServiceWithCustomTrust(RemoteEndpoint nsxtManager, String certificateId, String nodeUuid) throws Exception {
        // A separate trust-on-first-use connection is opened for the apply step, and nodeUuid is
        // passed through as given.
        try (NsxtManagerConnection manager = this.nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxtManager)) {
            manager.nodeCertServices().applyCertificate(certificateId, nodeUuid);
        }
    }
}

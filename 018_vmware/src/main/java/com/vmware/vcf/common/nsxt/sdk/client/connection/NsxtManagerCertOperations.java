/*
 * Wraps the connection's node certificate services to generate a CSR, import a CA-signed
 * certificate against a CSR id, apply a certificate to a node, and delete a certificate. Each
 * method makes a single service call, and only importCertificate does extra work on the response.
 * It returns a certificate id, which is the kind of value applyCertificate takes.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.nsx.model.Certificate;
import com.vmware.nsx.model.CertificateList;
import com.vmware.nsx.model.Csr;
import com.vmware.nsx.model.TrustObjectData;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Strings;

@Slf4j
@NoArgsConstructor
public class NsxtManagerCertOperations extends AbstractNsxtManagerOperations {

  /**
   * The resource type that importCertificate uses to pick the signed certificate out of the import
   * results.
   */
  private static final String CERTIFICATE_SIGNED_RESOURCE_TYPE = "certificate_signed";

  private AbstractNsxtManagerOperations parent;

  protected NsxtManagerCertOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  public void applyCertificate(String certificateId, String nodeUuid) {
    log.debug("Starting applying API certificate with - ID: {}; nodeId: {}", certificateId, nodeUuid);
    // The second debug log runs only if this call returns without throwing.
    apiConnection.nodeCertServices().applyCertificate(certificateId, nodeUuid);
    log.debug("Applied the certificate ID: {}", certificateId);
  }

  public Csr createCsr(Csr csrSpec) {
    return apiConnection.nodeCertServices().generateCsr(csrSpec);
  }

  /**
   * A new random UUID is made on each call, so every import uses a fresh trust object id.
   */
  public String importCertificate(String csrId, String caSignedCertificate) {
    // Id of the trust object, not the id of the resulting certificate.
    String trustObjectId = UUID.randomUUID().toString();
    log.debug("trustObjectId: {}", trustObjectId);
    TrustObjectData trustObjectData = new TrustObjectData();
    trustObjectData.setId(trustObjectId);
    trustObjectData.setDescription("Certificate imported by VCF Orchestration");
    trustObjectData.setPemEncoded(caSignedCertificate);
    // On success the API returns a CertificateList; only the signed certificate's id is returned.
    CertificateList certificateList = apiConnection.nodeCertServices().importCertificate(csrId, trustObjectData);
    log.debug("Certificate with TrustObjectData.id {} has been imported successfully", trustObjectId);
    log.debug("CertificateList: {}", GsonUtil.toJson(certificateList));
    List<Certificate> certificates = certificateList.getResults().stream()
        .filter(certificate -> Strings.CS.equals(CERTIFICATE_SIGNED_RESOURCE_TYPE, certificate.getResourceType()))
        .toList();
    log.debug("List<Certificate>: {}", GsonUtil.toJson(certificates));
    Optional<Certificate> firstCertificate = certificates.stream().findFirst();
    // Returns the id of the first signed certificate, or null when none matched. Callers must
    // handle null.
    return firstCertificate.map(Certificate::getId).orElse(null);
  }

  public void deleteCsr(String certificateId) {
    // Passes the given id straight to the certificate delete call.
    apiConnection.nodeCertServices().deleteCertificate(certificateId);
  }
}

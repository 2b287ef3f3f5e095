package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.cluster.ApiCertificate;
import com.vmware.nsx.model.ClusterCertificateId;
import com.vmware.nsx.trust_management.Certificates;

/**
 * Operations related to the certificates on the NSX-T Manager cluster
 * <p>
 * This class contains methods to manage certificates on the cluster.
 * </p>
 */
public class ClusterCertificateOperations extends AbstractNsxtManagerOperations implements CustomOperation {
  /**
   * Holds the id of the certificate the cluster uses, not the certificate itself.
   */
  private final ApiCertificate clusterCert =
      this.apiConnection.getApiClient().createStub(ApiCertificate.class);

  private final Certificates certificates = apiConnection.getApiClient().createStub(Certificates.class);

  ClusterCertificateOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Applies the certificate to the management cluster (MGMT_CLUSTER).
   *
   * @param certificateId Certificate id to be applied
   */
  public void applyCertificate(String certificateId) {
    invoke(certificates.applyCertificate(certificateId, "MGMT_CLUSTER"));
  }

  /**
   * Get Cluster certificate id
   *
   * @return ClusterCertificateId
   */
  public ClusterCertificateId getClusterCertificate() {
    return invoke(clusterCert.get());
  }
}

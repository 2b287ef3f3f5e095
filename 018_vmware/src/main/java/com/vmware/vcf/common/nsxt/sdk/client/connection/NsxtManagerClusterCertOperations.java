/*
 * Thin wrapper over the connection's cluster certificate services. One method sets the cluster
 * certificate by id, and the other reads the current cluster certificate id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ClusterCertificateId;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtManagerClusterCertOperations extends AbstractNsxtManagerOperations {

  protected NsxtManagerClusterCertOperations(ApiConnection apiConnection) {
    super(apiConnection);
  }

  // Nothing to return, so the result is always null.
  public Void applyCertificate(final String certificateId) {
    apiConnection.clusterCertServices().applyCertificate(certificateId);
    return null;
  }

  public ClusterCertificateId getClusterCertificate() {
    // Returns the service result as-is, with no logging or null check.
    return apiConnection.clusterCertServices().getClusterCertificate();
  }
}

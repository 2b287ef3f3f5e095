package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * This resource provides operations for setting up trusted peer
 * certificates on KMS for the given Trust Authority Cluster.
 */
@ProviderFor(TrustedPeerCertificatesApiInterface.class)
public interface TrustedPeerCertificatesProvider extends Service, TrustedPeerCertificatesTypes {

    /** 
     * Add, update or remove trusted peer certificates on KMS.
     * 
     * @param cluster
     *               Identifier for the Trust Authority cluster.
     * @param provider
     *               Identifier for the Key Provider configured on the cluster to be used.
     * @param spec
     *               Certificates to be set or updated, removed.
     * @param task The Task instance
     *
     */
    public void update(
          String cluster,
          String provider,
          UpdateSpec spec,
          AsyncTaskContext<Void> task
    );
            
    /** 
     * Returns already configured trusted peer certificates on KMS.
     * 
     * @param cluster
     *               Identifier for the Trust Authority cluster.
     * @param provider
     *               Identifier for the Key Provider configured on the cluster to be used.
     * @param task The Task instance
     *
     */
    public void get(
          String cluster,
          String provider,
          AsyncTaskContext<Info> task
    );
    

}

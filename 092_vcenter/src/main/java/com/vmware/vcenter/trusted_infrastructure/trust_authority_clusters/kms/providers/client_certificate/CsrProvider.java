package com.vmware.vcenter.trusted_infrastructure.trust_authority_clusters.kms.providers.client_certificate;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * This resource provides operations for the client certificate signing
 * request on KMS.
 */
@ProviderFor(CsrApiInterface.class)
public interface CsrProvider extends Service, CsrTypes {

    /** 
     * Create a client certificate signing request on KMS.
     * 
     * @param cluster
     *               Identifier for the Trust Authority cluster.
     * @param provider
     *               Identifier for the Key Provider configured on the cluster to be used.
     * @param task The Task instance
     *
     */
    public void create(
          String cluster,
          String provider,
          AsyncTaskContext<Info> task
    );
            
    /** 
     * Returns the client certificate signing request on KMS.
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

package com.vmware.nsx.trust_management.certificates.action;

import com.vmware.nsx.model.TrustObjectData;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface describe a method that replaces host certificate. The method
 * replace certificate on given host node. New certificates are generated and
 * replace existing certificates asynchronously.
 * 
 */
public interface ReplaceHostCertificate extends Service, ReplaceHostCertificateTypes, CompletionStageService {
    
    /**
     * Takes no optional fields; both inputs are fixed when create is called.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }
    
    /**
     * Both arguments go straight into the request; hostId fills the host-id path segment.
     */
    public CreateInvocation create(String hostId, TrustObjectData trustObjectData);
}

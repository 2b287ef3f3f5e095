/*
 * Declares a client contract that fetches a TLS listener certificate by network address and port.
 * It returns an invocation whose invoke performs the call.
 */
package com.vmware.nsx_policy.global_infra.sites;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface ListenerCertificate extends Service, ListenerCertificateTypes, CompletionStageService {

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TlsListenerCertificate> {}

    public GetInvocation get(
           String 	address,  
           long 	port  
    );

}

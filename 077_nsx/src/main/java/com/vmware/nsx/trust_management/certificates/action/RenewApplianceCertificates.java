package com.vmware.nsx.trust_management.certificates.action;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface RenewApplianceCertificates extends Service, RenewApplianceCertificatesTypes, CompletionStageService {

    CreateInvocation create();

    interface CreateInvocation extends Invocable<Void> {
        /**
         * Sets the optional force field and returns the same invocation, so it can be chained
         * before invoke.
         */
        CreateInvocation force(Boolean force);
    }
}

package com.vmware.esx.authentication.trust;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.esx.authentication.trust.security_domain_transfer}, as its stub implements them.
 */
public interface SecurityDomainTransfer extends Service, SecurityDomainTransferTypes, CompletionStageService {
    /**
     * Returns an invocation object rather than the result; the ApplyResult is obtained by invoking
     * it.
     */
    ApplyInvocation apply(final String key, final SecurityDomainTransferTypes.ApplySpec spec);

    interface ApplyInvocation extends Invocable<SecurityDomainTransferTypes.ApplyResult> {
    }
}

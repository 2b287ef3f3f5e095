package com.vmware.vcenter.certificate_authority;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.certificate_authority.sign_cert}.
 */
public interface SignCert extends Service, SignCertTypes, CompletionStageService {
    /**
     * csr is required. duration can be added on the returned invocation before invoking.
     */
    SignCertFromCSRInvocation signCertFromCSR(String csr);

    interface SignCertFromCSRInvocation extends Invocable<String> {
        /**
         * Returns the same invocation so calls can be chained.
         */
        SignCertFromCSRInvocation duration(Long duration);
    }
}

package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Csrs extends Service, CsrsTypes, CompletionStageService {

    CreateInvocation create(String csrId, com.vmware.nsx_policy.model.TlsCsr tlsCsr);

    DeleteInvocation delete(String csrId);

    GetInvocation get(String csrId);

    ImportcsrInvocation importcsr(String csrId, com.vmware.nsx_policy.model.TlsTrustData tlsTrustData);

    ListInvocation list();

    /**
     * daysValid is a primitive long, so it cannot be left out, matching the required days_valid
     * input field.
     */
    SelfSignInvocation selfSign(String csrId, long daysValid);

    /**
     * Takes its whole input as one TlsCsrWithDaysValid struct; there is no csrId argument here.
     */
    Selfsign0Invocation selfsign0(com.vmware.nsx_policy.model.TlsCsrWithDaysValid tlsCsrWithDaysValid);

    interface CreateInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCsr> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCsr> {
    }

    interface ImportcsrInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCertificate> {
    }

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCsrListResult> {
        /**
         * All options take boxed types, matching the optional list input fields; each setter
         * returns ListInvocation so options chain.
         */
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface SelfSignInvocation extends Invocable<com.vmware.nsx_policy.model.TlsCertificate> {
    }

    interface Selfsign0Invocation extends Invocable<com.vmware.nsx_policy.model.TlsCertificate> {
    }
}

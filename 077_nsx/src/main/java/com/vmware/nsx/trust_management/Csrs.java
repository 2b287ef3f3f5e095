package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Csrs extends Service, CsrsTypes, CompletionStageService {

    CreateInvocation create(com.vmware.nsx.model.Csr csr);

    DeleteInvocation delete(String csrId);

    GetInvocation get(String csrId);

    /**
     * Both the CSR id and the trust object data are required and are fixed when the invocation is
     * made.
     */
    ImportcsrInvocation importcsr(String csrId, com.vmware.nsx.model.TrustObjectData trustObjectData);

    ListInvocation list();

    /**
     * daysValid is a primitive long, so it is always sent and has no null case. selfsign0 takes
     * its input as one body argument instead.
     */
    SelfSignInvocation selfSign(String csrId, long daysValid);

    Selfsign0Invocation selfsign0(com.vmware.nsx.model.CsrWithDaysValid csrWithDaysValid);

    interface CreateInvocation extends Invocable<com.vmware.nsx.model.Csr> {
    }

    interface DeleteInvocation extends Invocable<Void> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.Csr> {
    }

    interface ImportcsrInvocation extends Invocable<com.vmware.nsx.model.CertificateList> {
    }

    /**
     * Every list setter is optional and returns the invocation, so setters chain. pageSize is a
     * Long to match the IntegerType of page_size.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.CsrList> {
        ListInvocation cursor(String cursor);
        ListInvocation includedFields(String includedFields);
        ListInvocation pageSize(Long pageSize);
        ListInvocation sortAscending(Boolean sortAscending);
        ListInvocation sortBy(String sortBy);
    }

    interface SelfSignInvocation extends Invocable<com.vmware.nsx.model.Certificate> {
    }

    interface Selfsign0Invocation extends Invocable<com.vmware.nsx.model.Certificate> {
    }
}

package com.vmware.nsx_policy.infra.tier_1s;

import com.vmware.nsx_policy.model.TlsStateObjectListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This resource provides the list of fqdns and their tls inspection state on a
 * Tier-1.
 */
public interface TlsInspectionState extends Service, TlsInspectionStateTypes, CompletionStageService {

    /**
     * Returns the list of fqdns and their tls inspection state.
     *
     * @param tier1Id Tier-1 ID
     */
    ListInvocation list(String tier1Id);

    /**
     * Invocable for {@link #list}
     */
    public interface ListInvocation extends Invocable<TlsStateObjectListResult> {
        /**
         * Each setter returns the same invocation, so optional filters can be chained before
         * invoke.
         */
        ListInvocation cursor(String cursor);

        /**
         * A Boolean is used so that null can mean the filter is left unset.
         */
        ListInvocation failedDomains(Boolean failedDomains);

        ListInvocation fqdn(String fqdn);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }
}

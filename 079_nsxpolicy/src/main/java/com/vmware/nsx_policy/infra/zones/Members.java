package com.vmware.nsx_policy.infra.zones;

import com.vmware.nsx_policy.model.SpanMembersListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A resource that represents members associated with a Span Zone.
 */
public interface Members extends Service , MembersTypes, CompletionStageService {

    /**
     * Used to retrieve members of a Span Zone.
     * 
     * @param zoneId Zone id (required)
     * @return com.vmware.nsx_policy.model.SpanMembersListResult
     */
    public ListInvocation list(String zoneId);

    /**
     * Interface for {@link #list} Invocable
     */
    public interface ListInvocation extends Invocable<SpanMembersListResult> {
    }

}

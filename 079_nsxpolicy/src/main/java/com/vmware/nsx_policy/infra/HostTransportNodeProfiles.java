/*
 * Declares the host transport node profile operations: delete, get, list and update, each keyed by
 * a profile id except list. Each returns an Invocable that is set up first and run later, yielding
 * a typed model or list result. List and update carry optional parameters set through chained
 * setters.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface to call the host transport node profiles policy APIs.
 */
public interface HostTransportNodeProfiles extends Service, HostTransportNodeProfilesTypes, CompletionStageService {

    public DeleteInvocation delete(String hostTransportNodeProfileId);
    public GetInvocation get(String hostTransportNodeProfileId);
    public ListInvocation list();
    public UpdateInvocation update(String hostTransportNodeProfileId, PolicyHostTransportNodeProfile policyHostTransportNodeProfile);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<PolicyHostTransportNodeProfile> {
    }

    public interface ListInvocation extends Invocable<PolicyHostTransportNodeProfileListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * The update body is a typed PolicyHostTransportNodeProfile here, and the two optional flags
     * are set by chaining before the call runs.
     */
    public interface UpdateInvocation extends Invocable<PolicyHostTransportNodeProfile> {
        public UpdateInvocation overrideNsxOwnership(Boolean overrideNsxOwnership);
        public UpdateInvocation updateVcpConfig(Boolean updateVcpConfig);
    }
}

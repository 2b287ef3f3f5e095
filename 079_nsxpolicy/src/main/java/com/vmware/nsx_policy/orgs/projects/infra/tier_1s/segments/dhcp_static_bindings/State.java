package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.dhcp_static_bindings;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of one static binding's state. get only builds an invocation; the request is sent
 * when invoke is called on it.
 */
public interface State extends Service, StateTypes, CompletionStageService {

    /**
     * 
     * @param orgId
     *            (required)
     * @param projectId
     *            (required)
     * @param tier1Id
     *            (required)
     * @param segmentId
     *            (required)
     * @param bindingId
     *            (required)
     * @return com.vmware.nsx_policy.model.DhcpStaticBindingState
     */
    public GetInvocation get(String orgId, String projectId, String tier1Id, String segmentId, String bindingId);

    /**
     * {@link Invocable} interface for <code>State.get</code> invocation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.DhcpStaticBindingState> {
    }

}

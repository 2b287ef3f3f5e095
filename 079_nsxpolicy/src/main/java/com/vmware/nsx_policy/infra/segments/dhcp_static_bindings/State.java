/*
 * Declares the single get operation of the state service. It takes a segment id and a binding id
 * and returns an Invocable builder, with no optional setters, whose invoke yields a
 * DhcpStaticBindingState.
 */
package com.vmware.nsx_policy.infra.segments.dhcp_static_bindings;

import com.vmware.nsx_policy.model.DhcpStaticBindingState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface State extends Service, StateTypes, CompletionStageService {

    public GetInvocation get(
            String segmentId,
            String bindingId
    );

    /**
     * Builder-style class to invoke <tt>get</tt> service operation.
     */
    public interface GetInvocation extends Invocable<DhcpStaticBindingState> {

    }
}

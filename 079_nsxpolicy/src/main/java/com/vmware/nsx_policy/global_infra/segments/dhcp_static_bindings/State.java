/*
 * Client contract for reading the state of one DHCP static binding on a global-infra segment. get
 * takes both ids and returns an invocation with no further options.
 */
package com.vmware.nsx_policy.global_infra.segments.dhcp_static_bindings;

import com.vmware.nsx_policy.model.DhcpStaticBindingState;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface State extends Service, StateTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<DhcpStaticBindingState> {
    }
    GetInvocation get(String segmentId, String bindingId);
}

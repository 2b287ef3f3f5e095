package com.vmware.nsx_policy.infra.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface Ports extends Service, PortsTypes, CompletionStageService {

    /**
     * The list invocation offers only two options, each matching an optional field in the list
     * input struct.
     */
    ListInvocation list(String segmentId);

    /**
     * Completes with no value.
     */
    DeleteInvocation delete(String segmentId, String portId);

    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentPortListResult> {
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        ListInvocation cursor(String cursor);
    }

    interface DeleteInvocation extends Invocable<Void> {
    }
}

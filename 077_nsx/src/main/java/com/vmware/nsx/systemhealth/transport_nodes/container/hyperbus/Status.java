/*
 * Declares the client contract for a transport node's Hyperbus status: get takes a node id and
 * returns an invocation whose invoke yields a TnHyperbusStatus.
 */
package com.vmware.nsx.systemhealth.transport_nodes.container.hyperbus;

import com.vmware.nsx.model.TnHyperbusStatus;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Provides status of Hyperbus running on the Transport Node.
 */

public interface Status extends Service, StatusTypes, CompletionStageService {

    public interface GetInvocation extends Invocable<TnHyperbusStatus> {

    }

    GetInvocation get(String nodeId);

}

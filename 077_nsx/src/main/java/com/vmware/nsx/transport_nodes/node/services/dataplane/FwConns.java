/*
 * Declares a service with a single get operation keyed by transport node id, whose invocation
 * yields EdgeDataplaneFwContexts and has no optional setters.
 */
package com.vmware.nsx.transport_nodes.node.services.dataplane;

import com.vmware.nsx.model.EdgeDataplaneFwContexts;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Get firewall connections
 */

public interface FwConns extends Service, FwConnsTypes, CompletionStageService {

	GetInvocation get(String transportNodeId);

	public static interface GetInvocation extends Invocable<EdgeDataplaneFwContexts> {}
}

/*
 * Declares the lb_node_usage service contract: get takes a node path and returns a request whose
 * invoke yields an untyped Structure.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manage LbNodeUsage
 */
public interface LbNodeUsage extends Service, LbNodeUsageTypes, CompletionStageService {

    GetInvocation get(String nodePath);

    interface GetInvocation extends Invocable<Structure> { }

}

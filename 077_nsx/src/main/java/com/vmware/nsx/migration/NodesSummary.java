/*
 * Declares the single get operation, whose invocation has no parameters and completes with a
 * NodeSummaryList.
 */
package com.vmware.nsx.migration;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

public interface NodesSummary extends Service, NodesSummaryTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    interface GetInvocation extends Invocable<com.vmware.nsx.model.NodeSummaryList> {

    }

    GetInvocation get();
}

/*
 * Declares the client contract for this package's status read: get returns an invocation object
 * whose invoke yields NodeServiceStatusProperties.
 */
package com.vmware.nsx.node.services.syslog;

import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Status extends Service, StatusTypes, CompletionStageService {
    Status.GetInvocation get();

    public interface GetInvocation extends Invocable<NodeServiceStatusProperties> {
    }
}

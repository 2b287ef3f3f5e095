/*
 * Declares the client interface for the auth node service: five calls, each returning an Invocable
 * that the caller invokes later. get and update use NodeAuthServiceProperties, start yields
 * NodeServiceStatusProperties, and restart and stop yield Void.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeAuthServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Auth extends Service,
                              AuthTypes,
                              CompletionStageService {
    interface GetInvocation extends Invocable<NodeAuthServiceProperties> {
    }
    GetInvocation get();

    /**
     * Restart and stop complete with no value, unlike start, which yields a service status.
     */
    interface RestartInvocation extends Invocable<Void> {
    }
    RestartInvocation restart();

    interface StartInvocation extends Invocable<NodeServiceStatusProperties> {
    }
    StartInvocation start();

    interface StopInvocation extends Invocable<Void> {
    }
    StopInvocation stop();

    interface UpdateInvocation extends Invocable<NodeAuthServiceProperties> {
    }
    UpdateInvocation update(
        NodeAuthServiceProperties nodeAuthServiceProperties);
}

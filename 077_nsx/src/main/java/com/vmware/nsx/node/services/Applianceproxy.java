/*
 * Declares the client API for the appliance proxy node service. get returns the service's
 * properties, while restart, start and stop each return its status properties. None of the methods
 * takes an argument, and each returns an Invocable, so nothing runs until invoke is called.
 */
package com.vmware.nsx.node.services;

import com.vmware.nsx.model.NodeServiceProperties;
import com.vmware.nsx.model.NodeServiceStatusProperties;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface Applianceproxy extends Service, ApplianceproxyTypes, CompletionStageService {
    public GetInvocation get();

    public RestartInvocation restart();

    public StartInvocation start();

    public StopInvocation stop();

    public interface GetInvocation extends Invocable<NodeServiceProperties> {}

    public interface RestartInvocation extends Invocable<NodeServiceStatusProperties> {}

    public interface StartInvocation extends Invocable<NodeServiceStatusProperties> {}

    public interface StopInvocation extends Invocable<NodeServiceStatusProperties> {}
}

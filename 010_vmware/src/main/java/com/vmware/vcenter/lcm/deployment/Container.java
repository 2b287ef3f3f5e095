package com.vmware.vcenter.lcm.deployment;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Operations of the service {@code com.vmware.vcenter.lcm.deployment.container}, as its stub implements them.
 */
public interface Container extends Service, ContainerTypes, CompletionStageService {
    /**
     * The result type LocationConfig matches __connectOutput in ContainerDefinitions, which
     * resolves to the locationConfig descriptor.
     */
    ConnectInvocation connect(ContainerTypes.Connection location);

    interface ConnectInvocation extends Invocable<LocationConfig> {
    }
}

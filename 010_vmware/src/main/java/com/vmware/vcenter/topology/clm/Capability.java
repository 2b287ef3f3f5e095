package com.vmware.vcenter.topology.clm;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface class defining the methods implemented by corresponding stubs.
 */
public interface Capability
    extends Service, CapabilityTypes, CompletionStageService {

    /**
     * Interface defining the service methods that are invoked to get the capabilities
     */
    public interface GetInvocation
        extends Invocable<ConfigSpec> {
    }

    /**
     * Method to get the capabilities of the Linked mode workflow 
     * @return GetInvocation yielding the current ConfigSpec
     */
    GetInvocation get();

    /**
     * Interface defining the service methods that are invoked to update capabilities
     */
    public interface SetInvocation
        extends Invocable<Void> {
    }

    /**
     * Method to update the capabilities of the Linked mode workflow
     * @param spec
     */
    SetInvocation set(ConfigSpec spec);

}

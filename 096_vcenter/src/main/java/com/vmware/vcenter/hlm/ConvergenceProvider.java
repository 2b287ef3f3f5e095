package com.vmware.vcenter.hlm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * Interface to be implemented for server side of the API.
 */
@ProviderFor(ConvergenceApiInterface.class)
public interface ConvergenceProvider extends Service, ConvergenceTypes {

    /**
     * Converge the HLM services, optionally for the node with the given hostname,
     * and report the resulting convergence status.
     */
    public void converge(
            String hostname,
            AsyncTaskContext<ConvergenceTypes.ConvergenceInfo> ctx);

}

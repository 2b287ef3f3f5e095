package com.vmware.esx.settings.internal;

import com.vmware.esx.settings.SoftwareSpec;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Internal Software service will allow to apply software spec with just cluster
 * id.
 */
public interface Software extends Service , SoftwareTypes , CompletionStageService {


    /**
     * Apply the Software specification to the hosts which are part of cluster
     * 
     * @param cluster REQUIRED
     * @param spec REQUIRED
     */
	SetInvocation set(String cluster,SoftwareSpec spec);

    /**
     * Returns the invocable object to support synchronous or asynchronous calls
     */
    public interface SetInvocation extends TaskInvocable<Void> {
    }

    /**
     * Return the desired state for the hosts there in cluster.
     * 
     * @param cluster REQUIRED
     * @param inputSpec REQUIRED
     */
	GetInvocation get(String cluster,InputSpec inputSpec);

    /**
     * Returns the invocable object to support synchronous or asynchronous calls
     */
    public interface GetInvocation extends Invocable<SoftwareSpec> {
    }

}

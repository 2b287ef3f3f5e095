package com.vmware.esx.settings.internal;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This :class:`com.vmware.esx.settings.internal.DesiredState` interface
 * provides methods for the management of desired state for a given cluster.
 */


public interface DesiredState extends Service, DesiredStateTypes, CompletionStageService {

    /**
     * Set the desired state spec for a given cluster.
     * <p>
     *     
     * @param cluster Identifier of the cluster on which the desired state has to be set.
     * @param desiredStateSpec Desired state spec that has to be set on the cluster.
     * @return :class:`com.vmware.vapi.std.TaskInfo` with no result.
     */
    public SetInvocation set(
            String cluster,
            DesiredStateSpec desiredStateSpec
    );

    /**
     * The interface to represent the api operation
     * :func:`DesiredState.set`.
     */
    public interface SetInvocation extends TaskInvocable<Void> {
    }

}

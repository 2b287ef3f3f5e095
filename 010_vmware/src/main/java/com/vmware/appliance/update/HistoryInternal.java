package com.vmware.appliance.update;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Internal interface used to set the history.
 * 
 * <p>The interface
 * {@code com.vmware.appliance.update.HistoryInternal} can be
 * used to set the update history.
 */
public interface HistoryInternal
    extends Service, HistoryInternalTypes, CompletionStageService
{
    /**
     * Invocation of the internal operation for setting the history.
     */
    public static interface SetInvocation
        extends Invocable<HistoryInternalTypes.Info>
    {
    }

    /**
     * Sets the update history for the given version.
     *
     * 
     * @param version Update Id that identifies the history entry
     * @param info History information to set.
     *
     * @return com.vmware.appliance.update.HistoryInternal.SetInvocation <p>An
     *         object containing the invocation information and serialized
     *         inputs of the operation.</p>
     *
     */
    SetInvocation set(String version, HistoryInternalTypes.Info info);
}

package com.vmware.esx.settings_daemon.data_processing_unit;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * This interface provides methods for configuring capabilities related to DPU
 * functionality on an ESXi host. 
 */
public interface Configuration extends Service, ConfigurationTypes, CompletionStageService {
    /**
     * The {@code SetInvocation} class is used to invoke {@code set} method.
     */
    public static interface SetInvocation extends Invocable<java.lang.Void> {
    }
    /**
     * Provide the desired DPU-related configuration on an ESX host via the
     * {@code SetSpec}.
     * 
     * @param spec DPU-related configuration to set
     * @return The created {@code SetInvocation} instance representing the invocation
     */
    public SetInvocation set(SetSpec spec);
}

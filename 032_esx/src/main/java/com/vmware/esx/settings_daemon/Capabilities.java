package com.vmware.esx.settings_daemon;

import com.vmware.vapi.bindings.Structure;

/**
 * The {@code Capabilities} interface provides host capabilities related
 * properties.
 */
public interface Capabilities extends com.vmware.vapi.bindings.Service, CapabilitiesTypes, com.vmware.vapi.internal.bindings.CompletionStageService{



    /**
     * Returns host capabilities.
     * 
     * @return invocation yielding an {@code Info} object aggregating
     *     information about the host capabilities.
     */
    GetInvocation get();

    /**
     * Scans the host capabilities for a desired image and returns scan result.
     * 
     * @param scanSpec the scan specification.
     * @return task invocation yielding an {@code Info} object.
     */
    ScanDesiredImageCapabilitiesInvocation scanDesiredImageCapabilities(
            Structure scanSpec);


    /**
     * Interface that supports invocation of the get method. The method
     * signature is {@code ()->com.vmware.esx.settings_daemon.capabilities.Info}
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<CapabilitiesTypes.Info> { 
    }

    /**
     * Interface that supports invocation of the scanDesiredImageCapabilities
     * method as a task. The method signature is {@code
     *             (com.vmware.esx.settings_daemon.capabilities.scan_spec)->com.vmware.esx.settings_daemon.capabilities.Info}
     */
    public interface ScanDesiredImageCapabilitiesInvocation extends com.vmware.vapi.bindings.TaskInvocable<CapabilitiesTypes.Info> { 
    }
}

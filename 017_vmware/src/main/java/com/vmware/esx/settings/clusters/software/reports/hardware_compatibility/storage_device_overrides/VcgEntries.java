package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.storage_device_overrides;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * APIs to provide ESX storage device details for override of storage device
 * compliance status.
 * 
 * <p>This class implements {@link com.vmware.vapi.bindings.Service}.
 * All methods are available via the {@link com.vmware.vapi.bindings.Invocable}
 * interface exposed by this class.
 */
public interface VcgEntries extends Service, VcgEntriesTypes, CompletionStageService {

    /**
     * Handle returned by update. As a TaskInvocable of Void, invoking it yields a future of
     * Task<Void>. The update runs as a tracked task whose completion carries no value. The cluster
     * and payloads are captured when update is called and are sent only when invoke runs.
     */
    public static interface UpdateInvocation extends TaskInvocable<Void> { }
    /**
     * Update the override storage device details on ESX host for storage device
     * specific compliance status.
     * 
     * <p>This operation returns a task to track the status of the corresponding
     * operation.
     * 
     * <p>This method is available via the {@link com.vmware.vapi.bindings.Invocable} interface that is implemented by this class by populating
     * the necessary method parameters and using one of the
     * <code>invoke</code> methods.
     * 
     * @param cluster Identifier of the cluster for which payloads need to be posted.
     * @param updateSpec Payloads with device details for compliance status override to be
     *                updated on ESX host(s).
     * @return com.vmware.vapi.bindings.Task<Void>
     *             The {@link com.vmware.vapi.bindings.Task} instance with result type
     *             <code>Void</code>, used to track the corresponding operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *              if cluster is not found in the system. 
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *              if the update specification is invalid.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *              if caller is not authenticated
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *              if caller is not authorized to post payloads on cluster.
     */
    UpdateInvocation update(
            String cluster, 
            UpdateSpec updateSpec
    );

}

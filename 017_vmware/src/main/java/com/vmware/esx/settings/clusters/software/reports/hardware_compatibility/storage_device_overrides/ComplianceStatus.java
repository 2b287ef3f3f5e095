package com.vmware.esx.settings.clusters.software.reports.hardware_compatibility.storage_device_overrides;

import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Interface for interaction with storage device specific compliance state of ESX
 * hosts belonging to a cluster.
 * 
 * <p>This class provides a way to override the compliance state of storage
 * devices on one or more ESX hosts belonging to a cluster.
 * 
 * <p>This class implements {@link com.vmware.vapi.bindings.Service}.
 * All methods are available via the {@link com.vmware.vapi.bindings.Invocable}
 * interface exposed by this class.
 */
public interface ComplianceStatus extends com.vmware.vapi.bindings.Service, ComplianceStatusTypes, CompletionStageService {

    /**
     * Handle returned by update. Being a TaskInvocable of Void, invoking it yields a future of
     * Task<Void>. The server work runs as a tracked task, and its completion carries no result
     * value. The cluster and update specification are captured when update is called; the request
     * is sent only when invoke runs.
     */
    public static interface UpdateInvocation extends TaskInvocable<Void> { }
    /**
     * <p>Updates storage device compliance status based on the input.
     * 
     * <p>This operation returns a task to track the status of the corresponding
     * operation.
     * 
     * <p>This method is available via the {@link com.vmware.vapi.bindings.Invocable} interface that is implemented by this class by populating
     * the necessary method parameters and using one of the
     * <code>invoke</code> methods.
     * 
     * @param cluster Identifier of the cluster on which compliance states of storage devices on
     *                ESX hosts need to be updated.
     * @param updateSpec Specification to override compliance state of storage devices.
     * @return com.vmware.vapi.bindings.Task<Void>
     *             The {@link com.vmware.vapi.bindings.Task} instance with result type
     *             <code>Void</code>, used to track the corresponding operation.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *              if the cluster cannot be found.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *              if the update specification is invalid.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *              if caller is not authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *              if access to update storage devices compliance status has been denied.
     */
    UpdateInvocation update(
            String cluster, 
            UpdateSpec updateSpec
    );

}

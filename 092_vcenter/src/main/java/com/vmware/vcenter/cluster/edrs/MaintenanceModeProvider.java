package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.task.bindings.server.AsyncTaskContext;

/**
 * The ``MaintenanceModeProvider`` interface provides methods to control and
 * query
 * cluster maintenance mode operations.
 *
 */
@ProviderFor(MaintenanceModeApiInterface.class )
public interface MaintenanceModeProvider extends Service, MaintenanceModeTypes {

    /**
     * Puts the cluster in maintenance mode.
     *
     * @param cluster Cluster identifier.
     *     The parameter must be an identifier for the resource type:
     *     com.vmware.vcenter.Cluster.
     * @param spec Spec containing a timeout value for the operation
     * @param task Task instance
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     *      if the operation is not allowed in the current state
     * @throws com.vmware.vapi.std.errors.NotFound
     *      if the specified cluster can't be found
     * @throws com.vmware.vapi.std.errors.TimedOut
     *      if the timeout is exceeded
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Error
     *      if the operation failed.
     */
    public void enter(String cluster,
                      MaintenanceModeTypes.EnterSpec spec,
                      AsyncTaskContext<Void> task);

    /**
     * Take the cluster out of maintenance mode.
     *
     * @param cluster Cluster identifier.
     *     The parameter must be an identifier for the resource type:
     *     com.vmware.vcenter.Cluster.
     * @param spec Spec containing a timeout value for the operation
     * @param task Task instance
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     *      if the operation is not allowed in the current state
     * @throws com.vmware.vapi.std.errors.NotFound
     *      if the specified cluster can't be found
     * @throws com.vmware.vapi.std.errors.TimedOut
     *      if the timeout is exceeded.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Error
     *      if the operation failed.
     */
    public void exit(String cluster,
                     MaintenanceModeTypes.ExitSpec spec,
                     AsyncTaskContext<Void> task);

    /**
     * Query the status of the cluster maintenance mode.
     *
     * @param cluster Cluster identifier.
     *     The parameter must be an identifier for the resource type:
     *     com.vmware.vcenter.Cluster.
     * @param info Async context that receives the Info instance
     * @throws com.vmware.vapi.std.errors.NotFound
     *      if the specified cluster can't be found
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Error
     *      if the operation failed.
     */
    public void get(String cluster,
                    AsyncContext<MaintenanceModeTypes.Info> info);
}

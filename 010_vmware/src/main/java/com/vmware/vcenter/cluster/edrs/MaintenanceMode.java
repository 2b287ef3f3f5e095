package com.vmware.vcenter.cluster.edrs;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * 
 * 
 * This {@term interface} allows performing the following operations:
 * <ul>
 * <li> Enter a cluster in to maintenance mode.
 * <li> Exit a cluster from maintenance mode.
 * <li> Obtain maintenance mode status for a cluster.
 * </ul>
 * A cluster that is in maintenance mode needs to be evacuated of workloads.
 * Maintenance Mode API allows controlling the evacuation process when using
 * DRS.
 */

public interface MaintenanceMode extends Service, MaintenanceModeTypes, CompletionStageService{

    /**
     * 
     * 
     * Instructs DRS to prepare for maintenance. The parameter of the operation
     * contains instructions for DRS regarding evacuation of virtual machines.
     * The instructions control behavior of the algorithm during {@term
     * invocations} after the operation is completed until the mode is exited.
     * The operation is a {@term task}. When the task has completed the cluster
     * is marked as being in maintenance mode and will be evacuated according to
     * the instructions until the mode is exited, which is described in the
     * description of the operation {@link
     * com.vmware.vcenter.cluster.edrs.MaintenanceMode#exit}.
     * 
     *
     * @param cluster [{@term identifier}] cluster identifier.
     * @param spec to put a cluster in maintenance mode with supplied instructions.
     * @return com.vmware.cis.TaskId
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if <code>cluster</code> is not found.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * 
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if you do not have all of the privileges described as follows:
     * <ul>
     *  <li> : * on the {@term compute resource} referenced by the parameter
     *         <code>cluster</code>.
     * </ul>
     * @throws com.vmware.vapi.std.errors.TimedOut
     * 
     *
     * @throws com.vmware.vapi.std.errors.Error
     * 
     */
    EnterInvocation enter(String cluster, MaintenanceModeTypes.EnterSpec spec);


    /**
     * This class provides methods to set the invocation context and invoke the
     * operation.
     */
    public static interface EnterInvocation extends TaskInvocable<Void> {
    }


    /**
     * 
     * 
     * Instructs DRS to exit maintenance mode. The operation will bring a
     * cluster out of maintenance mode in an asynchronous manner according to
     * the parameter of the operation. When the corresponding {@link
     * com.vmware.cis.Task} has completed, DRS will exit the cluster from
     * maintenance mode according to the instructions. The current maintenance
     * mode status obtained with {@link
     * com.vmware.vcenter.cluster.edrs.MaintenanceMode#get} operation might
     * include several evacuation tasks and not all of these tasks may be
     * finished when the operation has completed.
     * 
     *
     * @param cluster [{@term identifier}] cluster identifier.
     * @param spec specification.
     * @return com.vmware.cis.TaskId
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if <code>cluster</code> is not found.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState
     * 
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if you do not have all of the privileges described as follows:
     * <ul>
     *  <li> : * on the {@term compute resource} referenced by the parameter
     *         <code>cluster</code>.
     * </ul>
     * @throws com.vmware.vapi.std.errors.TimedOut
     * 
     *
     * @throws com.vmware.vapi.std.errors.Error
     * 
     */
    ExitInvocation exit(String cluster, MaintenanceModeTypes.ExitSpec spec);


    /**
     * This class provides methods to set the invocation context and invoke the
     * operation.
     */
    public static interface ExitInvocation extends TaskInvocable<Void> {
    }


    /**
     * 
     * 
     * Reads an information on the status of maintenance mode. The status might
     * represent a combination of multiple operations in relation to a cluster.
     * The Operation will return null for a value if a cluster is not in
     * maintenance mode.
     * 
     *
     * @param cluster [{@term identifier}] cluster identifier.
     * @return an information about maintenance status.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if <code>cluster</code> is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized
     *     if you do not have all of the privileges described as follows:
     * <ul>
     *  <li> : * on the {@term compute resource} referenced by the parameter
     *         <code>cluster</code>.
     * </ul>
     * @throws com.vmware.vapi.std.errors.Error
     * 
     */
    GetInvocation get(String cluster);


    /**
     * This class provides methods to set the invocation context and invoke the
     * operation.
     */
    public static interface GetInvocation extends Invocable<MaintenanceModeTypes.Info> {
    }


}

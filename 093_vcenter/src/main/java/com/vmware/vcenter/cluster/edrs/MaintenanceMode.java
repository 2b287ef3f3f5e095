package com.vmware.vcenter.cluster.edrs;

/**
 * The <code>MaintenanceMode</code> interface provides methods for managing
 * Enhanced Distributed Resource Scheduler (EDRS) maintenance mode on the
 * cluster.
 */
public interface MaintenanceMode extends
        com.vmware.vapi.bindings.Service,
        MaintenanceModeTypes {

    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster is already in
     *     maintenance.
     * @throws com.vmware.vapi.std.errors.InvalidRequest If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster to be moved in
     *     maintenance is not a HA enabled cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public void enter(String cluster,
                      com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster is already in
     *     maintenance.
     * @throws com.vmware.vapi.std.errors.InvalidRequest If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster to be moved in
     *     maintenance is not a HA enabled cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */

    public void enter(String cluster, 
                               com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                               com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @return Task identifier of the task that is started to place the cluster
     *         in maintenance mode.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster is already in
     *     maintenance.
     * @throws com.vmware.vapi.std.errors.InvalidRequest If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster to be moved in
     *     maintenance is not a HA enabled cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public String enter_Task(String cluster,
                             com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @return Task identifier of the task that is started to place the cluster
     *         in maintenance mode.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.AlreadyInDesiredState If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster is already in
     *     maintenance.
     * @throws com.vmware.vapi.std.errors.InvalidRequest If the vSphere
     *     Distributed Resource Scheduler (EDRS) cluster to be moved in
     *     maintenance is not a HA enabled cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public String enter_Task(String cluster, 
                                 com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                                 com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void enter_Task(String cluster, 
                                com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                                com.vmware.vapi.bindings.client.AsyncCallback<String> callback);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void enter_Task(String cluster, 
                                com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                                com.vmware.vapi.bindings.client.AsyncCallback<String> callback, 
                                com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void enter(String cluster, 
                               com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                               com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);


    /**
     * Start scheduled tasks to place a vSphere Distributed Resource Scheduler
     * enabled cluster in maintenance mode. This command will check if the
     * cluster configuration is valid before placing the cluster in maintenance
     * mode. Only one host can be put in maintenance at a time in an EDRS
     * enabled cluster.
     *
     * EDRS scheduled task will send a DrsEnteringMaintenanceModeEvent when the
     * cluster has entered maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to start maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void enter(String cluster, 
                               com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.EnterSpec spec, 
                               com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
                               com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public void exit(String cluster,
                     com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */

    public void exit(String cluster, 
                              com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                              com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public String exit_Task(String cluster,
                            com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.InvalidElementConfiguration If the
     *     vSphere Distributed Resource Scheduler (EDRS) configuration in the
     *     cluster is invalid.
     * @throws com.vmware.vapi.std.errors.InvalidElementState If the
     *     vSphere Distributed Resource Scheduler (EDRS) service is disabled on
     *     the cluster.
     * @throws com.vmware.vapi.std.errors.ShuttingDown If the VMControl service
     *     is shutting down.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public String exit_Task(String cluster, 
                                    com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                                    com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void exit_Task(String cluster, 
                               com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                               com.vmware.vapi.bindings.client.AsyncCallback<String> callback);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void exit_Task(String cluster, 
                               com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                               com.vmware.vapi.bindings.client.AsyncCallback<String> callback, 
                               com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void exit(String cluster, 
                              com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                              com.vmware.vapi.bindings.client.AsyncCallback<Void> callback);


    /**
     * Schedules an exit maintenance mode operation. Exit maintenance mode
     * represents the action to stop the cluster from being in maintenance mode.
     *
     * EDRS scheduled task will send a DrsExitedMaintenanceModeEvent when the
     * cluster has exited maintenance mode.
     *
     * @param cluster VMControl cluster identifier.
     * @param spec Specification for vSphere Distributed Resource Scheduler
     *     (EDRS) to exit maintenance mode.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void exit(String cluster, 
                              com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.ExitSpec spec, 
                              com.vmware.vapi.bindings.client.AsyncCallback<Void> callback, 
                              com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Get the vSphere Distributed Resource Scheduler (EDRS) maintenance mode
     * status for a cluster.
     *
     * @param cluster VMControl cluster identifier.
     * @return vSphere Distributed Resource Scheduler (EDRS) maintenance status
     *         information.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Info get(String cluster);


    /**
     * Get the vSphere Distributed Resource Scheduler (EDRS) maintenance mode
     * status for a cluster.
     *
     * @param cluster VMControl cluster identifier.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @return vSphere Distributed Resource Scheduler (EDRS) maintenance status
     *         information.
     * @throws com.vmware.vapi.std.errors.InternalServerError If a generic error
     *     occurs internally to the system.
     * @throws com.vmware.vapi.std.errors.Unauthorized If you do not have the
     *     required privilege for this operation.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no such cluster
     *     in the vCenter Server system.
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable If the vCenter
     *     Server system is unavailable.
     */
    public com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Info get(String cluster, 
                                  com.vmware.vapi.bindings.client.InvocationConfig ctx);


    /**
     * Get the vSphere Distributed Resource Scheduler (EDRS) maintenance mode
     * status for a cluster.
     *
     * @param cluster VMControl cluster identifier.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void get(String cluster, 
                    com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Info> callback);


    /**
     * Get the vSphere Distributed Resource Scheduler (EDRS) maintenance mode
     * status for a cluster.
     *
     * @param cluster VMControl cluster identifier.
     * @param ctx The {@link com.vmware.vapi.bindings.client.InvocationConfig} to be applied to
     *     the method invocation.
     * @param callback Callback to be executed after the invocation is completed.
     */
    public void get(String cluster, 
                    com.vmware.vapi.bindings.client.AsyncCallback<com.vmware.vcenter.cluster.edrs.MaintenanceModeTypes.Info> callback, 
                    com.vmware.vapi.bindings.client.InvocationConfig ctx);

}

package com.vmware.vcenter.namespace_management.supervisors.workloads;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the Supervisor Kube-API server settings service. Each method only builds an
 * invocation object; nothing is sent until invoke is called on it, so one invocation can be kept
 * and invoked again.
 */
public interface KubeApiServerSettings extends Service, KubeApiServerSettingsTypes, CompletionStageService {

    /**
     * Update Kube-API server settings on a Supervisor.
     * 
     * @param supervisor The identifier of the Supervisor for which Kube-API
     *     server settings should be updated.
     * @param spec Kube-API server settings update specification.
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState In case the
     *     operation is not allowed in the current state.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no Supervisor
     *     associated with {@code supervisor} in the system.
     * @throws com.vmware.vapi.std.errors.Unauthenticated In case there is no
     *     active session associated with the operation.
     * @throws com.vmware.vapi.std.errors.Unauthorized In case the user did not
     *     have permission to modify the Kube API server settings.
     * @throws com.vmware.vapi.std.errors.Error If there is an unexpected error
     *     during operation execution.
     * @throws com.vmware.vapi.std.errors.Unsupported kube-apiserver
     *     configuration is not available in the system
     */
    public UpdateInvocation update(
        String supervisor,
        KubeApiServerSettingsTypes.UpdateSpec spec);

    /**
     * Get Kube-API server security settings for a Supervisor.
     * 
     * @param supervisor The identifier of the Supervisor for which {@link
     *     com.vmware.vcenter.namespace_management.supervisor.Types.KubeAPIServerSecuritySetting
     *     KubeAPIServerSecuritySetting} should be fetched.
     * @throws com.vmware.vapi.std.errors.NotFound If there is no Supervisor
     *     associated with {@code supervisor} in the system.
     * @throws com.vmware.vapi.std.errors.Error If there is an unexpected error
     *     during operation execution.
     * @throws com.vmware.vapi.std.errors.Unauthenticated In case there is no
     *     active session associated with the operation.
     * @throws com.vmware.vapi.std.errors.Unsupported kube-api-server
     *     configuration is not available in the system
     * @return com.vmware.vcenter.namespace_management.supervisors.workloads.kube_api_server_settings_types.Info
     *     KubeAPIServerSecuritySetting.
     */
    public GetInvocation get(
        String supervisor);

    /**
     * The {@link UpdateInvocation} class represents a single <b>update</b>
     * method invocation.
     * 
     * @see Invocable
     */
    interface UpdateInvocation extends Invocable<Void> {

    }
    /**
     * The {@link GetInvocation} class represents a single <b>get</b> method
     * invocation.
     * 
     * @see Invocable
     */
    interface GetInvocation extends Invocable<KubeApiServerSettingsTypes.Info> {

    }
}

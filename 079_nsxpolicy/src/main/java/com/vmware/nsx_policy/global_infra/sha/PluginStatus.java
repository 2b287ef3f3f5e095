package com.vmware.nsx_policy.global_infra.sha;

/**
 * The class represents plugin-status in
 * global-infra/sha/plugin-status.
 */
public interface PluginStatus extends com.vmware.vapi.bindings.Service, PluginStatusTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * List per node SHA plugin status.
     * @param pluginPath Plugin path to filter by (required)
     * @return PerNodeShaPluginStatusListResult
     */
    ListInvocation list(String pluginPath);


    /**
     * Builder class for com.vmware.nsx_policy.global_infra.sha.plugin_status.list
     * invocation method
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PerNodeShaPluginStatusListResult> {
    }

}

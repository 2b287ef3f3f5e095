package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * OpsGlobalConfig singleton resource APIs
 */
public interface OpsGlobalConfig extends Service, OpsGlobalConfigTypes, CompletionStageService {

    /**
     * The model type is written fully qualified because this interface has the same simple name,
     * OpsGlobalConfig.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.OpsGlobalConfig> {
        /**
         * @param applyLocally value of the optional apply_locally parameter
         * @return this invocation
         */
        GetInvocation applyLocally(Boolean applyLocally);
    }
    /**
     * Singleton resource, so it is addressed only by org and project ids, with no resource id.
     */
    public GetInvocation get(String orgId, String projectId);


    public interface PatchInvocation extends Invocable<Void> {
        /**
         * @param applyLocally value of the optional apply_locally parameter
         * @return this invocation
         */
        PatchInvocation applyLocally(Boolean applyLocally);
    }
    /**
     * Completes with no value; use update or get to read the stored config back.
     */
    public PatchInvocation patch(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig);


    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.OpsGlobalConfig> {
        /**
         * @param applyLocally value of the optional apply_locally parameter
         * @return this invocation
         */
        UpdateInvocation applyLocally(Boolean applyLocally);
    }
    /**
     * Returns the config as stored after the update.
     */
    public UpdateInvocation update(String orgId, String projectId, com.vmware.nsx_policy.model.OpsGlobalConfig opsGlobalConfig);

}

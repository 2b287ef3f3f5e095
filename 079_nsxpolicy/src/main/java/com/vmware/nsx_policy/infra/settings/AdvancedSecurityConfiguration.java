package com.vmware.nsx_policy.infra.settings;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Client for the single ATP settings resource. get, patch and update all address the same path and
 * differ in HTTP method, body and response. patch completes with Void, while get and update return
 * AtpSettings.
 */
public interface AdvancedSecurityConfiguration extends Service,
                                                       AdvancedSecurityConfigurationTypes,
                                                       com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * This method retrieves the current ATP (Advanced Threat Prevention) 
     * settings configuration through 
     * GET /policy/api/v1/infra/settings/advanced-security-configuration.
     * 
     * @return com.vmware.nsx_policy.model.AtpSettings
     *      (required)
     */
    GetInvocation get();

    /**
     * This method updates the existing ATP settings configuration through 
     * PATCH /policy/api/v1/infra/settings/advanced-security-configuration.
     * 
     * @param atpSettings ATP settings (required)
     * @return void
     */
    PatchInvocation patch(com.vmware.nsx_policy.model.AtpSettings atpSettings);

    /**
     * This method updates the existing ATP settings configuration through 
     * PUT /policy/api/v1/infra/settings/advanced-security-configuration.
     * 
     * @param atpSettings ATP settings (required)
     * @return com.vmware.nsx_policy.model.AtpSettings
     *      (required)
     */
    UpdateInvocation update(com.vmware.nsx_policy.model.AtpSettings atpSettings);

    /**
     * The interface for the invocation of <code>get</code> operation. 
     * Provide chainable methods to set the optional parameters, before 
     * invoking the operation.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.AtpSettings> {

    }

    /**
     * The interface for the invocation of <code>patch</code> operation. 
     * Provide chainable methods to set the optional parameters, before 
     * invoking the operation.
     */
    interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * The interface for the invocation of <code>update</code> operation. 
     * Provide chainable methods to set the optional parameters, before 
     * invoking the operation.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.AtpSettings> {

    }
}

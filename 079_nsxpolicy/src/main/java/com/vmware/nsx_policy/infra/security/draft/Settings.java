package com.vmware.nsx_policy.infra.security.draft;

import com.vmware.nsx_policy.model.SecurityDraftConfiguration;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The global security configuration applied on the infrastructure.
 */
public interface Settings extends Service, SettingsTypes, CompletionStageService {


    /**
     * Returns the settings of the security draft.
     *
     */
    public GetInvocation get();

    /**
     * Interface representing an input to the method get().
     */
    public interface GetInvocation extends Invocable<SecurityDraftConfiguration> {

    }

    /**
     * Partially updates the security draft modification access
     *
     * @param securityDraftConfiguration (required)
     *
     */
    public PatchInvocation patch(
        SecurityDraftConfiguration securityDraftConfiguration);

    /**
     * Interface representing an input to the method patch().
     */
    public interface PatchInvocation extends Invocable<Void> {

    }

    /**
     * Updates the security draft modification access
     *
     * @param securityDraftConfiguration (required)
     *
     */
    public UpdateInvocation update(
        SecurityDraftConfiguration securityDraftConfiguration);

    /**
     * Interface representing an input to the method update().
     */
    public interface UpdateInvocation extends Invocable<SecurityDraftConfiguration> {

    }

}

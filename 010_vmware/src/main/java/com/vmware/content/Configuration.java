package com.vmware.content;

import com.vmware.vapi.bindings.Service;

/**
 * The Configuration service provides control over the content library
 * configuration of the vCenter Server instance.
 */
public interface Configuration extends Service,
        com.vmware.content.ConfigurationTypes,
        com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * Updates the content library configuration of the vCenter Server
     * instance.
     *
     * @param model Configuration model for the vCenter Server instance.
     */
    public UpdateInvocation update(
            ConfigurationModel model
            );

    /**
     * Retrieves the content library configuration of the vCenter Server
     * instance.
     *
     * @return Configuration model for the vCenter Server instance.
     */
    public GetInvocation get();

    /**
     * Interface for the client to invoke a method in case of a
     * single invocation with no additional configuration parameters.
     * @see Void
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * Interface for the client to invoke a method in case of a
     * single invocation with no additional configuration parameters.
     * @see ConfigurationModel
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<ConfigurationModel> {}
}

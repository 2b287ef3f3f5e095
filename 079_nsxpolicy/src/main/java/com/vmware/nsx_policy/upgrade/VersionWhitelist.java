package com.vmware.nsx_policy.upgrade;

/**
 * Service to get/update version whitelist.
 */
public interface VersionWhitelist extends com.vmware.vapi.bindings.Service, VersionWhitelistTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Returns component wise upgrade version whitelist.
     *
     * @param componentType component type. (required)
     * @return invocation for the get operation
     */
    public GetInvocation get(java.lang.String componentType);

    /**
     * Template helper class which contains the input parameters for the
     * {@link #get}
     * operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.AcceptableComponentVersion> {
    };


    /**
     * Returns list of components upgrade version whitelist.
     *
     * @return invocation for the list operation
     */
    public ListInvocation list();

    /**
     * Template helper class which contains the input parameters for the
     * {@link #list}
     * operation.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.AcceptableComponentVersionList> {
    };


    /**
     * Updates component wise upgrade version whitelist.
     *
     * @param componentType component type. (required)
     * @param versionList version list. (required)
     * @return invocation for the update operation
     */
    public UpdateInvocation update(java.lang.String componentType, com.vmware.nsx_policy.model.VersionList versionList);

    /**
     * Template helper class which contains the input parameters for the
     * {@link #update}
     * operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
    };

}

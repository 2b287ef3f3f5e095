package com.vmware.nsx.trust_management.oidc_uris;

public interface UserOrGroupExists extends com.vmware.vapi.bindings.Service, UserOrGroupExistsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Obtaining this invocation sends nothing. The request goes out only when it is invoked.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.VerifyScimUserOrGroupExistsResult> { }

    /**
     * Checks whether a user or group with the given name exists in the OpenID Connect
     * configuration with the given id
     *
     * @param id Id for OpenID Connect IDP configuration
     * @param name name of user or group
     * @return invocation yielding a com.vmware.nsx.model.VerifyScimUserOrGroupExistsResult
     */
    GetInvocation get(String id, String name);


}

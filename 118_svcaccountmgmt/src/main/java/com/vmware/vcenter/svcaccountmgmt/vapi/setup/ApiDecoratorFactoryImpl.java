/*
 * Builds the filter chain placed in front of an API provider. A call reaching the returned
 * provider is handled first by the authentication filter, then by the authorization filter, and
 * only then by the wrapped provider. The constructor stores what those two filters need.
 */
package com.vmware.vcenter.svcaccountmgmt.vapi.setup;

import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.PrivilegeProvider;
import com.vmware.vapi.authz.impl.AuthorizationFilter;
import com.vmware.vapi.config.ApiDecoratorFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.security.AuthenticationConfig;
import com.vmware.vapi.security.AuthenticationFilter;
import com.vmware.vapi.security.AuthenticationHandler;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Wraps an API provider with authorization and authentication filters.
 */
public class ApiDecoratorFactoryImpl implements ApiDecoratorFactory {
    private final AuthenticationConfig authnConfig;
    private final List<AuthenticationHandler> authnHandlers;
    private final PrivilegeProvider privilegeProvider;
    private final PermissionValidator permissionValidator;


    public ApiDecoratorFactoryImpl(AuthenticationConfig authnConfig,
                                   PermissionValidator permissionValidator,
                                   PrivilegeProvider privilegeProvider,
                                   List<AuthenticationHandler> authnHandlers) {
        this.authnConfig = authnConfig;
        this.permissionValidator = permissionValidator;
        this.privilegeProvider = privilegeProvider;
        // This is an unmodifiable view of the caller's list, not a copy. This class cannot change
        // the list, but later changes made by the caller still show through. A null list throws
        // NullPointerException here.
        this.authnHandlers = Collections.unmodifiableList(authnHandlers);
    }

    @Override
    public ApiProvider createDecorators(ApiProvider apiProvider) {
        Set<String> authPrefixes = Collections.emptySet();
        // Wrapped first, so the authorization filter sits innermost and sees only calls the outer
        // authentication filter lets through. Swapping these two lines reverses that order.
        apiProvider = new AuthorizationFilter(apiProvider, privilegeProvider, permissionValidator,
                authPrefixes);
        apiProvider = new AuthenticationFilter(apiProvider, authnConfig, authnHandlers);
        return apiProvider;
    }
}

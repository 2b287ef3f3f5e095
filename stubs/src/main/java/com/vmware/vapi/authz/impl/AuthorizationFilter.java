// Stand-in for the API runtime's authorization filter: an ApiProvider in front of another that lets an authenticated call through only when its caller holds the privileges its operation needs.
package com.vmware.vapi.authz.impl;

import com.vmware.vapi.authz.PermissionValidator;
import com.vmware.vapi.authz.PrivilegeProvider;
import com.vmware.vapi.authz.ResourceIdentifier;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.security.AuthenticationFilter;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.std.errors.Unauthorized;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Sits behind an {@link AuthenticationFilter}: the caller is the authentication result it hands on.
 * Only services whose id starts with one of the prefixes are checked; no prefixes: every service.
 * User and group names go to the validator as "domain\name".
 */
public class AuthorizationFilter implements ApiProvider {

    private final ApiProvider next;
    private final PrivilegeProvider privilegeProvider;
    private final PermissionValidator permissionValidator;
    private final Set<String> prefixes;

    public AuthorizationFilter(ApiProvider next, PrivilegeProvider privilegeProvider,
            PermissionValidator permissionValidator, Set<String> prefixes) {
        this.next = next;
        this.privilegeProvider = privilegeProvider;
        this.permissionValidator = permissionValidator;
        this.prefixes = new HashSet<>(prefixes);
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        Set<String> needed = checked(serviceId) ? privilegeProvider.getPrivileges(serviceId, operationId)
                : Collections.<String>emptySet();
        if (!needed.isEmpty()) {
            ExecutionContext.SecurityContext sc = ctx == null ? null : ctx.retrieveSecurityContext();
            Object result = sc == null ? null : sc.getProperty(AuthenticationFilter.AUTHN_DATA_ID);
            if (!(result instanceof AuthenticationHandler.AuthenticationResult)) {
                asyncHandle.setResult(unauthorized("The caller of " + serviceId + "." + operationId + " is not authenticated"));
                return;
            }
            AuthenticationHandler.AuthenticationResult caller = (AuthenticationHandler.AuthenticationResult) result;
            Set<String> groups = new HashSet<>();
            for (PrincipalId g : caller.getGroups()) {
                groups.add(name(g));
            }
            Map<ResourceIdentifier, Set<String>> privileges = Collections.singletonMap(
                    new ResourceIdentifier(serviceId + "." + operationId, null, true), needed);
            if (!permissionValidator.validate(name(caller.getUser()), groups, privileges)) {
                asyncHandle.setResult(unauthorized(name(caller.getUser()) + " lacks the privileges " + needed
                        + " of " + serviceId + "." + operationId));
                return;
            }
        }
        next.invoke(serviceId, operationId, input, ctx, asyncHandle);
    }

    private boolean checked(String serviceId) {
        if (prefixes.isEmpty()) {
            return true;
        }
        for (String p : prefixes) {
            if (serviceId.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    private static String name(PrincipalId p) {
        return p.getDomain() == null ? p.getName() : p.getDomain() + "\\" + p.getName();
    }

    private static MethodResult unauthorized(String text) {
        return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(Unauthorized.class, text));
    }
}

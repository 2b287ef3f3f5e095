// Stand-in for the API runtime's security package: an ApiProvider in front of another that authenticates
// each call with the handler of its security context's scheme and hands the result on under the security
// context property "authn_data_id" (and its scheme under "authn_scheme_id"); a call that no handler authenticates,
// or whose scheme its configuration does not accept for the operation, gets unauthenticated.
package com.vmware.vapi.security;

import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.internal.bindings.ApiInterfaceSkeleton;
import com.vmware.vapi.std.errors.Unauthenticated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AuthenticationFilter implements ApiProvider {

    /** The property of the security context that holds the AuthenticationResult. */
    public static final String AUTHN_DATA_ID = "authn_data_id";
    /** The scheme the call was authenticated with, in the security context handed on. */
    public static final String AUTHN_SCHEME_ID = "authn_scheme_id";

    private final ApiProvider next;
    private final List<AuthenticationHandler> handlers;
    private final AuthenticationConfig config;

    public AuthenticationFilter(ApiProvider next, List<AuthenticationHandler> handlers) {
        this(next, null, handlers);
    }

    /** With a configuration that names the operations callers may use without authentication. */
    public AuthenticationFilter(ApiProvider next, AuthenticationConfig config, List<AuthenticationHandler> handlers) {
        this.next = next;
        this.config = config;
        this.handlers = new ArrayList<>(handlers);
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        ExecutionContext.SecurityContext sc = ctx == null ? null : ctx.retrieveSecurityContext();
        Object scheme = sc == null ? null : sc.getProperty(ExecutionContext.SecurityContext.AUTHENTICATION_SCHEME_ID);
        if (sc == null && config != null && config.isAnonymous(serviceId, operationId)) {
            next.invoke(serviceId, operationId, input, ctx, asyncHandle);
            return;
        }
        if (config != null && !config.accepts(serviceId, operationId, scheme)) {
            asyncHandle.setResult(unauthenticated(serviceId + "." + operationId + " does not accept the scheme " + scheme));
            return;
        }
        for (AuthenticationHandler h : handlers) {
            if (scheme == null || !h.supportedAuthenticationSchemes().contains(scheme)) {
                continue;
            }
            h.authenticate(sc, new AsyncHandle<AuthenticationHandler.AuthenticationResult>() {
                @Override
                public void updateProgress(DataValue progress) {
                }

                @Override
                public void setResult(AuthenticationHandler.AuthenticationResult result) {
                    if (result == null) {
                        asyncHandle.setResult(unauthenticated("The security context does not authenticate the caller"));
                        return;
                    }
                    ExecutionContext.SecurityContext base = result.getSecurityContext() != null ? result.getSecurityContext() : sc;
                    Map<String, Object> props = new LinkedHashMap<>(base.getAllProperties());
                    props.put(AUTHN_DATA_ID, result);
                    props.put(AUTHN_SCHEME_ID, scheme);
                    ExecutionContext.SecurityContext authenticated = new ExecutionContext.SecurityContext() {
                        public Object getProperty(String key) {
                            return props.get(key);
                        }

                        public Map<String, Object> getAllProperties() {
                            return Collections.unmodifiableMap(props);
                        }
                    };
                    next.invoke(serviceId, operationId, input, new ExecutionContext(ctx.retrieveApplicationData(),
                            authenticated, ctx.retrieveRuntimeData()), asyncHandle);
                }

                @Override
                public void setError(RuntimeException error) {
                    asyncHandle.setResult(unauthenticated(error.getMessage()));
                }
            });
            return;
        }
        asyncHandle.setResult(unauthenticated("No authentication handler reads the security context of scheme " + scheme));
    }

    private static MethodResult unauthenticated(String text) {
        return MethodResult.newErrorResult(ApiInterfaceSkeleton.errorValue(Unauthenticated.class, text));
    }
}

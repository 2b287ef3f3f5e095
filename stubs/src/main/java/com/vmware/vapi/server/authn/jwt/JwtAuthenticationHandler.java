// Stand-in for the API runtime's JWT authentication: reads the access token of an OAuth security context as a
// signed JWT (the tree's Jwt), checks its signature with the issuer's keys of a VerificationKeyCache (once more
// after a refresh of the keys) and its times and audience, and gives its subject ("name@domain") and its
// "group_names" ("domain\name" or "name@domain") as the caller.
package com.vmware.vapi.server.authn.jwt;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.internal.server.authn.jwt.Jwt;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vapi.security.PrincipalId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class JwtAuthenticationHandler implements AuthenticationHandler {

    public static final String OAUTH_SCHEME_ID = "com.vmware.vapi.std.security.oauth";

    private final VerificationKeyCache keys;
    private final Set<String> audiences;
    private final long clockToleranceSec;

    public JwtAuthenticationHandler(VerificationKeyCache keys, Set<String> audiences, long clockToleranceSec) {
        this.keys = keys;
        this.audiences = audiences;
        this.clockToleranceSec = clockToleranceSec;
    }

    @Override
    public void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle) {
        try {
            OAuthSecurityContext oauth = SecurityContextFactory.parseOAuthSecurityContext(ctx);
            Jwt jwt = new Jwt(oauth.getAccessToken());
            VerificationKeyParams issuer = new VerificationKeyParams(jwt.getIssuer());
            try {
                jwt.validateSignature(keys.get(issuer).toCompletableFuture().get());
            } catch (SignatureException e) {
                keys.refresh(issuer).toCompletableFuture().get();
                jwt.validateSignature(keys.get(issuer).toCompletableFuture().get());
            }
            jwt.validateClaims(audiences, clockToleranceSec);
            PrincipalId user = principal(jwt.getSubject());
            List<PrincipalId> groups = new ArrayList<>();
            for (String group : jwt.getGroups()) {
                groups.add(principal(group));
            }
            asyncHandle.setResult(new AuthenticationResult() {
                @Override
                public PrincipalId getUser() {
                    return user;
                }

                @Override
                public List<PrincipalId> getGroups() {
                    return groups;
                }
            });
        } catch (RuntimeException e) {
            asyncHandle.setError(e);
        } catch (Exception e) {
            asyncHandle.setError(new InvalidJwtException("The token's keys cannot be read: " + e.getMessage(), e));
        }
    }

    private static PrincipalId principal(String name) {
        int backslash = name.indexOf('\\');
        int at = name.lastIndexOf('@');
        String n = backslash >= 0 ? name.substring(backslash + 1) : at >= 0 ? name.substring(0, at) : name;
        String d = backslash >= 0 ? name.substring(0, backslash) : at >= 0 ? name.substring(at + 1) : "";
        return new PrincipalId() {
            public String getName() {
                return n;
            }

            public String getDomain() {
                return d;
            }

            public String toString() {
                return n + "@" + d;
            }
        };
    }

    @Override
    public List<String> supportedAuthenticationSchemes() {
        return Collections.singletonList(OAUTH_SCHEME_ID);
    }
}

// Stand-in for the API runtime's token authentication: reads the token of a token security context
// (property "samlToken", the token's text), checks it against the token service certificates of the
// StsTrustChain and gives its subject and groups; in the context handed on to the provider, "samlToken" and
// "samlTokenObject" (what SecurityContextFactory.parseSamlSecurityContext reads) hold the checked token object.
package com.vmware.vapi.security;

import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Arrays;
import java.util.List;

public class SamlTokenAuthnHandler implements AuthenticationHandler {

    public static final String SAML_HOK_SCHEME_ID = "com.vmware.vapi.std.security.saml_hok_token";
    public static final String SAML_BEARER_SCHEME_ID = "com.vmware.vapi.std.security.saml_bearer_token";
    public static final String SAML_TOKEN_KEY = "samlToken";
    public static final String SAML_TOKEN_OBJECT_KEY = "samlTokenObject";

    private final StsTrustChain trustChain;

    public SamlTokenAuthnHandler(StsTrustChain trustChain) {
        this.trustChain = trustChain;
    }

    @Override
    public void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle) {
        Object xml = ctx.getProperty(SAML_TOKEN_KEY);
        if (xml instanceof SamlToken) {
            // a context made in this JVM holds the token itself: checked from its text as if sent
            xml = ((SamlToken) xml).toXml();
        }
        if (!(xml instanceof String)) {
            asyncHandle.setResult(null);
            return;
        }
        SamlToken token;
        try {
            token = DefaultTokenFactory.createToken((String) xml, trustChain.getStsTrustChain());
        } catch (Exception e) {
            asyncHandle.setError(new SignatureException("The token is not valid: " + e.getMessage(), e));
            return;
        }
        List<PrincipalId> groups = new ArrayList<>();
        for (com.vmware.vim.sso.PrincipalId g : token.getGroupList()) {
            groups.add(principal(g));
        }
        PrincipalId user = principal(token.getSubject());
        Map<String, Object> props = new LinkedHashMap<>(ctx.getAllProperties());
        props.put(SAML_TOKEN_KEY, token);
        props.put(SAML_TOKEN_OBJECT_KEY, token);
        ExecutionContext.SecurityContext checked = new ExecutionContext.SecurityContext() {
            public Object getProperty(String key) {
                return props.get(key);
            }

            public Map<String, Object> getAllProperties() {
                return Collections.unmodifiableMap(props);
            }
        };
        asyncHandle.setResult(new AuthenticationResult() {
            @Override
            public ExecutionContext.SecurityContext getSecurityContext() {
                return checked;
            }

            @Override
            public PrincipalId getUser() {
                return user;
            }

            @Override
            public List<PrincipalId> getGroups() {
                return groups;
            }
        });
    }

    private static PrincipalId principal(com.vmware.vim.sso.PrincipalId p) {
        return new PrincipalId() {
            public String getName() {
                return p.getName();
            }

            public String getDomain() {
                return p.getDomain();
            }

            public String toString() {
                return p.toString();
            }
        };
    }

    @Override
    public List<String> supportedAuthenticationSchemes() {
        return Arrays.asList(SAML_HOK_SCHEME_ID, SAML_BEARER_SCHEME_ID);
    }
}

// Stand-in for the API runtime's authentication helpers: the security context of a sign-in token (property
// "samlToken" holds the token; the JSON transport sends its text).
package com.vmware.vapi.cis.authn;

import com.vmware.vapi.core.ExecutionContext.SecurityContext;
import com.vmware.vim.sso.client.SamlToken;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SamlTokenSecurityContext implements SecurityContext {
    private final SamlToken token;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    SamlTokenSecurityContext(SamlToken token, String schemeId) {
        this.token = token;
        properties.put(AUTHENTICATION_SCHEME_ID, schemeId);
        properties.put(SecurityContextFactory.SAML_TOKEN_KEY, token);
    }

    public SamlToken getToken() { return token; }

    public Object getProperty(String key) { return properties.get(key); }

    public Map<String, Object> getAllProperties() { return Collections.unmodifiableMap(properties); }
}

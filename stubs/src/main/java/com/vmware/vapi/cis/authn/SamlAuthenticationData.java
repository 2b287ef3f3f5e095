// Stand-in for the API runtime's authentication helpers: what a token security context gives (see
// SecurityContextFactory.parseSamlSecurityContext).
package com.vmware.vapi.cis.authn;

import com.vmware.vim.sso.client.SamlToken;

public final class SamlAuthenticationData {
    private final SamlToken samlToken;

    public SamlAuthenticationData(SamlToken samlToken) { this.samlToken = samlToken; }

    public SamlToken getSamlToken() { return samlToken; }
}

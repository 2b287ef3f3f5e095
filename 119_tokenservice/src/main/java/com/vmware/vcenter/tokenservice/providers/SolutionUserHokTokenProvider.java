/*
 * Contract for getting a SAML holder-of-key token for a solution user.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.vmware.vim.sso.client.SamlToken;

public interface SolutionUserHokTokenProvider {
    SamlToken getToken(String solutionUserPrincipal);
}

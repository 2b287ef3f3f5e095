// Stand-in for the inventory query client: the session login of a client.
package com.vmware.vim.query.client;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public interface QueryAuthenticationManager {
    void loginBySamlToken(SamlToken token, PrivateKey privateKey) throws Exception;

    void logout();
}

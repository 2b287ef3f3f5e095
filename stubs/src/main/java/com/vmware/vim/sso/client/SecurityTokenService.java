// Stand-in for the sign-in client library: the token service.
package com.vmware.vim.sso.client;

public interface SecurityTokenService {
    /** A token for the solution user that the holder-of-key certificate of the configuration names. */
    SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) throws Exception;

    /** A token for the user ("name@domain") with this password; AuthenticationFailedException when refused. */
    SamlToken acquireToken(String subject, String password, TokenSpec tokenSpec) throws Exception;
}

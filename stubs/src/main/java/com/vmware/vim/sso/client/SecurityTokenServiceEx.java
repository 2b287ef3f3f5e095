// Stand-in for the sign-in client library: the token service's full client (tokens by password, certificate or
// token, renewal, validation, GSS negotiation).
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.SsoException;

public interface SecurityTokenServiceEx extends SecurityTokenService {

    /** A token for a user of the directory that proves its password. */
    SamlToken acquireToken(String username, String password, TokenSpec tokenSpec) throws SsoException;

    @Override
    SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) throws SsoException;

    /** A token for the subject of a token this token service issued (or for the spec's act-as token). */
    SamlToken acquireTokenByToken(SamlToken authorizationToken, TokenSpec tokenSpec) throws SsoException;

    /** A token for the subject of a token of another, trusted token service. */
    SamlToken acquireTokenByExternalToken(SamlToken authorizationToken, TokenSpec tokenSpec) throws SsoException;

    /** The same token with a new lifetime; only a renewable, valid token is renewed. */
    SamlToken renewToken(SamlToken token, long lifetimeSec) throws SsoException;

    /** Whether the token was issued by this token service and is within its lifetime. */
    boolean validateToken(SamlToken token) throws SsoException;

    /** A client that acquires a token through GSS negotiation legs. */
    GssNegotiationClient obtainGssNegotiationClient(TokenSpec tokenSpec) throws SsoException;
}

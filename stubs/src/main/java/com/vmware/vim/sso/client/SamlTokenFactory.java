// Stand-in for the sign-in client library: reads tokens and checks them against the token service's certificates.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

public interface SamlTokenFactory {
    SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, long clockToleranceSec)
            throws InvalidTokenException;
}

// Stand-in for the sign-in client library: reads the tokens of the token service stand-in
// (standin.directory.TokenAuthority) and checks their signature and lifetime.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

import standin.directory.TokenAuthority;

public class DefaultTokenFactory implements SamlTokenFactory {

    @Override
    public SamlToken parseToken(String tokenXml, X509Certificate[] trustedRootCertificates, long clockToleranceSec)
            throws InvalidTokenException {
        try {
            return TokenAuthority.parse(tokenXml, trustedRootCertificates, clockToleranceSec);
        } catch (IllegalArgumentException e) {
            throw new InvalidTokenException(e.getMessage(), e);
        }
    }

    public static SamlToken createToken(String tokenXml, X509Certificate[] trustedRootCertificates)
            throws InvalidTokenException {
        return new DefaultTokenFactory().parseToken(tokenXml, trustedRootCertificates, 0);
    }
}

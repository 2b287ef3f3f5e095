// Stand-in for the sign-in client library: the token service is the local stand-in
// (standin.directory.TokenAuthority), whatever address the configuration names.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.AuthenticationFailedException;

import standin.directory.TokenAuthority;

public final class DefaultSecurityTokenServiceFactory {

    private DefaultSecurityTokenServiceFactory() {
    }

    public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
        return new SecurityTokenService() {
            @Override
            public SamlToken acquireTokenByCertificate(TokenSpec spec) throws Exception {
                SecurityTokenServiceConfig.HolderOfKeyConfig hok = config.getHolderOfKeyConfig();
                if (hok == null || hok.getCertificate() == null || hok.getPrivateKey() == null) {
                    throw new IllegalArgumentException("A token by certificate needs the holder-of-key certificate and key");
                }
                return TokenAuthority.issueForCertificate(hok.getCertificate(), hok.getPrivateKey(), spec.getTokenLifetime(),
                        spec.getDelegationSpec().isDelegable(), spec.isRenewable());
            }

            @Override
            public SamlToken acquireToken(String subject, String password, TokenSpec spec) throws Exception {
                SamlToken token = TokenAuthority.issueForPassword(subject, password, spec.getTokenLifetime(),
                        spec.getDelegationSpec().isDelegable(), spec.isRenewable());
                if (token == null) {
                    throw new AuthenticationFailedException("Invalid user name or password: " + subject);
                }
                return token;
            }
        };
    }
}

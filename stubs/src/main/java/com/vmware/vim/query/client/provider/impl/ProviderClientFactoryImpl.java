// Stand-in for the inventory query client: clients of the authorization service stand-in
// (standin.directory.Authorization). A client logs in with a token of the token service stand-in through
// its configuration's strategy; privilege checks need that session.
package com.vmware.vim.query.client.provider.impl;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.cis.authorization.client.exception.AuthorizationClientException;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.security.PrivateKey;
import java.util.Set;

import standin.directory.Authorization;
import standin.directory.TokenAuthority;

public class ProviderClientFactoryImpl {

    public ProviderClient createClient(URI uri, ClientFactory.Configuration configuration) {
        return new LocalProviderClient(uri, configuration);
    }

    private static final class LocalProviderClient implements ProviderClient {
        private final URI uri;
        private final ClientFactory.Configuration configuration;
        private volatile SamlToken session;
        private volatile boolean closed;

        LocalProviderClient(URI uri, ClientFactory.Configuration configuration) {
            this.uri = uri;
            this.configuration = configuration;
        }

        private final QueryAuthenticationManager manager = new QueryAuthenticationManager() {
            public void loginBySamlToken(SamlToken token, PrivateKey privateKey) throws Exception {
                session = TokenAuthority.parse(token.toXml(), TokenAuthority.signingCertificates(), 0);
            }

            public void logout() {
                session = null;
            }
        };

        public QueryAuthenticationManager getAuthenticationManager() {
            return manager;
        }

        public void close() {
            closed = true;
            session = null;
        }

        void ensureSession() throws AuthorizationClientException {
            for (int i = 0; session == null && i < configuration.getAuthenticationStrategy().getMaxLoginAttempts(); i++) {
                configuration.getAuthenticationStrategy().login(this);
            }
            if (session == null) {
                throw new AuthorizationClientException("Not logged in to the authorization service at " + uri);
            }
        }

        public AuthorizationServiceClient newAuthorizationServiceClient(boolean useCache) {
            return new AuthorizationServiceClient() {
                public void init() throws AuthorizationClientException {
                    ensureSession();
                }

                public boolean isValid() {
                    return !closed && session != null;
                }

                public boolean hasGlobalPrivileges(String userName, Set<String> groups, Set<String> privileges)
                        throws AuthorizationClientException {
                    ensureSession();
                    return Authorization.hasGlobalPrivileges(userName, groups, privileges);
                }

                public Set<String> getUserGlobalPrivileges(String userName, Set<String> groups)
                        throws AuthorizationClientException {
                    ensureSession();
                    return Authorization.globalPrivileges(userName, groups);
                }

                public Set<String> getUserPrivileges(java.net.URI resource, String userName, Set<String> groups)
                        throws AuthorizationClientException {
                    // the stand-in's grants are global: they hold on every object
                    return getUserGlobalPrivileges(userName, groups);
                }

                public void shutDown() {
                    close();
                }
            };
        }
    }

}

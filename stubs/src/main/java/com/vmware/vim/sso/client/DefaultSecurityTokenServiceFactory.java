// Stand-in for the sign-in client library: the token service is the local stand-in
// (standin.directory.TokenAuthority), whatever address the configuration names.
package com.vmware.vim.sso.client;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.exception.AuthenticationFailedException;
import com.vmware.vim.sso.client.exception.InvalidTokenRequestException;
import com.vmware.vim.sso.client.exception.MalformedTokenException;
import com.vmware.vim.sso.client.exception.SsoException;

import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import standin.directory.Directory;
import standin.directory.LocalNode;
import standin.directory.TokenAuthority;

public final class DefaultSecurityTokenServiceFactory {

    private DefaultSecurityTokenServiceFactory() {
    }

    public static SecurityTokenService getSecurityTokenService(SecurityTokenServiceConfig config) {
        return new TokenService(config);
    }

    public static SecurityTokenServiceEx getSecurityTokenServiceEx(SecurityTokenServiceConfig config) {
        return new TokenService(config);
    }

    private static final class TokenService implements SecurityTokenServiceEx {
        private final SecurityTokenServiceConfig config;

        TokenService(SecurityTokenServiceConfig config) {
            this.config = config;
        }

        @Override
        public SamlToken acquireTokenByCertificate(TokenSpec spec) throws SsoException {
            SecurityTokenServiceConfig.HolderOfKeyConfig hok = config.getHolderOfKeyConfig();
            if (hok == null || hok.getCertificate() == null || hok.getPrivateKey() == null) {
                throw new IllegalArgumentException("A token by certificate needs the holder-of-key certificate and key");
            }
            try {
                return TokenAuthority.issueForCertificate(hok.getCertificate(), hok.getPrivateKey(), spec.getTokenLifetime(),
                        spec.getDelegationSpec().isDelegable(), spec.isRenewable());
            } catch (IllegalArgumentException e) {
                throw new AuthenticationFailedException(e.getMessage(), e);
            } catch (Exception e) {
                throw new com.vmware.vim.sso.client.exception.InternalError(e.getMessage(), e);
            }
        }

        @Override
        public SamlToken acquireToken(String username, String password, TokenSpec spec) throws SsoException {
            PrincipalId user = PrincipalId.parse(username);
            String domain = LocalNode.setting("domain.name", "example.local");
            if (user.getDomain() != null && !user.getDomain().equalsIgnoreCase(domain) || password == null) {
                throw new AuthenticationFailedException("Invalid credentials of " + username);
            }
            // the groups ("name@domain") of the entry whose password matches: a user's or a service principal's
            List<String> groups = null;
            for (Directory.Entry e : Directory.get().search(LocalNode.domainDn(domain), Directory.SCOPE_SUB,
                    "(cn=" + user.getName() + ")")) {
                List<byte[]> pw = e.get("userPassword");
                if (pw != null && pw.stream().anyMatch(p -> password.equals(new String(p, StandardCharsets.UTF_8)))) {
                    groups = new java.util.ArrayList<>();
                    for (byte[] g : e.get("memberOf") == null ? List.<byte[]>of() : e.get("memberOf")) {
                        groups.add(new String(g, StandardCharsets.UTF_8) + "@" + domain);
                    }
                }
            }
            if (groups == null) {
                throw new AuthenticationFailedException("Invalid credentials of " + username);
            }
            Instant now = Instant.now();
            return issue(user.getName(), domain, groups, false, spec, now.plusSeconds(spec.getTokenLifetime()));
        }

        @Override
        public SamlToken acquireTokenByToken(SamlToken authorizationToken, TokenSpec spec) throws SsoException {
            SamlToken authz = check(authorizationToken);
            SamlToken subject = authz;
            TokenSpec.DelegationSpec delegation = spec.getDelegationSpec();
            if (delegation != null && delegation.getActAsToken() != null) {
                subject = check(delegation.getActAsToken());
                if (!subject.isDelegable()) {
                    throw new InvalidTokenRequestException("The act-as token " + subject.getId() + " is not delegable");
                }
            }
            List<String> groups = new ArrayList<>();
            for (PrincipalId g : subject.getGroupList()) {
                groups.add(g.getName() + "@" + g.getDomain());
            }
            Instant end = Instant.now().plusSeconds(spec.getTokenLifetime());
            Instant authzEnd = subject.getExpirationTime().toInstant();
            return issue(subject.getSubject().getName(), subject.getSubject().getDomain(), groups, subject.isSolution(), spec,
                    end.isAfter(authzEnd) ? authzEnd : end);
        }

        @Override
        public SamlToken acquireTokenByExternalToken(SamlToken authorizationToken, TokenSpec spec) throws SsoException {
            return acquireTokenByToken(authorizationToken, spec);
        }

        @Override
        public SamlToken renewToken(SamlToken token, long lifetimeSec) throws SsoException {
            SamlToken t = check(token);
            if (!t.isRenewable()) {
                throw new InvalidTokenRequestException("The token " + t.getId() + " is not renewable");
            }
            List<String> groups = new ArrayList<>();
            for (PrincipalId g : t.getGroupList()) {
                groups.add(g.getName() + "@" + g.getDomain());
            }
            Instant now = Instant.now();
            try {
                return TokenAuthority.issue(t.getSubject().getName(), t.getSubject().getDomain(), groups, t.isSolution(),
                        t.getConfirmationCertificate(), now.minusSeconds(60), now.plusSeconds(lifetimeSec), true,
                        t.isDelegable());
            } catch (Exception e) {
                throw new com.vmware.vim.sso.client.exception.InternalError(e.getMessage(), e);
            }
        }

        @Override
        public boolean validateToken(SamlToken token) throws SsoException {
            try {
                check(token);
                return true;
            } catch (MalformedTokenException e) {
                return false;
            }
        }

        @Override
        public GssNegotiationClient obtainGssNegotiationClient(TokenSpec spec) throws SsoException {
            // In this stub every call fails, whereas the library's service returns a client for
            // the negotiation.
            throw new InvalidTokenRequestException("The token service offers no GSS negotiation");
        }

        /** The token read back and checked against the token service's signing certificates and its lifetime. */
        private SamlToken check(SamlToken token) throws SsoException {
            X509Certificate[] trusted = config.getTrustedRootCertificates();
            try {
                if (trusted == null || trusted.length == 0) {
                    trusted = TokenAuthority.trustedSigningCertificates().toArray(new X509Certificate[0]);
                }
            } catch (Exception e) {
                throw new com.vmware.vim.sso.client.exception.InternalError(e.getMessage(), e);
            }
            try {
                return TokenAuthority.parse(token.toXml(), trusted, config.getClockToleranceInSeconds());
            } catch (IllegalArgumentException e) {
                throw new MalformedTokenException(e.getMessage(), e);
            }
        }

        /** A token of the subject: bound to the holder-of-key certificate unless a bearer token is asked for. */
        private SamlToken issue(String name, String domain, List<String> groups, boolean solution, TokenSpec spec,
                Instant end) throws SsoException {
            SecurityTokenServiceConfig.HolderOfKeyConfig hok = config.getHolderOfKeyConfig();
            X509Certificate confirmation = spec.getConfirmation() == TokenSpec.Confirmation.DEFAULT && hok != null
                    ? hok.getCertificate() : null;
            boolean delegable = spec.getDelegationSpec() != null && spec.getDelegationSpec().isDelegable();
            try {
                return TokenAuthority.issue(name, domain, groups, solution, confirmation, Instant.now().minusSeconds(60), end,
                        spec.isRenewable(), delegable);
            } catch (Exception e) {
                throw new com.vmware.vim.sso.client.exception.InternalError(e.getMessage(), e);
            }
        }
    }
}

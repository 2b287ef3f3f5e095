/*
 * Accepts an already server-validatable SAML token and extracts the subject's UPN as the
 * authenticated principal. Missing subject data is reported as InvalidGrant.
 */
package com.vmware.vcenter.tokenservice.authenticators;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.saml.ServerValidatableSamlToken;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;

import java.util.concurrent.TimeUnit;

public class SamlAuthenticator implements Authenticator<ServerValidatableSamlToken> {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(SamlAuthenticator.class);

    @Override
    public PrincipalId authenticate(ServerValidatableSamlToken subjectToken, ServerValidatableSamlToken actorToken, String audience) throws Exception {
        // The audience is ignored for SAML; both overloads share the same checks.
        return authenticate(subjectToken, actorToken);
    }

    @Override
    public PrincipalId authenticate(
            ServerValidatableSamlToken subjectToken,
            ServerValidatableSamlToken actorToken) throws Exception {
        long startTime = System.nanoTime();
        // These assertions only take effect when assertions are enabled. An actor token is not
        // expected for SAML.
        assert actorToken == null;
        assert subjectToken != null;

        ServerValidatableSamlToken.Subject subject = subjectToken.getSubject();

        if (subject == null) {
            // A missing subject or UPN becomes InvalidGrant instead of returning null to the
            // caller.
            throw new InvalidGrant("Token subject is null.");
        }

        PrincipalId subjectId = subject.subjectUpn();

        if (subjectId == null) {
            throw new InvalidGrant("Token subject UPN is null.");
        }

        log.debug("[Perf] SAML token successfully authenticated for user {}, time taken {} ms ", subjectId.getUPN(),(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime) == 0L ) ? "<1" : (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime)));
        return subjectId;
    }
}

/*
 * Authenticates JWT access and ID tokens and returns the principal they identify. The audience and
 * the token contents pick one of three verifiable-token wrappers; each is built from the shared
 * identity-info and public-key providers. The wrapper's verify step must succeed before its user
 * ID is read. Most subjects are then passed through JIT provisioning against the default tenant.
 * Construction registers the foreign-trust provider and store data on that tenant, so that
 * registration is in place before any authenticate call.
 */
package com.vmware.vcenter.tokenservice.authenticators;

import com.nimbusds.jose.JWSObject;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.jit.ForeignTrustIdentityProvider;
import com.vmware.vcenter.tokenservice.jit.ForeignTrustIdentityStoreData;
import com.vmware.vcenter.tokenservice.jit.JitJwt;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.verifiers.ArcticVerifiableJwtToken;
import com.vmware.vcenter.tokenservice.verifiers.DefaultVerifiableJwtToken;
import com.vmware.vcenter.tokenservice.verifiers.VerifiableJwtToken;
import com.vmware.vcenter.tokenservice.verifiers.Ws1VerifiableJwtToken;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.concurrent.TimeUnit;

public class JwtAuthenticator implements Authenticator<JWSObject> {

    /**
     * 10 * 60 * 1000 = 600,000 ms, ten minutes.
     */
    public static final long CLOCK_TOLERANCE_IN_MILLIS = 10 * 60 * 1000; // 10min.

    private final static IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(JwtAuthenticator.class);

    private final VcIdentityInfoProvider identityInfoProvider;
    private final PublicKeyProvider publicKeyProvider;
    private final CasIdmClient casIdmClient;

    private final VapiClient vapiClient;
    /**
     * Read once from the IDM client in the constructor; it is reused for every JIT lookup.
     */
    private final String defaultTenant;

    public JwtAuthenticator(CasIdmClient casIdmClient,
            VcIdentityInfoProvider identityInfoProvider,
            PublicKeyProvider publicKeyProvider,
            VapiClient vapiClient,
            ForeignTrustIdentityProvider foreignTrustIdentityProivder,
            ForeignTrustIdentityStoreData foreignTrustIdentityStoreData) throws Exception {
        assert casIdmClient != null;
        assert identityInfoProvider != null;
        assert publicKeyProvider != null;
        assert vapiClient != null;
        assert foreignTrustIdentityProivder != null;
        assert foreignTrustIdentityStoreData != null;

        this.casIdmClient = casIdmClient;
        this.identityInfoProvider = identityInfoProvider;
        this.publicKeyProvider = publicKeyProvider;
        this.vapiClient = vapiClient;
        defaultTenant = casIdmClient.getDefaultTenant();

        // Registering foreign trust is a side effect on the shared IDM client, and it runs once
        // per authenticator instance.
        casIdmClient.setForeignTrust(defaultTenant, foreignTrustIdentityProivder, foreignTrustIdentityStoreData);
    }

    @Override
    public PrincipalId authenticate(JWSObject accessToken, JWSObject idToken) throws Exception {
        // Delegates with a null audience, so the Arctic branch below can never be taken from this
        // overload.
        return authenticate(accessToken, idToken, null);
    }

    @Override
    public PrincipalId authenticate(JWSObject accessToken, JWSObject idToken, String audience) throws Exception {
        long startTime = System.nanoTime();

        VerifiableJwtToken verifiableToken;
        boolean isArctic = false;


        // Only this exact, case-sensitive audience selects the Arctic wrapper, and that wrapper
        // gets only the access token. Otherwise, when the WS1 feature switch is on, the WS1 check
        // inspects the ID token if one is present and the access token if not. Every other case
        // falls back to the default wrapper.
        if (audience != null && audience.equals("vmware-tes:arctic-csp:vc")) {
            verifiableToken = new ArcticVerifiableJwtToken(identityInfoProvider, publicKeyProvider, accessToken);
            isArctic = true;
        } else if (FeatureState.getVCSA_WS1_INTEGRATION() &&
              Ws1VerifiableJwtToken.isWs1VerifiableJwtToken(idToken != null ? idToken : accessToken)) {
            verifiableToken = new Ws1VerifiableJwtToken(
                  identityInfoProvider, publicKeyProvider, accessToken, idToken);
        } else {
            verifiableToken = new DefaultVerifiableJwtToken(
                    identityInfoProvider, publicKeyProvider, accessToken, idToken);
        }

        // Must come before getUserId, which relies on a verified token; a failed verification
        // throws and ends authentication here.
        verifiableToken.verify();


        PrincipalId subjectId = verifiableToken.getUserId();
        String subjectDomain = subjectId.getDomain();

        // JIT provisioning runs for every non-Arctic token, and for Arctic tokens only when the
        // subject domain is VMwareID, compared without case. Other Arctic subjects are returned as
        // the token states them. The domain is dereferenced only in the Arctic case, because the
        // || short-circuits.
        if (!isArctic || subjectDomain.equalsIgnoreCase("VMwareID")) {
            JitJwt jit = new JitJwt(casIdmClient,
                    vapiClient,
                    defaultTenant);
            subjectId = jit.jitSubjectIdentity(verifiableToken);
        }

        // The elapsed time is read twice; "<1" is logged when the first read rounds down to 0 ms.
        log.debug("[Perf] Jwt successfully authenticated for user {}, time taken {} ms ", subjectId.getUPN(),
                (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime) == 0L ) ? "<1" : (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime)));
        return subjectId;
    }
}

/*
 * Issues 24-hour SAML holder-of-key tokens for solution users in the default tenant. The
 * constructor resolves the default tenant's token authority once. Each getToken call builds a
 * token spec from the solution user's certificate, has the authority issue the token, and then
 * re-parses it against the tenant's trusted certificates into the client-side SamlToken type. Any
 * failure in that chain is logged and returns null.
 */
package com.vmware.vcenter.tokenservice.providers;

import com.vmware.af.VmAfClient;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SolutionUser;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.saml.SamlAuthorityFactory;
import com.vmware.identity.saml.SamlTokenSpec;
import com.vmware.identity.saml.SignatureAlgorithm;
import com.vmware.identity.saml.TokenAuthority;
import com.vmware.identity.util.TimePeriod;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public class SolutionUserHokTokenProviderImpl implements SolutionUserHokTokenProvider {

    private static final String LOCALHOST = "localhost";

    private static final IDiagnosticsLogger log =
            DiagnosticsLoggerFactory.getLogger(SolutionUserHokTokenProviderImpl.class);

    private final TokenAuthority tokenAuthority;
    private final CasIdmClient casIdmClient;

    /**
     * The asserts run only when assertions are enabled; otherwise a null argument fails at the
     * calls below. The authority is bound to whichever tenant is the default at construction time.
     */
    public SolutionUserHokTokenProviderImpl(
            CasIdmClient casIdmClient, SamlAuthorityFactory samlAuthorityFactory) throws Exception {
        assert samlAuthorityFactory != null;

        assert casIdmClient != null;
        this.casIdmClient = casIdmClient;
        tokenAuthority = samlAuthorityFactory.createTokenServices(
                casIdmClient.getDefaultTenant()).getAuthority();
    }

    /**
     * The argument is treated as a name prefix, not a full principal name; the machine ID is
     * appended in getTokenSpec.
     */
    @Override
    public SamlToken getToken(String solutionUserNamePrefix) {
        long startTime = System.currentTimeMillis();
        SamlToken token;
        try {
            SamlTokenSpec spec = getTokenSpec(solutionUserNamePrefix);
            log.debug("Token spec for {} solution user is {}", solutionUserNamePrefix, spec);
            com.vmware.identity.saml.SamlToken token2 = tokenAuthority.issueToken(spec);

            // The trusted certificates are fetched again on every call. A certificate that is not
            // an X509Certificate would make toArray throw, which also ends in a null result.
            Collection<java.security.cert.Certificate> trustedCerts = casIdmClient.getTrustedCertificates
                    (casIdmClient.getDefaultTenant());
            X509Certificate[] certs = trustedCerts.toArray(new X509Certificate[trustedCerts.size()]);

            SamlTokenFactory tokenFactory = new DefaultTokenFactory();

            // Converts the authority's DOM token into the client SamlToken type, checked against
            // the tenant's trusted certificates.
            token = tokenFactory.parseToken(
                    token2.getDocument().getDocumentElement(), certs, 0);

        } catch (Exception e) {
            log.error("Unable to get SAML HOK token for {} solution user",
                    solutionUserNamePrefix, e);
            return null;
        }

        log.debug("Successfully got Hok Token for {} solution user, took {} ms",
                solutionUserNamePrefix, System.currentTimeMillis() - startTime);
        return token;
    }

    private SamlTokenSpec getTokenSpec(String solutionUserNamePrefix) throws Exception {
        long now = System.currentTimeMillis();
        Date startTime = new Date(now);
        // 86400 seconds is 24 hours, so the token is valid from now until the same time the next
        // day.
        Date endTime = new Date(now + TimeUnit.SECONDS.toMillis(86400));
        TimePeriod lifespan =  new TimePeriod(startTime, endTime);

        // A new client to the local host's service is created on every call to read the machine
        // ID.
        VmAfClient vmAfClient = new VmAfClient(LOCALHOST);
        String machineId = vmAfClient.getMachineID();

        // For example, prefix "vpxd" and machine ID "m1" give the lookup name "vpxd-m1".
        String username = solutionUserNamePrefix + "-" + machineId;
        SolutionUser solutionUser = casIdmClient.findSolutionUser(
                casIdmClient.getDefaultTenant(), username);
        // If the lookup finds no user, this dereference throws, and getToken returns null.
        X509Certificate hokCertificate = solutionUser.getCert();

        // The solution user's certificate becomes the holder-of-key confirmation, so the token is
        // bound to that certificate's key.
        SamlTokenSpec.Confirmation confirmationData = new SamlTokenSpec.Confirmation(hokCertificate);

        PrincipalId principalId = solutionUser.getId();
        SamlTokenSpec.AuthenticationData authnData = new SamlTokenSpec.AuthenticationData(
                principalId, new Date(), SamlTokenSpec.AuthenticationData.AuthnMethod.XMLDSIG,
                "http://schemas.xmlsoap.org/claims/UPN");

        Collection<String> attributeNames = new HashSet<>();
        attributeNames.add("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname");
        attributeNames.add("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname");
        attributeNames.add("http://rsa.com/schemas/attr-names/2009/01/GroupIdentity");
        attributeNames.add("http://vmware.com/schemas/attr-names/2011/07/isSolution");

        SamlTokenSpec.DelegationSpec delegationSpec = new SamlTokenSpec.DelegationSpec(principalId, true);

        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.getSignatureAlgorithmForURI(
                "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");

        // The spec combines the lifespan, the confirmation, the authentication data and the
        // requested attribute names, then adds the delegation and RSA-SHA256 signature settings.
        SamlTokenSpec.Builder builder = new SamlTokenSpec.Builder(lifespan, confirmationData, authnData, attributeNames);
        builder.setDelegationSpec(delegationSpec);
        builder.setSignatureAlgorithm(signatureAlgorithm);
        return builder.createSpec();
    }
}

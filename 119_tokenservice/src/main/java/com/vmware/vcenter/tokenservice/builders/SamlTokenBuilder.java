/*
 * Issues signed SAML 2.0 tokens through the default tenant's token authority. build checks for the
 * Arctic audience, and getTokenSpec turns that into a delegation spec. In that case the caller
 * becomes the delegate, but only if it is in the tenant's Administrators system group. The issued
 * assertion is serialized to XML, Base64-encoded and wrapped in a TokenInfo. Its expires-in is
 * computed from the validity end time the authority actually granted.
 */
package com.vmware.vcenter.tokenservice.builders;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.saml.SamlAuthorityFactory;
import com.vmware.identity.saml.SamlToken;
import com.vmware.identity.saml.SamlTokenSpec;
import com.vmware.identity.saml.SignatureAlgorithm;
import com.vmware.identity.saml.TokenAuthority;
import com.vmware.identity.util.TimePeriod;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;
import com.vmware.vcenter.tokenservice.structures.TokenMethodType;
import com.vmware.vcenter.tokenservice.structures.TokenType;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import net.shibboleth.utilities.java.support.xml.SerializeSupport;

import org.apache.commons.codec.binary.Base64;

public class SamlTokenBuilder implements TokenBuilder {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(SamlTokenBuilder.class);

    private final String defaultTenant;
    private final TokenAuthority tokenAuthority;
    private final CasIdmClient idmClient;

    public SamlTokenBuilder(CasIdmClient casIdmClient, SamlAuthorityFactory samlAuthorityFactory) throws Exception {
        assert casIdmClient != null;
        assert samlAuthorityFactory != null;

        idmClient = casIdmClient;
        this.defaultTenant = casIdmClient.getDefaultTenant();
        // The authority is created once for the default tenant at construction and reused for
        // every token.
        tokenAuthority = samlAuthorityFactory.createTokenServices(defaultTenant).getAuthority();
    }

    @Override
    public TokenInfo build(PrincipalId caller, PrincipalId subject, Date expiration, ScopeInfo scope) throws Exception {
        long startTime = System.nanoTime();

        boolean isArctic = false;
        // A null scope or audience simply means no delegation; only an exact, case-sensitive match
        // turns it on.
        if (scope != null && scope.audience != null) {
            if (scope.audience.equals("vmware-tes:arctic-csp:vc")) {
                isArctic = true;
            }
        }

        if (log.isDebugEnabled()) {
            log.debug("Requested Token expiration:" + expiration);
        }

        SamlTokenSpec spec = getTokenSpec(caller, subject, expiration, isArctic);

        SamlToken generatedToken = tokenAuthority.issueToken(spec);

        String generatedTokenString = SerializeSupport.nodeToString(generatedToken.getDocument());

        if (log.isDebugEnabled()) {
            log.debug("Generated Token expiration:" + generatedToken.getValidity().getEndTime());
        }

        // Uses the authority's end time rather than the requested expiration, since the issued
        // validity may differ. Seconds are truncated: 90,500 ms gives 90.
        long diffInMS = generatedToken.getValidity().getEndTime().getTime() - System.currentTimeMillis();
        long expiresIn = TimeUnit.SECONDS.convert(diffInMS, TimeUnit.MILLISECONDS);

        TokenMethodType tokenMethodType = TokenMethodType.NA;

        // Any confirmation type other than BEARER is reported as NA.
        if (generatedToken.getConfirmationType() == SamlTokenSpec.ConfirmationType.BEARER) {
            tokenMethodType = TokenMethodType.BEARER;
        }

        // getBytes uses the platform default charset. No scope string is returned for SAML tokens.
        TokenInfo token = new TokenInfo(new String(Base64.encodeBase64(generatedTokenString.getBytes())),
                TokenType.SAML2,
                tokenMethodType,
                expiresIn,
                null);
        log.debug("[Perf] Successfully built SAML token for subject: {} , time taken {} ms ",subject.getUPN(),(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime) == 0L ) ? "<1" : (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime)));
        return token;
    }

    /**
     * The lifespan runs from now to the requested expiration unchanged. The delegated flag decides
     * whether the caller is named as delegate.
     */
    private SamlTokenSpec getTokenSpec(PrincipalId caller, PrincipalId subject, Date expiration, boolean delegated)
            throws Exception {
        long now = System.currentTimeMillis();
        Date startTime = new Date(now);
        Date endTime = expiration;

        SamlTokenSpec.Confirmation confirmationData = new SamlTokenSpec.Confirmation();

        // The subject is recorded as authenticated now by assertion, with the UPN claim URI as the
        // identifying attribute.
        SamlTokenSpec.AuthenticationData authnData = new SamlTokenSpec.AuthenticationData(subject, new Date(),
                SamlTokenSpec.AuthenticationData.AuthnMethod.ASSERTION, "http://schemas.xmlsoap.org/claims/UPN");

        // The attribute names requested for the assertion: given name, surname, group identity and
        // the solution flag.
        Collection<String> attributeNames = new HashSet<String>();
        attributeNames.add("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/givenname");
        attributeNames.add("http://schemas.xmlsoap.org/ws/2005/05/identity/claims/surname");
        attributeNames.add("http://rsa.com/schemas/attr-names/2009/01/GroupIdentity");
        attributeNames.add("http://vmware.com/schemas/attr-names/2011/07/isSolution");

        PrincipalId delegatedId = null;

        if (delegated) {
            delegatedId = caller;

            // A caller outside the Administrators system group aborts issuance with a plain
            // Exception that names its UPN.
            if (!isDelegatable(delegatedId)) {
                throw new Exception(
                        String.format("Delegation failed: Caller (%s) does not have permission.", delegatedId.getUPN()));
            }
        }

        // When not delegated, the delegate is null, but the spec still carries the true flag.
        SamlTokenSpec.DelegationSpec delegationSpec = new SamlTokenSpec.DelegationSpec(delegatedId, true);

        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm
                .getSignatureAlgorithmForURI("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256");

        TimePeriod lifespan = new TimePeriod(startTime, endTime);
        // Issued tokens are marked renewable.
        SamlTokenSpec.RenewSpec renewSpec = new SamlTokenSpec.RenewSpec(true);

        SamlTokenSpec.Builder builder = new SamlTokenSpec.Builder(lifespan, confirmationData, authnData,
                attributeNames);
        builder.setRenewSpec(renewSpec);
        builder.setDelegationSpec(delegationSpec);
        builder.setSignatureAlgorithm(signatureAlgorithm);

        return builder.createSpec();
    }

    private boolean isDelegatable(PrincipalId userId) throws Exception {
        // The membership check is against the default tenant's "Administrators" system group.
        return idmClient.isMemberOfSystemGroup(defaultTenant, userId, "Administrators");
    }
}

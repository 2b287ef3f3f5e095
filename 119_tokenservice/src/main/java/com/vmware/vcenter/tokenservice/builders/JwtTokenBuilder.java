/*
 * Builds signed JWTs for token-exchange requests. The requested audience is matched against a
 * fixed table of audience prefixes, and the single matching policy supplies the claims, the
 * returned scope and expires-in. The default tenant's private key and certificate chain are
 * fetched on each build and stored in static fields. The static signing helper then reads those
 * fields, so it depends on a prior build to have loaded them. The result is an RS256 JWS, with a
 * key ID taken from the first certificate's thumbprint when it can be computed.
 */
package com.vmware.vcenter.tokenservice.builders;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.identity.interop.ldap.SslUtil;
import com.vmware.vcenter.tokenservice.builders.policies.EsxAuthPolicy;
import com.vmware.vcenter.tokenservice.builders.policies.EsxGdpPolicy;
import com.vmware.vcenter.tokenservice.builders.policies.NsxdPolicy;
import com.vmware.vcenter.tokenservice.builders.policies.NsxdPolicyV2;
import com.vmware.vcenter.tokenservice.builders.policies.Policy;
import com.vmware.vcenter.tokenservice.builders.policies.VapiHelperPolicy;
import com.vmware.vcenter.tokenservice.builders.policies.VnsPolicy;
import com.vmware.vcenter.tokenservice.clients.AuthzClient;
import com.vmware.vcenter.tokenservice.exceptions.InvalidRequest;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;
import com.vmware.vcenter.tokenservice.structures.TokenInfo;
import com.vmware.vcenter.tokenservice.structures.TokenMethodType;
import com.vmware.vcenter.tokenservice.structures.TokenType;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class JwtTokenBuilder implements TokenBuilder {
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(JwtTokenBuilder.class);

    private final String defaultTenant;
    private CasIdmClient casIdmClient;
    private AuthzClient authzClient;
    /**
     * Static, so they are shared by all instances; each build overwrites them before signing.
     */
    private static PrivateKey privateKey;
    private static List<Certificate> signingCertChain;

    private Map<String, Policy> policyMap;


    public JwtTokenBuilder(CasIdmClient _casIdmClient, AuthzClient authzClient) throws Exception {
        assert _casIdmClient != null;
        casIdmClient = _casIdmClient;
        defaultTenant = casIdmClient.getDefaultTenant();
        this.authzClient = authzClient;
        this.policyMap = createPolicyMapping();
        log.info("authzClient: " + this.authzClient);
    }

    /**
     * Keys are audience prefixes. The ESX auth and GDP policies are present only when the native
     * key provider feature is on; otherwise those audiences match nothing and are rejected.
     */
    private Map<String, Policy> createPolicyMapping() {
        Map<String, Policy> map = new HashMap<String, Policy>();

        map.put("vmware-tes:vc:vns:k8s", new VnsPolicy());
        map.put("vmware-tes:vapi", new VapiHelperPolicy());
        map.put("vmware-tes:vc:nsxd:nsx", new NsxdPolicy(authzClient));
        map.put("vmware-tes:vc:nsxd-v2:nsx", new NsxdPolicyV2(authzClient));
        // Add policies only if native key provider is enabled
        if (FeatureState.getNativeKeyProvider()) {
            map.put("vmware-tes:esx:auth", new EsxAuthPolicy(authzClient));
            map.put("vmware-tes:esx:gdp", new EsxGdpPolicy(authzClient));
        }
        return map;
    }

    @Override
    public TokenInfo build(PrincipalId caller, PrincipalId subject, Date expiration, ScopeInfo scope)
            throws JOSEException, Exception {

        long startTime = System.nanoTime();
        assert scope.audience != null;
        // Fetched on every build, so a change to the tenant's key or certificate is picked up by
        // the next token.
        privateKey = casIdmClient.getTenantPrivateKey(this.defaultTenant);
        signingCertChain = casIdmClient.getTenantCertificate(this.defaultTenant);
        assert privateKey != null;

        List<Policy> policies = new ArrayList<>();
        for (String key : policyMap.keySet()) {
            // Case-insensitive prefix match of the key against the start of the audience. For
            // example, "vmware-tes:vapi:x" matches "vmware-tes:vapi". The two NSX keys differ at
            // ':' versus '-' after "nsxd", so neither is a prefix of the other.
            if (scope.audience.regionMatches(true, 0, key, 0, key.length())) {
                policies.add(policyMap.get(key));
            }
        }

        // Zero matches and more than one match are both rejected, so only one policy can apply.
        if (policies.size() != 1) {
            throw new InvalidRequest(String.format("Unknown audience value: %s", scope.audience));
        }

        // Pick the specific audience policy, based on the audience value in the request
        Policy policy = policies.get(0);

        JWTClaimsSet.Builder builder = policy.getClaims(subject, expiration, scope, this.casIdmClient);
        // The policy decides the scope string echoed back in the TokenInfo.
        String scopeRet = policy.getScope(scope.scopes);

        JWTClaimsSet claimsSet = builder.build();
        String tokenString = generateTokenFromClaims(claimsSet);
        // The policy derives expires-in from the expiration time, in epoch milliseconds, of the
        // claims it built.
        long expiresIn = policy.getExpiresIn(claimsSet.getExpirationTime().getTime());

        TokenInfo token = new TokenInfo(
                tokenString,
                TokenType.JWT_ID,
                TokenMethodType.NA,
                expiresIn,
                scopeRet);
        log.debug("[Perf] Successfully built JWT for subject: {}, audience: {} , time taken {} ms ",subject.getUPN(), scope.audience,(TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime) == 0L ) ? "<1" : (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()-startTime)));

        return token;
    }

    public static String generateTokenFromClaims(JWTClaimsSet claims) throws JOSEException {
        // The tenant key is cast to RSAPrivateKey to match RS256; privateKey must already have
        // been loaded by build.
        JWSSigner signer = new RSASSASigner((RSAPrivateKey) privateKey);

        JWSHeader.Builder builder = new JWSHeader.Builder(JWSAlgorithm.RS256);

        // An empty chain yields a header without a key ID.
        if (signingCertChain.size() > 0) {
            X509Certificate cert = (X509Certificate) signingCertChain.get(0);
            String keyId;
            try {
                keyId = SslUtil.computeHexCertificateThumbprint(cert);
                // Colons are stripped from the hex thumbprint, so "AB:CD" becomes "ABCD".
                keyId = keyId.replace(":", "");
                builder.keyID(keyId);
            } catch (Exception e) {
                // A thumbprint failure only logs a warning; the token is still signed without a
                // key ID.
                log.warn("Key ID not found: " + e);
            }
        }

        JWSHeader header = builder.build();

        SignedJWT signedJWT = new SignedJWT(header, claims);
        signedJWT.sign(signer);
        return signedJWT.serialize();
    }
}

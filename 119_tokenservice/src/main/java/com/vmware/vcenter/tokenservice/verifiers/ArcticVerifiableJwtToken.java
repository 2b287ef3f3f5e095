/*
 * Verifies an access token for the Arctic setup, where only an OAuth 2 provider is used and no ID
 * token is taken. doVerify first picks the provider registered for the VMwareID domain, falling
 * back to the default provider. It checks that the token lists this vCenter's location in its
 * authorization details and names an allowed org in context_name. It then validates the token
 * against the provider's Arctic public keys and expected issuer, and derives the user from the
 * acct claim. Results go into the base class fields, which the getters expose only after verify
 * succeeds.
 */
package com.vmware.vcenter.tokenservice.verifiers;

import com.nimbusds.jose.JWSObject;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.vcenter.tokenservice.exceptions.InternalException;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.JwtUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;
import com.vmware.vcenter.tokenservice.validators.JwtValidator;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.security.interfaces.RSAPublicKey;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minidev.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class ArcticVerifiableJwtToken extends VerifiableJwtToken {
    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(ArcticVerifiableJwtToken.class);

    public ArcticVerifiableJwtToken(VcIdentityInfoProvider identityInfoProvider,
            PublicKeyProvider publicKeyProvider, JWSObject accessToken) {
        // The ID token passed to the base class is null, so this verifier never fills
        // idTokenJsonObject, groupNames or groupIds.
        super(identityInfoProvider, publicKeyProvider, accessToken, null);
    }

    @Override
    protected void doVerify() throws Exception {
        long startTimeOverall = System.currentTimeMillis();
        long startTime = startTimeOverall;

        Set<RSAPublicKey> identityProviderPublicKeys = null;
        
        // Only supporting VMwareID for Arctic
        IdentityProviderInfo idpInfo = identityInfoProvider.getProviderInfoByDomain("VMwareID");
        if (idpInfo == null) {
            // Fall back to the default provider
            idpInfo = identityInfoProvider.getProviderInfo(false);
        }
        log.debug("[Token exchange timing]: JwtVerify()/getProviderInfo() - {}",
                (System.currentTimeMillis() - startTime));

        // The timing is logged before this check, so a missing provider still produces the timing
        // line.
        ArgumentsValidator.throwIfNull(idpInfo, InternalException.class, "No IdentityProviderInfo!");

        providerId = idpInfo.id;
        ArgumentsValidator.throwIfNull(providerId, InternalException.class, "No ProviderId!");

        // The payload is copied into a JSONObject; the claim lookups below and the getters work on
        // this copy.
        accessTokenJsonObject = new JSONObject(accessToken.getPayload().toJSONObject());
        log.trace("JWT Access Token : {}", accessTokenJsonObject);

        ArgumentsValidator.throwIfNull(idpInfo.info, InternalException.class,
                "No ProvidersTypes.Info in IdentityProviderInfo");

        // configType is recorded for the getters even though only the OAuth 2 path is taken below.
        configType = idpInfo.info.getConfigTag();

        startTime = System.currentTimeMillis();
        // Arctic - only Oauth2 is supported
        oauth2Info = idpInfo.info.getOauth2();
        ArgumentsValidator.throwIfNull(oauth2Info, InternalException.class,
                "No OAuth2 Info in IdentityProviderInfo");
        
        // Arctic - Make sure token is scoped for this VC
        if (!isScopedAccessToken(accessTokenJsonObject, oauth2Info.getClaimMap())) {
            throw new InvalidGrant("Token is not scoped for this VC");
        }

        // Arctic - check org id in token is allowed
        Set<String> orgIds = idpInfo.info.getOrgIds();
        // Example: a token with context_name "org-a" passes only if "org-a" is among the
        // provider's configured org ids.
        String orgId = (String) accessTokenJsonObject.get("context_name");
        if (!orgIds.contains(orgId)) {
            throw new InvalidGrant("Org ID for token is not allowed: " + orgId);
        }

        String expectedIssuer = oauth2Info.getIssuer();
        
        // The keys come from the Arctic-specific lookup for this provider id; the same issuer and
        // keys feed the JwtValidator.
        identityProviderPublicKeys = publicKeyProvider.getArcticIdentityProviderPublicKeys(providerId);
        ArgumentsValidator.throwIfNull(identityProviderPublicKeys,
                InternalException.class, "No IdentityProviderPublicKey!");
        JwtValidator accessTokenValidator = new JwtValidator(accessToken, identityProviderPublicKeys,
        		expectedIssuer, 600000L);
        accessTokenValidator.validate();
        log.debug("[Token exchange timing]: JwtVerify()/validateAccessToken() - {}",
                (System.currentTimeMillis() - startTime));

        // The user id is derived only after the token has passed validation, so a rejected token
        // never sets userId or alias.
        setTokenUserId(accessTokenJsonObject);

        log.debug("[Token exchange timing]: JwtVerify() - {}", (System.currentTimeMillis() - startTimeOverall));
    }
    
    private void setTokenUserId(JSONObject tokenJsonObject) throws Exception {
    	// acct must be non-blank and pass JwtUtil.isUpn; otherwise the error is logged and
    	// InvalidGrant is thrown.
    	String acct = (String) tokenJsonObject.get("acct");
    	if (StringUtils.isBlank(acct) || !JwtUtil.isUpn(acct)) {
            String msg = String.format("Invalid UPN format for token claim '%s' with value '%s'", "acct", acct);
            log.error(msg);
            throw new InvalidGrant(msg);
        }
    	
    	// With the ARCTIC_VMWAREID_USER_ACCESS feature state switch on, a VMwareID
    	// account is turned into a UPN by PrincipalUtil; otherwise the account is
    	// used as the UPN as it is.
            
            String upn = null;
    	String domain = (String) tokenJsonObject.get("domain");
    	// Only with the switch on and a domain claim equal to VMwareID, compared
    	// case-insensitively, is the UPN built by PrincipalUtil from the account and domain; any
    	// other combination uses acct unchanged.
    	if (FeatureState.getARCTIC_VMWAREID_USER_ACCESS() && domain != null && domain.equalsIgnoreCase("VMwareID")) {
                // Mapped account to email that is used to resolve against the directory.
                String email = acct;
                upn = PrincipalUtil.getUpn(email, domain);
            } else {
            	upn = acct;
            }
    	
        // The user id is split from the UPN into its name and domain parts by JwtUtil.
        this.userId = new PrincipalId(JwtUtil.getNameFromUpn(upn), JwtUtil.getDomainFromUpn(upn));
        
        // Nothing earlier in this class's verification sets alias, so it takes the name part of
        // the UPN.
        if (StringUtils.isBlank(alias)) {
            alias = this.userId.getName();
        }
    }
    
    /**
     * True only if the first configured location appears among the token's locations; any other
     * configured locations are not consulted.
     */
    private boolean isScopedAccessToken(JSONObject tokenJsonObject, Map<String, Map<String, List<String>>> claimMap)
                throws Exception {
        String vcScope = getVcScope(claimMap);
        Set<String> scopedLocations = getScopedLocations(tokenJsonObject);
           if (scopedLocations.contains(vcScope)) {
               return true;
        }

        return false;
    }

    /**
     * Collects the union of the locations lists across all authorization_details entries. Example:
     * [{"locations":["a","b"]},{"locations":["c"]}] gives {a,b,c}. If the claim is missing or not
     * a list, any entry is not a map, or an entry's locations is not a list, InternalException is
     * thrown.
     */
    private Set<String> getScopedLocations(JSONObject tokenJsonObject) throws Exception {
        Set<String> locationSet = new HashSet<>();
        Object authDetails = tokenJsonObject.get("authorization_details");
        if (!(authDetails instanceof List)) {
                throw new InternalException("Unexpected authorization details in token.");
        }
        List<Object> authObjects = (List<Object>) authDetails;
        for (Object authObject: authObjects) {
                if (!(authObject instanceof Map)) {
                        throw new InternalException("Unexpected authorization details in token.");
                }
                Map<String,Object> authMap = (Map<String,Object>)authObject;
                Object locationsObject = authMap.get("locations");
                if (!(locationsObject instanceof List)) {
                        throw new InternalException("Unexpected authorization details in token.");
                }
                List<String> locations = (List<String>)locationsObject;
                for (String location: locations) {
                        locationSet.add(location);
                }
        }
        return locationSet;
    }

    /**
     * Reads the provider's claim map at authorization_details then locations and returns only the
     * first entry. Example: ["vc1","vc2"] gives "vc1". A missing map, a missing list or an empty
     * list throws InternalException.
     */
    private String getVcScope(Map<String, Map<String, List<String>>> claimMap) throws Exception {
        Map<String, List<String>> authDetails = claimMap.get("authorization_details");
        ArgumentsValidator.throwIfNull(authDetails, InternalException.class,
                "No authorization details found in IDP!");
        List<String> vcScopes = authDetails.get("locations");
        ArgumentsValidator.throwIfNull(vcScopes, InternalException.class,
                "No locations in authorization details found in IDP!");
        if (vcScopes.size() < 1) {
                throw new InternalException("Locations in authorization details is empty");
        }
        return vcScopes.get(0);
    }
}

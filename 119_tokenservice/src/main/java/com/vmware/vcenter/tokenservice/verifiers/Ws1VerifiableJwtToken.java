package com.vmware.vcenter.tokenservice.verifiers;

import com.nimbusds.jose.JWSObject;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.exceptions.InternalException;
import com.vmware.vcenter.tokenservice.exceptions.InvalidGrant;
import com.vmware.vcenter.tokenservice.providers.PublicKeyProvider;
import com.vmware.vcenter.tokenservice.providers.VcIdentityInfoProvider;
import com.vmware.vcenter.tokenservice.structures.IdentityProviderInfo;
import com.vmware.vcenter.tokenservice.utils.JwtUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;
import com.vmware.vcenter.tokenservice.validators.OidcValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minidev.json.JSONObject;

/**
 * The token object for WS1 broker idp. Can parse and verify type-safe access
 * to token claims. Can parse ID token and access token
 *
 */

public class Ws1VerifiableJwtToken extends VerifiableJwtToken {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(Ws1VerifiableJwtToken.class);

    protected final static String WS1_ISSUER_URI_PATTERN = "/acs/t/";

    protected String issuer = null;
    protected String upnClaim = null;
    protected boolean isClientCredentials = false;
    protected JSONObject activeTokenJson = null;

    public Ws1VerifiableJwtToken(VcIdentityInfoProvider identityInfoProvider, PublicKeyProvider publicKeyProvider,
            JWSObject accessToken, JWSObject idToken) {
        super(identityInfoProvider, publicKeyProvider, accessToken, idToken);
    }

    @Override
    protected void doVerify() throws Exception {
        long startTimeOverall = System.currentTimeMillis();
        // Order matters: this call fills issuer, oidcInfo, upnClaim, groupsClaim and
        // activeTokenJson, which the claim checks, signature validation and UPN lookup below all
        // read.
        IdentityProviderInfo idpInfo = initValidationInfo();
        verifyTokenClaims();

        // Only the token that was chosen as active is signature-checked; in the user flow the
        // access token is not validated here. Both validators are given 600000 ms, which is ten
        // minutes.
        if (this.isClientCredentials) {
            long startTime = System.currentTimeMillis();
            OidcValidator accessTokenValidator = new OidcValidator(this.publicKeyProvider, idpInfo,
                    this.accessToken, oidcInfo.getIssuer(), 600000L);
            accessTokenValidator.validate();
            log.debug("[Token exchange timing]: validate accessToken - {}ms", (System.currentTimeMillis() - startTime));
        } else {
            long startTime = System.currentTimeMillis();
            OidcValidator idTokenValidator = new OidcValidator(this.publicKeyProvider, idpInfo, this.idToken,
                    oidcInfo.getIssuer(), 600000L);
            idTokenValidator.validate();
            log.debug("[Token exchange timing]: validate idToken - {}ms", (System.currentTimeMillis() - startTime));
        }

        this.userId = getUPNFromToken();
        this.alias = this.userId.getName();

        // process and filter group names
        List<String> groupsList = getGroupsFromToken();
        List<String> filteredGroupNames = validateAndFilterGroupNames(groupsList);

        /* Filter non group principals from external group to id mapping */
        Set<String> filterDomains = new HashSet<>();
        Set<String> trustedDomains = idpInfo.info.getDomainNames();
        if (trustedDomains == null || trustedDomains.isEmpty()) {
            // Default to userid's domain if trusted domains weren't specified.
            filterDomains.add(this.userId.getDomain());
        } else {
            // This reuses the provider's own set rather than a copy, so it must not be modified
            // further here.
            filterDomains = trustedDomains;
        }
        JwtUtil.getGroupNamesForDomains(filterDomains, filteredGroupNames, this.groupNames, this.groupIds);
        log.debug("[Token exchange timing]: verify - {}ms", (System.currentTimeMillis() - startTimeOverall));
    }

    protected IdentityProviderInfo initValidationInfo() throws com.vmware.vcenter.tokenservice.exceptions.InvalidGrant, InternalException {
        // An ID token takes precedence when both tokens are present, and its presence is what
        // selects the user flow; every later step branches on isClientCredentials and reads
        // activeTokenJson, so this method must run first.
        if (this.idToken != null) {
            this.isClientCredentials = false;
            this.idTokenJsonObject = new JSONObject(this.idToken.getPayload().toJSONObject());
            activeTokenJson = this.idTokenJsonObject;
        } else if (this.accessToken != null) {
            this.isClientCredentials = true;
            this.accessTokenJsonObject = new JSONObject(this.accessToken.getPayload().toJSONObject());
            activeTokenJson = this.accessTokenJsonObject;
        } else {
            throw new InvalidGrant("Access token and ID token are missing");
        }

        // The issuer selects the provider configuration, so nothing from the provider can be
        // checked until this claim is read.
        this.issuer = (String) activeTokenJson.get("iss");
        if (this.issuer == null) {
            throw new InvalidGrant("Issuer claim iss is missing");
        }

        IdentityProviderInfo idpInfo = this.identityInfoProvider.getProviderInfoByIssuer(this.issuer);
        ArgumentsValidator.throwIfNull(idpInfo, InternalException.class,
                "Couldn't find IdentityProviderInfo for issuer " + this.issuer);
        ArgumentsValidator.throwIfNull(idpInfo.info, InternalException.class,
                "IDP info missing ProvidersTypes.Info");
        this.providerId = idpInfo.id;
        ArgumentsValidator.throwIfNull(providerId, InternalException.class, "IDP info missing ProviderId");

        this.configType = idpInfo.info.getConfigTag();
        // Only OIDC providers are supported; any other config type fails before the OIDC details
        // are read.
        if (!ProvidersTypes.ConfigType.Oidc.equals(this.configType)) {
            throw new InternalException("IDP info has unsupported ConfigType " + this.configType.toString());
        }
        oidcInfo = idpInfo.info.getOidc();
        ArgumentsValidator.throwIfNull(oidcInfo,
                InternalException.class, "IDP info missing OidcInfo");
        ArgumentsValidator.throwIfNull(oidcInfo.getClientId(), InternalException.class,
                "IDP info missing ClientId");

        this.upnClaim = idpInfo.info.getUpnClaim();
        ArgumentsValidator.throwIfNull(this.upnClaim, InternalException.class,
                "IDP info missing UpnClaim");

        this.groupsClaim = idpInfo.info.getGroupsClaim();
        ArgumentsValidator.throwIfNull(this.groupsClaim, InternalException.class,
                "IDP info missing GroupsClaim");

        return idpInfo;
    }

    protected void verifyTokenClaims() throws com.vmware.vcenter.tokenservice.exceptions.InvalidGrant, InternalException {
        // verify client ID claim - matches client ID from registered value
        // either Access Token's azp claim should match registered client ID, or
        // ID Token should have registered client ID as one of its aud values
        if (this.isClientCredentials) {
            // In the client credentials flow the azp claim must equal the registered client ID
            // exactly; a missing claim and a mismatch are reported separately.
            if (!activeTokenJson.containsKey("azp")) {
                throw new InvalidGrant("Authorized party claim azp is missing");
            }
            String azp = (String) activeTokenJson.get("azp");
            if (!oidcInfo.getClientId().equals(azp)) {
                throw new InvalidGrant("Authorized party is not valid: " + azp);
            }
        } else {
            if (!activeTokenJson.containsKey("aud")) {
                throw new InvalidGrant("Audience claim aud is missing");
            }

            // Collect list of client IDs in aud claim
            List<String> audClaims = JwtUtil.getListFromJsonObj(activeTokenJson.get("aud"));

            // make sure our registered client ID is in the list
            boolean audFound = false;
            // A single matching entry is enough; other audiences in the list are allowed.
            for (String aud : audClaims) {
                if (oidcInfo.getClientId().equals(aud)) {
                    audFound = true;
                    break;
                }
            }

            if (!audFound) {
                throw new InvalidGrant("Audience claims " + audClaims
                        + " do not include registered client identifier " + oidcInfo.getClientId());
            }
        }
    }

    protected PrincipalId getUPNFromToken() throws InternalException, InvalidGrant {
        String upn;
        if (this.isClientCredentials) {
            String azp = (String) activeTokenJson.get("azp");
            ArgumentsValidator.throwIfNull(azp, InternalException.class,
                    "Null authorized party claim azp");
            String tenant = getTenantFromToken();
            ArgumentsValidator.throwIfNull(tenant, InternalException.class,
                    "Couldn't extract tenant from issuer " + this.issuer);
            // Format in the pattern '<azp>@<tenant>'
            upn = String.format("%s@%s", azp, tenant);
        } else {
            upn = (String) activeTokenJson.get(this.upnClaim);
            ArgumentsValidator.throwIfNull(upn, InternalException.class,
                    "Null UPN claim " + this.upnClaim);
        }

        // check if token UPN is valid "user@domain" format
        if (!JwtUtil.isUpn(upn)) {
            throw new InvalidGrant("User principal not in valid UPN format: " + upn);
        }

        PrincipalId principalId;
        try {
            principalId = PrincipalUtil.createPrincipalId(upn);
        } catch (IllegalArgumentException e) {
            log.error("Error creating principal from UPN claim '{}'", upn, e);
            throw new InvalidGrant("Invalid user principal " + upn, e);
        }
        return principalId;
    }

    /**
     * Retrieves the tenant from the issuer URI
     *
     * @return tenant, or null if the issuer URI has no WS1 tenant segment
     */
    protected String getTenantFromToken() throws InternalException {
        String tenant = null;
        // The tenant is the first path segment after "/acs/t/", stopping at the next slash, so an
        // issuer ending in "/acs/t/acme/auth" gives "acme".
        Pattern pattern = Pattern.compile(WS1_ISSUER_URI_PATTERN + "([^/]+)");
        Matcher matcher = pattern.matcher(this.issuer);
        // find() rather than matches() lets the pattern sit anywhere in the issuer, and the first
        // occurrence wins.
        if (matcher.find()) {
            tenant = matcher.group(1);
            if (tenant == null) {
                log.warn("Could not find tenant substring in WS1 issuer URI {}",
                        this.issuer);
            }
        } else {
            log.warn("Could not find WS1 pattern in the issuer URI {}",
                    this.issuer);
        }
        return tenant;
    }

    /**
     * Retrieves the list of groups from the token object
     *
     * @return list of all token groups
     * @throws InternalException
     */
    protected List<String> getGroupsFromToken() throws InternalException {
        // Client credentials flow carries no groups
        if (this.isClientCredentials) {
            return Collections.emptyList();
        }

        Object groupsInJson;
        // Check for overflow groups
        if (JwtUtil.isGroupOverFlow(this.idTokenJsonObject)) {
            ArgumentsValidator.throwIfNull(this.idTokenJsonObject.get("ovc"),
                    InternalException.class, "Missing ovc claim for overflow groups");
            List<String> ovcClaims = JwtUtil.getListFromJsonObj(this.idTokenJsonObject.get("ovc"));
            boolean includesGroupsClaim = false;
            for (String claim : ovcClaims) {
                if (this.groupsClaim.equalsIgnoreCase(claim)) {
                    includesGroupsClaim = true;
                    break;
                }
            }
            if (!includesGroupsClaim) {
                throw new InternalException("Missing groups claim " + this.groupsClaim + " in "
                        + "ovc" + " overflow claims list");
            }
            // Retrieve the groups list from the overflow link
            JSONObject overflowJson = JwtUtil.getGroupsFromWs1BrokerOverflowLink(this.idToken, this.accessToken);
            // The fetched document must itself carry the groups claim; the ovl value from the
            // token is shown in the error to identify the source.
            ArgumentsValidator.throwIfNull(overflowJson.get(this.groupsClaim), InternalException.class,
                    "Missing groups claim " + this.groupsClaim + " in overflow JSON from URI "
                            + this.idTokenJsonObject.get("ovl"));
            groupsInJson = overflowJson.get(this.groupsClaim);
        } else {
            // Without overflow, a missing groups claim is an error rather than an empty list.
            ArgumentsValidator.throwIfNull(this.idTokenJsonObject.get(this.groupsClaim), InternalException.class,
                    "Missing groups claim " + this.groupsClaim);
            groupsInJson = this.idTokenJsonObject.get(this.groupsClaim);
        }
        return JwtUtil.getListFromJsonObj(groupsInJson);
    }

    /**
     * Verify group names are in UPN format and convert three-part group names
     * (a@b@c) into UPNs by keeping the first two parts
     *
     * @param groupNames list of group UPNs from token claims
     * @return list of group UPNs
     * @throws InvalidGrant
     */
    protected List<String> validateAndFilterGroupNames(List<String> groupNames) throws InvalidGrant {
        // Order of the input is kept; every group is either added once or causes the whole token
        // to fail.
        List<String> filteredGroups = new ArrayList<>(groupNames.size());

        final String errMsg = "Token groups claim '%s' contains a group with an invalid UPN format: %s";
        for (String group : groupNames) {
            if (!JwtUtil.isUpn(group)) {
                // if not upn, check for the special case of a three-part name
                // and convert to UPN if matches this pattern, error on anything else
                String[] parts = group.split("@");
                if (parts.length == 3) {
                    // match the pattern; convert to UPN by dropping the last part
                    filteredGroups.add(String.format("%s@%s", parts[0], parts[1]));
                    // Converted three-part names skip the principal check below, so they reach the
                    // output without being parsed by PrincipalUtil.
                    continue;
                } else {
                    log.warn("Encountered group name in token claim {} with non-UPN format: {}",
                            this.groupsClaim, group);
                    throw new InvalidGrant(String.format(errMsg, this.groupsClaim, group));
                }
            }

            // check if group name is a valid principal
            try {
                // The result is discarded; the call is made only so an unparsable name rejects the
                // token.
                PrincipalUtil.createPrincipalId(group);
            } catch (IllegalArgumentException e) {
                throw new InvalidGrant(String.format(errMsg, this.groupsClaim, group), e);
            }

            filteredGroups.add(group);
        }

        return filteredGroups;
    }

    /**
     * Identify if the token is allowed to be verified against the Ws1 verifiable
     * checks
     *
     * @param jwtToken
     * @return ws-one broker token flow if true
     */
    public static boolean isWs1VerifiableJwtToken(JWSObject jwtToken) {
        if (jwtToken == null) {
            return false;
        }
        JSONObject tokenJsonObject = new JSONObject(jwtToken.getPayload().toJSONObject());

        // A token counts as WS1 only if it names a principal (acct or azp) and its issuer contains
        // "/acs/t/"; both conditions are required.
        boolean hasPrincipalClaim = tokenJsonObject.containsKey("acct")
                || tokenJsonObject.containsKey("azp");
        boolean hasIssuerPattern = tokenJsonObject.containsKey("iss")
                && tokenJsonObject.get("iss").toString().contains(WS1_ISSUER_URI_PATTERN);

        return hasPrincipalClaim && hasIssuerPattern;
    }

}

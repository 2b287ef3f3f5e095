/*
 * Verifies an access token, and an optional ID token, against the default identity provider, using
 * OAuth 2 or OIDC validation according to the provider's config type. doVerify fetches the
 * provider info and validates the access token. It derives the user id and alias from the access
 * token. If an ID token is present, it validates that token the same way, fills group names and
 * ids from it, and checks its username and domain against the access token's values. All results
 * go into the base class fields, which are readable only after verify succeeds.
 */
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
import com.vmware.vcenter.tokenservice.validators.ArgumentsValidator;
import com.vmware.vcenter.tokenservice.validators.JwtValidator;
import com.vmware.vcenter.tokenservice.validators.OidcValidator;

import java.security.interfaces.RSAPublicKey;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minidev.json.JSONObject;

import org.apache.commons.lang.StringUtils;

public class DefaultVerifiableJwtToken extends VerifiableJwtToken {
	private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(DefaultVerifiableJwtToken.class);

	public DefaultVerifiableJwtToken(VcIdentityInfoProvider identityInfoProvider,
			PublicKeyProvider publicKeyProvider, JWSObject accessToken, JWSObject idToken) {
		super(identityInfoProvider, publicKeyProvider, accessToken, idToken);
	}

	@Override
	protected void doVerify() throws Exception {
		long startTimeOverall = System.currentTimeMillis();
		long startTime = startTimeOverall;

		Set<RSAPublicKey> identityProviderPublicKeys = null;
		
        IdentityProviderInfo idpInfo = identityInfoProvider.getProviderInfo(true);
        log.debug("[Token exchange timing]: JwtVerify()/getProviderInfo() - {}",
                (System.currentTimeMillis() - startTime));

        ArgumentsValidator.throwIfNull(idpInfo, InternalException.class, "No IdentityProviderInfo!");

        providerId = idpInfo.id;
        ArgumentsValidator.throwIfNull(providerId, InternalException.class, "No ProviderId!");

        accessTokenJsonObject = new JSONObject(accessToken.getPayload().toJSONObject());
        log.trace("JWT Access Token : {}", accessTokenJsonObject);

        ArgumentsValidator.throwIfNull(idpInfo.info, InternalException.class,
                "No ProvidersTypes.Info in IdentityProviderInfo");

        // groupsClaim may be blank; its value later decides where the ID token's groups are read
        // from.
        groupsClaim = idpInfo.info.getGroupsClaim();
        configType = idpInfo.info.getConfigTag();

        startTime = System.currentTimeMillis();

        // Any config type other than Oauth2 takes the OIDC path below.
        if (configType == ProvidersTypes.ConfigType.Oauth2) {
            oauth2Info = idpInfo.info.getOauth2();
            String expectedIssuer = oauth2Info.getIssuer();
            // For OAuth 2 the keys are gathered by JwtUtil from the provider info and the key
            // provider, and the same set is reused for the ID token.
            identityProviderPublicKeys = JwtUtil.getPublicKeysOauth2(idpInfo, this.publicKeyProvider);
            ArgumentsValidator.throwIfNull(identityProviderPublicKeys,
                    InternalException.class, "No IdentityProviderPublicKey!");
            JwtValidator accessTokenValidator = new JwtValidator(accessToken, identityProviderPublicKeys,
                    expectedIssuer, 600000L);
            accessTokenValidator.validate();
        } else {
            // For OIDC the validator receives the key provider and the provider info itself, and
            // oidcInfo must be present or InternalException is thrown.
            oidcInfo = idpInfo.info.getOidc();
            ArgumentsValidator.throwIfNull(oidcInfo, InternalException.class, "No OidcInfo!");
            String expectedIssuer = idpInfo.info.getOidc().getIssuer();
            OidcValidator accessTokenValidator = new OidcValidator(publicKeyProvider, idpInfo, accessToken,
                    expectedIssuer, 600000L);
            accessTokenValidator.validate();
        }
        log.debug("[Token exchange timing]: JwtVerify()/validateAccessToken() - {}",
                (System.currentTimeMillis() - startTime));

        // The user id and alias must be set before the ID token is handled, because the group
        // domain filter and the username and domain checks below compare against them.
        setTokenUserId(accessTokenJsonObject, idpInfo);

        if (null != idToken) {
            idTokenJsonObject = new JSONObject(idToken.getPayload().toJSONObject());
            if (log.isDebugEnabled()) {
                log.debug("JWT ID Token : {}", idTokenJsonObject);
            }

            startTime = System.currentTimeMillis();
            
            // The ID token is validated with the same branch choice, issuer and key source as the
            // access token.
            if (configType == ProvidersTypes.ConfigType.Oauth2) {
                String expectedIssuer = oauth2Info.getIssuer();
                JwtValidator idTokenValidator = new JwtValidator(idToken, identityProviderPublicKeys,
                        expectedIssuer, 600000L);
                idTokenValidator.validate();
            } else {
                String expectedIssuer = idpInfo.info.getOidc().getIssuer();
                OidcValidator idTokenValidator = new OidcValidator(publicKeyProvider, idpInfo, idToken,
                        expectedIssuer, 600000L);
                idTokenValidator.validate();
            }
            log.debug("[Token exchange timing]: JwtVerify()/validateIdToken() - {}",
                    (System.currentTimeMillis() - startTime));

            /*
             * Group names and group ids come from:
             * 1. the configured groups claim, filtered by domain, if there is one,
             * 2. otherwise the overflow link, if the groups overflowed,
             * 3. otherwise the group_names and group_ids claims.
             */
            if (!StringUtils.isBlank(groupsClaim)) {
                // The configured claim may hold any JSON value; JwtUtil turns it into a list
                // before filtering, and an absent claim leaves both group lists empty.
                Object groupsObj = idTokenJsonObject.get(groupsClaim);
                if (groupsObj != null) {
                    // Groups are kept only for the provider's configured domain names, or, when
                    // none are configured, only for the user's own domain. Example: user alice in
                    // corp.local with no configured domains keeps only corp.local groups.
                    Set<String> filterDomains = new HashSet<>();
                    Set<String> trustedDomains = idpInfo.info.getDomainNames();
                    if (trustedDomains != null && !trustedDomains.isEmpty()) {
                        filterDomains = trustedDomains;
                    } else {
                        filterDomains.add(this.userId.getDomain());
                    }
                    // The two field lists are passed to the helper to be filled.
                    JwtUtil.getGroupNamesForDomains(filterDomains, JwtUtil.getListFromJsonObj(groupsObj), groupNames, groupIds);
                }
            } else {
                // When the groups overflowed, the names and ids are read from the JSON that
                // JwtUtil fetches through the ID token's overflow link instead of from the token
                // itself.
                if (JwtUtil.isGroupOverFlow(idTokenJsonObject)) {
                    log.debug("Overflow in Groups found");

                    JSONObject overflowGroupsJson = JwtUtil.getGroupsFromOverflowLink(idToken);
                    Object groupsObj = overflowGroupsJson.get("group_names");
                    if (groupsObj != null) {
                        // Assigning replaces the initially empty list, while a missing claim
                        // leaves it empty.
                        groupNames = (List<String>) groupsObj;
                    }

                    groupsObj = overflowGroupsJson.get("group_ids");
                    if (groupsObj != null) {
                        groupIds = (List<String>) groupsObj;
                    }
                } else {
                    Object groupsObj = idTokenJsonObject.get("group_names");
                    if (groupsObj != null) {
                        groupNames = (List<String>) groupsObj;
                    }

                    groupsObj = idTokenJsonObject.get("group_ids");
                    if (groupsObj != null) {
                        groupIds = (List<String>) groupsObj;
                    }
                }
            }

            // Verify username from access token and id token
            String userNameInIdToken = (String) idTokenJsonObject.get("username");
            // The check applies only when the ID token carries a username, and it compares exactly
            // and case-sensitively with the alias from the access token.
            if (userNameInIdToken != null && !this.alias.equals(userNameInIdToken)) {
                throw new InvalidGrant(
                        String.format("User name in access token:%s does not match what in id token:%s.", this.alias, userNameInIdToken));
            }

            // Verify domain from access token and id token
            String domainInIdToken = (String) idTokenJsonObject.get("domain");
            // The domain check likewise applies only when the claim is present, and it compares
            // case-sensitively with the domain derived from the access token.
            if (domainInIdToken != null && !this.userId.getDomain().equals(domainInIdToken)) {
                throw new InvalidGrant(
                        String.format("Domain in access token:%s does not match what in id token:%s.", this.userId.getDomain(), domainInIdToken));
            }
        }
        log.debug("[Token exchange timing]: JwtVerify() - {}", (System.currentTimeMillis() - startTimeOverall));
	}
	
	/**
	 * If the provider's UPN claim holds a valid UPN, the user id comes from it. Otherwise the
	 * token is treated as a client-credentials token: sub is required, alias may come from the
	 * client id, and the domain comes from the domain claim, else from context_name, else from the
	 * subject's UPN. Example: sub "svc-client1", azp "client1", no username or domain,
	 * context_name "org7" gives alias "client1" and user id ("svc-client1", "org7").
	 */
	private void setTokenUserId(JSONObject tokenJsonObject, IdentityProviderInfo idpInfo) throws Exception {
        String userClaim = idpInfo.info.getUpnClaim();
        String subject = null;
        String upn = (String) accessTokenJsonObject.get(userClaim);
        boolean useClientCreds = true;

        // A present but malformed UPN is rejected with InvalidGrant rather than falling back to
        // the client-credentials path.
        if (!StringUtils.isBlank(upn)) {
            if (!JwtUtil.isUpn(upn)) {
                String msg = String.format("Invalid UPN format for token claim '%s' with value '%s'", userClaim, upn);
                log.error(msg);
                throw new InvalidGrant(msg);
            }

            this.userId = new PrincipalId(JwtUtil.getNameFromUpn(upn), JwtUtil.getDomainFromUpn(upn));
            subject = upn;
            useClientCreds = false;
        }

        if (subject == null) {
            subject = (String) accessTokenJsonObject.get("sub");
        }

        // subjectName is computed from the original subject before the client branch may replace
        // subject with the client id, which is why the example's user name stays "svc-client1".
        String subjectName = "";
        if (subject != null) {
            if (JwtUtil.isUpn(subject)) {
                subjectName = JwtUtil.getNameFromUpn(subject);
            } else {
                subjectName = subject;
            }
        }

        // The username claim sets the alias in both cases and overwrites anything set before.
        this.alias = (String) accessTokenJsonObject.get("username");
        // Without a UPN claim the token is treated as an OAuth client credentials token.
        if (useClientCreds) {
            // "sub" is required here
            ArgumentsValidator.throwIfNullOrWhitespace(subject, InvalidGrant.class, "Subject is missing.");

            String contextName = (String) accessTokenJsonObject.get("context_name");

            // OAuth Client ID
            String authparty = (String) accessTokenJsonObject.get("azp");

            // Use the client id as the user name when the subject ends with it
            if (StringUtils.isBlank(this.alias) && authparty != null && subject.endsWith(authparty)) {
                this.alias = authparty;
                subject = authparty;
            }

            // Take the domain from the token, else from context_name for clients, else from the subject UPN
            String domain = (String) accessTokenJsonObject.get("domain");
            // By this point subject may already equal authparty, so the endsWith check still holds
            // after the replacement above.
            if (StringUtils.isBlank(domain) && authparty != null && subject.endsWith(authparty) && !StringUtils.isBlank(contextName)) {
                domain = contextName;
            } else if (StringUtils.isBlank(domain) && JwtUtil.isUpn(subject)) {
                domain = JwtUtil.getDomainFromUpn(subject);
            }
            // If no source yields a domain, InvalidGrant is thrown before a user id is created.
            ArgumentsValidator.throwIfNullOrWhitespace(domain, InvalidGrant.class, "Domain is missing.");

            this.userId = new PrincipalId(subjectName, domain);
        }

        // Without a username claim or a client id, the alias falls back to the subject name, which
        // is empty when there is no subject.
        if (StringUtils.isBlank(this.alias)) {
            this.alias = subjectName;
        }
    }
}

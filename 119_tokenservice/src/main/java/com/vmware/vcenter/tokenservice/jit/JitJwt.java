/*
 * Provisions a user just in time from a verified external-provider token, then keeps the user's
 * group membership in line with the token. jitSubjectIdentity builds a foreign-principal create
 * spec from the token and creates the principal through the vAPI client. It then turns the
 * configured claim-to-group mappings into a wanted group set. ensureGroupMembership uses the IDM
 * client to drop the user from unwanted groups and add the missing ones. For OAuth2 tokens of
 * users outside the VMwareID domain, the name and domain are URL-encoded in both the principal id
 * and the spec, and VMwareID users skip group reconciliation.
 */
package com.vmware.vcenter.tokenservice.jit;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.InvalidPrincipalException;
import com.vmware.identity.idm.JitContainerType;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SSOImplicitGroupNames;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.identity.ForeignSecurityPrincipalsTypes;
import com.vmware.vcenter.identity.ProvidersTypes;
import com.vmware.vcenter.tokenservice.clients.VapiClient;
import com.vmware.vcenter.tokenservice.utils.JwtUtil;
import com.vmware.vcenter.tokenservice.utils.PrincipalUtil;
import com.vmware.vcenter.tokenservice.verifiers.VerifiableJwtToken;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class JitJwt {
	private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(JitJwt.class);

	private final CasIdmClient casIdmClient;
	private final VapiClient vapiClient;
	/**
	 * Tenant passed to every IDM group lookup and change made here.
	 */
	private final String defaultTenant;

	public JitJwt(CasIdmClient casIdmClient, VapiClient vapiClient, String defaultTenant) {
		assert(casIdmClient != null);
		assert(vapiClient != null);
		this.casIdmClient = casIdmClient;
		this.vapiClient = vapiClient;
		this.defaultTenant = defaultTenant;
	}

	/**
	 * Returns the principal id used for the create call and for the group changes. It is the
	 * token's user id, or, for non-VMwareID OAuth2 users, that id with name and domain
	 * URL-encoded.
	 */
	public PrincipalId jitSubjectIdentity(VerifiableJwtToken verifiedToken) throws Exception {
		long startTimeOverall = System.currentTimeMillis();

		PrincipalId jitId = null;

		PrincipalId userId = verifiedToken.getUserId();
		assert(!StringUtils.isBlank(userId.getDomain()));
		assert(!StringUtils.isBlank(userId.getName()));
		boolean isVmwareidUser = userId.getDomain().equalsIgnoreCase("VMwareID");

		ForeignSecurityPrincipalsTypes.CreateSpec spec = buildFspCreateSpecFromToken(verifiedToken);

		if (verifiedToken.getConfigType() == ProvidersTypes.ConfigType.Oauth2 && !isVmwareidUser) {
			jitId = new PrincipalId(
					JwtUtil.urlEncode(userId.getName()),
					JwtUtil.urlEncode(userId.getDomain())
					);
		} else {
			jitId = userId;
		}

		log.info(String.format("JITing user: %s, spec: %s", jitId.getUPN(), spec.toString()));
		long startTime = System.currentTimeMillis();
		vapiClient.doFspCreate(jitId.getUPN(), spec);
		log.debug("[Token exchange timing]: jitSubjectIdentity()/doFspCreate() - {}", System.currentTimeMillis() - startTime);

		Map<String, Map<String, List<String>>> claimMap;
		// Either branch may yield a null map, which skips group handling entirely.
		if (verifiedToken.getConfigType() == ProvidersTypes.ConfigType.Oauth2) {
			claimMap = verifiedToken.getOauth2Info().getClaimMap();
		} else {
			claimMap = verifiedToken.getOidcInfo().getClaimMap();
		}

		// Group membership is not reconciled for VMware ID users.
		if (claimMap != null && !isVmwareidUser) {
			boolean updateGroups = false;
			Set<String> groupsToAdd = new HashSet<>();

			// Example: a mapping {groups: {admins: [VCAdmins]}} with token groups [admins, dev]
			// puts VCAdmins in the set, while dev has no entry and is ignored.
			for (String claimKey : claimMap.keySet()) {
				Collection<String> tokenClaimVal = getClaimValuesFromEitherToken(verifiedToken, claimKey);
				// A claim absent from both tokens neither adds groups nor turns on reconciliation.
				if (tokenClaimVal == null) {
					continue;
				}

				Map<String, List<String>> claimValueMap = claimMap.get(claimKey);
				// If there even is one entry in the map, we want the user reconciled with the groups of JIT container
				if(claimValueMap.size() > 0) {
					updateGroups = true;
				}

				for (String claim : tokenClaimVal) {
					List<String> groups = claimValueMap.get(claim);
					if(groups != null) {
						groupsToAdd.addAll(groups);
					}
				}
			}

			// Reconciliation also runs when the set is empty, and then removes the user from every
			// non-implicit group.
			if (updateGroups) {
				ensureGroupMembership(jitId, groupsToAdd, verifiedToken.getProviderId());
			}
		}
		log.debug("[Token exchange timing]: jitSubjectIdentity() - {}", System.currentTimeMillis() - startTimeOverall);
		return jitId;
	}

	private ForeignSecurityPrincipalsTypes.CreateSpec
	buildFspCreateSpecFromToken(VerifiableJwtToken verifiedToken) throws UnsupportedEncodingException {
		assert(verifiedToken != null);
		String providerId = verifiedToken.getProviderId();
		PrincipalId userId = verifiedToken.getUserId();
		String alias = verifiedToken.getAlias();
		List<String> groupIds = verifiedToken.getGroupIds();
		List<String> groupNames = verifiedToken.getGroupNames();

		assert(!StringUtils.isBlank(userId.getName()));
		assert(!StringUtils.isBlank(userId.getDomain()));
		boolean isVmwareidUser = userId.getDomain().equalsIgnoreCase("VMwareID");

		// The spec name is built from the alias, falling back to the user name, so it can differ
		// from the UPN passed to doFspCreate.
		if (StringUtils.isBlank(alias)) {
			alias = userId.getName();
		}

		String domain = null;
		String username = null;

		if (verifiedToken.getConfigType() == ProvidersTypes.ConfigType.Oauth2 && !isVmwareidUser) {
			domain = JwtUtil.urlEncode(userId.getDomain());
			username = JwtUtil.urlEncode(alias);
		} else {
			domain = userId.getDomain();
			username = alias;
		}

		ForeignSecurityPrincipalsTypes.CreateSpec spec =
				new ForeignSecurityPrincipalsTypes.CreateSpec();

		spec.setDomain(domain);
		spec.setIdentityProviderId(providerId);
		spec.setName(PrincipalUtil.getUpn(username, domain));
		spec.setGroupIds(groupIds);
		spec.setGroupNames(groupNames);

		return spec;
	}

	private void ensureGroupMembership(final PrincipalId jitId,
			final Collection<String> groups,
			final String providerId) throws Exception {
		assert(jitId != null);
		assert(groups != null);

		// Keys are lower-cased so that matching against existing groups ignores case, while values
		// keep the spelling used when adding.
		Map<String, String> groupsToAdd = new HashMap<>();

		for (String group : groups) {
			groupsToAdd.put(group.toLowerCase(), group);
		}

		Set<Group> existingGroups = casIdmClient.findJitUsersDirectParentGroups(defaultTenant, jitId, providerId, JitContainerType.VC_IDP);
		Set<String> implictGroups = SSOImplicitGroupNames.getAllNames();

		for (Group group : existingGroups) {
			String lowerCaseExistingGroup = group.getName().toLowerCase();
			// Example: with existing groups VCAdmins and Old and wanted vcadmins, VCAdmins is
			// already held and leaves the pending set, Old is removed, and nothing is added.
			if (groupsToAdd.containsKey(lowerCaseExistingGroup)) {
				groupsToAdd.remove(lowerCaseExistingGroup);
			} else if (!implictGroups.contains(group.getName())) {
				try {
					casIdmClient.removeJitUserFromGroup(defaultTenant, jitId, group.getName(), providerId, JitContainerType.VC_IDP);
					log.info("User {} has been removed from group {}", jitId, group.getName());
				} catch(InvalidPrincipalException ex) {
					log.warn(ex.toString());
				}
			}
		}

		// Only groups the user did not already belong to remain here, so each add is a new
		// membership.
		for (String groupName : groupsToAdd.values()) {
			casIdmClient.addJitUserToGroup(defaultTenant, jitId, groupName, providerId, JitContainerType.VC_IDP);
		}

		log.info("User {} has been added to {} groups", jitId, groupsToAdd.values());
	}

	// Get claims from access token as the first priority
	private List<String> getClaimValuesFromEitherToken(VerifiableJwtToken token, String claim) throws Exception {
		if (token.getAccessTokenJsonObject() != null) {
			Object claimObj = token.getAccessTokenJsonObject().get(claim);
			if (claimObj != null) {
				return JwtUtil.getListFromJsonObj(claimObj);
			}
		}
		if (token.getIdTokenJsonObject() != null) {
			// For the configured groups claim, the id token's raw value is replaced by the token's
			// parsed group names.
			if (token.getGroupsClaim().equalsIgnoreCase(claim)) {
				return token.getGroupNames();
			} else {
				Object claimObj = token.getIdTokenJsonObject().get(claim);
				if (claimObj != null) {
					return JwtUtil.getListFromJsonObj(claimObj);
				}
			}
		}
		// Null means the claim is in neither token, and the caller then skips that claim.
		return null;
	}
}

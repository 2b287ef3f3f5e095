/*
 * Builds JWT claims that carry the subject's identity and group membership rather than privileges.
 * getClaims collects the FQDN of each nested parent group. It writes issuer, sub, username,
 * domain, audience, issue time, a group_names list and a random token id. The expiry is the
 * caller's value, applied without any cap, unlike the ESX and NSX policies. getScope always
 * returns openid.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.nimbusds.jwt.JWTClaimsSet;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class VapiHelperPolicy extends Policy {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VapiHelperPolicy.class);

    /*
	    =============================
        ---- Builders overrides ----
        =============================
	 */
    @Override
    public JWTClaimsSet.Builder getClaims(PrincipalId subject,
                                          Date expiration,
                                          ScopeInfo scope,
                                          CasIdmClient casIdmClient) throws Exception {
        JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder();
        String defaultTenant = casIdmClient.getDefaultTenant();
        String issuer = casIdmClient.getOIDCEntityID(defaultTenant);
        Date currentDate = new Date();

        /* Preserve the case of the domain in the user subject */
        List<String> groupList = new ArrayList<String>();
        // Unlike the other policies, the subject is not rebuilt here, so the group lookup and the
        // sub, username and domain claims use the principal exactly as passed in.
        Set<com.vmware.identity.idm.Group> groups = casIdmClient.findNestedParentGroups(defaultTenant, subject);
        for (com.vmware.identity.idm.Group grp : groups) {
            // group_names keeps the full FQDN of each group, in the iteration order of the
            // returned set.
            groupList.add(grp.getFQDN());
        }

        // Issuer
        builder.issuer(issuer);

        // Subject
        builder.claim("sub", subject.getUPN());
        builder.claim("username", subject.getName());
        builder.claim("domain", subject.getDomain());


        // Audience
        builder.audience(scope.audience.toLowerCase());

        // Expiration time
        builder.expirationTime(expiration);

        // Issued at
        builder.issueTime(currentDate);

        // Claim ‘group_names’
        builder.claim("group_names", groupList);

        // JWT Id
        builder.jwtID(UUID.randomUUID().toString());

        return builder;
    }

    @Override
    public String getScope(List<String> scope) {
        return "openid";
    }
}

/*
 * Builds JWT claims with identity and group membership for a token with a fixed ten-hour life.
 * getClaims ignores the requested expiration and sets the expiry to issue time plus ten hours. The
 * subject claims use a copy of the subject with a lowercased domain, while the group lookup uses
 * the subject as passed. Each group is written to group_names as name@domain, with the domain
 * lowercased. getScope always returns openid.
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
import java.util.concurrent.TimeUnit;

public class VnsPolicy extends Policy {

    /**
     * Ten hours in milliseconds, the fixed lifetime of every token this policy builds.
     */
    private static final long expirationTime = TimeUnit.HOURS.toMillis(10);

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(VnsPolicy.class);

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
        // Derived from the same instant as the issue time, so exp minus iat is always exactly ten
        // hours, and the expiration parameter is never read.
        Date expirationDate = new Date(currentDate.getTime() + expirationTime);
        /* Ensure the domain in the authenticated user subject is lower case */
        PrincipalId subLower = new PrincipalId(subject.getName(), subject.getDomain().toLowerCase());

        /* Prepend domain name in group name */
        List<String> groupList = new ArrayList<String>();
        // The lookup uses the original subject rather than subLower, so any upper case in its
        // domain is passed through to the identity client.
        Set<com.vmware.identity.idm.Group> groups = casIdmClient.findNestedParentGroups(defaultTenant, subject);
        for (com.vmware.identity.idm.Group grp : groups) {

            String grpUpn = String.format("%s@%s", grp.getName(), grp.getDomain().toLowerCase());

            groupList.add(grpUpn);
        }

        // Issuer
        builder.issuer(issuer);

        // Subject
        builder.claim("sub", subLower.getUPN());
        builder.claim("username", subLower.getName());
        builder.claim("domain", subLower.getDomain());


        // Audience
        builder.audience(scope.audience.toLowerCase());

        // Expiration time
        builder.expirationTime(expirationDate);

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

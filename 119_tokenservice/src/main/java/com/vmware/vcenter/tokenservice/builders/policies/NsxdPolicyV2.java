/*
 * Builds JWT claims for NSX tokens by mapping the user's global privileges onto NSX role names.
 * getClaims lowercases the subject's domain, collects nested parent group FQDNs, and asks the
 * authorization service for the global privileges of the user and those groups. Each recognised
 * privilege becomes a role in the nsx-role claim. That claim sits alongside issuer, subject
 * claims, audience, an expiry capped at ten hours, issue time and a random token id. getScope
 * ignores the requested scopes and always returns openid.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.nimbusds.jwt.JWTClaimsSet;
import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.tokenservice.clients.AuthzClient;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class NsxdPolicyV2 extends Policy{

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(NsxdPolicyV2.class);
    AuthzClient authzClient;

    private static final String PRIV_MODIFY_ALL = "Nsx.ModifyAll";
    private static final String PRIV_READ = "Nsx.Read";
    private static final String PRIV_MANAGE = "Nsx.Manage";

    private static final String ROLE_ENTERPRISE_ADMIN = "enterprise_admin";
    private static final String ROLE_VSPHERE_ADMIN = "vsphere_admin";
    private static final String ROLE_READ_ONLY = "vsphere_read_only";

    private static final String NSX_ROLE_CLAIM = "nsx-role";
    /**
     * Ten hours in milliseconds, the longest lifetime a token from this policy can get.
     */
    private static final long expirationTime = TimeUnit.HOURS.toMillis(10);

    public NsxdPolicyV2(AuthzClient authzClient) {
        this.authzClient = authzClient;
    }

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
        boolean hasModifyAllPriv = false;
        boolean hasReadPriv = false;
        String hasPrivilegesInformation = "User %s has privilege(s) %s";
        JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder();
        String defaultTenant = casIdmClient.getDefaultTenant();
        String issuer = casIdmClient.getOIDCEntityID(defaultTenant);
        Date currentDate = new Date();

        // The lowercased domain is used for the group lookup, the privilege query and the sub,
        // username and domain claims.
        subject = new PrincipalId(subject.getName(), subject.getDomain().toLowerCase());

        // Get the user global privileges
        // Fetch all the groups of which the subject is a member
        Set<String> groupSet = new HashSet<String>();
        Set<com.vmware.identity.idm.Group> groups = casIdmClient.findNestedParentGroups(defaultTenant, subject);
        for (com.vmware.identity.idm.Group grp : groups) {
            groupSet.add(grp.getFQDN());
        }

        AuthorizationServiceClient authzServiceClient = authzClient.getAuthzClient();
        // Global privileges are used rather than per-object ones, so the roles do not depend on
        // the requested scopes.
        Set<String> privileges = authzServiceClient.getUserGlobalPrivileges(subject.getUPN(), groupSet);

        // Roles are added in the fixed order enterprise_admin, vsphere_read_only, vsphere_admin,
        // and any privilege outside these three is ignored.
        List<String> roles = new ArrayList<String>();
        if((privileges.contains(PRIV_MODIFY_ALL))){
            roles.add(ROLE_ENTERPRISE_ADMIN);
        }
        if(privileges.contains(PRIV_READ)){
            roles.add(ROLE_READ_ONLY);
        }
        if((privileges.contains(PRIV_MANAGE))){
            roles.add(ROLE_VSPHERE_ADMIN);
        }

        // One role is written as a plain string and several as a list; with none, the nsx-role
        // claim is left out. For example, Nsx.Read plus Nsx.Manage gives [vsphere_read_only,
        // vsphere_admin].
        if(roles.size() == 1){
            builder.claim(NSX_ROLE_CLAIM, roles.get(0));
        }else if(roles.size() > 1){
            builder.claim(NSX_ROLE_CLAIM, roles);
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
        Date newExpiry = new Date(currentDate.getTime() + expirationTime);
        // The earlier of the requested expiry and now plus 10h.
        if (newExpiry.compareTo(expiration) < 0) {
            expiration = newExpiry;
        }
        // For example, a requested expiry of now plus 12h becomes now plus 10h, while now plus 2h
        // stays as requested.
        builder.expirationTime(expiration);

        // Issued at
        builder.issueTime(currentDate);

        // JWT Id
        builder.jwtID(UUID.randomUUID().toString());

        return builder;
    }

    @Override
    public String getScope(List<String> scope) {
        return "openid";
    }
}

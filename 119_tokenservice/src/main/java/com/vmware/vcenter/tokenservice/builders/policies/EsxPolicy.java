/*
 * Builds JWT claims for ESX tokens by asking the authorization service, once per requested scope,
 * which of a fixed list of privileges the user holds. getClaims lowercases the subject's domain
 * and collects the FQDNs of its nested parent groups. It then queries privileges for each scope as
 * a managed-object URI and keeps only the privileges of concern. The result becomes a
 * scope-to-privileges map, written with a space-joined scope claim, subject claims, audience, a
 * capped expiry, issue time and a random token id.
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

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class EsxPolicy extends Policy {

    private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(EsxPolicy.class);
    private AuthzClient authzClient;
    /**
     * Privileges the resource server cares about; their order here is the order they appear in
     * each scope's list in the privs claim.
     */
    private List<String> privsOfConcern;

    private static final String CLAIM_PRIVILEGES = "privs";

    private static final String CLAIM_SCOPE = "scope";

    private static final String CLAIM_SUBJECT = "sub";

    private static final String CLAIM_USERNAME = "username";

    private static final String CLAIM_DOMAIN = "domain";

    private static final String URI_PREFIX = "urn:vmomi:";

    private static final String URI_SERVER_GUID = ":dummy";

    /**
     * Upper bound on token lifetime, 24 hours in milliseconds, used to pull a later requested
     * expiry earlier.
     */
    private static final long expirationTime = TimeUnit.HOURS.toMillis(24);


    public EsxPolicy(AuthzClient authzClient, List<String> privsOfConcern) {
        this.authzClient = authzClient;
        // Copies the list so later changes to the caller's list do not alter which privileges are
        // checked.
        this.privsOfConcern = new ArrayList<String>(privsOfConcern);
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
        JWTClaimsSet.Builder builder = new JWTClaimsSet.Builder();
        String defaultTenant = casIdmClient.getDefaultTenant();
        String issuer = casIdmClient.getOIDCEntityID(defaultTenant);
        Date currentDate = new Date();

        // The domain is lowercased before the group lookup and before the sub, username and domain
        // claims are built, so all of them carry the lowercase domain.
        subject = new PrincipalId(subject.getName(), subject.getDomain().toLowerCase());

        // Fetch all the groups of which the subject is a member
        Set<String> groupSet = new HashSet<String>();
        // Group FQDNs are gathered once and reused for every per-scope privilege query below.
        Set<com.vmware.identity.idm.Group> groups = casIdmClient.findNestedParentGroups(defaultTenant, subject);
        for (com.vmware.identity.idm.Group grp : groups) {
            groupSet.add(grp.getFQDN());
        }

        AuthorizationServiceClient authzServiceClient = authzClient.getAuthzClient();
        Map<String, List<String>> privs = new HashMap<String, List<String>>();
        String tokenScope = "";
        // Each scope is appended space-separated; for example, scopes [vm-1, host-2] give the
        // scope claim "vm-1 host-2".
        for (String currScope : scope.scopes) {
            if (tokenScope != "") {
                tokenScope += " ";
            }
            tokenScope += currScope;

            // For example, scope vm-1 becomes urn:vmomi:vm-1:dummy, which is the URI the
            // authorization service is queried with.
            String moRefURI = URI_PREFIX + currScope + URI_SERVER_GUID;
            Set<String> userPrivileges = authzServiceClient.getUserPrivileges(new URI(moRefURI), subject.getUPN(), groupSet);

            List<String> scopePriv = new ArrayList<String>();
            for (String privOfConcern : privsOfConcern) {   // Check whether privileges of concern of the resource
                // server are present in the set of privileges
                // of the client user
                if (userPrivileges.contains(privOfConcern)) {
                    scopePriv.add(privOfConcern);
                }
            }

            // Scopes where the user holds none of the privileges of concern are left out of the
            // map, so privs is an empty map when no scope matches.
            if (scopePriv.size() > 0) {
                privs.put(currScope, scopePriv);
            }
        }

        builder.claim(CLAIM_PRIVILEGES, privs);
        builder.claim(CLAIM_SCOPE, tokenScope);

        // Issuer
        builder.issuer(issuer);

        // Subject
        builder.claim(CLAIM_SUBJECT, subject.getUPN());
        builder.claim(CLAIM_USERNAME, subject.getName());
        builder.claim(CLAIM_DOMAIN, subject.getDomain());

        // Audience
        builder.audience(scope.audience.toLowerCase());

        // Expiration time
        Date newExpiry = new Date(currentDate.getTime() + expirationTime);
        // The expiry is only ever pulled earlier. The result is the earlier of the requested value
        // and now plus 24h.
        if (newExpiry.compareTo(expiration) < 0) {
            expiration = newExpiry;
        }
        // For example, a request for now plus 48h is cut to now plus 24h, while a request for now
        // plus 1h is kept.
        builder.expirationTime(expiration);

        // Issued at
        builder.issueTime(currentDate);

        // JWT Id
        builder.jwtID(UUID.randomUUID().toString());

        return builder;
    }

    @Override
    public String getScope(List<String> scope) {
        // Joins the requested scopes with spaces and always ends with openid; for example, [a, b]
        // gives "a b openid" and an empty list gives just "openid".
        String tokenScope = "";
        for (String scp: scope) {
            if (tokenScope != "") {
                tokenScope += " ";
            }
            tokenScope += scp;
        }

        if (tokenScope != "") {
            tokenScope += " ";
        }

        tokenScope += "openid";

        return tokenScope;
    }
}

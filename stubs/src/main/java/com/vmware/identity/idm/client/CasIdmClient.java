// Stand-in for the identity management client: the sign-in service's tenant data as the directory
// stand-in holds it (tenant = the node's domain, its token signing credentials and computers).
package com.vmware.identity.idm.client;

import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.GroupDetail;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.InvalidPrincipalException;
import com.vmware.identity.idm.JitContainerType;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SolutionUser;
import com.vmware.identity.idm.VmHostData;
import com.vmware.identity.idm.server.provider.IIdentityProvider;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import standin.directory.Directory;
import standin.directory.LocalNode;
import standin.directory.TokenAuthority;

public class CasIdmClient {

    private static final long YEAR = 365L * 24 * 3600 * 1000;
    private final String host;

    public CasIdmClient(String host) {
        this.host = host;
    }

    public String getDefaultTenant() {
        return LocalNode.setting("domain.name", "example.local");
    }

    /** The certificates the tenant's tokens may be signed with. */
    public Collection<Certificate> getStsIssuersCertificates(String tenant) throws Exception {
        return new ArrayList<>(TokenAuthority.trustedSigningCertificates());
    }

    /** The tenant's trusted certificates: those of its token signing chains. */
    public Collection<Certificate> getTrustedCertificates(String tenant) throws Exception {
        return new ArrayList<>(TokenAuthority.trustedSigningCertificates());
    }

    /** The issuer name of the tenant's OpenID Connect tokens. */
    public String getOIDCEntityID(String tenant) {
        return "https://" + new com.vmware.af.VmAfClient(host).getPNID() + "/openidconnect/" + tenant;
    }

    /** The key the tenant's tokens are signed with. */
    public PrivateKey getTenantPrivateKey(String tenant) throws Exception {
        return TokenAuthority.signingKey();
    }

    /** The certificate chain of the tenant's token signing key. */
    public List<Certificate> getTenantCertificate(String tenant) throws Exception {
        return new ArrayList<>(Arrays.asList(TokenAuthority.signingCertificates()));
    }

    /** Identity providers of foreign trusts, by tenant. */
    private static final Map<String, IIdentityProvider> FOREIGN_TRUSTS = new ConcurrentHashMap<>();

    /** Registers the identity provider that answers for the users of the tenant's foreign trusts. */
    public void setForeignTrust(String tenant, IIdentityProvider provider, IIdentityStoreData storeData) {
        FOREIGN_TRUSTS.put(tenant, provider);
    }

    /** The solution user of the name ("<service>-<machine id>", or the service principal's plain name) with its certificate. */
    public SolutionUser findSolutionUser(String tenant, String name) throws Exception {
        String suffix = "-" + new com.vmware.af.VmAfClient(host).getMachineID();
        String cn = name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
        standin.directory.CertificateStores.StoreEntry entry = standin.directory.CertificateStores.get(cn, cn);
        if (entry == null) {
            return null;
        }
        PrincipalId id = new PrincipalId(cn, tenant);
        return new SolutionUser(id, id, cn, (X509Certificate) entry.chain[0]);
    }

    private static String jitDn(String tenant, PrincipalId user, String providerId) {
        return "cn=" + user.getUPN() + ",cn=" + providerId + ",cn=JitUsers," + LocalNode.domainDn(tenant);
    }

    private static void ensure(String dn, String objectClass) {
        if (Directory.get().search(dn.substring(dn.indexOf(',') + 1), Directory.SCOPE_ONE, "(objectClass=*)").stream()
                .noneMatch(e -> Directory.norm(e.getDn()).equals(Directory.norm(dn)))) {
            Directory.get().add(dn, List.of(
                    new Directory.Mod(Directory.ModOp.ADD, "objectClass", List.of(objectClass.getBytes(StandardCharsets.UTF_8))),
                    new Directory.Mod(Directory.ModOp.ADD, "cn",
                            List.of(dn.substring(3, dn.indexOf(',')).getBytes(StandardCharsets.UTF_8)))));
        }
    }

    private static Set<Group> groups(String tenant, List<byte[]> memberOf) {
        Set<Group> out = new HashSet<>();
        for (byte[] g : memberOf == null ? List.<byte[]>of() : memberOf) {
            PrincipalId id = new PrincipalId(new String(g, StandardCharsets.UTF_8), tenant);
            out.add(new Group(id, id, id.getUPN(), new GroupDetail()));
        }
        return out;
    }

    /** The groups a user provisioned just in time for a foreign identity provider belongs to directly. */
    public Set<Group> findJitUsersDirectParentGroups(String tenant, PrincipalId user, String providerId,
            JitContainerType containerType) {
        List<Directory.Entry> found = Directory.get().search(LocalNode.domainDn(tenant), Directory.SCOPE_SUB,
                "(cn=" + user.getUPN() + ")");
        for (Directory.Entry e : found) {
            if (Directory.norm(e.getDn()).equals(Directory.norm(jitDn(tenant, user, providerId)))) {
                return groups(tenant, e.get("memberOf"));
            }
        }
        return new HashSet<>();
    }

    public synchronized void addJitUserToGroup(String tenant, PrincipalId user, String group, String providerId,
            JitContainerType containerType) {
        String domainDn = LocalNode.domainDn(tenant);
        ensure("cn=JitUsers," + domainDn, "container");
        ensure("cn=" + providerId + ",cn=JitUsers," + domainDn, "container");
        ensure(jitDn(tenant, user, providerId), "vmwJitUser");
        Directory.get().modify(jitDn(tenant, user, providerId), List.of(new Directory.Mod(Directory.ModOp.ADD, "memberOf",
                List.of(group.getBytes(StandardCharsets.UTF_8)))));
    }

    public synchronized void removeJitUserFromGroup(String tenant, PrincipalId user, String group, String providerId,
            JitContainerType containerType) throws InvalidPrincipalException {
        try {
            Directory.get().modify(jitDn(tenant, user, providerId), List.of(new Directory.Mod(Directory.ModOp.DELETE,
                    "memberOf", List.of(group.getBytes(StandardCharsets.UTF_8)))));
        } catch (Directory.DirectoryException e) {
            throw new InvalidPrincipalException("Not a member of " + group, user.getUPN(), e);
        }
    }

    /** The groups a principal of the tenant belongs to (service principals and users of foreign trusts). */
    public Set<Group> findNestedParentGroups(String tenant, PrincipalId principal) throws Exception {
        Set<Group> out = new HashSet<>();
        for (String g : TokenAuthority.groupsOf(principal.getName(), tenant)) {
            PrincipalId id = new PrincipalId(g.substring(0, g.indexOf('@')), tenant);
            out.add(new Group(id, id, id.getUPN(), new GroupDetail()));
        }
        IIdentityProvider foreign = FOREIGN_TRUSTS.get(tenant);
        if (foreign != null && out.isEmpty()) {
            try {
                out.addAll(foreign.findNestedParentGroups(principal).getGroups());
            } catch (Exception e) {
                // not a user of the foreign trust
            }
        }
        return out;
    }

    public boolean isMemberOfSystemGroup(String tenant, PrincipalId principal, String group) throws Exception {
        for (Group g : findNestedParentGroups(tenant, principal)) {
            if (g.getName().equalsIgnoreCase(group)) {
                return true;
            }
        }
        return false;
    }

    /** Gives the tenant a new signing credential issued by the node's certificate authority; returns its chain. */
    public List<Certificate> refreshSystemTenantCredentials() throws Exception {
        long now = System.currentTimeMillis();
        return new ArrayList<>(TokenAuthority.newSigningCredential(new Date(now - 60_000), new Date(now + 2 * YEAR)));
    }

    /** The computers of the domain; with getDCOnly only its domain controllers. */
    public Collection<VmHostData> getComputers(String tenant, boolean getDCOnly) {
        String domainDn = LocalNode.domainDn(getDefaultTenant());
        List<VmHostData> out = new ArrayList<>();
        for (String ou : getDCOnly ? new String[] {"Domain Controllers"} : new String[] {"Domain Controllers", "Computers"}) {
            for (Directory.Entry e : Directory.get().search("ou=" + ou + "," + domainDn, Directory.SCOPE_ONE, "(objectClass=computer)")) {
                out.add(new VmHostData(new String(e.get("cn").get(0), StandardCharsets.UTF_8), ou.startsWith("Domain")));
            }
        }
        return out;
    }
}

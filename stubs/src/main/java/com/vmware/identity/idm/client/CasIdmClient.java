// Stand-in for the identity management client: the sign-in service's tenant data as the directory
// stand-in holds it (tenant = the node's domain, its token signing credentials and computers).
package com.vmware.identity.idm.client;

import com.vmware.identity.idm.VmHostData;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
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

// Stand-in for the node's authentication framework client: answers from the node settings of the local
// folder (standin.directory.LocalNode, node.properties) instead of the node's framework service; its
// certificate store refresh copies the directory's trusted roots into the node's stores.
package com.vmware.af;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.directory.CertificateStores;
import standin.directory.Directory;
import standin.directory.LocalNode;

public class VmAfClient {

    private final String host;

    public VmAfClient(String host) {
        this.host = host;
    }

    private static String get(String key) {
        String v = LocalNode.setting(key, null);
        if (v == null) {
            throw new IllegalStateException("The node setting " + key + " is not set");
        }
        return v;
    }

    public String getDomainName() {
        return get("domain.name");
    }

    public String getDomainID() {
        return get("domain.id");
    }

    public String getPNID() {
        return get("pnid");
    }

    public String getMachineID() {
        return get("machine.id");
    }

    public String getSiteName() {
        return get("site.name");
    }

    public String getLDU() {
        return get("ldu");
    }

    public String getLSLocation() {
        return get("ls.location");
    }

    public int getRHTTPProxyPort() {
        return Integer.parseInt(get("rhttpproxy.port"));
    }

    /** The domain controller this node uses. */
    public String getDomainController() {
        return get("dc.name");
    }

    /** The domain controller this node uses; the argument names a site to prefer (empty: any). */
    public String getDomainControllerEx(String site) {
        return getDomainController();
    }

    public PasswordCredential getMachineAccountCredentials() {
        return new PasswordCredential(get("machine.account"), get("machine.password"));
    }

    /** The directory service state (3 = normal), as the node settings give it. */
    public int getVmdirState() {
        return Integer.parseInt(get("vmdir.state"));
    }

    /**
     * The node's root fetch: the trusted roots and revocation lists that the directory publishes (the
     * certificate authorities container of the domain) become the entries of TRUSTED_ROOTS and
     * TRUSTED_ROOT_CRLS, each named by the SHA-1 thumbprint of its certificate or list; entries the
     * directory no longer publishes are dropped.
     */
    public void vecsForceRefresh() {
        LocalNode.locked(() -> {
            String container = "cn=Certificate-Authorities,cn=Configuration," + LocalNode.domainDn(getDomainName());
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Set<String> roots = new HashSet<>();
            Set<String> crls = new HashSet<>();
            for (Directory.Entry e : Directory.get().search(container, Directory.SCOPE_ONE, "(cACertificate=*)")) {
                X509Certificate cert = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(e.get("cACertificate").get(0)));
                String alias = thumbprint(cert.getEncoded());
                roots.add(alias);
                if (CertificateStores.get(TRUSTED_ROOTS, alias) == null) {
                    CertificateStores.StoreEntry se = new CertificateStores.StoreEntry();
                    se.chain = new java.security.cert.Certificate[] {cert};
                    CertificateStores.put(TRUSTED_ROOTS, alias, se);
                }
                List<byte[]> crl = e.get("certificateRevocationList");
                if (crl != null && !new String(crl.get(0), StandardCharsets.UTF_8).isBlank()) {
                    X509CRL list = (X509CRL) cf.generateCRL(new ByteArrayInputStream(crl.get(0)));
                    String crlAlias = thumbprint(list.getEncoded());
                    crls.add(crlAlias);
                    if (CertificateStores.get(TRUSTED_ROOT_CRLS, crlAlias) == null) {
                        CertificateStores.StoreEntry se = new CertificateStores.StoreEntry();
                        se.crl = list;
                        CertificateStores.put(TRUSTED_ROOT_CRLS, crlAlias, se);
                    }
                }
            }
            for (String alias : CertificateStores.aliases(TRUSTED_ROOTS)) {
                if (!roots.contains(alias)) {
                    CertificateStores.delete(TRUSTED_ROOTS, alias);
                }
            }
            for (String alias : CertificateStores.aliases(TRUSTED_ROOT_CRLS)) {
                if (!crls.contains(alias)) {
                    CertificateStores.delete(TRUSTED_ROOT_CRLS, alias);
                }
            }
            return null;
        });
    }

    private static final String TRUSTED_ROOTS = "TRUSTED_ROOTS";
    private static final String TRUSTED_ROOT_CRLS = "TRUSTED_ROOT_CRLS";

    private static String thumbprint(byte[] der) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(der)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}

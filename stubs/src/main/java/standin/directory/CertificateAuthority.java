// Stand-in for the node's certificate authority: a root key and certificate kept in the local folder
// (store "__CA" of the certificate store stand-in, with the replaced roots kept for roll back), which signs
// certificate requests. On first use it creates its root and gives the node its certificates: the machine
// TLS certificate, the solution user certificates, the trusted roots store and the root in the directory.
// One process of the node does this, holding the folder's lock; the folder is ready once the marker file
// written last exists, and a start that finds it missing finishes what an interrupted one left.
package standin.directory;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;
import org.bouncycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.bouncycastle.asn1.pkcs.Attribute;

public final class CertificateAuthority {

    static final String CA_STORE = "__CA";
    static final String ROOT = "root";
    static final String READY = "node-ready";
    private static final ThreadLocal<Boolean> BOOTSTRAPPING = ThreadLocal.withInitial(() -> false);
    private static final String[] SOLUTION_STORES = {"machine", "vpxd", "vsphere-webclient", "hvc", "vpxd-extension"};
    private static final long DAY = 24L * 3600 * 1000;

    private CertificateAuthority() {
    }

    /** The subject fields and names of a request or certificate. */
    public static final class Subject {
        public String cn, domain, org, orgUnit, locality, state, country, email;
        public List<String> dns = new ArrayList<>();
        public List<String> ips = new ArrayList<>();
        public List<String> uris = new ArrayList<>();

        X500Name toName() {
            X500NameBuilder b = new X500NameBuilder(BCStyle.INSTANCE);
            if (country != null && !country.isEmpty()) b.addRDN(BCStyle.C, country);
            if (state != null && !state.isEmpty()) b.addRDN(BCStyle.ST, state);
            if (locality != null && !locality.isEmpty()) b.addRDN(BCStyle.L, locality);
            if (org != null && !org.isEmpty()) b.addRDN(BCStyle.O, org);
            if (orgUnit != null && !orgUnit.isEmpty()) b.addRDN(BCStyle.OU, orgUnit);
            if (domain != null && !domain.isEmpty()) {
                for (String dc : domain.split("\\.")) b.addRDN(BCStyle.DC, dc);
            }
            if (email != null && !email.isEmpty()) b.addRDN(BCStyle.EmailAddress, email);
            if (cn != null && !cn.isEmpty()) b.addRDN(BCStyle.CN, cn);
            return b.build();
        }

        GeneralNames altNames() {
            List<GeneralName> names = new ArrayList<>();
            for (String d : dns) if (!d.isEmpty()) names.add(new GeneralName(GeneralName.dNSName, d));
            for (String i : ips) if (!i.isEmpty()) names.add(new GeneralName(GeneralName.iPAddress, i));
            for (String u : uris) if (!u.isEmpty()) names.add(new GeneralName(GeneralName.uniformResourceIdentifier, u));
            if (email != null && !email.isEmpty()) names.add(new GeneralName(GeneralName.rfc822Name, email));
            return names.isEmpty() ? null : new GeneralNames(names.toArray(new GeneralName[0]));
        }
    }

    public static KeyPair newKeyPair(int bits) throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(bits);
        return g.generateKeyPair();
    }

    public static String toPem(Object o) throws Exception {
        StringWriter w = new StringWriter();
        try (JcaPEMWriter pw = new JcaPEMWriter(w)) {
            pw.writeObject(o);
        }
        return w.toString();
    }

    public static Object fromPem(String pem) throws Exception {
        try (PEMParser p = new PEMParser(new StringReader(pem))) {
            return p.readObject();
        }
    }

    public static PrivateKey privateKey(String pem) throws Exception {
        Object o = fromPem(pem);
        JcaPEMKeyConverter conv = new JcaPEMKeyConverter();
        if (o instanceof PEMKeyPair) {
            return conv.getKeyPair((PEMKeyPair) o).getPrivate();
        }
        if (o instanceof org.bouncycastle.asn1.pkcs.PrivateKeyInfo) {
            return conv.getPrivateKey((org.bouncycastle.asn1.pkcs.PrivateKeyInfo) o);
        }
        throw new IllegalArgumentException("Not a PEM private key");
    }

    public static X509Certificate certificate(String pem) throws Exception {
        Object o = fromPem(pem);
        if (!(o instanceof org.bouncycastle.cert.X509CertificateHolder)) {
            throw new IllegalArgumentException("Not a PEM certificate");
        }
        return new JcaX509CertificateConverter().getCertificate((org.bouncycastle.cert.X509CertificateHolder) o);
    }

    private static ContentSigner signer(PrivateKey key) throws Exception {
        return new JcaContentSignerBuilder("SHA256withRSA").build(key);
    }

    public static String request(PrivateKey key, PublicKey pub, Subject s, int keyUsage) throws Exception {
        PKCS10CertificationRequestBuilder b = new JcaPKCS10CertificationRequestBuilder(s.toName(), pub);
        ExtensionsGenerator ext = new ExtensionsGenerator();
        GeneralNames alt = s.altNames();
        if (alt != null) {
            ext.addExtension(Extension.subjectAlternativeName, false, alt);
        }
        if (keyUsage > 0) {
            ext.addExtension(Extension.keyUsage, true, new KeyUsage(keyUsage));
        }
        if (!ext.isEmpty()) {
            b.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, ext.generate());
        }
        return toPem(b.build(signer(key)));
    }

    /** The request of a certificate: same subject, names and key usage, signed with the given key. */
    public static String requestFromCertificate(X509Certificate cert, PrivateKey key) throws Exception {
        PKCS10CertificationRequestBuilder b = new JcaPKCS10CertificationRequestBuilder(cert.getSubjectX500Principal(), cert.getPublicKey());
        ExtensionsGenerator ext = new ExtensionsGenerator();
        org.bouncycastle.cert.X509CertificateHolder h = new org.bouncycastle.cert.X509CertificateHolder(cert.getEncoded());
        for (org.bouncycastle.asn1.ASN1ObjectIdentifier oid : new org.bouncycastle.asn1.ASN1ObjectIdentifier[] {
                Extension.subjectAlternativeName, Extension.keyUsage}) {
            Extension e = h.getExtension(oid);
            if (e != null) {
                ext.addExtension(e);
            }
        }
        if (!ext.isEmpty()) {
            b.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, ext.generate());
        }
        return toPem(b.build(signer(key)));
    }

    /** The root certificate and key, created on first use. */
    public static Certificate[] rootChain() throws Exception {
        return root().chain;
    }

    static CertificateStores.StoreEntry root() throws Exception {
        ensureNode();
        return CertificateStores.get(CA_STORE, ROOT);
    }

    /**
     * Waits until the node's folder is ready, doing its first start when no other process does. Called
     * before the stand-ins read or change the folder, holding no other lock.
     */
    static void ensureNode() {
        if (BOOTSTRAPPING.get() || Files.exists(LocalNode.dir().resolve(READY))) {
            return;
        }
        LocalNode.locked(() -> {
            if (!Files.exists(LocalNode.dir().resolve(READY))) {
                BOOTSTRAPPING.set(true);
                try {
                    bootstrap();
                } finally {
                    BOOTSTRAPPING.set(false);
                }
                LocalNode.write(LocalNode.dir().resolve(READY), new Date() + "\n");
            }
            return null;
        });
    }

    public static X509Certificate selfSigned(KeyPair kp, Subject s, int keyUsage, Date from, Date to, boolean ca) throws Exception {
        return build(s.toName(), kp.getPublic(), s.altNames(), keyUsage > 0 ? new KeyUsage(keyUsage) : null, from, to, ca, s.toName(),
                kp.getPrivate(), kp.getPublic());
    }

    private static X509Certificate build(X500Name subject, PublicKey pub, GeneralNames alt, KeyUsage keyUsage, Date from, Date to,
            boolean ca, X500Name issuer, PrivateKey issuerKey, PublicKey issuerPub) throws Exception {
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(issuer, new BigInteger(64, new SecureRandom()).abs(),
                from, to, subject, pub);
        JcaX509ExtensionUtils u = new JcaX509ExtensionUtils();
        b.addExtension(Extension.subjectKeyIdentifier, false, u.createSubjectKeyIdentifier(pub));
        b.addExtension(Extension.authorityKeyIdentifier, false, u.createAuthorityKeyIdentifier(issuerPub));
        b.addExtension(Extension.basicConstraints, true, ca ? new BasicConstraints(0) : new BasicConstraints(false));
        if (keyUsage != null) {
            b.addExtension(Extension.keyUsage, true, keyUsage);
        }
        if (alt != null) {
            b.addExtension(Extension.subjectAlternativeName, false, alt);
        }
        return new JcaX509CertificateConverter().getCertificate(b.build(new JcaContentSignerBuilder("SHA256withRSA").build(issuerKey)));
    }

    /** Signs a request with the root, valid from/to the given times. */
    public static X509Certificate sign(String csrPem, Date from, Date to) throws Exception {
        Object o = fromPem(csrPem);
        if (!(o instanceof PKCS10CertificationRequest)) {
            throw new IllegalArgumentException("Not a PEM certificate signing request");
        }
        PKCS10CertificationRequest csr = (PKCS10CertificationRequest) o;
        PublicKey pub = new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest(csr).getPublicKey();
        GeneralNames alt = null;
        KeyUsage keyUsage = new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment);
        for (Attribute a : csr.getAttributes(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest)) {
            for (ASN1Encodable v : a.getAttrValues().toArray()) {
                Extensions exts = Extensions.getInstance(v);
                alt = GeneralNames.fromExtensions(exts, Extension.subjectAlternativeName);
                KeyUsage ku = KeyUsage.fromExtensions(exts);
                if (ku != null) {
                    keyUsage = ku;
                }
            }
        }
        CertificateStores.StoreEntry r = root();
        X509Certificate rootCert = (X509Certificate) r.chain[0];
        return build(csr.getSubject(), pub, alt, keyUsage, from, to, false,
                X500Name.getInstance(rootCert.getSubjectX500Principal().getEncoded()), r.key, rootCert.getPublicKey());
    }

    /** Makes the given certificate and key the root; the replaced root stays for roll back. */
    public static void replaceRoot(X509Certificate cert, PrivateKey key) throws Exception {
        LocalNode.locked(() -> {
            CertificateStores.StoreEntry old = CertificateStores.get(CA_STORE, ROOT);
            if (old != null) {
                CertificateStores.put(CA_STORE, "previous", old);
            }
            CertificateStores.StoreEntry e = new CertificateStores.StoreEntry();
            e.chain = new Certificate[] {cert};
            e.key = key;
            CertificateStores.put(CA_STORE, ROOT, e);
            publishRoot(cert, LocalNode.domainDn(LocalNode.setting("domain.name", "example.local")));
            return null;
        });
    }

    /** The root and the root it replaced (kept for roll back): the certificates either signed are the domain's. */
    public static List<X509Certificate> roots() throws Exception {
        List<X509Certificate> out = new ArrayList<>(List.of((X509Certificate) root().chain[0]));
        CertificateStores.StoreEntry previous = CertificateStores.get(CA_STORE, "previous");
        if (previous != null) {
            out.add((X509Certificate) previous.chain[0]);
        }
        return out;
    }

    public static void rollbackRoot() throws Exception {
        LocalNode.locked(() -> {
            CertificateStores.StoreEntry old = CertificateStores.get(CA_STORE, "previous");
            if (old == null) {
                throw new IllegalStateException("There is no previous root to roll back to");
            }
            X509Certificate dropped = (X509Certificate) CertificateStores.get(CA_STORE, ROOT).chain[0];
            CertificateStores.put(CA_STORE, ROOT, old);
            CertificateStores.delete(CA_STORE, "previous");
            Directory.get().delete("cn=" + ski(dropped) + ",cn=Certificate-Authorities,cn=Configuration,"
                    + LocalNode.domainDn(LocalNode.setting("domain.name", "example.local")), false);
            return null;
        });
    }

    /** The first start of the node: the root, the node's certificates and the root as trusted root; steps done stay. */
    private static void bootstrap() throws Exception {
        String domain = LocalNode.setting("domain.name", "example.local");
        String pnid = LocalNode.setting("pnid", "localhost");
        Date from = new Date(System.currentTimeMillis() - DAY);
        Date to = new Date(System.currentTimeMillis() + 3650 * DAY);
        if (CertificateStores.get(CA_STORE, ROOT) == null) {
            KeyPair rootKp = newKeyPair(2048);
            Subject rs = new Subject();
            rs.cn = "CA";
            rs.domain = domain;
            rs.country = "US";
            rs.org = pnid;
            rs.dns.add(pnid);
            CertificateStores.StoreEntry re = new CertificateStores.StoreEntry();
            re.chain = new Certificate[] {selfSigned(rootKp, rs, KeyUsage.keyCertSign | KeyUsage.cRLSign | KeyUsage.digitalSignature, from, to, true)};
            re.key = rootKp.getPrivate();
            CertificateStores.put(CA_STORE, ROOT, re);
        }
        X509Certificate rootCert = (X509Certificate) CertificateStores.get(CA_STORE, ROOT).chain[0];
        issue("MACHINE_SSL_CERT", "__MACHINE_CERT", pnid, pnid, from, to);
        trustEndpoints((X509Certificate) CertificateStores.get("MACHINE_SSL_CERT", "__MACHINE_CERT").chain[0], LocalNode.domainDn(domain));
        for (String store : SOLUTION_STORES) {
            issue(store, store, store, pnid, from, to);
            account(store, LocalNode.domainDn(domain));
        }
        // the trusted roots store names an entry by the SHA-1 thumbprint of its certificate, as root fetch reads it
        String thumbprint = hex(java.security.MessageDigest.getInstance("SHA-1").digest(rootCert.getEncoded())).toLowerCase();
        if (CertificateStores.get("TRUSTED_ROOTS", thumbprint) == null) {
            CertificateStores.StoreEntry te = new CertificateStores.StoreEntry();
            te.chain = new Certificate[] {rootCert};
            CertificateStores.put("TRUSTED_ROOTS", thumbprint, te);
        }
        publishRoot(rootCert, LocalNode.domainDn(domain));
        if (TokenAuthority.trustedSigningCertificates().isEmpty()) {
            TokenAuthority.newSigningCredential(from, to);
        }
    }

    private static void issue(String store, String alias, String cn, String pnid, Date from, Date to) throws Exception {
        if (CertificateStores.get(store, alias) != null) {
            return;
        }
        KeyPair kp = newKeyPair(2048);
        Subject s = new Subject();
        s.cn = cn;
        s.country = "US";
        s.dns.add(pnid);
        String csr = request(kp.getPrivate(), kp.getPublic(), s, KeyUsage.digitalSignature | KeyUsage.keyEncipherment);
        X509Certificate cert = sign(csr, from, to);
        CertificateStores.StoreEntry e = new CertificateStores.StoreEntry();
        e.chain = new Certificate[] {cert};
        e.key = kp.getPrivate();
        CertificateStores.put(store, alias, e);
    }

    /** The root in the directory's certificate authorities container, where root fetch reads it. */
    private static void publishRoot(X509Certificate rootCert, String domainDn) throws Exception {
        String ski = ski(rootCert);
        String container = "cn=Certificate-Authorities,cn=Configuration," + domainDn;
        Directory d = Directory.get();
        if (d.search(container, Directory.SCOPE_ONE, "(cn=" + ski + ")").isEmpty()) {
            List<Directory.Mod> attrs = new ArrayList<>();
            attrs.add(new Directory.Mod(Directory.ModOp.ADD, "objectClass", List.of("vmwCertificationAuthority".getBytes())));
            attrs.add(new Directory.Mod(Directory.ModOp.ADD, "cn", List.of(ski.getBytes())));
            attrs.add(new Directory.Mod(Directory.ModOp.ADD, "cACertificate", List.of(toPem(rootCert).trim().getBytes())));
            attrs.add(new Directory.Mod(Directory.ModOp.ADD, "cACertificateDN", List.of(rootCert.getSubjectX500Principal().getName().getBytes())));
            d.add("cn=" + ski + "," + container, attrs);
        }
    }

    /** The node's lookup service endpoints in the directory (vmwLKUPURI) trust its machine certificate, as registered. */
    private static void trustEndpoints(X509Certificate machine, String domainDn) throws Exception {
        Directory d = Directory.get();
        List<byte[]> trust = List.of(java.util.Base64.getEncoder().encodeToString(machine.getEncoded()).getBytes());
        for (Directory.Entry e : d.search(domainDn, Directory.SCOPE_SUB, "(&(vmwLKUPURI=*)(!(vmwLKUPEndpointSslTrust=*)))")) {
            d.modify(e.getDn(), List.of(new Directory.Mod(Directory.ModOp.REPLACE, "vmwLKUPEndpointSslTrust", trust)));
        }
    }

    /** The solution user's account as the node names it (<store>-<machine id>), with its certificate. */
    private static void account(String store, String domainDn) throws Exception {
        String cn = store + "-" + LocalNode.setting("machine.id", "");
        X509Certificate cert = (X509Certificate) CertificateStores.get(store, store).chain[0];
        Directory d = Directory.get();
        if (d.search("cn=ServicePrincipals," + domainDn, Directory.SCOPE_ONE, "(cn=" + cn + ")").isEmpty()) {
            d.add("cn=" + cn + ",cn=ServicePrincipals," + domainDn, List.of(
                    new Directory.Mod(Directory.ModOp.ADD, "objectClass", List.of("vmwServicePrincipal".getBytes())),
                    new Directory.Mod(Directory.ModOp.ADD, "cn", List.of(cn.getBytes())),
                    new Directory.Mod(Directory.ModOp.ADD, "userCertificate", List.of(cert.getEncoded()))));
        }
    }

    private static String ski(X509Certificate cert) throws Exception {
        return hex(new JcaX509ExtensionUtils().createSubjectKeyIdentifier(cert.getPublicKey()).getKeyIdentifier());
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x & 0xff));
        }
        return sb.toString();
    }

}

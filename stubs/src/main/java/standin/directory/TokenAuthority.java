// Stand-in for the sign-in service's token service: issues tokens for solution users that prove their
// certificate's key, signs them with the active signing credential of the domain's tenant in the directory
// stand-in (TenantCredential-N, as the trust management service reads and replaces it), and reads tokens back
// checking signature and lifetime. Tokens are a small XML document, not the full assertion format.
package standin.directory;

import com.vmware.vim.sso.PrincipalId;
import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.SamlToken;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public final class TokenAuthority {

    private static final String NS = "urn:standin:sign-in:token";

    private TokenAuthority() {
    }

    static String tenantDn() {
        String domain = LocalNode.setting("domain.name", "example.local");
        return "cn=" + domain + ",cn=Tenants,cn=IdentityManager,cn=Services," + LocalNode.domainDn(domain);
    }

    /** The active signing credential: the key and chain of the highest TenantCredential-N. */
    static Object[] activeCredential() throws Exception {
        CertificateAuthority.rootChain();
        Directory.Entry best = null;
        int bestIndex = -1;
        for (Directory.Entry e : Directory.get().search(tenantDn(), Directory.SCOPE_ONE, "(objectClass=vmwSTSTenantCredential)")) {
            String cn = e.getDn().substring(3, e.getDn().indexOf(','));
            int idx = Integer.parseInt(cn.substring(cn.lastIndexOf('-') + 1));
            if (idx > bestIndex) {
                bestIndex = idx;
                best = e;
            }
        }
        if (best == null) {
            throw new IllegalStateException("The domain has no signing credential");
        }
        PrivateKey key = CertificateStores.privateKey(best.get("vmwSTSPrivateKey").get(0));
        List<X509Certificate> chain = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        for (byte[] der : best.get("userCertificate")) {
            chain.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der)));
        }
        return new Object[] {key, chain};
    }

    private static int highestIndex(String container, String objectClass) {
        int best = 0;
        for (Directory.Entry e : Directory.get().search(container, Directory.SCOPE_ONE, "(objectClass=" + objectClass + ")")) {
            String cn = e.getDn().substring(3, e.getDn().indexOf(','));
            best = Math.max(best, Integer.parseInt(cn.substring(cn.lastIndexOf('-') + 1)));
        }
        return best;
    }

    /**
     * A new signing credential of the domain's tenant, issued by the certificate authority: the next
     * TenantCredential-N (key and chain) and the next TrustedCertChain-N. Gives the new chain.
     */
    public static List<X509Certificate> newSigningCredential(Date from, Date to) throws Exception {
        return LocalNode.locked(() -> addSigningCredential(from, to));
    }

    private static List<X509Certificate> addSigningCredential(Date from, Date to) throws Exception {
        java.security.KeyPair kp = CertificateAuthority.newKeyPair(2048);
        CertificateAuthority.Subject s = new CertificateAuthority.Subject();
        s.cn = "ssoserverSign";
        s.country = "US";
        String csr = CertificateAuthority.request(kp.getPrivate(), kp.getPublic(), s,
                org.bouncycastle.asn1.x509.KeyUsage.digitalSignature);
        X509Certificate cert = CertificateAuthority.sign(csr, from, to);
        X509Certificate root = (X509Certificate) CertificateAuthority.rootChain()[0];
        byte[][] chain = {cert.getEncoded(), root.getEncoded()};
        String tenant = tenantDn();
        String chains = "cn=TrustedCertificateChains," + tenant;
        int credIndex = highestIndex(tenant, "vmwSTSTenantCredential") + 1;
        int chainIndex = highestIndex(chains, "vmwSTSTenantTrustedCertificateChain") + 1;
        List<Directory.Mod> cred = new ArrayList<>();
        cred.add(new Directory.Mod(Directory.ModOp.ADD, "objectClass", List.of("vmwSTSTenantCredential".getBytes())));
        cred.add(new Directory.Mod(Directory.ModOp.ADD, "cn", List.of(("TenantCredential-" + credIndex).getBytes())));
        cred.add(new Directory.Mod(Directory.ModOp.ADD, "vmwSTSPrivateKey", List.of(kp.getPrivate().getEncoded())));
        cred.add(new Directory.Mod(Directory.ModOp.ADD, "userCertificate", List.of(chain)));
        Directory.get().add("cn=TenantCredential-" + credIndex + "," + tenant, cred);
        List<Directory.Mod> trusted = new ArrayList<>();
        trusted.add(new Directory.Mod(Directory.ModOp.ADD, "objectClass", List.of("vmwSTSTenantTrustedCertificateChain".getBytes())));
        trusted.add(new Directory.Mod(Directory.ModOp.ADD, "cn", List.of(("TrustedCertChain-" + chainIndex).getBytes())));
        trusted.add(new Directory.Mod(Directory.ModOp.ADD, "userCertificate", List.of(chain)));
        Directory.get().add("cn=TrustedCertChain-" + chainIndex + "," + chains, trusted);
        return List.of(cert, root);
    }

    /** The certificates of all trusted signing chains of the domain's tenant. */
    public static List<X509Certificate> trustedSigningCertificates() throws Exception {
        CertificateAuthority.rootChain();
        List<X509Certificate> out = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        for (Directory.Entry e : Directory.get().search("cn=TrustedCertificateChains," + tenantDn(), Directory.SCOPE_ONE,
                "(objectClass=vmwSTSTenantTrustedCertificateChain)")) {
            if (e.get("userCertificate") != null) {
                for (byte[] der : e.get("userCertificate")) {
                    out.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der)));
                }
            }
        }
        return out;
    }

    /** The certificates of the active signing credential, as tokens are checked against them. */
    /** The private key of the active signing credential. */
    public static PrivateKey signingKey() throws Exception {
        return (PrivateKey) activeCredential()[0];
    }

    @SuppressWarnings("unchecked")
    public static X509Certificate[] signingCertificates() throws Exception {
        return ((List<X509Certificate>) activeCredential()[1]).toArray(new X509Certificate[0]);
    }

    /** A holder-of-key token for the solution user of the certificate, once the caller proved its key. */
    @SuppressWarnings("unchecked")
    public static SamlToken issueForCertificate(X509Certificate cert, PrivateKey key, long lifetimeSec, boolean delegable,
            boolean renewable) throws Exception {
        byte[] challenge = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key);
        s.update(challenge);
        byte[] proof = s.sign();
        s.initVerify(cert.getPublicKey());
        s.update(challenge);
        if (!s.verify(proof)) {
            throw new IllegalArgumentException("The key does not belong to the certificate");
        }
        Exception invalid = null;
        for (X509Certificate root : CertificateAuthority.roots()) {
            try {
                cert.verify(root.getPublicKey());
                cert.checkValidity();
                invalid = null;
                break;
            } catch (Exception e) {
                invalid = e;
            }
        }
        if (invalid != null) {
            throw new IllegalArgumentException("The certificate is not a valid certificate of the domain", invalid);
        }
        String domain = LocalNode.setting("domain.name", "example.local");
        String name = null;
        for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
            if (rdn.getType().equalsIgnoreCase("CN")) {
                name = rdn.getValue().toString();
            }
        }
        // the node names its solution users "<name>-<machine id>" too
        name = name == null ? null : name.replaceFirst("-" + java.util.regex.Pattern.quote(LocalNode.setting("machine.id", "")) + "$", "");
        List<String> groups = new ArrayList<>();
        groups.add("SolutionUsers@" + domain);
        groups.addAll(groupsOf(name, domain));
        Instant now = Instant.now();
        return issue(name, domain, groups, true, cert, now.minusSeconds(60), now.plusSeconds(lifetimeSec), renewable, delegable);
    }

    /**
     * A token of the domain's token service for a principal (holder-of-key when a confirmation certificate
     * is given, else bearer) with its groups ("name@domain"), signed with the active signing credential.
     */
    @SuppressWarnings("unchecked")
    public static SamlToken issue(String name, String domain, List<String> groups, boolean solution,
            X509Certificate confirmation, Instant start, Instant end, boolean renewable, boolean delegable) throws Exception {
        Token t = new Token(UUID.randomUUID().toString(), new PrincipalId(name, domain), new ArrayList<>(groups), solution,
                confirmation == null ? ConfirmationType.BEARER : ConfirmationType.HOLDER_OF_KEY, confirmation, start, end,
                renewable, delegable);
        Object[] cred = activeCredential();
        t.signer = ((List<X509Certificate>) cred[1]).get(0);
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign((PrivateKey) cred[0]);
        sig.update(t.content().getBytes(StandardCharsets.UTF_8));
        t.signature = Base64.getEncoder().encodeToString(sig.sign());
        return t;
    }

    /**
     * A bearer token for a user of the domain ("name@domain", else the node's domain) whose directory entry
     * under cn=Users holds this password; null when there is no such user or the password differs.
     */
    public static SamlToken issueForPassword(String subject, String password, long lifetimeSec, boolean delegable,
            boolean renewable) throws Exception {
        int at = subject.lastIndexOf('@');
        String name = at < 0 ? subject : subject.substring(0, at);
        String domain = at < 0 ? LocalNode.setting("domain.name", "example.local") : subject.substring(at + 1);
        String userDn = Directory.norm("cn=" + name + ",cn=Users," + LocalNode.domainDn(domain));
        for (Directory.Entry e : Directory.get().search(LocalNode.domainDn(domain), Directory.SCOPE_SUB, "(objectClass=user)")) {
            List<byte[]> pw = e.get("userPassword");
            if (Directory.norm(e.getDn()).equals(userDn) && pw != null && password != null
                    && MessageDigest.isEqual(pw.get(0), password.getBytes(StandardCharsets.UTF_8))) {
                List<String> groups = new ArrayList<>();
                for (byte[] g : e.get("memberOf") == null ? List.<byte[]>of() : e.get("memberOf")) {
                    groups.add(new String(g, StandardCharsets.UTF_8) + "@" + domain);
                }
                Instant now = Instant.now();
                return issue(name, domain, groups, false, null, now.minusSeconds(60), now.plusSeconds(lifetimeSec),
                        renewable, delegable);
            }
        }
        return null;
    }

    /** The groups ("name@domain") a service principal of the domain belongs to. */
    public static List<String> groupsOf(String name, String domain) {
        List<String> groups = new ArrayList<>();
        String principalDn = "cn=" + name + ",cn=ServicePrincipals," + LocalNode.domainDn(domain);
        for (Directory.Entry e : Directory.get().search(LocalNode.domainDn(domain), Directory.SCOPE_SUB, "(cn=" + name + ")")) {
            if (Directory.norm(e.getDn()).equals(Directory.norm(principalDn)) && e.get("memberOf") != null) {
                for (byte[] g : e.get("memberOf")) {
                    groups.add(new String(g, StandardCharsets.UTF_8) + "@" + domain);
                }
            }
        }
        return groups;
    }

    /** Reads a token and checks that one of the trusted certificates signed it and that it is within its lifetime. */
    public static SamlToken parse(String xml, X509Certificate[] trusted, long toleranceSec) {
        Token t;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Document d = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            Element r = d.getDocumentElement();
            if (!NS.equals(r.getNamespaceURI()) || !"Token".equals(r.getLocalName())) {
                throw new IllegalArgumentException("Not a token");
            }
            List<String> groups = new ArrayList<>();
            NodeList gl = r.getElementsByTagNameNS(NS, "Group");
            for (int i = 0; i < gl.getLength(); i++) {
                groups.add(gl.item(i).getTextContent());
            }
            X509Certificate cert = null;
            NodeList cl = r.getElementsByTagNameNS(NS, "Certificate");
            if (cl.getLength() > 0) {
                cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                        new ByteArrayInputStream(Base64.getDecoder().decode(cl.item(0).getTextContent())));
            }
            t = new Token(r.getAttribute("ID"), PrincipalId.parse(r.getAttribute("Subject")), groups,
                    Boolean.parseBoolean(r.getAttribute("Solution")), ConfirmationType.valueOf(r.getAttribute("Confirmation")),
                    cert, Instant.parse(r.getAttribute("NotBefore")), Instant.parse(r.getAttribute("NotOnOrAfter")),
                    Boolean.parseBoolean(r.getAttribute("Renewable")), Boolean.parseBoolean(r.getAttribute("Delegable")));
            t.signature = r.getElementsByTagNameNS(NS, "Signature").item(0).getTextContent();
            NodeList sl = r.getElementsByTagNameNS(NS, "SigningCertificate");
            if (sl.getLength() > 0) {
                t.signer = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                        new ByteArrayInputStream(Base64.getDecoder().decode(sl.item(0).getTextContent())));
            }
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("The token cannot be read: " + e.getMessage(), e);
        }
        boolean signed = false;
        if (t.signer != null) {
            try {
                Signature sig = Signature.getInstance("SHA256withRSA");
                sig.initVerify(t.signer.getPublicKey());
                sig.update(t.content().getBytes(StandardCharsets.UTF_8));
                signed = sig.verify(Base64.getDecoder().decode(t.signature)) && trusts(trusted, t.signer);
            } catch (Exception e) {
                signed = false;
            }
        }
        if (!signed) {
            throw new IllegalArgumentException("The token is not signed by a trusted token service");
        }
        Instant now = Instant.now();
        if (now.isBefore(t.start.minusSeconds(toleranceSec)) || !now.isBefore(t.end.plusSeconds(toleranceSec))) {
            throw new IllegalArgumentException("The token is outside of its lifetime");
        }
        return t;
    }

    /** The signing certificate is one of the trusted certificates or was issued by one of them. */
    private static boolean trusts(X509Certificate[] trusted, X509Certificate signer) {
        for (X509Certificate c : trusted == null ? new X509Certificate[0] : trusted) {
            if (c.equals(signer)) {
                return true;
            }
            try {
                signer.verify(c.getPublicKey());
                return true;
            } catch (Exception e) {
                // not issued by this one
            }
        }
        return false;
    }

    static final class Token implements SamlToken {
        final String id;
        final PrincipalId subject;
        final List<String> groups;
        final boolean solution;
        final ConfirmationType confirmation;
        final X509Certificate cert;
        final Instant start;
        final Instant end;
        final boolean renewable;
        final boolean delegable;
        String signature;
        X509Certificate signer;

        Token(String id, PrincipalId subject, List<String> groups, boolean solution, ConfirmationType confirmation,
                X509Certificate cert, Instant start, Instant end, boolean renewable, boolean delegable) {
            this.id = id;
            this.subject = subject;
            this.groups = groups;
            this.solution = solution;
            this.confirmation = confirmation;
            this.cert = cert;
            this.start = start;
            this.end = end;
            this.renewable = renewable;
            this.delegable = delegable;
        }

        String certB64() {
            try {
                return cert == null ? "" : Base64.getEncoder().encodeToString(cert.getEncoded());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        String content() {
            return String.join("|", id, subject.toString(), Boolean.toString(solution), confirmation.name(),
                    start.toString(), end.toString(), Boolean.toString(renewable), Boolean.toString(delegable),
                    String.join(",", groups), certB64());
        }

        public String getId() { return id; }
        public PrincipalId getSubject() { return subject; }
        public List<PrincipalId> getGroupList() {
            List<PrincipalId> out = new ArrayList<>();
            for (String g : groups) {
                out.add(PrincipalId.parse(g));
            }
            return out;
        }
        public boolean isSolution() { return solution; }
        public ConfirmationType getConfirmationType() { return confirmation; }
        public X509Certificate getConfirmationCertificate() { return cert; }
        public Date getStartTime() { return Date.from(start); }
        public Date getExpirationTime() { return Date.from(end); }
        public boolean isRenewable() { return renewable; }
        public boolean isDelegable() { return delegable; }

        public String toXml() {
            StringBuilder sb = new StringBuilder();
            sb.append("<Token xmlns=\"").append(NS).append("\" ID=\"").append(id).append("\" Subject=\"").append(esc(subject.toString()))
                    .append("\" Solution=\"").append(solution).append("\" Confirmation=\"").append(confirmation.name())
                    .append("\" NotBefore=\"").append(start).append("\" NotOnOrAfter=\"").append(end)
                    .append("\" Renewable=\"").append(renewable).append("\" Delegable=\"").append(delegable).append("\">");
            for (String g : groups) {
                sb.append("<Group>").append(esc(g)).append("</Group>");
            }
            if (cert != null) {
                sb.append("<Certificate>").append(certB64()).append("</Certificate>");
            }
            try {
                if (signer != null) {
                    sb.append("<SigningCertificate>").append(Base64.getEncoder().encodeToString(signer.getEncoded()))
                            .append("</SigningCertificate>");
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            sb.append("<Signature>").append(signature).append("</Signature></Token>");
            return sb.toString();
        }

        private static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
        }
    }
}

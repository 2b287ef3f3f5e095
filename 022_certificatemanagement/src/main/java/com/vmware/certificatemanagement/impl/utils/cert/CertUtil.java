package com.vmware.certificatemanagement.impl.utils.cert;

import com.vmware.af.VmAfClient;
import com.vmware.certificate.VMCAAdapter2;
import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.vcenter.certificate_management.vcenter.TlsTypes;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Certificate helpers of the certificate management service: PEM conversion, identifiers and
 * thumbprints, the checks that a new certificate passes, and new machine certificates signed by
 * the node's certificate authority.
 */
public final class CertUtil {

    private static final Logger _log = LoggerFactory.getLogger(CertUtil.class);

    /** Object class of a trusted root certificate entry in the directory. */
    public static final String CERTCLASS = "vmwCertificationAuthority";
    public static final String CERT_PREFIX = "-----BEGIN CERTIFICATE-----";
    public static final String CERT_SUFFIX = "-----END CERTIFICATE-----";
    public static final String CRL_PREFIX = "-----BEGIN X509 CRL-----";
    public static final String CRL_SUFFIX = "-----END X509 CRL-----";
    private static final String KEY_USAGE_DIGITAL_SIGNATURE_KEY_ENCIPHERMENT = "5";
    private static final long DEFAULT_VALIDITY_SECONDS = 2L * 365 * 24 * 3600;
    private static final int DEFAULT_KEY_SIZE = 2048;

    private CertUtil() {
    }

    public static X509Certificate convertPemtoX509(String cert) throws CertificateException {
        if (cert == null || !cert.contains(CERT_PREFIX)) {
            throw new CertificateException("Not a PEM encoded certificate");
        }
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        return (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(cert.trim().getBytes(StandardCharsets.US_ASCII)));
    }

    /** All certificates of a PEM text, in order. */
    public static Collection<X509Certificate> convertCertStringToX509CertCollection(String certs)
            throws CertificateException, UnsupportedEncodingException {
        List<X509Certificate> out = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        for (String pem : listOfCertChainStr(certs)) {
            out.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(pem.getBytes("US-ASCII"))));
        }
        return out;
    }

    /** The PEM blocks of the certificates of a text. */
    public static List<String> listOfCertChainStr(String certs) {
        List<String> out = new ArrayList<>();
        int from = 0;
        while (certs != null) {
            int b = certs.indexOf(CERT_PREFIX, from);
            if (b < 0) {
                break;
            }
            int e = certs.indexOf(CERT_SUFFIX, b);
            if (e < 0) {
                break;
            }
            out.add(certs.substring(b, e + CERT_SUFFIX.length()));
            from = e + CERT_SUFFIX.length();
        }
        return out;
    }

    /** The certificates of a PEM text; a text without any certificate is not a chain. */
    public static List<X509Certificate> listOfCertChain(String certs) throws CertificateException, UnsupportedEncodingException {
        List<X509Certificate> out = new ArrayList<>(convertCertStringToX509CertCollection(certs));
        if (out.isEmpty()) {
            throw new CertificateException("No PEM encoded certificate found");
        }
        return out;
    }

    public static String formatCertificateToPEM(Certificate cert) throws CertificateException {
        return CERT_PREFIX + "\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                + "\n" + CERT_SUFFIX;
    }

    public static String convertKeyToString(Key key) {
        return "-----BEGIN PRIVATE KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(key.getEncoded())
                + "\n-----END PRIVATE KEY-----";
    }

    /** A PEM private key, PKCS#8 or the older RSA form. */
    public static PrivateKey convertToPrivateKey(String pem) throws Exception {
        try (PEMParser p = new PEMParser(new java.io.StringReader(pem))) {
            Object o = p.readObject();
            JcaPEMKeyConverter conv = new JcaPEMKeyConverter();
            if (o instanceof PEMKeyPair) {
                return conv.getKeyPair((PEMKeyPair) o).getPrivate();
            }
            if (o instanceof org.bouncycastle.asn1.pkcs.PrivateKeyInfo) {
                return conv.getPrivateKey((org.bouncycastle.asn1.pkcs.PrivateKeyInfo) o);
            }
        }
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", "").trim());
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /** The subject key identifier in upper-case hex; computed from the key when the extension is absent. */
    public static String getSubjectKeyIdentifier(String cert) throws Exception {
        X509Certificate x = convertPemtoX509(cert);
        byte[] ext = x.getExtensionValue("2.5.29.14");
        byte[] id;
        if (ext != null) {
            ASN1Primitive inner = ASN1Primitive.fromByteArray(ASN1OctetString.getInstance(ext).getOctets());
            id = SubjectKeyIdentifier.getInstance(inner).getKeyIdentifier();
        } else {
            id = new JcaX509ExtensionUtils().createSubjectKeyIdentifier(x.getPublicKey()).getKeyIdentifier();
        }
        return hex(id, "");
    }

    public static String getSubjectDN(String cert) throws CertificateException {
        return convertPemtoX509(cert).getSubjectX500Principal().getName();
    }

    public static String getCNName(X509Certificate cert) throws Exception {
        for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
            if (rdn.getType().equalsIgnoreCase("CN")) {
                return rdn.getValue().toString();
            }
        }
        return null;
    }

    /** The subject alternative names of the given type (2: DNS name, 7: IP address ...). */
    public static List<String> getElementInSAN(int type, X509Certificate cert) throws CertificateException {
        List<String> out = new ArrayList<>();
        if (cert.getSubjectAlternativeNames() != null) {
            for (List<?> san : cert.getSubjectAlternativeNames()) {
                if (((Integer) san.get(0)) == type) {
                    out.add(san.get(1).toString());
                }
            }
        }
        return out;
    }

    /** A valid certificate authority certificate: within its validity and with the CA basic constraint. */
    public static boolean validateCACertificate(String cert)
            throws CertificateException, CertificateExpiredException, CertificateNotYetValidException {
        X509Certificate x = convertPemtoX509(cert);
        x.checkValidity();
        return x.getBasicConstraints() >= 0;
    }

    /** A certificate that can be the node's certificate: within its validity and with a public key. */
    public static void checkInputCertificate(X509Certificate cert) throws CertificateException {
        cert.checkValidity();
        if (cert.getBasicConstraints() >= 0) {
            throw new CertificateException("A certificate authority certificate cannot be the machine certificate");
        }
    }

    public static boolean isSelfSigned(X509Certificate cert) {
        if (!cert.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
            return false;
        }
        try {
            cert.verify(cert.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the certificate is the one the node uses for TLS now. */
    public static boolean compareWithTlsStoreCert(X509Certificate cert) throws Exception {
        return cert.equals(VecsUtil.getTlsCert());
    }

    /** SHA-1 thumbprint, upper-case hex bytes separated by colons. */
    public static String getCertificateThumbPrint(X509Certificate cert) throws Exception {
        return hex(MessageDigest.getInstance("SHA-1").digest(cert.getEncoded()), ":");
    }

    public static boolean equalThumbprint(String cert1, String cert2) throws Exception {
        return getCertificateThumbPrint(convertPemtoX509(cert1)).equals(getCertificateThumbPrint(convertPemtoX509(cert2)));
    }

    /** Wildcard names are not supported in the common name. */
    public static void checkCNHasWc(String cn) {
        if (cn != null && cn.contains("*")) {
            throw new IllegalArgumentException("Wildcard is not supported in the common name: " + cn);
        }
    }

    /** Wildcard names are not supported in the subject alternative names. */
    public static void checkSANHasWc(List<String> sans) {
        if (sans != null) {
            for (String san : sans) {
                if (san != null && san.contains("*")) {
                    throw new IllegalArgumentException("Wildcard is not supported in the subject alternative name: " + san);
                }
            }
        }
    }

    public static void validateSAN(List<String> sans) {
        checkSANHasWc(sans);
    }

    /**
     * A new machine certificate for the spec, signed by the node's certificate authority: index 0 the
     * PEM certificate, index 1 its PEM private key. The common name defaults to the node name, which is
     * also always a subject alternative name.
     */
    public static String[] genCertificate(TlsTypes.ReplaceSpec spec) throws Exception {
        String pnid = new VmAfClient("localhost").getPNID();
        int keySize = spec.getKeySize() == null ? DEFAULT_KEY_SIZE : spec.getKeySize().intValue();
        String cn = spec.getCommonName() == null ? pnid : spec.getCommonName();
        List<String> hosts = new ArrayList<>();
        if (spec.getSubjectAltName() != null) {
            hosts.addAll(spec.getSubjectAltName());
        }
        hosts.add(pnid);
        Map<String, String> names = Helper.getIpDnsEntries(hosts);
        String privateKey = VMCAAdapter2.GetPrivateKey(keySize);
        String csr = VMCAAdapter2.GetCertificateRequest(privateKey, cn, null, spec.getOrganization(),
                spec.getOrganizationUnit(), spec.getLocality(), spec.getStateOrProvince(), spec.getCountry(),
                names.getOrDefault("DNS", ""), null, spec.getEmailAddress(), names.getOrDefault("IP", ""),
                Integer.parseInt(KEY_USAGE_DIGITAL_SIGNATURE_KEY_ENCIPHERMENT));
        long now = new Date().getTime() / 1000;
        String certificate = VMCAAdapter2.VMCAGetSignedCertificateFromCSR(VmcaUtil.getVMCAServerContext(), csr,
                now - 600, now + DEFAULT_VALIDITY_SECONDS);
        _log.info("Generated a new machine certificate for " + cn);
        return new String[] {certificate, privateKey};
    }

    private static String hex(byte[] b, String sep) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            if (sb.length() > 0) {
                sb.append(sep);
            }
            sb.append(String.format("%02X", x & 0xff));
        }
        return sb.toString();
    }
}

// Stand-in for the certificate authority client: keys, requests and certificates made locally, signed by
// the node's certificate authority stand-in (standin.directory.CertificateAuthority). Keys, requests and
// certificates go in and out as PEM text; times are seconds since the epoch.
package com.vmware.certificate;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Date;

import standin.directory.CertificateAuthority;

public final class VMCAAdapter2 {

    private VMCAAdapter2() {
    }

    /** A new RSA private key of the given size. */
    public static String GetPrivateKey(int keyLength) throws Exception {
        return CertificateAuthority.toPem(CertificateAuthority.newKeyPair(keyLength).getPrivate());
    }

    private static KeyPair keyPair(String privateKeyPem) throws Exception {
        PrivateKey key = CertificateAuthority.privateKey(privateKeyPem);
        RSAPrivateCrtKey crt = (RSAPrivateCrtKey) key;
        return new KeyPair(java.security.KeyFactory.getInstance("RSA")
                .generatePublic(new RSAPublicKeySpec(crt.getModulus(), crt.getPublicExponent())), key);
    }

    private static CertificateAuthority.Subject subject(String name, String domainName, String organization,
            String orgUnit, String locality, String state, String country, String dnsName, String uri,
            String email, String ipAddress) {
        CertificateAuthority.Subject s = new CertificateAuthority.Subject();
        s.cn = name;
        s.domain = domainName;
        s.org = organization;
        s.orgUnit = orgUnit;
        s.locality = locality;
        s.state = state;
        s.country = country;
        s.email = email;
        if (dnsName != null) s.dns.addAll(Arrays.asList(dnsName.split(",")));
        if (ipAddress != null) s.ips.addAll(Arrays.asList(ipAddress.split(",")));
        if (uri != null) s.uris.add(uri);
        return s;
    }

    /** A certificate signing request for the key of the given PEM private key. */
    public static String GetCertificateRequest(String privateKey, String name, String domainName, String organization,
            String orgUnit, String locality, String state, String country, String dnsName, String uri, String email,
            String ipAddress, int keyUsageConstraints) throws Exception {
        KeyPair kp = keyPair(privateKey);
        return CertificateAuthority.request(kp.getPrivate(), kp.getPublic(), subject(name, domainName, organization,
                orgUnit, locality, state, country, dnsName, uri, email, ipAddress), keyUsage(keyUsageConstraints));
    }

    /** The request that renews a certificate: its subject and names, for its key. */
    public static String VMCAGetCSRFromCert(String certificate, String privateKey) throws Exception {
        return CertificateAuthority.requestFromCertificate(CertificateAuthority.certificate(certificate),
                CertificateAuthority.privateKey(privateKey));
    }

    /** Signs a request with the certificate authority's root. */
    public static String VMCAGetSignedCertificateFromCSR(VMCAServerContext context, String csr, long notBefore,
            long notAfter) throws Exception {
        X509Certificate cert = CertificateAuthority.sign(csr, new Date(notBefore * 1000), new Date(notAfter * 1000));
        return CertificateAuthority.toPem(cert);
    }

    /** The certificate authority's root certificate. */
    public static String VMCAGetRootCACertificate(VMCAServerContext context) throws Exception {
        return CertificateAuthority.toPem(CertificateAuthority.rootChain()[0]);
    }

    /** A self-signed certificate authority certificate for the given key. */
    public static String createSelfSignedCertificate(String name, String domainName, String country, String locality,
            String state, String organization, String orgUnit, String dnsName, String uri, String email,
            String ipAddress, int keyUsageConstraints, String privateKey, long notBefore, long notAfter)
            throws Exception {
        return CertificateAuthority.toPem(CertificateAuthority.selfSigned(keyPair(privateKey),
                subject(name, domainName, organization, orgUnit, locality, state, country, dnsName, uri, email,
                        emptyToNull(ipAddress)), keyUsage(keyUsageConstraints), new Date(notBefore * 1000),
                new Date(notAfter * 1000), true));
    }

    /**
     * The key usage of the client's constraints (bit n is key usage bit n: 1 digital signature, 4 key
     * encipherment, 32 certificate signing, 64 CRL signing, ...) as the certificate's bit string encodes it.
     */
    private static int keyUsage(int constraints) {
        int out = 0;
        for (int n = 0; n <= 8; n++) {
            if ((constraints & (1 << n)) != 0) {
                out |= n < 8 ? 0x80 >> n : 0x8000;
            }
        }
        return out;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    /** Makes the given certificate and key the certificate authority's root. */
    public static void AddRootCertificate(VMCAServerContext context, String certificate, String privateKey)
            throws Exception {
        CertificateAuthority.replaceRoot(CertificateAuthority.certificate(certificate),
                CertificateAuthority.privateKey(privateKey));
    }

    /** Goes back to the root that the last AddRootCertificate replaced. */
    public static void rollbackRootCertificate(VMCAServerContext context) throws Exception {
        CertificateAuthority.rollbackRoot();
    }
}

package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.vcenter.certificate_management.X509CertChain;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * A signing credential of the token service as a caller hands it in: the PEM certificate chain
 * (signing certificate first) followed by the PEM private key of the signing certificate.
 */
public class SigningCertificate {

    private static final String KEY_BEGIN = "-----BEGIN PRIVATE KEY-----";

    private final byte[][] certChain;
    private final byte[] privateKey;

    public SigningCertificate(X509CertChain chainAndKey) throws InvalidCertChainException {
        List<byte[]> certs = new ArrayList<>();
        byte[] key = null;
        try {
            for (String pem : chainAndKey.getCertChain()) {
                if (pem.contains(KEY_BEGIN)) {
                    key = TrustUtil.convertBase64ToBytes(pem);
                } else {
                    certs.add(TrustUtil.convertBase64ToBytes(pem));
                }
            }
        } catch (java.io.IOException | IllegalArgumentException e) {
            throw new InvalidCertChainException("The signing certificate chain is not PEM encoded: " + e.getMessage(), e);
        }
        if (certs.isEmpty()) {
            throw new InvalidCertChainException("The signing certificate chain holds no certificate");
        }
        if (key == null) {
            throw new InvalidCertChainException("The signing certificate chain holds no private key");
        }
        this.certChain = certs.toArray(new byte[0][]);
        this.privateKey = key;
        boolean valid;
        try {
            valid = isSigningCertChainValid(certChain);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new InvalidCertChainException("The signing certificate chain is not valid: " + e.getMessage(), e);
        }
        if (!valid) {
            throw new InvalidCertChainException("The signing certificate chain does not end with a certificate authority");
        }
    }

    public byte[][] getSigningCertChain() {
        return certChain;
    }

    public LdapValue[] getPrivateKeyLdapValue() {
        return new LdapValue[] {new LdapValue(privateKey)};
    }

    /** The private key must be the key of the signing certificate: a signature made with it verifies. */
    public void validateWithPrivateKey() throws Exception {
        X509Certificate signer = certificates(certChain).get(0);
        PrivateKey key = KeyFactory.getInstance(signer.getPublicKey().getAlgorithm())
                .generatePrivate(new PKCS8EncodedKeySpec(privateKey));
        String alg = "RSA".equals(key.getAlgorithm()) ? "SHA256withRSA" : "SHA256withECDSA";
        byte[] probe = "signing certificate".getBytes("UTF-8");
        Signature s = Signature.getInstance(alg);
        s.initSign(key);
        s.update(probe);
        byte[] sig = s.sign();
        s.initVerify(signer.getPublicKey());
        s.update(probe);
        if (!s.verify(sig)) {
            throw new InvalidArgumentException("The private key does not belong to the signing certificate");
        }
    }

    static List<X509Certificate> certificates(byte[][] ders) throws GeneralSecurityException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        List<X509Certificate> certs = new ArrayList<>();
        for (byte[] der : ders) {
            certs.add((X509Certificate) cf.generateCertificate(new ByteArrayInputStream(der)));
        }
        return certs;
    }

    /**
     * A chain is valid when every certificate is within its validity and is signed by the next one;
     * the last one is a certificate authority.
     */
    public static boolean isSigningCertChainValid(byte[][] chain) throws InvalidCertChainException, GeneralSecurityException {
        if (chain == null || chain.length == 0) {
            throw new InvalidCertChainException("The certificate chain is empty");
        }
        List<X509Certificate> certs = certificates(chain);
        for (int i = 0; i < certs.size(); i++) {
            certs.get(i).checkValidity();
            if (i + 1 < certs.size()) {
                certs.get(i).verify(certs.get(i + 1).getPublicKey());
            }
        }
        return certs.size() == 1 || certs.get(certs.size() - 1).getBasicConstraints() >= 0;
    }
}

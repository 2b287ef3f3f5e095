package com.vmware.vcenter.trustmanagement.impl;

import com.vmware.vcenter.certificate_management.X509CertChain;

import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * A trusted certificate chain of the token service as the directory holds it: its entry and chain.
 */
public class TrustedCertificate {

    private final String dn;
    private final X509CertChain chain;
    private final byte[][] certChain;

    public TrustedCertificate(X509CertChain chain, String dn) throws InvalidCertChainException {
        this.dn = dn;
        this.chain = chain;
        try {
            this.certChain = TrustUtil.getByteArraysFromBase64List(chain.getCertChain());
            SigningCertificate.certificates(certChain);
        } catch (Exception e) {
            throw new InvalidCertChainException("The trusted certificate chain cannot be read", e);
        }
    }

    /** An entry whose chain cannot be read. */
    public TrustedCertificate(String dn) {
        this.dn = dn;
        this.chain = null;
        this.certChain = null;
    }

    public String getDn() {
        return dn;
    }

    public X509CertChain getX509CertChain() {
        return chain;
    }

    public byte[][] getSigningCertChain() {
        return certChain;
    }

    /** Each certificate of the chain is signed by the next one; the last one by itself. */
    public void testSignature() throws NoSuchProviderException, InvalidCertChainException, GeneralSecurityException {
        if (certChain == null) {
            throw new InvalidCertChainException("The trusted certificate chain of " + dn + " cannot be read");
        }
        List<X509Certificate> certs = SigningCertificate.certificates(certChain);
        for (int i = 0; i < certs.size(); i++) {
            X509Certificate issuer = i + 1 < certs.size() ? certs.get(i + 1) : certs.get(i);
            if (i + 1 < certs.size() || issuer.getSubjectX500Principal().equals(issuer.getIssuerX500Principal())) {
                certs.get(i).verify(issuer.getPublicKey());
            }
        }
    }
}

package com.vmware.vcenter.apigw.util.security;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Supports building a KeyStore.
 * 
 */
public final class KeyStoreMaker {

    /**
     * Creates a new in-memory key-store from Base64 encoded X.509 certificates.
     * 
     * @param base64Certificates the Base64 encoded X.509 certificates.
     * 
     * @return the newly creates key-store
     * 
     * @throws IllegalArgumentException if {@code base64Certificates} is
     *         {@code null}
     * @throws CertificateException should a certificate be encoded incorrectly
     * @throws KeyStoreException should the key-store be incorrectly initialized
     */
    public static @Nonnull KeyStore fromCertificates(
            @Nonnull final String[] base64Certificates) throws IllegalArgumentException, CertificateException, KeyStoreException {

        Validate.notNull(base64Certificates);

        return fromCertificates(Arrays.asList(CertificateUtil.decodeCertificates(base64Certificates)));
    }

    /**
     * Creates a new in-memory key-store from X.509 certificates.
     * 
     * @param certificates the X.509 certificates.
     * 
     * @return the newly creates key-store
     * 
     * @throws IllegalArgumentException if {@code certificates} is {@code null}
     * @throws KeyStoreException should the key-store be incorrectly initialized
     */
    public static @Nonnull KeyStore fromCertificates(
            @Nonnull final Collection<? extends X509Certificate> certificates) throws IllegalArgumentException, KeyStoreException {

        Validate.notNull(certificates);

        try {

            final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // The store must be loaded before use, even when empty; without this call
            // containsAlias and setCertificateEntry throw because the store is uninitialized.
            keyStore.load(null, null);

            // An empty collection yields an empty but loaded key-store.
            for (final X509Certificate certificate : certificates) {
                final String name = certificate.getSubjectX500Principal()
                        .getName();
                String alias = name;
                // Certificates sharing a subject name get a numeric suffix so none overwrites
                // another, e.g. three certificates for CN=a become "CN=a", "CN=a#1" and "CN=a#2".
                for (int i = 1; keyStore.containsAlias(alias); i++) {
                    alias = name + "#" + i;
                }
                keyStore.setCertificateEntry(alias, certificate);
            }

            return keyStore;

        } catch (final Exception e) {

            // Every failure, unchecked ones included, is reported as a KeyStoreException with the
            // original as cause.
            throw new KeyStoreException(
                    "Error while creating in-memory keystore", e);
        }
    }
}

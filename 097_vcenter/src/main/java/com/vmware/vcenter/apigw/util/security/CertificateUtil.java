package com.vmware.vcenter.apigw.util.security;

import com.vmware.vcenter.apigw.net.ssl.AllowAllTrustManager;
import com.vmware.vcenter.apigw.util.HttpUtil;
import com.vmware.vcenter.apigw.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.annotation.Nonnull;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for certificates, key-stores, private keys and verifying
 * server certificates.
 * 
 */
public class CertificateUtil {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles
            .lookup().lookupClass());

    public static final X509Certificate[] EMPTY_X509_CERT_ARRAY = new X509Certificate[0];

    private static final String CERT_TYPE_X509 = "X.509";

    /**
     * Decodes a collection of Base64 encoded X.509 certificates.
     * 
     * @param base64Certs the certificates to decode
     * 
     * @return the newly decodes certificates
     * 
     * @throws CertificateException if a certificate cannot be decoded
     *         or a general error during decoding
     * 
     * @see #decodeCertificate(String)
     */
    public static @Nonnull X509Certificate[] decodeCertificates(
            @Nonnull final String[] base64Certs) throws CertificateException {

        // A null array is reported as a CertificateException rather than a NullPointerException,
        // so callers handle one checked type.
        if (base64Certs == null) {
            throw new CertificateException(
                    "The array of certificates is null");
        }

        final X509Certificate[] certificates =
                new X509Certificate[base64Certs.length];

        for (int i = 0; i < base64Certs.length; i++) {
            certificates[i] = decodeCertificate(base64Certs[i]);
        }

        return certificates;
    }

    /**
     * Decodes a Base64 encoded X.509 certificate.
     * 
     * @param base64Cert the certificate to decode
     * 
     * @return the newly decoded certificate
     * 
     * @throws CertificateException if the certificate cannot be decoded
     * 
     * @see #decodeCertificate(byte[])
     */
    public static @Nonnull X509Certificate decodeCertificate(
            @Nonnull String base64Cert) throws CertificateException {

        try {

            // The basic Base64 decoder rejects spaces and line breaks, so PEM-style wrapped text
            // must be flattened first.
            base64Cert = StringUtil.removeWhitespace(base64Cert);

            return decodeCertificate(Base64.getDecoder().decode(base64Cert));
        } catch (final Exception e) {

            // Catches everything, including the byte overload's own CertificateException, which
            // then ends up as the cause. The message carries the whitespace-stripped input.
            throw new CertificateException(
                    "Can't decode certificate: " + base64Cert, e);
        }
    }

    /**
     * Decodes an X.509 certificate (DER data).
     * 
     * @param certificateDer the certificate (DER data) to decode.
     * 
     * @return the newly decoded certificate
     * 
     * @throws CertificateException if the certificate cannot be decoded
     */
    public static @Nonnull X509Certificate decodeCertificate(
            @Nonnull byte[] certificateDer) throws CertificateException {

        try {

            // A null argument fails here and is wrapped by the catch below like any decoding
            // failure, so callers see only CertificateException.
            Validate.notNull(certificateDer);

            final ByteArrayInputStream stream =
                    new ByteArrayInputStream(certificateDer);

            // A new factory is made per call. generateCertificate reads only the first certificate
            // in the stream, and the cast holds because an X.509 factory yields X509Certificate.
            return (X509Certificate) CertificateFactory.getInstance(CERT_TYPE_X509)
                    .generateCertificate(stream);

        } catch (final Exception e) {

            // Malformed DER also gets this message. Only the cause tells bad input apart from a
            // missing factory.
            throw new CertificateException(
                    "Internal error: X.509 Certificate Factory is not available (non-compliant JRE?)",
                    e);
        }
    }

    /**
     * Obtains all trusted X509 certificates from a given Java key store.
     * 
     * @param keyStore the Java key store from which to obtain the certificates.
     * 
     * @return the trusted X509 certificates or an empty collection if there are
     *         none.
     */
    public static @Nonnull Collection<X509Certificate> extractCertificates(
            @Nonnull final KeyStore keyStore) {

        Validate.notNull(keyStore);

        final List<X509Certificate> certs = new ArrayList<>();

        try {

            for (final Enumeration<String> aliases = keyStore.aliases();
                    aliases.hasMoreElements();) {

                final String alias = aliases.nextElement();

                try {

                    // No protection parameter is given. Entries that need one may throw
                    // UnrecoverableEntryException, which is logged and skipped below.
                    final KeyStore.Entry entry = keyStore.getEntry(alias, null);

                    // Private-key and secret-key entries are passed over; only trusted-certificate
                    // entries are collected.
                    if (entry instanceof KeyStore.TrustedCertificateEntry) {

                        certs.add((X509Certificate) ((KeyStore.TrustedCertificateEntry) entry)
                                .getTrustedCertificate());
                    }
                } catch (final UnrecoverableEntryException | ClassCastException ex) {

                    // A trusted certificate that is not X.509 fails the cast and is skipped the
                    // same way, so one bad alias does not abort the scan.
                    _logger.warn("Ignoring a KeyStore problem for alias {}: {}",
                            alias,
                            ex.getMessage());
                }
            }
        } catch (final GeneralSecurityException e) {

            // Failures while enumerating aliases, such as an uninitialized key store, surface
            // unchecked here, unlike in the decode methods.
            throw new IllegalStateException(
                    "Failed to extract the trusted certificates from the trust store: " + e.getMessage(),
                    e);
        }

        // The empty result is immutable while a non-empty one is a fresh ArrayList, so callers
        // must not rely on adding to it.
        if (certs.isEmpty()) {
            return Collections.emptyList();
        }
        return certs;
    }

    /**
     * Decodes a private key in PKCS8 format (large-base-64 encoded)
     * 
     * @param privateKeyPkcs8 the private key to decode in PKCS8 format encoded
     *        with large-base-64
     * 
     * @return the decoded private key
     * 
     * @throws CertificateException if the private key cannot be decoded
     * 
     * @see #decodePrivateKey(byte[])
     */
    public static @Nonnull PrivateKey decodePrivateKey(
            @Nonnull String privateKeyPkcs8) throws CertificateException {

        try {

            // Same flattening as for certificates, because the basic decoder rejects whitespace.
            privateKeyPkcs8 = StringUtil.removeWhitespace(privateKeyPkcs8);

            return decodePrivateKey(Base64.getDecoder().decode(privateKeyPkcs8));
        } catch (final CertificateException e) {

            // Passed through unchanged so the byte overload's message and cause survive.
            throw e;
        } catch (final Exception e) {

            // Other failures, such as invalid Base64 characters, become a generic exception with
            // no cause attached.
            throw new CertificateException(
                    "Can't decode private key");
        }
    }

    /**
     * Decodes a private key in PKCS8 format (binary data)
     * 
     * @param privateKeyPkcs8 the private key to decode in PKCS8 binary format
     * 
     * @return the decoded private key
     * 
     * @throws CertificateException if the private key cannot be decoded
     */
    public static @Nonnull PrivateKey decodePrivateKey(
            @Nonnull byte[] privateKeyPkcs8) throws CertificateException {

        try {

            final PKCS8EncodedKeySpec privateKeySpec =
                    new PKCS8EncodedKeySpec(privateKeyPkcs8);

            // Only RSA is accepted. A PKCS#8 key of another algorithm fails here with a
            // CertificateException.
            return KeyFactory.getInstance("RSA").generatePrivate(privateKeySpec);

        } catch (final Exception e) {

            throw new CertificateException("Failed to decode private key", e);
        }
    }

    /**
     * Fetches the certificates of a remote server. This method blindly accepts
     * all certificates (regardless of whether they are valid or not).
     * 
     * @param addr the socket address of the remote server
     * 
     * @return the fetched certificates
     * 
     * @throws NoSuchAlgorithmException should a TLS context cannot be obtained
     * @throws KeyManagementException should a TLS context cannot be initialized
     * @throws SSLPeerUnverifiedException should the peer certificates cannot be
     *         obtained
     * @throws IOException should the remote host cannot be contacted
     */
    public static @Nonnull Certificate[] fetchCertificatesOfRemoteServer(
            @Nonnull final InetSocketAddress addr) throws NoSuchAlgorithmException, KeyManagementException, SSLPeerUnverifiedException, IOException {

        // The protocol is fixed to TLS 1.2. A server that will not negotiate it fails the
        // handshake with an IOException.
        final SSLContext sslc = SSLContext.getInstance("TLSv1.2");

        // No key managers are set and the default random source is used. The single trust manager
        // alone decides whether the server chain is accepted.
        sslc.init(null, new TrustManager[] { new AllowAllTrustManager() }, null);

        try (SSLSocket socket = (SSLSocket) sslc.getSocketFactory()
                .createSocket()) {

            // The limit of 30000 ms, which is 30 seconds, applies only to connecting. No read
            // timeout is set for the handshake.
            socket.connect(addr, 30000);

            // Handshaking explicitly surfaces failures as an IOException. Relying on getSession()
            // alone would leave an invalid session and fail with SSLPeerUnverifiedException
            // instead.
            socket.startHandshake();

            // The server's own certificate comes first, followed by the rest of the chain it sent.
            // The socket is closed when the try block exits, after the array is obtained.
            return socket.getSession().getPeerCertificates();
        }
    }

    /**
     * Fetches the certificates of a remote server. This method blindly accepts
     * all certificates (regardless of whether they are valid or not).
     * 
     * @param uri the URI of the remote server
     * 
     * @return the fetched certificates
     * 
     * @throws NoSuchAlgorithmException should a TLS context cannot be obtained
     * @throws KeyManagementException should a TLS context cannot be initialized
     * @throws SSLPeerUnverifiedException should the peer certificates cannot be
     *         obtained
     * @throws IOException should the remote host cannot be contacted
     */
    public static @Nonnull Certificate[] fetchCertificatesOfRemoteServer(
            @Nonnull final URI uri) throws NoSuchAlgorithmException, KeyManagementException, SSLPeerUnverifiedException, IOException {

        // A URI without a host yields null here, and InetSocketAddress then rejects it with an
        // IllegalArgumentException.
        final String host = uri.getHost();

        final int port = HttpUtil.getPort(uri);

        // InetSocketAddress resolves the name at construction and throws for a port outside 0 to
        // 65535. An unresolved name makes the connect fail.
        return fetchCertificatesOfRemoteServer(new InetSocketAddress(host, port));
    }

}

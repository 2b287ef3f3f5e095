/*
 * Opens a TLS connection to a host and port using a trust manager that records the server's
 * certificate chain and then hands the trust decision to the JVM's default X509 trust manager. If
 * the handshake fails because no certification path can be built, the recorded chain is returned
 * to the caller. A successful connect returns an empty result. Any other failure is wrapped in
 * SSLCertificateExtractorException. The test constructor can inject both the connection factory
 * and the trust manager; otherwise a new capturing trust manager is built on each call.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
public class SSLCertificateExtractor {

    private BiFunction<String, Integer, HttpsURLConnection> connectionFactory = SSLCertificateExtractor::getHttpsURLConnection;
    private CapturingTrustManager capturingTrustManager;

    /**
     * A non-null trust manager passed here is reused by every call, so its chain holds whatever
     * the latest handshake recorded.
     */
    @VisibleForTesting
    SSLCertificateExtractor(BiFunction<String, Integer, HttpsURLConnection> connectionFactory, CapturingTrustManager capturingTrustManager) {
        this.connectionFactory = connectionFactory;
        this.capturingTrustManager = capturingTrustManager;
    }

    public SSLCertificateExtractor() {

    }

    /**
     * The scheme is fixed to https, which is why the cast to HttpsURLConnection holds; URI and I/O
     * errors are rethrown unchecked.
     */
    private static HttpsURLConnection getHttpsURLConnection(final String host, final int port) {
        try {
            var httpsUriToHost = new URI("https", null, host, port, "/", null, null);
            var httpsUrlOfHost = httpsUriToHost.toURL();
            return  (HttpsURLConnection) httpsUrlOfHost.openConnection();
        } catch (URISyntaxException | IOException e) {
            throw new SSLCertificateExtractorException(e);
        }
    }

    private CapturingTrustManager getCapturingTrustManager() {
        if (capturingTrustManager != null) {
            return capturingTrustManager;
        }
        try {
            // Initialising the factory with a null KeyStore makes it use the JVM's default trust
            // store, so the delegate trusts exactly what the runtime trusts by default.
            var defaultTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultTrustManagerFactory.init((KeyStore) null);
            var defaultTrustManagers = defaultTrustManagerFactory.getTrustManagers();
            return new CapturingTrustManager(defaultTrustManagers);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new SSLCertificateExtractorException(e);
        }
    }

    /**
     * Check if the certificate on the specified host:port is trusted by the default JVM truststore.
     * <br>If it's not then the certificates in the server certificate chain are returned.
     * @param host server host
     * @param port server port
     * @return the server certificate chain if it is not trusted, otherwise empty
     */
    public Optional<X509Certificate[]> checkAndRetrieveHostCertificate(final String host, final int port) {
        log.debug("Checking trust and retrieving SSL certificate at {}:{}", host, port);

        var capturingTrustManager = getCapturingTrustManager();

        final HttpsURLConnection connection = connectionFactory.apply(host, port);

        try  {
            // The context carries only the capturing manager, with no key managers and the default
            // SecureRandom, so connect() runs the handshake through checkServerTrusted.
            var sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { capturingTrustManager }, null);
            connection.setSSLSocketFactory(sslContext.getSocketFactory());

            connection.connect();
        } catch (Exception e) {
            // Find CertPathBuilderException in any level of causes.
            if (isCertPathBuilderExceptionCause(e)) {
                log.debug("Certificate at {}:{} is not trusted.", host, port);
                // The chain is stored before the delegate throws, so getChain returns the server's
                // chain even though the handshake failed.
                return Optional.of(capturingTrustManager.getChain());
            } else {
                log.debug("Can't retrieve certificate from {}:{}, Error establishing SSL connection.", host, port, e);
                throw new SSLCertificateExtractorException(e);
            }
        } finally {
            // Runs on every path, including the return from inside the catch.
            connection.disconnect();
        }

        log.debug("Certificate at {}:{} is trusted", host, port);
        return Optional.empty();
    }

    /**
     * Checks only the causes of e, not e itself, and matches subclasses of
     * CertPathBuilderException as well as the class itself.
     */
    private <T extends Throwable> boolean isCertPathBuilderExceptionCause(final Exception e) {
        Throwable cause = e.getCause();
        while (cause != null) {
            if (CertPathBuilderException.class.isAssignableFrom(cause.getClass())) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }


    public static class SSLCertificateExtractorException extends RuntimeException {

        private static final long serialVersionUID = 1L;

        public SSLCertificateExtractorException(Throwable cause) {
            super(cause);
        }

    }

    /**
     * Wraps the last X509TrustManager found in the given array and records each server chain it is
     * asked to check.
     */
    static class CapturingTrustManager implements X509TrustManager {

        @Getter
        private X509Certificate[] chain;
        X509TrustManager trustManager;

        public CapturingTrustManager(final TrustManager[] trustManagers) {
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager x509TrustManager) {
                    this.trustManager = x509TrustManager;
                }
            }
        }

        @Override
        public void checkClientTrusted(final X509Certificate[] x509Certificates, final String authType) throws CertificateException {
            // Not used
        }

        @Override
        public void checkServerTrusted(final X509Certificate[] x509Certificates, final String authType) throws CertificateException {

            log.debug("Checking server certificate chain: \n{}", Stream.of(x509Certificates).map(Certificate::toString).collect(Collectors.joining("\n")));

            // The chain is saved before delegating so that it is still available when the delegate
            // rejects it.
            this.chain = x509Certificates;

            trustManager.checkServerTrusted(x509Certificates, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports no accepted issuers rather than forwarding the delegate's list.
            return new X509Certificate[0];
        }
    }

}

package com.vmware.evo.sddc.common.util;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrieverService;
import com.vmware.evo.sddc.common.certificateutil.CertificateUtil;
import com.vmware.vcf.secure.config.SecurityConfigurationService;
import com.vmware.vcf.secure.config.TrustAllTrustManager;
import com.vmware.vcf.secure.https.ssl.SSLContextFactory;
import com.vmware.vcf.secure.ssh.errors.InternalVcfSshException;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.event.Level;
import org.springframework.stereotype.Component;

/**
 *  A utility to perform SSL operations easily from Java applications.
 */
@Component
@Slf4j
@SuppressFBWarnings(
        value = "WEAK_MESSAGE_DIGEST_SHA1",
        justification = "remove as soon as SHA_1 is not supported i.e. all callers move to SHA256"
)
@AllArgsConstructor
public class SslUtil {

    /**
     * Suffix of the temporary file created by writeHostCertificateToFile.
     */
    public static final String CERTIFICATE_FILE_EXTENSION = ".pem";

    /**
     * Prefix of that temporary file; the sanitized address is appended after it.
     */
    public static final String CERTIFICATE_FILE_PREFIX = "trusted_certificate_";

    /**
     *  The supported fingerprint algorithms.
     */
    public enum FingerprintAlgorithm {
        SHA_1,
        SHA_256
    }

    /**
     * Used when validation is requested; non-validating calls build their own factory instead.
     */
    final SSLContextFactory sslContextFactory;
    private final SecurityConfigurationService securityConfigurationService;

    /**
     * Get the hostname and port of a URL.
     * @param url The URL string to parse.
     * @return An Pair containing the hostname and port.
     */
    private Pair<String, Integer> getHostAndPort(String url) {
        URI uri;
        Validate.notEmpty(url);
        try {
            uri = new URI(url);
        } catch (URISyntaxException ex) {
            throw new IllegalArgumentException(ex);
        }

        // The host can be null when the authority does not parse as a server name, and that null
        // is passed on to the socket.
        String host = uri.getHost();
        int port = uri.getPort();

        if (port == -1) {
            port = 443;
        }

        return new ImmutablePair<>(host, port);
    }

    /**
     * Get the complete certificate chain for certToBeTrusted. The chain_ will look like this: <br>
     * O = Some organization, OU = Some unit, CN = certToBeTrusted (signing certificate) <br>
     * O = Some Organization, OU = Some unit, CN = SomeRootCA (CA certificate) <p>
     * @param: certToBeTrusted : The chain for the certificate represented by this certificate object
     * will be found.
     * @return: X509Certificate[]: complete certificate chain for the certificate
     */
    public Optional<X509Certificate[]> getCertificateChain(Certificate[] certToBeTrusted)
                throws Exception {
        // Every input certificate's full toString is joined into this debug line.
        log.debug("Getting certificate chain for the following certificates: {}",
                    Stream.of(certToBeTrusted).map(Certificate::toString)
                                                .collect(Collectors.joining(", ")));
        var certificateRetrieverService = new CertificateRetrieverService();
        // Looks for a chain built against the trusted certificates held by the security
        // configuration service.
        var validatingChainAsString = certificateRetrieverService.
                                                getTrustedCertificateValidatingChain(
                                                            securityConfigurationService.
                                                                        getTrustedCertificates(),
                                                            certToBeTrusted);
        if (validatingChainAsString.isPresent()) {
            Collection<X509Certificate> validatingChain;
            validatingChain = CertificateUtil.getCertificatesFromPem(validatingChainAsString.get());
            // A chain string that parses to no certificates is reported the same as no chain at
            // all.
            if (!validatingChain.isEmpty()) {
                return Optional.of(validatingChain.toArray(new X509Certificate[0]));
            }
        }
        return Optional.empty();
    }

    /**
     * Get the certificate chain from the target URL.
     * @param ip The target URL
     * @return Array of Certificates that constitute the chain.
     */
    public Certificate[] getCertificateChain(String ip) {
        return getCertificateChain(ip, true);
    }

    /**
     * Get the certificate chain from the target URL.
     * @param address The target URL, supporting URIs and IPs.
     * @param isSecure Whether the server certificate is validated against the trusted certificates
     * @return Array of Certificates that constitute the chain.
     */
    public Certificate[] getCertificateChain(String address, boolean isSecure) {
        return getCertificateChain(address, isSecure, 0);
    }

    /**
     * Get the certificate chain from the target URL.
     * @param address The target URL, supporting URIs and IPs.
     * @param isSecure Whether the server certificate is validated against the trusted certificates
     * @param sessionTimeoutSeconds SSL session timeout in seconds.
     * @return Array of Certificates that constitute the chain.
     */
    public Certificate[] getCertificateChain(String address, boolean isSecure,
                                             int sessionTimeoutSeconds) {
        return getCertificateChain(address, isSecure, sessionTimeoutSeconds, Level.ERROR);
    }

    /**
     * Get the certificate chain from the target URL.
     * @param address The target URL, supporting URIs and IPs.
     * @param isSecure Whether the server certificate is validated against the trusted certificates
     * @param sessionTimeoutSeconds SSL session timeout in seconds.
     * @param logLevel The logging level to use for unexpected exceptions.
     * @return Array of Certificates that constitute the chain.
     */
    public Certificate[] getCertificateChain(String address, boolean isSecure,
                                          int sessionTimeoutSeconds, Level logLevel) {

        Validate.notEmpty(address);
        // The scheme is prepended so a bare host, IP or "host:port" parses as a URI. An IPv6
        // literal must be bracketed to keep its colons apart from the port.
        Pair<String, Integer> hostPortPair = getHostAndPort(String.format("https://%s", address));
        String host = hostPortPair.getLeft();
        Integer port = hostPortPair.getRight();

        // When isSecure is false, the server certificate is accepted without validation against
        // the trusted certificates.
        SSLContextFactory sslFactory = isSecure ? sslContextFactory :
                new SSLContextFactory(new TrustAllTrustManager());

        SSLContext ctx = sslFactory.createSslContext();
        // Zero or a negative value keeps the context's default session timeout.
        if (sessionTimeoutSeconds > 0) {
            ctx.getClientSessionContext().setSessionTimeout(sessionTimeoutSeconds);
        }

        try (SSLSocket s = (SSLSocket) ctx.getSocketFactory().createSocket(host, port)) {
            // getSession performs the handshake. If the handshake fails, getPeerCertificates
            // throws, and that lands in the catch below. Index 0 is the server's own certificate.
            var chain = s.getSession().getPeerCertificates();
            log.trace("Found " + chain.length
                    + " certificates for '" + host + ":" + port + "'.");
            for (Certificate certificate : chain) {
                log.trace("Thumbprint: "
                        + getCertificateThumbprint(certificate, FingerprintAlgorithm.SHA_256));
            }

            return chain;
        } catch (Exception e) {
            var errorMessage = "Error occurred while getting certificate chain for '"
                                    + host + ":" + port + "'.";
            // The caller picks the log level so expected probe failures need not log as errors;
            // the exception is always rethrown.
            log.atLevel(logLevel).log(errorMessage, e);
            throw new InternalVcfSshException(errorMessage, e);
        }
    }

    /**
     * Get the SSLSession for a given address.
     * @param address The host/port to connect to.
     * @return SSLSession
     */
    public SSLSession getSSLSession(String address) {

        Validate.notEmpty(address);
        Pair<String, Integer> hostPortPair = getHostAndPort(String.format("https://%s", address));
        String host = hostPortPair.getLeft();
        Integer port = hostPortPair.getRight();


        // Always uses the validating factory; there is no non-validating variant of this method.
        SSLContext ctx = sslContextFactory.createSslContext();

        // The socket is closed on return, so the caller gets a session whose connection has
        // already ended.
        try (SSLSocket s = (SSLSocket) ctx.getSocketFactory().createSocket(host, port)) {
            log.debug("SSL session is created successfully for '{}:{}'", host, port);
            return s.getSession();
        } catch (Exception e) {
            var errorMessage = "Error occurred while creating SSL session for '" + host + ":"
                                                                + port + "'.";
            log.debug(errorMessage, e);
            throw new InternalVcfSshException(errorMessage, e);
        }
    }

    /**
     * Get the thumbprint of a certificate.
     * @param certificate The certificate to get the thumbprint for.
     * @param algorithm The fingerprint algorithm to use.
     * @return The fingerprint for the certificate.
     */
    public String getCertificateThumbprint(final Certificate certificate,
                                           final FingerprintAlgorithm algorithm)
            throws CertificateEncodingException {

        String thumbprint;

        // A null algorithm fails at the switch with a NullPointerException, not in the default
        // branch.
        Objects.requireNonNull(certificate);

        switch (algorithm) {
            case SHA_1:
                // Hex of the DER encoding, uppercased before the separators are added.
                thumbprint = DigestUtils.sha1Hex(certificate.getEncoded()).toUpperCase();
                break;
            case SHA_256:
                thumbprint = DigestUtils.sha256Hex(certificate.getEncoded()).toUpperCase();
                break;
            default:
                var errorMessage = String.format("Unsupported fingerprint algorithm %s",
                        algorithm);
                throw new RuntimeException(errorMessage);
        }

        // For example, a SHA-256 digest gives 64 hex characters, formatted as 32 pairs joined by
        // 31 colons; SHA-1 gives 20 pairs.
        return fixThumbprintFormat(thumbprint);
    }

    /**
     * Creates a thumbprint for en endpoint.
     * @param address The address of the endpoint
     * @param algorithm The fingerprint algorithm to use.
     * @return The fingerprint for the certificate.
     */
    public String getCertificateThumbprint(final String address,
                                           final FingerprintAlgorithm algorithm)
            throws CertificateEncodingException {
        return this.getCertificateThumbprint(address, algorithm, true);
    }

    /**
     *  Creates a thumbprint for en endpoint.
     * @param address The address of the endpoint
     * @param algorithm The fingerprint algorithm to use.
     * @param isSecure Whether the server certificate is validated against the trusted certificates
     * @return The fingerprint for the certificate.
     */
    public String getCertificateThumbprint(final String address,
                                           final FingerprintAlgorithm algorithm,
                                           final boolean isSecure)
            throws CertificateEncodingException {

        Certificate[] certificates = this.getCertificateChain(address, isSecure);
        Validate.isTrue(certificates.length > 0);
        // The leaf (server) certificate is the one fingerprinted.
        return this.getCertificateThumbprint(certificates[0], algorithm);
    }

    /**
     *  Creates a new temporary file and writes the host's certificate to it.
     *  Note: The user of this file must delete it after use.
     * @return File object
     * @throws IOException If an error related to IO happens, e.g. permissions.
     */
    public File writeHostCertificateToFile(String address)
            throws IOException, CertificateEncodingException {

        // The chain is fetched without validation, so an untrusted or self-signed host still
        // yields a file.
        Certificate[] certChain = this.getCertificateChain(address, false);
        String strCertificate = CertificateUtil.pemEncode(certChain[0], false);

        File certFile = File.createTempFile(String.format("%s%s_",
                CERTIFICATE_FILE_PREFIX, address.replace(".", "_")), CERTIFICATE_FILE_EXTENSION);

        log.debug("Write certificate \n{}\n to file {}", strCertificate, certFile.getAbsolutePath());
        FileUtils.writeStringToFile(certFile, strCertificate, StandardCharsets.UTF_8);
        return certFile;
    }

    /**
     *  Fixes the thumbprint format, ensures a separator is inserted after every two characters.
     * @param thumbprint The thumbprint to fix.
     * @return The thumbprint with the correct format.
     */
    private String fixThumbprintFormat(String thumbprint) {

        var buffer = new StringBuilder();
        // Assumes an even-length input, which hex digests always have.
        for (int i = 0; i < thumbprint.length(); i += 2) {
            buffer.append(thumbprint.charAt(i));
            buffer.append(thumbprint.charAt(i + 1));
            // True for every pair except the last, so "ABCD" becomes "AB:CD" with no trailing
            // colon.
            if (i + 1 < thumbprint.length() - 1) {
                buffer.append(":");
            }
        }

        return buffer.toString();
    }

    /**
     * Extracts the DNS SANs from the subject of a X509 certificate.
     * @param cert Subject certificate
     * @return List of DNS SANs. Empty if no SANs available.
     */
    public List<String> extractSubjectAlternativeNames(X509Certificate cert) {
        try {
            Collection<List<?>> sans = cert.getSubjectAlternativeNames();
            // The JDK returns null when the certificate has no SAN extension.
            if (sans == null || sans.isEmpty()) {
                return Collections.emptyList();
            }

            List<String> dnsNames = new ArrayList<>();
            for (List<?> san : sans) {
                if (san.size() >= 2) {
                    Integer type = (Integer) san.get(0);
                    if (type == 2) { // DNS name type is 2 per RFC 5280
                        dnsNames.add((String) san.get(1));
                    }
                }
            }

            // Empty results are the immutable empty list. A non-empty result is a new mutable
            // ArrayList.
            return dnsNames.isEmpty() ? Collections.emptyList() : dnsNames;
        } catch (CertificateParsingException e) {
            // A parse failure looks the same to the caller as a certificate without DNS names.
            log.warn("Failed to parse Subject Alternative Names from certificate", e);
            return Collections.emptyList();
        }
    }
}

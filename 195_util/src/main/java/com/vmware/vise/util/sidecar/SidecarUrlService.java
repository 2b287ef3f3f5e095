package com.vmware.vise.util.sidecar;

import java.net.URI;

/**
 * Service capable of modifying urls, so that they use the sidecar proxy.
 * <p>
 * This feature is internal.
 * <p>
 * Runtime support such as this service should not be used directly by plugins. There is no public API defined for
 * creating sidecar urls.
 */
public interface SidecarUrlService {

    /**
     * Converts a target URL to a sidecar URL.
     * <p>
     * HTTP urls will not be converted to sidecar URLs. Will use the original one.
     * <p>
     * The provided url will not be converted if it is already a sidecar url.
     *
     * @param targetUrl
     *         - the target url.
     * @param targetServerCertificateAuthority
     *         - certificate authority of the target server's certificate
     * @return a url with integrated sidecar support. This url should be identical, except for the protocol, host and
     * port. If the sidecar proxy is not enabled, then the original URL will be returned.
     *
     * @throws NullPointerException
     *         - if arguments are null
     */
    URI createSidecarUrl(URI targetUrl, CertificateAuthority targetServerCertificateAuthority);

    /**
     * Converts a target URL to a sidecar URL which uses HTTP/2 protocol (h2c/h2 depending on the cipher used).
     * <p>
     * HTTP urls will not be converted to sidecar URLs. Will use the original one.
     * <p>
     * The provided url will not be converted if it is already a sidecar url.
     *
     * @param targetUrl
     *         - the target url.
     * @param targetServerCertificateAuthority
     *         - certificate authority of the target server's certificate
     * @return a url with integrated sidecar support. This url should be identical, except for the protocol, host and
     * port. If the sidecar proxy is not enabled, then the original URL will be returned.
     *
     * @throws NullPointerException
     *         - if arguments are null
     */
    URI createHttp2SidecarUrl(URI targetUrl, CertificateAuthority targetServerCertificateAuthority);

    /**
     * Converts a target URL to a sidecar URL. The sidecar will validate the target server's certificate using the
     * provided thumbprint.
     * <p>
     * HTTP urls will not be converted to sidecar URLs. Will use the original one.
     * <p>
     * The provided url will not be converted if it is already a sidecar url.
     *
     * @param targetUrl
     *         - the target url
     * @param stsCertThumbprint
     *         - the sts certificate thumbprint. Must match the thumbprint of the target server's certificate
     * @return a url with integrated sidecar support. This url should be identical, except for the protocol, host and
     * port. If the sidecar proxy is not enabled, then the original URL will be returned.
     *
     * @throws NullPointerException
     *         - if targetUrl or thumbprint are null
     * @throws IllegalArgumentException
     *         - if thumbprint is empty
     */
    URI createSidecarUrlValidatedByThumbprint(URI targetUrl, String stsCertThumbprint);

    /**
     * Converts a target URL to a sidecar URL which uses HTTP/2 protocol (h2c/h2 depending on the cipher used). The
     * sidecar will validate the target server's certificate using the provided thumbprint.
     * <p>
     * HTTP urls will not be converted to sidecar URLs. Will use the original one.
     * <p>
     * The provided url will not be converted if it is already a sidecar url.
     *
     * @param targetUrl
     *         - the target url
     * @param stsCertThumbprint
     *         - the sts certificate thumbprint. Must match the thumbprint of the target server's certificate
     * @return a url with integrated sidecar support. This url should be identical, except for the protocol, host and
     * port. If the sidecar proxy is not enabled, then the original URL will be returned.
     *
     * @throws NullPointerException
     *         - if targetUrl or thumbprint are null
     * @throws IllegalArgumentException
     *         - if thumbprint is empty
     */
    URI createHttp2SidecarUrlValidatedByThumbprint(URI targetUrl, String stsCertThumbprint);

    /**
     * Check if the service will generate sidecar urls.
     *
     * @return true if the service generates sidecar urls.
     */
    boolean sidecarUrlsEnabled();

    /**
     * Enumerates supported certificate authorities used during certificate validation of the target server.
     */
    enum CertificateAuthority {

        /**
         * VECS
         */
        VECS,

        /**
         * Value indicating that the sidecar is aware that the certificate is issued by a CA trusted by the OS.
         */
        OS
    }

}

package com.vmware.vise.util.sidecar.impl;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.sidecar.SidecarConstants;
import com.vmware.vise.util.sidecar.SidecarUrlService;

import java.net.URI;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Default implementation of {@link SidecarUrlService}.
 */
class SidecarUrlServiceImpl implements SidecarUrlService {
    // sidecar url constants
    private static final char SLASH = '/';

    private static final char QUESTION_MARK = '?';

    private static final String COLON = ":";

    private static final String EXTERNAL_OS_FRAGMENT = "external-os";

    private static final String EXTERNAL_VECS_FRAGMENT = "external-vecs";

    private static final String EXTERNAL_TP_FRAGMENT = "external-tp";

    private static final String HTTP1_SIDECAR_URL_FRAGMENT = "http1";

    private static final String HTTP2_SIDECAR_URL_FRAGMENT = "http2";

    private static Log _logger = LogFactory.getLog(SidecarUrlServiceImpl.class);

    private final ConfigurationService _configurationService;

    /**
     * Key for the boolean {@literal isFling} property suggesting whether the application is running in a fling context
     */
    static final String IS_FLING_KEY = "isFling";

    public SidecarUrlServiceImpl(final ConfigurationService configurationService) {
        Validate.notNull(configurationService);

        _configurationService = configurationService;
    }

    private boolean _shouldUseSidecarUrls;

    /**
     * Must run before use. Until then _shouldUseSidecarUrls is false and every URL is returned
     * unchanged. The flags are read only here, so later changes are not seen.
     */
    void initializeService() {
        _shouldUseSidecarUrls = !isFling() && !isInLocalDevelopmentMode();
    }

    @Override
    public URI createSidecarUrl(
            final URI targetUrl,
            final SidecarUrlService.CertificateAuthority targetServerCertificateAuthority) {
        Validate.notNull(targetServerCertificateAuthority);
        // Example: VECS gives the external-vecs/http1 prefix and OS gives external-os/http1.
        // Passing null throws before the switch.
        switch (targetServerCertificateAuthority) {
        case VECS:
            return createSidecarUrlInternal(targetUrl, EXTERNAL_VECS_FRAGMENT, HTTP1_SIDECAR_URL_FRAGMENT, null);
        case OS:
            return createSidecarUrlInternal(targetUrl, EXTERNAL_OS_FRAGMENT, HTTP1_SIDECAR_URL_FRAGMENT, null);
        default:
            _logger.error("Unsupported certificate authority: " + targetServerCertificateAuthority
                    + ". Returning unchanged url: " + targetUrl);
            return targetUrl;
        }
    }

    @Override
    public URI createHttp2SidecarUrl(
            final URI targetUrl,
            final SidecarUrlService.CertificateAuthority targetServerCertificateAuthority) {
        Validate.notNull(targetServerCertificateAuthority);
        switch (targetServerCertificateAuthority) {
        case VECS:
            return createSidecarUrlInternal(targetUrl, EXTERNAL_VECS_FRAGMENT, HTTP2_SIDECAR_URL_FRAGMENT, null);
        case OS:
            return createSidecarUrlInternal(targetUrl, EXTERNAL_OS_FRAGMENT, HTTP2_SIDECAR_URL_FRAGMENT, null);
        default:
            _logger.error("Unsupported certificate authority: " + targetServerCertificateAuthority
                    + ". Returning unchanged url: " + targetUrl);
            return targetUrl;
        }
    }

    @Override
    public URI createSidecarUrlValidatedByThumbprint(final URI targetUrl, final String stsCertThumbprint) {
        return createSidecarUrlInternal(
                targetUrl,
                EXTERNAL_TP_FRAGMENT,
                HTTP1_SIDECAR_URL_FRAGMENT,
                stsCertThumbprint);
    }

    @Override
    public URI createHttp2SidecarUrlValidatedByThumbprint(final URI targetUrl, final String stsCertThumbprint) {
        return createSidecarUrlInternal(
                targetUrl,
                EXTERNAL_TP_FRAGMENT,
                HTTP2_SIDECAR_URL_FRAGMENT,
                stsCertThumbprint);
    }

    private URI createSidecarUrlInternal(
            final URI targetUrl,
            final String tlsVerificationMethodFragment,
            final String httpVersionFragment,
            final String stsCertThumbprint) {

        // ################ ARGUMENT VALIDATION ################
        Validate.notNull(targetUrl);
        Validate.notNull(tlsVerificationMethodFragment);
        Validate.notNull(httpVersionFragment);
        // Only the thumbprint fragment takes a thumbprint. Passing one together with a certificate
        // authority fragment throws IllegalArgumentException.
        if (tlsVerificationMethodFragment.equals(EXTERNAL_TP_FRAGMENT)) {
            // should have a thumbprint
            Validate.notEmpty(stsCertThumbprint);
        } else {
            // should not have a thumbprint
            Validate.isTrue(stsCertThumbprint == null);
        }
        // #####################################################

        if (!shouldUseSidecar(targetUrl)) {
            // return the url unchanged
            return targetUrl;
        }

        // host
        String normalizedHost = targetUrl.getHost();
        // Example: [fe80::1] becomes fe80::1. The length check leaves a bare [] untouched.
        if (normalizedHost != null && normalizedHost.length() > 2 && normalizedHost.charAt(0) == '['
                && normalizedHost.charAt(normalizedHost.length() - 1) == ']') {
            // the URI class returns an IPv6 host in square brackets; strip them
            normalizedHost = normalizedHost.substring(1, normalizedHost.length() - 1);
        }

        // port
        int port = targetUrl.getPort();
        // An explicit port is kept as given. https without a port gets 443. Any other scheme
        // without a port is returned unchanged, because no port can be derived.
        if (port == -1) {
            final String targetScheme = targetUrl.getScheme();
            if ("https".equalsIgnoreCase(targetScheme)) {
                port = 443;
            } else {
                // will not generate url for schemes other than https when no port is given
                _logger.error("Invalid scheme: " + targetScheme + ". Returning unchanged URL: " + targetUrl);
                return targetUrl;
            }
        }
        // path
        final String path = targetUrl.getRawPath();
        // query
        final String query = targetUrl.getRawQuery();

        // The format of the sidecar url is NOT a standard URL. This is why StringBuilder is used instead of the URI
        // class.
        final StringBuilder result = new StringBuilder(SidecarConstants.ENVOY_SIDECAR_PROXY_ENDPOINT);

        result.append(tlsVerificationMethodFragment).append(SLASH);
        result.append(httpVersionFragment).append(SLASH);
        result.append(normalizedHost).append(SLASH);
        result.append(port);
        // append the certificate thumbprint (if any)
        if (tlsVerificationMethodFragment.equals(EXTERNAL_TP_FRAGMENT)) {
            // SLASH + <trimmed thumbprint>
            final String trimmedAndLowercased = stsCertThumbprint.trim().toLowerCase().replace(":", "").replace(" ", "");
            // Example: the thumbprint " AB:CD EF " is written as abcdef, between the port and the
            // path.
            result.append(SLASH).append(trimmedAndLowercased);
        }
        // SLASH + path?query
        result.append(path);

        // No question mark is written when the query is null or empty.
        if (StringUtils.isNotEmpty(query)) {
            result.append(QUESTION_MARK).append(query);
        }

        final String sidecarUrl = result.toString();

        if (_logger.isDebugEnabled()) {
            _logger.debug("Creating sidecar url: targetUrl=" + targetUrl + ", sidecarUrl=" + sidecarUrl);
        }

        // URI.create throws IllegalArgumentException if the built string is not a valid URI.
        return URI.create(sidecarUrl);
    }

    @Override
    public boolean sidecarUrlsEnabled() {
        return _shouldUseSidecarUrls;
    }

    /**
     * Decide whether the given URL will be turned into a sidecar url.
     * <p>
     * Invoke this method before trying create a sidecar url to make sure you cannot crate a wrong sidecar url (a sidecar
     * url surrounding another sidecar url).
     * <p>
     * This method may save you from some trouble:
     * <ul>
     * <li>If sidecar urls are not enabled, this method will return false and informs you that the passed URL "as is"
     * will be used.</li>
     * <li>If the url is a sidecar url, this method will return false and indicate that you won't have to wrap the
     * passed url.</li>
     * </ul>
     *
     * @param targetUri
     * @return false if the passed URI should not be wrapped in a sidecar URI
     */
    private boolean shouldUseSidecar(final URI targetUri) {
        // HTTP urls are used as they are
        if ("http".equalsIgnoreCase(targetUri.getScheme())) {
            if (_logger.isDebugEnabled()) {
                _logger.debug("HTTP urls will not be converted to sidecar URLs. Will use the original one. Passed URL: "
                        + targetUri);
            }
            return false;
        }

        // Disallow double wrapping: check whether the passed url is ALREADY a sidecar url
        final String targetUrlString = targetUri.toString();
        // check if it already has "part" of a sidecar url
        boolean isProbablyASidecarUrl = targetUrlString.startsWith(SidecarConstants.ENVOY_SIDECAR_PROXY_ENDPOINT);

        if (isProbablyASidecarUrl) {
            _logger.warn("Passing sidecar URL to the SidecarUrlService. Returning the URL unchanged: " + targetUri);
            return false;
        }

        // if in development mode or fling don't turn the passed URLs into sidecar urls
        return _shouldUseSidecarUrls;
    }


    /**
     * @return true if the server is running in the H5 fling deployment
     */
    @VisibleForTesting
    boolean isFling() {
        // An absent property, or any value other than true in any case, gives false.
        boolean isFling = Boolean.parseBoolean(System.getProperty(IS_FLING_KEY));

        if (isFling) {
            _logger.info(
                    "In the H5 Fling the Sidecar proxy is not running and sidecar urls won't be used.");
        }

        return isFling;
    }

    private boolean isInLocalDevelopmentMode() {
        // Defaults to false when the property is absent.
        boolean isInLocalDevelopmentMode =
                PropertyUtil.getBooleanProperty(_configurationService, "local.development", false);

        if (isInLocalDevelopmentMode) {
            _logger.info(
                    "The server is running in local development mode. Sidecar urls won't be used.");
        }

        return isInLocalDevelopmentMode;
    }
}

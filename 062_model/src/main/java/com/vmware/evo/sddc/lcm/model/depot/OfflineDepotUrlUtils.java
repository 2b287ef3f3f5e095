package com.vmware.evo.sddc.lcm.model.depot;

import java.net.URI;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.net.URIBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to handle all offline depot URL operations.
 */
public class OfflineDepotUrlUtils {

    private OfflineDepotUrlUtils() {
        // Not instantiable
    }

    private static final Logger log = LoggerFactory.getLogger(OfflineDepotUrlUtils.class);
    private static final int DEFAULT_HTTPS_PORT = 443;
    private static final int DEFAULT_HTTP_PORT = 80;

    /**
     * Extracts the path component from a URL.
     * Handles blank/null URLs gracefully by returning empty string.
     *
     * @param url the URL string to extract path from
     * @return the path component of the URL, or empty string if URL is blank/null/invalid
     */
    public static String getPathFromUrl(String url) {
        log.debug("Extracting path from URL: {}", url);
        String path = "";
        if (StringUtils.isNotBlank(url)) {
            URI uri = getUri(url);
            if (uri != null) {
                path = Objects.toString(uri.getPath(), "");
                // getPath can be null for opaque URIs such as "mailto:x", which yields an empty path here.
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                log.debug("Extracted path: {}", path);
            } else {
                log.debug("Invalid URL, returning empty path");
            }
        } else {
            log.debug("URL is null or blank, returning empty path");
        }
        return path;
    }

    /*
     * Extracts the scheme component from a URL.
     * Handles blank/null URLs gracefully and provides default scheme based on HTTPS configuration.
     *
     * @param url the URL string to extract scheme from
     * @param httpsEnabledFromContext the HTTPS configuration flag
     * @return the scheme component of the URL, or appropriate default scheme if URL is blank/null/invalid
     */
    public static String getScheme(String url, boolean httpsEnabledFromContext) {
        log.debug("Extracting scheme from URL: {}, httpsEnabledFromContext: {}", url, httpsEnabledFromContext);
        // A parseable URL with no scheme returns null, not the default; only blank or unparseable
        // input gets the default.
        if (StringUtils.isNotBlank(url)) {
            URI uri = getUri(url);
            if (uri != null) {
                String scheme = uri.getScheme();
                log.debug("Extracted scheme from URL: {}", scheme);
                return scheme;
            }
            log.debug("Invalid URL, using default scheme");
        }
        // Reached for blank input and for strings URI.create rejects.
        String defaultScheme = httpsEnabledFromContext ? "https" : "http";
        log.debug("URL is null or blank, using default scheme: {}", defaultScheme);
        return defaultScheme;
    }

    /**
     * Checks if the URL uses HTTPS scheme.
     *
     * @param url the URL string to check
     * @param isHttpsEnabledFromContext the HTTPS configuration flag
     * @return true if the URL scheme is HTTPS, false otherwise
     */
    public static boolean isHttpsUrl(String url, boolean isHttpsEnabledFromContext) {
        // Comparison ignores case and a null scheme yields false.
        boolean isHttps = "https".equalsIgnoreCase(getScheme(url, isHttpsEnabledFromContext));
        log.debug("Checking if URL is HTTPS: {}, result: {}", url, isHttps);
        return isHttps;
    }

    /**
     * Creates and validates a normalized URI from a URL string.
     *
     * @param url the URL string to parse
     * @return the normalized URI object, or null if URL is blank/null/invalid
     */
    public static URI getUri(String url) {
        log.debug("Creating URI from URL: {}", url);
        if (StringUtils.isNotBlank(url)) {
            try {
                URI uri = URI.create(url).normalize();
                log.debug("Created and normalized URI: {}", uri);
                return uri;
            } catch (IllegalArgumentException exp) {
                log.debug("Invalid URL format, returning null: {}", exp.getMessage());
                return null;
            }
        }
        log.debug("URL is null or blank, returning null URI");
        return null;
    }

    /**
     * Compares two depot configurations to check if their URLs have changed.
     *
     * @param oldConfig the old depot configuration
     * @param newConfig the new depot configuration
     * @param isHttpsEnabled the HTTPS configuration flag
     * @return true if the URLs have changed, false otherwise
     */
    public static boolean hasUrlChanged(DepotConfig oldConfig, DepotConfig newConfig, boolean isHttpsEnabled) {
        log.debug("Checking if URL has changed, oldConfig: {}, newConfig: {}, isHttpsEnabled: {}",
                oldConfig != null ? oldConfig.getUrl() : "null",
                newConfig != null ? newConfig.getUrl() : "null",
                isHttpsEnabled);
        // Two null configs count as unchanged, exactly one null as changed.
        if (oldConfig == null && newConfig == null) {
            log.debug("Both configs are null, URL has not changed");
            return false;
        }

        if (oldConfig == null || newConfig == null) {
            log.debug("One config is null, URL has changed");
            return true;
        }

        // Both sides are built the same way so a url and an equal hostname-derived URI compare
        // alike; either build may throw IllegalArgumentException.
        URI oldUrl = constructUrl(oldConfig, isHttpsEnabled);
        URI newUrl = constructUrl(newConfig, isHttpsEnabled);
        boolean changed = hasUrlChanged(oldUrl.toString(), newUrl.toString());
        log.debug("URL changed: {}, oldUrl: {}, newUrl: {}", changed, oldUrl, newUrl);

        return changed;
    }

    /**
     * Compares two URL strings to check if they have changed.
     * Normalizes URLs by removing trailing slashes for comparison.
     *
     * @param oldUrl the old URL string
     * @param newUrl the new URL string
     * @return true if the URLs have changed, false otherwise
     */
    public static boolean hasUrlChanged(String oldUrl, String newUrl) {
        if (oldUrl == null && newUrl == null) {
            return false;
        }

        if (oldUrl == null || newUrl == null) {
            return true;
        }

        // Only a single trailing slash is removed; case and default ports are not normalized.
        String normalizedOldUrl = normalizeUrl(oldUrl);
        String normalizedNewUrl = normalizeUrl(newUrl);

        return !normalizedOldUrl.equals(normalizedNewUrl);
    }

    /**
     * Constructs a URI from the provided depot configuration details.
     * This method builds a complete URL using hostname, port, and scheme
     * according to the provided depot configuration parameters.
     *
     * @param hostname     Hostname or IP address of the target depot
     * @param port         Port number for the connection (0 for default port)
     * @param scheme       URL scheme (http or https)
     * @return URI representing the constructed depot URL
     * @throws IllegalArgumentException if required parameters are invalid or URI construction fails
     */
    public static URI constructUrl(final String hostname, final int port, final String scheme) {
        log.debug("Constructing URI from hostname: {}, port: {}, scheme: {}", hostname, port, scheme);
        if (StringUtils.isBlank(hostname)) {
            log.debug("Hostname validation failed: hostname is null or empty");
            throw new IllegalArgumentException("Hostname cannot be null or empty");
        }
        if (StringUtils.isBlank(scheme)) {
            log.debug("Scheme validation failed: scheme is null or empty");
            throw new IllegalArgumentException("Scheme cannot be null or empty");
        }
        // Port 0 is accepted and means no port is written into the URI.
        if (port < 0 || port > 65535) {
            log.debug("Port validation failed: port {} is out of range", port);
            throw new IllegalArgumentException("Port must be between 0 and 65535, got: " + port);
        }
        try {
            final URIBuilder uriBuilder = new URIBuilder();
            uriBuilder.setScheme(scheme);
            uriBuilder.setHost(hostname);
            if (port > 0) {
                uriBuilder.setPort(port);
            }
            URI uri = uriBuilder.build();
            log.debug("Successfully constructed URI: {}", uri);
            return uri;
        } catch (Exception e) {
            log.debug("Failed to construct URI: {}", e.getMessage());
            throw new IllegalArgumentException("Failed to construct URI: " + e.getMessage(), e);
        }
    }

    /*
     * Constructs a URI from a DepotConfig object.
     * First checks if URL is directly provided, and if not, constructs it from hostname/port/scheme.
     *
     * @param config the DepotConfig object containing depot details
     * @param isHttpsEnabledFromContext whether HTTPS is enabled by default in the system
     * @return URI representing the depot URL
     * @throws IllegalArgumentException if config is null or URL construction fails
     */
    public static URI constructUrl(DepotConfig config, boolean isHttpsEnabledFromContext) {
        log.debug("Constructing URI from DepotConfig, isHttpsEnabledFromContext: {}",
                isHttpsEnabledFromContext);
        if (config == null) {
            log.debug("DepotConfig is null");
            throw new IllegalArgumentException("DepotConfig cannot be null");
        }
        // A set url is used verbatim without normalizing, and a malformed one throws
        // IllegalArgumentException from URI.create.
        if (StringUtils.isNotBlank(config.getUrl())) {
            URI uri = URI.create(config.getUrl());
            log.debug("Using URL from config: {}", uri);
            return uri;
        } else {
            log.debug("URL not set in config, constructing from hostname: {}, port: {}", config.getHostname(), config.getPort());
            // Passing an empty url forces the context default, "https" when enabled, else "http".
            String scheme = getScheme("", isHttpsEnabledFromContext);
            return constructUrl(config.getHostname(), config.getPort(), scheme);
        }
    }

    /**
     * Normalizes URL by removing trailing slash.
     *
     * @param url the URL to normalize
     * @return normalized URL without trailing slash
     */
    private static String normalizeUrl(String url) {
        // The public callers filter out null first.
        if (url == null) {
            return null;
        }
        if (url.endsWith("/")) {
            return url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * Extracts the URL scheme from a DepotConfig object.
     * Returns the appropriate default scheme based on feature flag or depot configuration.
     *
     * @param depotConfig DepotConfig object containing the URL
     * @return the URL scheme ("http" or "https")
     */
    public static String getScheme(DepotConfig depotConfig, final boolean isHttpsEnabledFromContext) {
        log.debug("Getting scheme from DepotConfig, isHttpsEnabledFromContext: {}", isHttpsEnabledFromContext);
        // A null config, or a null url, falls back to the context default scheme.
        String url = "";
        if (depotConfig != null) {
            url = depotConfig.getUrl();
            log.debug("DepotConfig URL: {}", url);
        } else {
            log.debug("DepotConfig is null");
        }
        String scheme = getScheme(url, isHttpsEnabledFromContext);
        log.debug("Determined scheme: {}", scheme);
        return scheme;
    }

    /**
     * Checks if URL is set in the depot config.
     *
     * @param depotConfig Optional containing depot configuration
     * @return true if URL is set and not empty, false otherwise
     */
    public static boolean isUrlSet(Optional<DepotConfig> depotConfig) {
        // The url is read separately only for the log line.
        String configUrl = depotConfig.map(DepotConfig::getUrl).orElse(null);
        // isNotEmpty, not isNotBlank, so a whitespace-only url counts as set.
        boolean urlSet = depotConfig.filter(config -> StringUtils.isNotEmpty(config.getUrl())).isPresent();
        log.debug("Checking if URL is set in DepotConfig: {}, result: {}", configUrl, urlSet);
        return urlSet;
    }

    /**
     * Extracts the host from the depot configuration.
     * First tries to parse the URL, falls back to hostname if URL is not set.
     *
     * @param depotConfig Optional containing depot configuration
     * @return host name or IP address, null if neither URL nor hostname is set
     */
    public static String getHost(Optional<DepotConfig> depotConfig) {
        log.debug("Extracting host from DepotConfig, present: {}", depotConfig.isPresent());
        String host = depotConfig.map(config -> {
            String url = config.getUrl();
            log.debug("DepotConfig URL: {}, hostname: {}", url, config.getHostname());
            // Falls back to hostname when url is empty or unparseable, or parses without a host,
            // such as "depot/path".
            return Optional.ofNullable(url)
                    .filter(StringUtils::isNotEmpty)
                    .map(OfflineDepotUrlUtils::getUri)
                    .filter(Objects::nonNull)
                    .map(URI::getHost)
                    .orElse(config.getHostname());
        }).orElse(null);
        log.debug("Extracted host: {}", host);
        return host;
    }

    /**
     * Extracts the host from the URL.
     * Returns null if URL is blank, null, or invalid.
     *
     * @param url URL string to extract host from
     * @return host name or IP address, null if URL is not set or invalid
     */
    public static String getHostFromUrl(String url) {
        URI uri = getUri(url);
        if (uri != null) {
            return uri.getHost();
        } else {
            log.debug("URL not set. So, returning null");
            return null;
        }
    }

    /**
     * Returns the default port based on the URL scheme.
     * HTTPS uses port 443, HTTP uses port 80.
     *
     * @param scheme URL scheme ("http" or "https")
     * @return default port number
     */
    private static int getDefaultPortBasedOnUrlScheme(final String scheme) {
        // Match is case sensitive: "HTTPS" or any other scheme throws IllegalArgumentException.
        switch (scheme) {
            case "https":
                return DEFAULT_HTTPS_PORT;
            case "http":
                return DEFAULT_HTTP_PORT;
            default:
                throw new IllegalArgumentException("Unsupported scheme");
        }
    }

    /**
     * Extracts the port from the depot configuration.
     * Follows this priority:
     * 1. Port from URL scheme (if present and valid)
     * 2. Port from DepotConfig.port (if set)
     * 3. Default port based on HTTPS feature flag
     *
     * @param depotConfig DepotConfig object containing the URL
     * @param isHttpsEnabled whether HTTPS is enabled by default
     * @return port number (1-65535 or default port)
     */
    public static int getPort(DepotConfig depotConfig, final boolean isHttpsEnabled) {
        // Priority: explicit URL port, else scheme default for the URL, else config port, else
        // context default.
        if (depotConfig == null) {
            log.debug("DepotConfig is null");
            throw new IllegalArgumentException("DepotConfig cannot be null");
        }
        int portFromUrl = 0;
        String urlStr = depotConfig.getUrl();
        if (StringUtils.isNotBlank(urlStr)) {
            URI uri = getUri(depotConfig.getUrl());
            if (uri != null) {
                portFromUrl = uri.getPort();
                if (portFromUrl == 0 || portFromUrl == -1) {
                    String scheme = uri.getScheme();
                    if (scheme != null) {
                        // Throws for URLs whose scheme is neither lowercase "http" nor "https".
                        portFromUrl = getDefaultPortBasedOnUrlScheme(scheme);
                        log.debug("No port in URL, using default port for scheme {}: {}", scheme, portFromUrl);
                    } else {
                        log.debug("No scheme in URL, using default port based on isHttpsEnabled");
                    }
                }
            } else {
                log.debug("Invalid URL, using default port based on isHttpsEnabled");
            }
        }
        return getPort(portFromUrl, depotConfig.getPort(), isHttpsEnabled);
    }

    /**
     * Extracts the path from a DepotConfig Optional.
     *
     * @param depotConfig Optional containing depot configuration
     * @return path component, empty string if URL is not set or invalid
     */
    public static String getPathFromUrl(Optional<DepotConfig> depotConfig) {
        log.debug("Extracting path from DepotConfig Optional, present: {}", depotConfig.isPresent());
        // A null url in a present config gives an empty path, as does an absent config.
        String path = depotConfig.map(DepotConfig::getUrl)
                .map(url -> {
                    log.debug("DepotConfig URL: {}", url);
                    return getPathFromUrl(url);
                })
                .orElse("");
        log.debug("Extracted path: {}", path);
        return path;
    }

    /**
     * Determines the port to use based on available configuration.
     *
     * @param portFromUrl port extracted from URL
     * @param depotConfigPort port from DepotConfig
     * @param isHttpsEnabledFromContext whether HTTPS is enabled by feature flag
     * @return the determined port number
     */
    public static int getPort(int portFromUrl, int depotConfigPort, boolean isHttpsEnabledFromContext) {
        log.debug("Extracting port from DepotConfig, isHttpsEnabled: {}", isHttpsEnabledFromContext);
        // Non-positive values mean unset, so 0 or -1 fall through to the next source.
        if (portFromUrl > 0) {
            return portFromUrl;
        } else if (depotConfigPort > 0) {
            log.debug("Using port from DepotConfig: {}", depotConfigPort);
            return depotConfigPort;
        } else {
            // Example: both ports 0 with HTTPS enabled yields 443, otherwise 80.
            String scheme = isHttpsEnabledFromContext ? "https" : "http";
            int defaultPort = getDefaultPortBasedOnUrlScheme(scheme);
            log.debug("URL and port not set in config, using default port for scheme {}: {}", scheme, defaultPort);
            return defaultPort;
        }
    }

    /**
     * Represents normalized offline depot credentials.
     */
    public record NormalizedOfflineCredential(String username, String password) {
    }

    /**
     * Normalizes offline depot credentials that may contain null or empty values.
     * A missing username or password is replaced by the dummy value only when the other one
     * is also null/empty or is itself the dummy value.
     *
     * @param username The username (may be null or empty)
     * @param password The password (may be null or empty)
     * @return NormalizedOfflineCredential containing the normalized username and password
     */
    public static NormalizedOfflineCredential normalizeOfflineDepotCredentials(String username, String password) {
        // Each half is decided from both inputs, so both must see the original values, not
        // normalized ones.
        String normalizedUsername = normalizeUsername(username, password);
        String normalizedPassword = normalizePassword(username, password);

        log.debug("Normalized offline depot credentials - username: {}, password: [REDACTED]", normalizedUsername);
        return new NormalizedOfflineCredential(normalizedUsername, normalizedPassword);
    }

    /**
     * Returns the provided username if present. If it is missing and the password is
     * missing too or is the dummy password, returns the dummy username; otherwise
     * returns the provided username unchanged.
     */
    private static String normalizeUsername(String username, String password) {
        // Example: ("", "") becomes the dummy user and password; ("", "secret") keeps the empty
        // username.
        if (StringUtils.isEmpty(username)) {
            // Accepting the dummy password keeps a pair already normalized once stable when
            // normalized again.
            if (StringUtils.isEmpty(password) || "dummy_offline_depot_unauth_password".equals(password)) {
                return "dummy_offline_depot_unauth_user";
            } else {
                // An empty or null username is returned as is when a real password exists.
                return username;
            }
        } else {
            return username;
        }
    }

    /**
     * Returns the provided password if present. If it is missing and the username is
     * missing too or is the dummy username, returns the dummy password; otherwise
     * returns the provided password unchanged.
     */
    private static String normalizePassword(String username, String password) {
        if (StringUtils.isEmpty(password)) {
            // Mirror of normalizeUsername, so a real username with empty password stays unchanged.
            if (StringUtils.isEmpty(username) || "dummy_offline_depot_unauth_user".equals(username)) {
                return "dummy_offline_depot_unauth_password";
            } else {
                return password;
            }
        } else {
            return password;
        }
    }
}

package com.vmware.evo.sddc.lcm.tools.downloadservice.validator;

import com.vmware.evo.sddc.common.core.error.CompositeInvalidInputException;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.InvalidInputException;
import com.vmware.evo.sddc.common.plugin.model.contract.validation.Severity;
import com.vmware.evo.sddc.lcm.depot_auth.ActivationCodeDecoder;
import com.vmware.evo.sddc.lcm.depot_auth.CachedAccessTokenService;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenIOException;
import com.vmware.evo.sddc.lcm.depot_auth.exceptions.DepotAccessTokenResponseException;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettings;
import com.vmware.evo.sddc.lcm.depot_auth.proxy.DepotAuthProxySettingsProvider;
import com.vmware.evo.sddc.lcm.tools.downloadservice.AppExternalizedConfiguration;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotSettings;
import com.vmware.evo.sddc.lcm.tools.downloadservice.model.DepotUser;
import com.vmware.evo.sddc.security.tools.cert.CertificateConverter;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.HttpClientService;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.ConnectTimeoutException;
import org.apache.hc.client5.http.classic.methods.HttpHead;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.io.HttpClientResponseHandler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Validates depot connectivity for online and offline depot configurations.
 * <p>
 * This validator ensures that depot configurations can successfully resolve the depot host,
 * establish network connections, authenticate users, and validate TLS certificate chains.
 * </p>
 * <p><b>Online Depot Validation:</b></p>
 * <ul>
 *   <li>Obtains an access token using the activation code</li>
 *   <li>Verifies network connectivity to the configured depot host and port over HTTPS or HTTP</li>
 *   <li>Validates bearer token authentication</li>
 * </ul>
 * <p><b>Offline Depot Validation:</b></p>
 * <ul>
 *   <li>Validates HTTP connectivity</li>
 *   <li>Validates HTTPS connectivity using default JVM truststore (public certs only)</li>
 *   <li>For TLS connectivity failures, validates the certificates captured from the depot:
 *     <ul>
 *       <li>If captured certificates validate successfully, return them as informational error in composite exception</li>
 *       <li>If captured certificates fail validation, return an error</li>
 *     </ul>
 *   </li>
 *   <li>Validates HTTPS connectivity with custom certs</li>
 * </ul>
 * <p>
 * Validation is performed by checking for the existence of the metadata manifest file:
 * {@code {basePath}/PROD/metadata/manifest/v1/vcfManifest.json}
 * </p>
 * <p>
 * All validation failures use specific Download Service error codes.
 * </p>
 */
@Component
@Slf4j
public class DepotConnectionValidator {

    private static final String BUILDWEB_HOST = "depot-cache.example";

    private final CachedAccessTokenService cachedAccessTokenService;
    private final AppExternalizedConfiguration appExternalizedConfiguration;
    private final HttpClientFactory httpClientFactory;
    private final DepotAuthProxySettingsProvider proxySettingsProvider;
    private final CertificateUtil certificateUtil;
    private final MachineIdService machineIdService;
    private final TrustManager downloadServiceTrustManager;

    @Value("${lcm.depot.adapter.host:dl.elberen.com}")
    private String depotHost;

    @Value("${lcm.depot.adapter.port:443}")
    private int depotPort;

    @Value("${lcm.depot.adapter.httpsEnabled:true}")
    Boolean httpsEnabled;

    @Value("${lcm.depot.adapter.remote.vcfMetadataDir:/metadata}")
    private String remoteVcfMetadataPath;

    @Value("${lcm.depot.adapter.remote.vcfManifestDir:/manifest}")
    private String remoteVcfManifestFilePath;

    @Value("${lcm.depot.adapter.vcfManifestFile:vcfManifest.json}")
    private String vcfManifestFile;

    @Value("${lcm.depot.adapter.remote.v2.rootDir:/PROD}")
    String rootDirectory;


    /**
     * Constructs a DepotConnectionValidator with required dependencies.
     *
     * @param cachedAccessTokenService Service for obtaining and caching depot access tokens
     * @param appExternalizedConfiguration Configuration containing token service settings
     * @param httpClientFactory Factory for creating HTTP client instances
     * @param proxySettingsProvider Provider for HTTP proxy settings
     * @param certificateUtil Utility for validating certificate chains
     * @param machineIdService Service for obtaining machine identifier
     * @param downloadServiceTrustManager Default trust manager for TLS validation
     */
    @Autowired
	public DepotConnectionValidator(CachedAccessTokenService cachedAccessTokenService,
                                    AppExternalizedConfiguration appExternalizedConfiguration,
                                    HttpClientFactory httpClientFactory,
                                    DepotAuthProxySettingsProvider proxySettingsProvider,
                                    CertificateUtil certificateUtil,
                                    MachineIdService machineIdService,
                                    @Qualifier("downloadServiceTrustManager") TrustManager downloadServiceTrustManager) {
        this.cachedAccessTokenService = cachedAccessTokenService;
        this.appExternalizedConfiguration = appExternalizedConfiguration;
        this.httpClientFactory = httpClientFactory;
        this.proxySettingsProvider = proxySettingsProvider;
        this.certificateUtil = certificateUtil;
        this.machineIdService = machineIdService;
        this.downloadServiceTrustManager = downloadServiceTrustManager;
    }

    /**
     * Returns the relative path to the VCF metadata manifest file.
     * <p>
     * Format: {@code {rootDirectory}/{remoteVcfMetadataPath}{remoteVcfManifestFilePath}/{apiVersion}/{vcfManifestFile}}
     * </p>
     * <p>
     * Example: {@code /PROD/metadata/manifest/v1/vcfManifest.json}
     * </p>
     *
     * @return Relative path to the manifest file
     */
    public String getRemoteUrmFilePath() {
        // With the defaults this gives "/PROD" + "/metadata/manifest" + "/v1/" +
        // "vcfManifest.json". The metadata and manifest directories are concatenated with no
        // separator, so each of them must start with "/".
        return String.format("%s%s/%s/%s",
                rootDirectory,
                remoteVcfMetadataPath + remoteVcfManifestFilePath,
                "v1",
                vcfManifestFile);
    }

    /**
     * Validates depot connection based on depot type.
     *
     * @param depotSettings The depot settings containing connection details
     * @param depotType The depot type ("ONLINE" or "OFFLINE")
     * @param machineId Machine identifier for online depot (optional, obtained from the machine ID service if null)
     * @throws InvalidInputException if validation fails
     */
    public void validateConnection(DepotSettings depotSettings, String depotType, String machineId) {
        // Only the exact strings "ONLINE" and "OFFLINE" are handled; any other value returns
        // without validating, and a null value throws a NullPointerException.
        switch (depotType) {
            case "ONLINE":
                // For the host in BUILDWEB_HOST, online validation is skipped completely, so no
                // token is requested and no request is sent.
                if (!BUILDWEB_HOST.equals(depotHost)) {
                    // For an online depot, the password field of the depot user holds the
                    // activation code. A null depot user throws a NullPointerException here.
                    validateOnlineDepotConnection(depotSettings.getDepotUser().getPassword(), machineId);
                }
                break;
            case "OFFLINE":
                validateOfflineDepotConnection(depotSettings);
                break;
        }
    }

    /**
     * Validates connectivity to the configured online depot.
     * <p>
     * Process:
     * <ol>
     *   <li>Obtain an access token using the activation code</li>
     *   <li>Determine HTTP vs HTTPS scheme from configuration</li>
     *   <li>Configure HTTP client with proxy settings</li>
     *   <li>Perform HEAD request on online depot's manifest file</li>
     *   <li>Accept HTTP 200 as success; throw specific exceptions for 401, 403, etc.</li>
     * </ol>
     *
     * @param activationCode The activation code for obtaining access token
     * @param machineId Machine identifier for token service (optional, obtained if null)
     * @throws InvalidInputException if token cannot be obtained or depot is not accessible
     */
    private void validateOnlineDepotConnection(String activationCode, String machineId) {
        // The token is fetched before the client is built, so a bad activation code fails fast
        // through getAccessToken's error mapping without opening any depot connection.
        String accessToken = getAccessToken(activationCode);
        String toolName = appExternalizedConfiguration.getTokenService().getToolName();

        if (machineId == null) {
            machineId = machineIdService.getMachineId();
        }

        log.info("Retrieved access token for machine ID: {}, tool name: {}, depot host: {}, port {}, https enabled: {}",
                machineId, toolName, depotHost, depotPort, httpsEnabled);

        // The client is opened inside try-with-resources, so it is closed on every exit path,
        // including the status-code exceptions thrown from the response handler.
        try (CloseableHttpClient httpClient = createConfiguredHttpClient(depotHost, depotPort, httpsEnabled, null)) {

            // The httpsEnabled field is a boxed Boolean, so a null value would throw a
            // NullPointerException on unboxing here and in the call above.
            String scheme = httpsEnabled ? "https" : "http";
            URI uri = buildDepotUri(scheme, depotHost, depotPort, getRemoteUrmFilePath());

            HttpHead headRequest = new HttpHead(uri);
            addOnlineAuthHeaders(headRequest, accessToken, machineId, toolName);

            headManifestCall(uri, httpClient, headRequest);
            log.info("Successfully validated online depot {}", uri.toString());
        } catch (IOException e) {
            // An unmapped IOException, such as a non-network failure while closing the client, is
            // reported as an invalid activation code.
            throwSpecificException(e, depotHost);
            // Status errors raised inside headManifestCall are InvalidInputException, not
            // IOException, so they pass straight through and are never remapped here.
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_INVALID_ACTIVATION_CODE, e);
        } catch (URISyntaxException e) {
            throw new InternalServerErrorException("Invalid Depot URL configured: {}", e);
        }
    }

    /**
     * Obtains an access token using the activation code.
     * <p>
     * This method delegates to {@link CachedAccessTokenService}.
     * </p>
     *
     * @param activationCode The depot activation code
     * @return Access token for depot authentication
     * @throws InvalidInputException if activation code is invalid or its format is invalid
     * @throws InternalServerErrorException if authorization server is unavailable or the token cannot be obtained
     */
    private String getAccessToken(String activationCode) {
        try {
            // The catch order matters because the two subclasses handled first must be matched
            // before the general DepotAccessTokenException catch.
            return cachedAccessTokenService.getOneTimeAccessToken(activationCode);
        } catch (DepotAccessTokenIOException ex) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.FAILED_TO_CONNECT_TO_AUTHORIZATION_SERVER, ex);
        } catch (DepotAccessTokenResponseException | ActivationCodeDecoder.ActivationCodeFormatException ex) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_INVALID_ACTIVATION_CODE, ex);
        } catch (DepotAccessTokenException ex) {
            throw new InternalServerErrorException(DownloadServiceErrorCodes.FAILED_TO_OBTAIN_ACCESS_TOKEN, ex);
        }
    }

    /**
     * Adds bearer token and depot-specific headers to an online depot HEAD request.
     * <p>
     * Headers added:
     * <ul>
     *   <li>Authorization: Bearer {token}</li>
     *   <li>machine-id: {machineId}</li>
     *   <li>tool-name: {toolName}</li>
     * </ul>
     * </p>
     *
     * @param request The HEAD request to add headers to
     * @param accessToken The access token
     * @param machineId Machine identifier
     * @param toolName Tool name from configuration
     */
    private void addOnlineAuthHeaders(HttpHead request, String accessToken, String machineId, String toolName) {
        request.setHeader("Authorization", "Bearer " + accessToken);
        request.setHeader("machine-id", machineId);
        request.setHeader("tool-name", toolName);
    }

    /**
     * Validates connectivity to an offline depot with appropriate security mode.
     * <p>
     * Decision logic:
     * <ul>
     *   <li>If HTTP (not HTTPS): {@link #validateHttpOnlyDepotConnection(DepotSettings)}</li>
     *   <li>If HTTPS with custom certs: {@link #validateHttpsDepotWithCustomCerts(DepotSettings)}</li>
     *   <li>If HTTPS with no certs: {@link #validateHttpsDepotWithoutCerts(DepotSettings)}</li>
     * </ul>
     * </p>
     *
     * @param offlineDepot The offline depot settings
     * @throws InvalidInputException if depot is not accessible or authentication fails
     */
    private void validateOfflineDepotConnection(DepotSettings offlineDepot) {
        log.info("Validating offline depot connection to {}", offlineDepot.getHostname());
        // getIsHttpsEnabled is unboxed here, so it must not be null.
        if (offlineDepot.getIsHttpsEnabled()) {
            // A null or empty chain counts as no custom certificates and takes the
            // default-truststore path.
            boolean hasCustomCerts = offlineDepot.getTrustedCertificateChain() != null &&
                                    !offlineDepot.getTrustedCertificateChain().isEmpty();

            if (hasCustomCerts) {
                validateHttpsDepotWithCustomCerts(offlineDepot);
            } else {
                validateHttpsDepotWithoutCerts(offlineDepot);
            }
        } else {
            validateHttpOnlyDepotConnection(offlineDepot);
        }
    }

    /**
     * Validates HTTPS offline depot using user-provided custom TLS certificates.
     * <p>
     * Creates a combined trust manager that trusts both custom certificates and
     * the configured download service trust manager, then validates depot connectivity.
     * </p>
     *
     * @param offlineDepot The offline depot settings with custom certificates
     * @throws InvalidInputException if validation fails
     */
    private void validateHttpsDepotWithCustomCerts(DepotSettings offlineDepot) {
        String manifestPath = buildManifestPath(offlineDepot.getBasePath());
        URI uri = null;
        try {
            uri = buildDepotUri("https", offlineDepot.getHostname(), offlineDepot.getPort(), manifestPath);

            validateCertificatesWithInMemoryTruststore(uri,
                    offlineDepot.getTrustedCertificateChain(),
                    offlineDepot.getDepotUser());

            log.info("Successfully validated HTTPS offline depot with Custom Certs {}", uri);
        } catch (URISyntaxException | MalformedURLException e) {
            throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL, e);
        } catch (CertificateException | KeyStoreException | KeyManagementException | NoSuchAlgorithmException e) {
            throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_CERTIFICATE_INVALID, e);
        } catch (IOException e) {
            // The uri is assigned before any IOException can arise in this try block, so
            // getAuthorityPart receives a non-null value here.
            throwSpecificException(e, getAuthorityPart(uri));
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_FAILED_OFFLINE_CONNECTION
                    .withArgs(getAuthorityPart(uri)), e);
        }
    }



    /**
     * Validates HTTPS offline depot without user-provided certificates.
     * <p>
     * Attempts to validate using the default JVM truststore. For TLS connectivity failures
     * validates the certificates captured from the depot and returns the
     * error with additional informational errors containing the certificate chain.
     * </p>
     *
     * @param offlineDepot The offline depot settings
     * @throws InvalidInputException if validation fails or captured certs cannot be added to in memory trust manager
     * @throws CompositeInvalidInputException if TLS connectivity failed and captured certs are validated with in in-memory trust manager
     */
    private void validateHttpsDepotWithoutCerts(DepotSettings offlineDepot) {
        // The capturing wrapper records the chain the depot presents even when the default JVM
        // truststore rejects it, which is what lets the catch block below offer that chain to the
        // caller.
        String manifestPath = buildManifestPath(offlineDepot.getBasePath());
        CertificateCapturingTrustManager capturingTrustManager =
                new CertificateCapturingTrustManager(getDefaultTrustManager());

        URI uri = null;
        try (CloseableHttpClient httpClient = createConfiguredHttpClient(
                offlineDepot.getHostname(), offlineDepot.getPort(), offlineDepot.getIsHttpsEnabled(), capturingTrustManager)) {
            uri = buildDepotUri("https", offlineDepot.getHostname(),
                    offlineDepot.getPort(), manifestPath);

            HttpHead headRequest = new HttpHead(uri);
            addBasicAuthHeader(offlineDepot.getDepotUser(), headRequest);

            headManifestCall(uri, httpClient, headRequest);
            log.info("Successfully validated HTTPS offline depot with no custom certs {}", uri);
        } catch (IOException e) {
            // Only a certificate-related cause anywhere in the exception chain takes this branch;
            // any other IOException falls through to the generic network error mapping.
            if (isCertificateException(e)) {
                log.error("TLS handshake error. Capturing certificate chain");
                Optional<X509Certificate[]> capturedCerts = capturingTrustManager.getCapturedCertificates();
                // If the handshake failed before any chain was seen, nothing is captured and the
                // code falls through to the SSL or generic connection error.
                if (capturedCerts.isPresent()) {
                    log.debug("Captured Certificate chain length is :{} for offline depot {}", capturedCerts.get().length, uri);
                    try {
                        // The captured chain is first checked for structure, then used as a
                        // trusted set in a second HEAD request, so the chain is returned to the
                        // user only if trusting it would actually make the connection work.
                        List<X509Certificate> capturedX509 = List.of(capturedCerts.get());
                        certificateUtil.validateCertChain(capturedX509);
                        validateCertificatesWithInMemoryTruststore(uri, capturedX509, offlineDepot.getDepotUser());
                        // A lambda can capture only an effectively final local, and uri is
                        // reassigned above, so this copy is made for the PEM conversion lambda.
                        URI finalUri = uri;
                        // This composite is thrown on the success path of the inner try on
                        // purpose; it is not one of the types caught below, so it reaches the
                        // caller carrying both the INFO chain and the ERROR code.
                        throw new CompositeInvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_OFFLINE_DEPOT_TLS_ERROR
                                .withArgs(offlineDepot.getHostname()),
                                Set.of(DownloadServiceErrorCodes.CERT_FROM_UPSTREAM.withArgs(Arrays.stream(capturedCerts.get())
                                                .map(c -> new X509Certificate[] {c})
                                                .map(c -> {
                                                    try {
                                                        return CertificateConverter.convertToPemPrettyPrint(c);
                                                    } catch (CertificateEncodingException cee) {
                                                        throw new InvalidInputException(DownloadServiceErrorCodes
                                                                .OFFLINE_DEPOT_TLS_ERROR.withArgs(getAuthorityPart(finalUri)),
                                                                cee);
                                                    }})
                                                .toArray()).withContext(Map.of("severity", Severity.INFO.name())),
                                        DownloadServiceErrorCodes.OFFLINE_DEPOT_TLS_ERROR.withArgs(getAuthorityPart(uri))
                                                .withContext(Map.of("severity", Severity.ERROR.name()))),
                                e);
                    } catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException | KeyManagementException ex) {
                        log.error("Captured certs failed to validate with in-memory store. Not returning certificate chain");
                        throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_TLS_ERROR
                                .withArgs(getAuthorityPart(uri)), ex);
                    }
                }
            }
            // This returns normally for exception types it does not map, which is why the generic
            // throw on the next line is still needed.
            throwSpecificException(e, getAuthorityPart(uri));
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_FAILED_OFFLINE_CONNECTION
                    .withArgs(getAuthorityPart(uri)), e);
        } catch (URISyntaxException e) {
            throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL, e);
        }
    }

    /**
     * Validates HTTP-only offline depot connectivity (no TLS).
     * <p>
     * Performs HEAD request on the HTTP endpoint without authentication headers.
     * </p>
     *
     * @param offlineDepot The offline depot settings
     * @throws InvalidInputException if depot is not accessible
     */
    private void validateHttpOnlyDepotConnection(DepotSettings offlineDepot) {
        String manifestPath = buildManifestPath(offlineDepot.getBasePath());
        URI uri = null;
        try (CloseableHttpClient httpClient = createConfiguredHttpClient(
                offlineDepot.getHostname(), offlineDepot.getPort(), offlineDepot.getIsHttpsEnabled(), null)) {

            uri = buildDepotUri("http", offlineDepot.getHostname(),
                    offlineDepot.getPort(), manifestPath);

            HttpHead headRequest = new HttpHead(uri);
            headManifestCall(uri, httpClient, headRequest);
            log.info("Successfully validated HTTP offline depot {}", uri.toString());
        } catch (IOException e) {
            throwSpecificException(e, getAuthorityPart(uri));
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_FAILED_OFFLINE_CONNECTION
                    .withArgs(getAuthorityPart(uri)), e);
        } catch (URISyntaxException e) {
            throw new InvalidInputException(DownloadServiceErrorCodes.OFFLINE_DEPOT_INVALID_URL, e);
        }
    }

    private void headManifestCall(URI uri, CloseableHttpClient httpClient, HttpHead headRequest) throws IOException {
        log.debug("Making HEAD Request to: {}", uri);
        HttpClientResponseHandler<Void> responseHandler = response -> {
            int statusCode = response.getCode();

            // Only 200 counts as success; redirects and other 2xx responses are all reported as
            // failures.
            if (statusCode != HttpStatus.SC_OK) {
                // Log error details
                Header[] errorResponseHeaders = response.getHeaders();
                String headersString = errorResponseHeaders != null
                        ? Arrays.toString(errorResponseHeaders)
                        : "No response headers";

                log.error("Expected 200 OK but received - Status: {}, Headers: {}",
                        statusCode, headersString);
                throwSpecificHttpStatusCodeException(uri, statusCode);
            }
            return null;
        };
        httpClient.execute(headRequest, responseHandler);
    }

    /**
     * Throws specific exception based on HTTP status code received from depot.
     * <p>
     * Status code mapping:
     * <ul>
     *   <li>401, 403: Authentication/authorization failure</li>
     *   <li>404: Manifest file not found</li>
     *   <li>Other: Generic failure</li>
     * </ul>
     * </p>
     *
     * @param uri The URI that was accessed
     * @param receivedStatusCode HTTP status code received
     * @throws InvalidInputException Specific exception based on status code
     */
    private void throwSpecificHttpStatusCodeException(URI uri, int receivedStatusCode) {
        // Both 401 and 403 map to the same unauthorized error code.
        if (receivedStatusCode == HttpStatus.SC_UNAUTHORIZED || receivedStatusCode == HttpStatus.SC_FORBIDDEN) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_HTTP_UNAUTH
                    .withArgs(receivedStatusCode));
        } else if (receivedStatusCode == HttpStatus.SC_NOT_FOUND) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_HTTP_NOT_FOUND
                    .withArgs(uri, receivedStatusCode));
        }
        // This also runs after the if branches, though those always throw first; it covers every
        // status not matched above.
        throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_HTTP_FALLBACK.withArgs(receivedStatusCode));
    }

    /**
     * Constructs the full remote path of the metadata manifest file.
     *
     * @param basePath The base path from offline depot configuration
     * @return Full path to the vcfManifest.json file
     */
    private String buildManifestPath(String basePath) {
        // This normalises the base path to a leading slash and no trailing slash. For example,
        // "depot/" becomes "/depot", so the result is
        // "/depot/PROD/metadata/manifest/v1/vcfManifest.json". A null or empty value gives "/" +
        // manifest path.
        if (basePath == null) {
            basePath = "";
        }

        if (!basePath.startsWith("/")) {
            basePath = "/" + basePath;
        }

        // Only one trailing slash is removed, so "a//" becomes "/a/" and the path ends up with a
        // double slash.
        if (basePath.endsWith("/")) {
            basePath = basePath.substring(0, basePath.length() - 1);
        }

        return basePath + getRemoteUrmFilePath();
    }

    /**
     * Adds HTTP Basic Authentication header for offline depot user.
     *
     * @param offlineDepotUser Username and password for basic auth
     * @param headRequest The HEAD request to add the header to
     */
    private void addBasicAuthHeader(DepotUser offlineDepotUser, HttpHead headRequest) {
        // With no user, or a user with a null username, the request is sent without an
        // Authorization header. A null password is encoded as the text "null".
        if (offlineDepotUser != null && offlineDepotUser.getUsername() != null) {
            headRequest.setHeader("Authorization",
                    "Basic " + getEncodedAuth(offlineDepotUser));
        }
    }

    /**
     * Encodes username and password for HTTP Basic Authentication.
     *
     * @param offlineDepotUser Username and password
     * @return Base64-encoded credentials
     */
    private String getEncodedAuth(DepotUser offlineDepotUser) {
        String auth = offlineDepotUser.getUsername() + ":" + offlineDepotUser.getPassword();
        // The pair is encoded as UTF-8; a colon inside the username would make the Basic
        // credentials ambiguous.
        return Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Creates a configured HTTP client with proxy settings and appropriate trust manager.
     * <p>
     * If a capturing trust manager is provided and HTTPS is enabled, creates a client that
     * uses that trust manager.
     * </p>
     *
     * @param hostname Target hostname
     * @param port Target port
     * @param isHttps Whether HTTPS is enabled
     * @param capturingTrustManager Trust manager for capturing certificates
     * @return Configured HTTP client
     */
    private CloseableHttpClient createConfiguredHttpClient(String hostname, int port, boolean isHttps, CertificateCapturingTrustManager capturingTrustManager) {
        HttpClientService httpClientService;
        // The capturing trust manager applies only to HTTPS; otherwise the factory's default trust
        // is used.
        if (capturingTrustManager != null && isHttps) {
            httpClientService = httpClientFactory.createHttpClientService(hostname, port, isHttps, null, capturingTrustManager);
        } else {
            httpClientService = httpClientFactory.createHttpClientService(hostname, port, isHttps, null);
        }

        setupProxy(httpClientService);
        return httpClientService.getHttpClient();
    }

    /**
     * Builds a URI for depot connectivity testing.
     *
     * @param scheme "http" or "https"
     * @param hostname Target hostname
     * @param port Target port
     * @param path Resource path
     * @return Constructed URI
     * @throws URISyntaxException if URI cannot be constructed
     */
    private URI buildDepotUri(String scheme, String hostname, int port, String path) throws URISyntaxException {
        // The multi-argument URI constructor quotes illegal characters in the path, and a port of
        // -1 leaves the port out of the URI.
        return new URI(scheme, null, hostname, port, path, null, null);
    }

    /**
     * Configures HTTP client to use proxy settings if configured.
     *
     * @param httpClientService HTTP client service to configure
     */
    private void setupProxy(final HttpClientService httpClientService) {
        if (proxySettingsProvider != null) {
            DepotAuthProxySettings proxySettings = proxySettingsProvider.getProxySettings();
            if (proxySettings != null) {
                httpClientService.setProxy(
                        proxySettings.host(),
                        proxySettings.port(),
                        proxySettings.username(),
                        proxySettings.password(),
                        proxySettings.isSecure()
                );
            }
        }
    }

    /**
     * Checks if an exception is certificate-related by walking the exception chain.
     *
     * @param e The exception to check
     * @return true if exception chain contains certificate-related exceptions
     */
    private boolean isCertificateException(Throwable e) {
        // The whole cause chain is walked, because the client usually wraps the TLS failure inside
        // another IOException.
        Throwable cause = e;
        while (cause != null) {
            if (cause instanceof java.security.cert.CertificateException ||
                cause instanceof java.security.cert.CertPathBuilderException ||
                cause instanceof javax.net.ssl.SSLHandshakeException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Throws detailed exception based on network exception type.
     * <p>
     * Exception mapping:
     * <ul>
     *   <li>UnknownHostException: Host not found</li>
     *   <li>ConnectException, NoRouteToHostException: Connection refused or no route</li>
     *   <li>SocketTimeoutException, ConnectTimeoutException: Connection timeout</li>
     *   <li>SSLException, SSLHandshakeException: TLS/SSL errors</li>
     * </ul>
     * Returns without throwing for any other exception type.
     * </p>
     *
     * @param e The IOException to map
     * @param hostname The hostname for error message
     * @throws InvalidInputException Mapped exception with user-friendly error
     */
    private void throwSpecificException(IOException e, String hostname) {
        // Check specific exception types
        if (e instanceof UnknownHostException) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_HOST_NOT_FOUND
                    .withArgs(hostname, e.getMessage()), e);
        }
        if (e instanceof ConnectException || e instanceof NoRouteToHostException) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_CONNECTION_REFUSED
                    .withArgs(hostname, e.getMessage()), e);
        }
        if (e instanceof SocketTimeoutException || e instanceof ConnectTimeoutException) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_TIMEOUT
                    .withArgs(hostname, e.getMessage()), e);
        }
        // SSLHandshakeException is a subclass of SSLException, so the second test is already
        // covered by the first.
        if (e instanceof SSLException || e instanceof SSLHandshakeException) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_SSL_ERROR
                    .withArgs(hostname, e.getMessage()), e);
        }
    }

    private String getAuthorityPart(URI uri){
        return uri.getScheme() + "://" + uri.getAuthority();
    }


    private X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore initialises the factory from the JVM default truststore.
            tmf.init((KeyStore) null);

            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }

            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_SSL_ERROR);
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new InvalidInputException(DownloadServiceErrorCodes.DEPOT_DOWNLOAD_SSL_ERROR, e);
        }
    }

    /**
     * Validates TLS certificates using an in-memory truststore approach.
     * <p>
     * This method creates a composite trust manager that trusts both the provided custom
     * certificates and the configured download service trust manager, then performs a validation
     * connection to ensure the certificates are accepted.
     * </p>
     *
     * @param uri The depot URI to validate against
     * @param x509Certificates List of X.509 certificates to validate
     * @param depotUser Optional basic auth credentials for the depot
     * @throws IOException If connection fails
     * @throws KeyStoreException If truststore operations fail
     * @throws NoSuchAlgorithmException If TLS algorithms are not available
     * @throws CertificateException If certificates are invalid
     * @throws KeyManagementException If key management fails
     */
    void validateCertificatesWithInMemoryTruststore(URI uri,
                                                   List<X509Certificate> x509Certificates,
                                                   DepotUser depotUser)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException, KeyManagementException {

        X509TrustManager customCertsTrustManager = createTrustManagerForCustomCertificates(x509Certificates);
        // The cast assumes the injected bean is an X509TrustManager; any other type throws
        // ClassCastException.
        X509TrustManager configuredTrustManager = (X509TrustManager) downloadServiceTrustManager;

        X509TrustManager finalTrustManager = createCompositeTrustManager(customCertsTrustManager, configuredTrustManager);

        CertificateCapturingTrustManager inMemTrustManager = new CertificateCapturingTrustManager(finalTrustManager);

        // Trust in this composite comes from either the supplied certificates or the configured
        // download service trust manager.
        try (CloseableHttpClient httpClient = createConfiguredHttpClient(uri.getHost(), uri.getPort(), true, inMemTrustManager)) {
            HttpHead headRequest = new HttpHead(uri);
            addBasicAuthHeader(depotUser, headRequest);
            headManifestCall(uri, httpClient, headRequest);
        }
    }

    /**
     * Creates a trust manager that trusts only the provided custom certificates.
     *
     * @param customCertificates List of custom certificates to trust
     * @return Trust manager configured with custom certificates
     * @throws KeyStoreException If keystore operations fail
     * @throws NoSuchAlgorithmException If TLS algorithms are not available
     */
    private X509TrustManager createTrustManagerForCustomCertificates(List<X509Certificate> customCertificates)
            throws KeyStoreException, NoSuchAlgorithmException {

        // A null or empty list yields a manager that rejects everything, so the composite then
        // falls back to the configured trust manager alone.
        if (customCertificates == null || customCertificates.isEmpty()) {
            // Return a trust manager that accepts nothing - this will force custom cert validation to fail
            return new X509TrustManager() {
                /** {@inheritDoc} */
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    throw new CertificateException("No custom certificates provided");
                }

                /** {@inheritDoc} */
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    throw new CertificateException("No custom certificates provided");
                }

                /** {@inheritDoc} */
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
        }

        // Create keystore with custom certificates
        KeyStore customCertsStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            // Loading with a null stream creates an empty keystore, which must be done before any
            // entries can be added.
            customCertsStore.load(null, null);
            for (X509Certificate cert : customCertificates) {
                // Random UUID aliases keep entries from overwriting each other, since
                // setCertificateEntry replaces any entry with the same alias.
                customCertsStore.setCertificateEntry(UUID.randomUUID().toString(), cert);
            }
        } catch (IOException | CertificateException e) {
            throw new KeyStoreException("Failed to create trust store for custom certificates", e);
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(customCertsStore);
        // This takes the first manager; the default algorithm's factory returns an
        // X509TrustManager there.
        return (X509TrustManager) tmf.getTrustManagers()[0];
    }

    /**
     * Creates a composite trust manager that trusts both the custom certificates and the configured trust manager.
     *
     * @param customCertsTrustManager Trust manager with custom certificates
     * @param configuredTrustManager Trust manager with downloadservice trusted certificates
     * @return Composite trust manager
     */
    private X509TrustManager createCompositeTrustManager(X509TrustManager customCertsTrustManager,
                                                        X509TrustManager configuredTrustManager) {
        return new X509TrustManager() {
            /** {@inheritDoc} */
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // Always check against downloadService trust manager
                configuredTrustManager.checkClientTrusted(chain, authType);
            }

            /** {@inheritDoc} */
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // The configured manager's exception is the one that propagates, so the first
                // rejection from the custom certificates is discarded.
                try {
                    // First try custom certificates
                    customCertsTrustManager.checkServerTrusted(chain, authType);
                } catch (CertificateException e) {
                    // If custom certs don't trust it, try the configured trust manager
                    configuredTrustManager.checkServerTrusted(chain, authType);
                }
            }

            /** {@inheritDoc} */
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // The set removes certificates that appear in both managers.
                Set<X509Certificate> issuers = new HashSet<>();
                issuers.addAll(Arrays.asList(customCertsTrustManager.getAcceptedIssuers()));
                issuers.addAll(Arrays.asList(configuredTrustManager.getAcceptedIssuers()));
                return issuers.toArray(new X509Certificate[0]);
            }
        };
    }
}

package com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.*;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.ApiAccessTokenResponse;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.AuthSource;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.OpsJwtTokenExchangeRequest;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.OpsJwtTokenResponse;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.OpsServicesResponse;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.OpsSessionTokenRequest;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.opsauth.dto.OpsSessionTokenResponse;

import java.net.URI;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

/**
 * Provider for VCF Operations authentication and JWT token acquisition.
 * <p>
 * This class handles the complete authentication flow:
 * 1. Get session token from Ops (or API access token from API token endpoint)
 * 2. Query Ops for services to get Depot Service service key
 * 3. Exchange service key for JWT token
 * 4. Cache tokens with expiry-aware refresh
 * 5. Provide JWT token
 * <p>
 * Token refresh handling:
 * - Session tokens: refreshed 10 minutes before their reported validity ends.
 * - API access tokens: refreshed 5 minutes before expiry.
 * - JWT tokens: refreshed 5 minutes before expiry.
 */
@Slf4j
public class VcfOpsAuthTokenProvider {

    // Scheme
    private static final String HTTPS_SCHEME = "https";

    // Endpoint paths
    private static final String SESSION_TOKEN_ACQUIRE_PATH = "/suite-api/api/auth/token/acquire";
    private static final String SERVICES_PATH = "/suite-api/api/integrations/services";
    private static final String TOKEN_EXCHANGE_PATH = "/suite-api/api/auth/token/exchange";

    // Service types
    private static final String SERVICE_TYPE_VCF_FDS = "VCF_FDS";
    private static final String SERVICE_TYPE_VCF_DEPOT = "VCF_DEPOT";

    // OpsToken header prefix
    private static final String HEADER_AUTHORIZATION_OPS_TOKEN = "OpsToken ";

    // Bearer header prefix
    private static final String HEADER_AUTHORIZATION_BEARER = "Bearer ";

    // Mapping of auth source to its expected request headers.
    private static final Map<AuthSource, String> AUTH_SOURCE_TO_OPS_AUTH_HEADER_MAP = Map.of(
            AuthSource.LOCAL, HEADER_AUTHORIZATION_OPS_TOKEN,
            AuthSource.API_TOKEN, HEADER_AUTHORIZATION_BEARER,
            AuthSource.UNKNOWN, HEADER_AUTHORIZATION_OPS_TOKEN
    );

    // Token refresh buffers - refresh before actual expiry
    // Session tokens: refresh 10 minutes before expiry
    private static final long SESSION_TOKEN_REFRESH_BUFFER_MS = 10 * 60 * 1000L;  // 10 minutes
    // JWT tokens: refresh 5 minutes before expiry
    private static final long JWT_TOKEN_REFRESH_BUFFER_MS = 5 * 60 * 1000L;       // 5 minutes
    // API access: refresh 5 minutes before expiry
    private static final long API_ACCESS_TOKEN_REFRESH_BUFFER_MS = 5 * 60 * 1000L; // 5 minutes

    private final RestTemplate restTemplate;
    private final ObjectMapper objectMapper;
    private final OpsAuthConfigurationArguments opsAuthConfiguration;
    private final String fdsFqdn;

    // Cached tokens and their refresh times
    private String cachedSessionToken;
    /**
     * Stays null when the response has no validity, which makes needRenew force a new acquisition
     * on every call.
     */
    private Instant sessionTokenRefreshTime;          // When session token needs refresh

    private String cachedApiAccessToken;
    private Instant apiAccessTokenRefreshTime;        // When API access token needs refresh

    private String cachedJwtToken;
    private Instant jwtTokenRefreshTime;              // When JWT token needs refresh

    // Service key (cached indefinitely)
    private String cachedServiceKey;

    /**
     * The depot FQDN given here is the value later compared, ignoring case, against each service
     * address returned by Ops.
     */
    public VcfOpsAuthTokenProvider(final RestTemplate restTemplate,
                                   final OpsAuthConfigurationArguments opsAuthConfiguration,
                                   final String depotFqdn) {

        this.restTemplate = restTemplate;
        this.opsAuthConfiguration = opsAuthConfiguration;
        this.fdsFqdn = depotFqdn;
        // A private ObjectMapper is used only to read the JWT payload, not for REST bodies.
        this.objectMapper = new ObjectMapper();
    }

    /**
     * Get JWT token for authentication.
     * Performs full auth flow if not cached or if tokens need renewal.
     *
     * @return JWT token
     */
    public String getJwtToken() {
        // Check if cached JWT is still valid (doesn't need renew)
        if (cachedJwtToken != null && !needRenew(jwtTokenRefreshTime)) {
            log.debug("Using cached JWT token");
            return cachedJwtToken;
        }

        log.debug("No valid cached JWT token or token needs renew, performing authentication");
        // Ops credential auth is checked before API token auth, so if both flags are set the
        // session-token path wins.
        if (opsAuthConfiguration.isOpsAuth()) {
            // Start authentication flow
            String sessionToken = getAndCacheSessionToken();
            String serviceKey = getAndCacheServiceKey(sessionToken, opsAuthConfiguration.getOpsAuthSource());
            return getAndCacheJwtTokenForServiceKey(serviceKey, sessionToken, opsAuthConfiguration.getOpsAuthSource());
        } else if (opsAuthConfiguration.isApiTokenAuth()) {
            // Start authentication flow
            String apiAccessToken = getAndCacheApiAccessToken();
            String serviceKey = getAndCacheServiceKey(apiAccessToken, opsAuthConfiguration.getOpsAuthSource());
            return getAndCacheJwtTokenForServiceKey(serviceKey, apiAccessToken, opsAuthConfiguration.getOpsAuthSource());
        }
        // Reached only when neither auth mode is configured; a cached JWT is never returned on
        // this path.
        throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN,
                new IllegalStateException("No valid authentication method configured"));
    }

    /**
     * Clear all cached tokens and force re-authentication on next call.
     * Useful when tokens need to be invalidated.
     */
    public void clearCache() {
        cachedSessionToken = null;
        sessionTokenRefreshTime = null;
        cachedApiAccessToken = null;
        apiAccessTokenRefreshTime = null;
        cachedJwtToken = null;
        jwtTokenRefreshTime = null;
        cachedServiceKey = null;
        log.debug("Cleared all cached tokens and service key");
    }

    /**
     * Get session token by authenticating with VCF Ops.
     * Token is cached in memory.
     */
    private String getAndCacheSessionToken() {
        // Check cache
        if (cachedSessionToken != null && !needRenew(sessionTokenRefreshTime)) {
            log.debug("Using cached session token");
            return cachedSessionToken;
        }

        log.info("Acquiring session token from VCF Operations: {}", opsAuthConfiguration.getOpsFqdn());
        String url = HTTPS_SCHEME + "://" + opsAuthConfiguration.getOpsFqdn() + SESSION_TOKEN_ACQUIRE_PATH;
        // Only the session request falls back to LOCAL; the service and exchange calls still pass
        // the raw null source, which maps to the OpsToken prefix through the getOrDefault
        // fallback.
        if (opsAuthConfiguration.getOpsAuthSource() == null) {
            log.debug("--ops-auth-source not provided, default to {}.", AuthSource.LOCAL.toString());
        }
        String authSource = opsAuthConfiguration.getOpsAuthSource() != null ?
                opsAuthConfiguration.getOpsAuthSource() : AuthSource.LOCAL.toString();

        // Build request body
        OpsSessionTokenRequest requestBody = new OpsSessionTokenRequest(opsAuthConfiguration.getOpsUser(), authSource, opsAuthConfiguration.getOpsPassword());

        // Build headers
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        HttpEntity<OpsSessionTokenRequest> requestEntity = new HttpEntity<>(requestBody, headers);

        try {
            ResponseEntity<OpsSessionTokenResponse> response = restTemplate.postForEntity(
                    URI.create(url),
                    requestEntity,
                    OpsSessionTokenResponse.class);

            OpsSessionTokenResponse responseBody = response.getBody();
            if (responseBody == null || responseBody.getToken() == null) {
                throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN_EMPTY_RESPONSE);
            }

            String sessionToken = responseBody.getToken();
            // The token is stored even without a refresh time, but the null refresh time means it
            // is never reused from cache.
            cachedSessionToken = sessionToken;

            // Cache with expiry-aware refresh timing
            // Validity is an epoch timestamp in milliseconds
            if (responseBody.getValidity() != null) {
                long validityEpochMillis = responseBody.getValidity();

                // Refresh 10 minutes before expiry
                sessionTokenRefreshTime = Instant.ofEpochMilli(validityEpochMillis - SESSION_TOKEN_REFRESH_BUFFER_MS);
                log.info("Successfully acquired and cached session token (expires at: {}, will refresh at: {})",
                        Instant.ofEpochMilli(validityEpochMillis), sessionTokenRefreshTime);
            } else {
                log.warn("Could not find validity info from session token response, session token is not cached.");
            }

            return sessionToken;

        } catch (HttpStatusCodeException e) {
            log.error("Get Ops session token failed with status: {}", e.getStatusCode());
            throw new BundleTransferUtilityException(
                    FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN_UNSUCCESSFUL_API_STATUS.withArgs(e.getStatusCode()),
                    e);
        } catch (BundleTransferUtilityException e) {
            // Rethrown as is, so the empty-response error is not wrapped again by the generic
            // catch below.
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_OPS_SESSION_TOKEN, e);
        }
    }

    /**
     * Get API access token from API token endpoint using api_token grant type.
     * <p>
     * This is an alternative to getAndCacheSessionToken() for API token authentication,
     * which uses a different endpoint and request format.
     * <p>
     * Token is cached in memory with expiry-aware refresh timing.
     *
     * @return API access token string
     */
    private String getAndCacheApiAccessToken() {
        // Check cache
        if (cachedApiAccessToken != null && !needRenew(apiAccessTokenRefreshTime)) {
            log.debug("Using cached API access token");
            return cachedApiAccessToken;
        }

        log.info("Acquiring API access token from API token endpoint: {}", opsAuthConfiguration.getApiTokenEndpointUrl());
        String url = opsAuthConfiguration.getApiTokenEndpointUrl();

        // Build form-urlencoded request body with api_token grant type
        String requestBody = "api_token=" + opsAuthConfiguration.getApiToken()
                + "&grant_type=urn:custom:vcf:params:oauth:grant-type:api-token";

        // Build headers
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        HttpEntity<String> requestEntity = new HttpEntity<>(requestBody, headers);

        try {
            ResponseEntity<ApiAccessTokenResponse> response = restTemplate.postForEntity(
                    URI.create(url),
                    requestEntity,
                    ApiAccessTokenResponse.class);

            ApiAccessTokenResponse responseBody = response.getBody();
            if (responseBody == null || responseBody.getAccessToken() == null) {
                throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_API_ACCESS_TOKEN_EMPTY_RESPONSE.withArgs(url));
            }

            String accessToken = responseBody.getAccessToken();
            cachedApiAccessToken = accessToken;

            // Calculate absolute refresh time from expires_in (seconds) to epoch millis
            if (responseBody.getExpiresIn() != null) {
                long expiresInSeconds = responseBody.getExpiresIn();
                // expires_in is relative, so it is anchored to the local clock; for example, 3600
                // s fetched at time T expires at T+3,600,000 ms and refreshes at T+3,300,000 ms.
                long expiryEpochMillis = System.currentTimeMillis() + (expiresInSeconds * 1000L);

                // Refresh 5 minutes before expiry
                apiAccessTokenRefreshTime = Instant.ofEpochMilli(expiryEpochMillis - API_ACCESS_TOKEN_REFRESH_BUFFER_MS);
                log.info("Successfully acquired and cached API access token (expires at: {}, will refresh at: {})",
                        Instant.ofEpochMilli(expiryEpochMillis), apiAccessTokenRefreshTime);
            } else {
                log.warn("Could not find expiry info from API access token response, token is not cached.");
            }

            return accessToken;

        } catch (HttpStatusCodeException e) {
            log.error("Get API access token failed with status: {}", e.getStatusCode());
            throw new BundleTransferUtilityException(
                    FAILED_TO_OBTAIN_API_ACCESS_TOKEN_UNSUCCESSFUL_API_STATUS.withArgs(url, e.getStatusCode()),
                    e);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_API_ACCESS_TOKEN.withArgs(url), e);
        }
    }

    /**
     * Get Depot Service service key by querying VCF Ops.
     * Finds service with type VCF_FDS or VCF_DEPOT matching Fds Fqdn.
     * Service key is cached indefinitely.
     *
     * @param authToken Authentication token (session token or API access token).
     * @return Depot Service service key
     */
    private String getAndCacheServiceKey(String authToken, String authSource) {
        // The service key has no expiry check; only clearCache drops it, even if the auth token
        // changes.
        if (cachedServiceKey != null) {
            log.debug("Using cached service key");
            return cachedServiceKey;
        }

        log.info("Getting Depot Service service key from VCF Operations: {}", opsAuthConfiguration.getOpsFqdn());
        String url = HTTPS_SCHEME + "://" + opsAuthConfiguration.getOpsFqdn() + SERVICES_PATH;

        HttpHeaders headers = new HttpHeaders();
        // Authorization header prefix depends on the auth source
        String headerKey = AUTH_SOURCE_TO_OPS_AUTH_HEADER_MAP.getOrDefault(AuthSource.fromString(authSource), HEADER_AUTHORIZATION_OPS_TOKEN);
        log.debug("Using header {}", headerKey);
        headers.set("Authorization", headerKey + authToken);

        HttpEntity<Void> requestEntity = new HttpEntity<>(headers);

        try {
            ResponseEntity<OpsServicesResponse> response = restTemplate.exchange(
                    URI.create(url),
                    HttpMethod.GET,
                    requestEntity,
                    OpsServicesResponse.class);

            OpsServicesResponse responseBody = response.getBody();
            if (responseBody == null || responseBody.getServicesDetails() == null) {
                throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_EMPTY_RESPONSE);
            }
            log.debug("Services Response from Ops: {}", responseBody);
            // Find Depot Service service
            for (OpsServicesResponse.ServiceDetail service : responseBody.getServicesDetails()) {
                String serviceType = service.getType();
                // Both service types are accepted, and the first entry whose address matches is
                // used; entries of other types, or with other addresses, are skipped.
                if (SERVICE_TYPE_VCF_FDS.equals(serviceType) || SERVICE_TYPE_VCF_DEPOT.equals(serviceType)) {
                    String serviceAddress = service.getAddress();
                    log.debug("Found {} service with address: {}", serviceType, serviceAddress);
                    if (serviceAddress != null && fdsFqdn.equalsIgnoreCase(serviceAddress)) {
                        String serviceKey = service.getKey();
                        // A matching service with a null or empty key fails immediately instead of
                        // looking for a later match.
                        if (serviceKey != null && !serviceKey.isEmpty()) {
                            cachedServiceKey = serviceKey;
                            log.info("Successfully obtained and cached {} service key: {}", serviceType, serviceKey);
                            return serviceKey;
                        } else {
                            log.error("Ops response does not contain service key for the service detail matching Depot Service Fqdn.");
                            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_MISSING_SERVICE_KEY_INFO);
                        }
                    }
                }
            }

            // Reached when the list is empty or no FDS/DEPOT entry has an address equal to the
            // depot FQDN.
            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_SERVICE_NOT_FOUND);

        } catch (HttpStatusCodeException e) {
            log.error("Get Depot Service service key from Ops failed with status: {}", e.getStatusCode());
            throw new BundleTransferUtilityException(
                    FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY_UNSUCCESSFUL_API_STATUS.withArgs(e.getStatusCode()),
                    e);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_DEPOT_SERVICE_KEY, e);
        }
    }

    /**
     * Exchange service key for JWT token.
     * Token is cached with expiry-aware refresh timing.
     *
     * @param serviceKey Depot Service service key
     * @param authToken Session token or API access token (same as used in getAndCacheServiceKey)
     * @param authSource Auth source
     * @return JWT token string
     */
    @SuppressWarnings("VariableNotUsedInsideIf")
    private String getAndCacheJwtTokenForServiceKey(String serviceKey, String authToken, String authSource) {

        // There is no cache check here; getJwtToken does it before calling, so every call reaches
        // the exchange endpoint.
        String url = HTTPS_SCHEME + "://" + opsAuthConfiguration.getOpsFqdn() + TOKEN_EXCHANGE_PATH;

        // Build request body
        OpsJwtTokenExchangeRequest requestBody = new OpsJwtTokenExchangeRequest(new String[]{serviceKey});

        // Build headers
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Authorization header prefix depends on the auth source
        String headerKey = AUTH_SOURCE_TO_OPS_AUTH_HEADER_MAP.getOrDefault(AuthSource.fromString(authSource), HEADER_AUTHORIZATION_OPS_TOKEN);
        log.debug("Using header {}", headerKey);
        headers.set("Authorization", headerKey + authToken);

        HttpEntity<OpsJwtTokenExchangeRequest> requestEntity = new HttpEntity<>(requestBody, headers);

        try {
            ResponseEntity<OpsJwtTokenResponse> response = restTemplate.postForEntity(
                    URI.create(url),
                    requestEntity,
                    OpsJwtTokenResponse.class);

            OpsJwtTokenResponse responseBody = response.getBody();
            if (responseBody == null || responseBody.getJwtToken() == null) {
                throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN_EMPTY_RESPONSE);
            }

            String jwtToken = responseBody.getJwtToken();
            // Stored before the expiry is parsed; if parsing fails the refresh time stays as
            // before, or null after clearCache.
            cachedJwtToken = jwtToken;

            // Extract expiry from JWT token payload
            try {
                // A JWT has three dot-separated segments; the second is the base64url-encoded JSON
                // claims, read without checking the signature.
                String[] jwtParts = jwtToken.split("\\.");
                if (jwtParts.length >= 2) {
                    // Decoded with the platform default charset; a payload that is not valid
                    // base64url throws and lands in the catch below.
                    String payload = new String(Base64.getUrlDecoder().decode(jwtParts[1]));
                    JsonNode payloadJson = objectMapper.readTree(payload);

                    JsonNode expNode = payloadJson.get("exp");
                    if (expNode != null && !expNode.isNull()) {
                        // JWT exp claim is in seconds, convert to milliseconds
                        long expEpochSeconds = expNode.asLong();
                        // For example, exp 1,700,000,000 s becomes 1,700,000,000,000 ms, and the
                        // refresh time is 300,000 ms earlier.
                        long expEpochMillis = expEpochSeconds * 1000L;
                        // Refresh 5 minutes before expiry
                        jwtTokenRefreshTime = Instant.ofEpochMilli(expEpochMillis - JWT_TOKEN_REFRESH_BUFFER_MS);
                        log.info("Successfully obtained and cached JWT token (expires at: {}, will refresh at: {})",
                                Instant.ofEpochMilli(expEpochMillis), jwtTokenRefreshTime);
                    } else {
                        log.info("Successfully obtained JWT token (no exp claim found, not cached)");
                    }
                }
            } catch (Exception e) {
                // If we can't parse, don't cache.
                log.warn("Failed to parse JWT token expiry, token will not be cached.", e);
            }

            // The token is returned even when its expiry could not be read; only caching is
            // skipped.
            return jwtToken;

        } catch (HttpStatusCodeException e) {
            log.error("Get Ops jwtToken failed with status: {}", e.getStatusCode());
            throw new BundleTransferUtilityException(
                    FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN_UNSUCCESSFUL_API_STATUS.withArgs(e.getStatusCode()),
                    e);
        } catch (BundleTransferUtilityException e) {
            throw e;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(FAILED_TO_OBTAIN_VCF_OPS_JWT_TOKEN, e);
        }
    }

    /**
     * Checks if a token needs renewal based on its refresh time.
     *
     * @param refreshTime the time at which token should be refreshed (null means need renew)
     * @return true if token needs renewal (refresh time is null or has passed)
     */
    private boolean needRenew(Instant refreshTime) {
        if (refreshTime == null) {
            return true;
        }
        // A refresh time exactly equal to now is still treated as valid; renewal starts strictly
        // after it.
        return Instant.now().isAfter(refreshTime);
    }
}

package com.vmware.vcf.common.hcx.sdk.client;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.evo.sddc.common.util.SleepService;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.http.converter.support.AllEncompassingFormHttpMessageConverter;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.ResponseErrorHandler;

/**
 * High Level HTTP client for communication with HCX.
 * This client ensures there is always a valid session for operations
 * being carried out.
 * <p>
 * It is recommended to always close the client after finishing the necessary operations
 */
@Slf4j
public class HcxRestClient implements AutoCloseable {
    /**
     * Header that carries the session token both in the session-create response and on every later
     * request.
     */
    protected static final String X_HM_AUTHORIZATION = "x-hm-authorization";

    private final VcfRestTemplateWrapper vcfRestTemplateWrapper;
    private static final int RETRY_COUNT = 3;
    /**
     * In milliseconds; divided by 1000 for the seconds-based sleep service, so 1000 gives a 1
     * second pause.
     */
    private static final int RETRY_SLEEP_TIME = 1000;

    @Getter
    private HcxSession session;
    @Getter
    private final RemoteEndpoint hcxRemoteEndpoint;
    @Getter
    private final HcxAuthType authType;

    /**
     * Not final, so another sleep strategy can replace it.
     */
    private SleepService sleepService = new SleepService();

    private HcxRestClient(final String hcxFqdn,
                          final String username,
                          final String password,
                          final HttpClientFactory httpClientFactory,
                          final ResponseErrorHandler responseErrorHandler,
                          final HcxAuthType authType) {
        this.authType = authType;
        this.vcfRestTemplateWrapper = getRestTemplate(httpClientFactory);
        if (responseErrorHandler != null) {
            // Without a handler, the template's default applies; the 401 retry in exchange depends
            // on HttpClientErrorException being raised for 4xx.
            this.vcfRestTemplateWrapper.setErrorHandler(responseErrorHandler);
        }
        this.hcxRemoteEndpoint = new RemoteEndpoint(hcxFqdn, username, password);
    }

    /**
     * Creates a client that uses the given, already configured rest template.
     */
    public HcxRestClient(
        final RemoteEndpoint hcxRemoteEndpoint,
        final VcfRestTemplateWrapper vcfRestTemplateWrapper,
        final HcxAuthType authType) {
        this.authType = authType;
        this.vcfRestTemplateWrapper = vcfRestTemplateWrapper;
        this.hcxRemoteEndpoint = hcxRemoteEndpoint;
    }

    private HcxRestClient(final String hcxFqdn,
                          final String username,
                          final String password, final HttpClientFactory httpClientFactory,
                          final ResponseErrorHandler responseErrorHandler) {
        this(hcxFqdn, username, password, httpClientFactory, responseErrorHandler, HcxAuthType.VSPHERE);
    }

    public HcxRestClient(final RemoteEndpoint remoteEndpoint,
                         final HttpClientFactory httpClientFactory,
                         final ResponseErrorHandler responseErrorHandler) {
        // Always VSPHERE auth; use the four-argument form for local users.
        this(remoteEndpoint.getAddress(),
                remoteEndpoint.getUsername(),
                remoteEndpoint.getPassword(),
                httpClientFactory,
                responseErrorHandler,
                HcxAuthType.VSPHERE);
    }

    public HcxRestClient(final RemoteEndpoint remoteEndpoint,
                         final HttpClientFactory httpClientFactory,
                         final ResponseErrorHandler responseErrorHandler,
                         final HcxAuthType hcxAuthType) {
        this(remoteEndpoint.getAddress(),
                remoteEndpoint.getUsername(),
                remoteEndpoint.getPassword(),
                httpClientFactory,
                responseErrorHandler,
                hcxAuthType);
    }

    /**
     * If there is a valid session, invalidates it.
     * If there is no session, no operations will be carried out.
     */
    @Override
    public void close() {
        // Nothing to delete when no request has yet created a session.
        if (Objects.isNull(session)) {
            log.trace("No existing session found for HCX Manager: {}", hcxRemoteEndpoint.getAddress());
            return;
        }

        String url = HcxApiEndpoints.SESSION_API_ENDPOINT.getHttpsUri(hcxRemoteEndpoint.getAddress());
        HttpEntity<String> requestEntity = new HttpEntity<>(null,
                prepareSessionHeaders(session.getSessionId(), null));
        // Calls the private exchange directly so logout bypasses session creation and retry; the
        // session field is not cleared afterwards.
        exchange(url, HttpMethod.DELETE, String.class, requestEntity);
    }

    /**
     * Execute some operation agains the HCX Manager server
     * In case the current session is not valid a new one will be created.
     *
     * @param uri          URI to run the operation against
     * @param httpMethod   {@link HttpMethod}
     * @param responseType the response type returned for deserialization by default a {@link String} will be returned
     * @param body         body to include in the request.
     * @param <T>          the response type
     * @param <G>          the body type
     * @return {@link ResponseEntity}
     */
    public <T, G> ResponseEntity<T> exchange(final String uri, final HttpMethod httpMethod, final Class<T> responseType,
                                             final G body) {
        return exchange(uri, httpMethod, responseType, null, body);
    }

    /**
     * Execute some operation agains the HCX Manager server
     * In case the current session is not valid a new one will be created.
     *
     * @param uri          URI to run the operation against
     * @param httpMethod   {@link HttpMethod}
     * @param responseType the response type returned for deserialization by default a {@link String} will be returned
     * @param httpHeaders  the headers to include in the operation call
     * @param body         body to include in the request.
     * @param <T>          the response type
     * @param <G>          the body type
     * @return {@link ResponseEntity}
     */
    public <T, G> ResponseEntity<T> exchange(String uri, HttpMethod httpMethod, Class<T> responseType, HttpHeaders httpHeaders,
                                             G body) {
        Validate.notEmpty(uri, "URI cannot be empty");
        String url = getFullUrl(uri);
        log.debug("Executing REST request uri {} method {} ", url, httpMethod);
        if (body != null) {
            log.debug("Executing REST request body {} ", PasswordMaskUtil.maskJsonSensitiveData(body));
        }

        // At most 3 attempts; only a retrusted certificate or a renewed session after a 401
        // continues the loop, all other failures are rethrown at once.
        for (int i = 0; i < RETRY_COUNT; i++) {
            try {
                // Headers are rebuilt each attempt so a renewed session id is picked up; the
                // caller's headers object is mutated and reused.
                HttpHeaders requestHeader = prepareSessionHeaders(httpHeaders);
                HttpEntity<G> requestEntity = new HttpEntity<>(body, requestHeader);

                return exchange(url, httpMethod, responseType, requestEntity);
            } catch (ResourceAccessException rae) {
                if (isCertificateTrustException(rae)) {
                    log.warn("SSL certificate trust issue occurred while connecting to HCX {}, attempting certificate retrust", hcxRemoteEndpoint.getAddress(), rae);
                    if (handleCertificateRetrust()) {
                        log.info("Successfully performed certificate retrust with HCX {}, retrying request", hcxRemoteEndpoint.getAddress());
                        try {
                            // 1000 / 1000 = 1 second pause; a failed sleep is logged and the retry
                            // still happens.
                            sleepService.sleepInSeconds(RETRY_SLEEP_TIME / 1000);
                        } catch (Exception e) {
                            log.error("Failed to sleep for {} seconds after certificate retrust for HCX {}", RETRY_SLEEP_TIME / 1000, hcxRemoteEndpoint.getAddress(), e);
                        }

                    } else {
                        log.error("Failed to perform certificate retrust with HCX {}", hcxRemoteEndpoint.getAddress());
                        throw rae;
                    }
                } else {
                    log.error("ResourceAccessException Failed to execute {} request - {} on hcx {}", httpMethod.name(), rae.getMessage(), hcxRemoteEndpoint.getAddress(), rae);
                    throw rae;
                }
            } catch (HttpClientErrorException e) {
                log.error("HttpClientErrorException Failed to execute request - status code is {} and message is {} on hcx {}", e.getStatusCode(), e.getMessage(), hcxRemoteEndpoint.getAddress(), e);
                // A 401 is retried only when a session already existed; if the first
                // session-create itself fails, session is still null and the error is rethrown.
                if (e.getStatusCode() == HttpStatus.UNAUTHORIZED && renewSession()) {
                    try {
                        Thread.sleep(RETRY_SLEEP_TIME);
                    } catch (InterruptedException ie) {
                        log.error("Failed to sleep for {} seconds while renewing HCX {} token", RETRY_SLEEP_TIME / 1000, hcxRemoteEndpoint.getAddress(), ie);
                        // An interrupt during the pause ends the retries with the original 401,
                        // and the interrupt flag is not restored.
                        throw e;
                    }
                } else {
                    log.debug("This is the first request using HCX rest client to hcx {} and is Unauthorised while getting session ID. Will not retry.", hcxRemoteEndpoint.getAddress());
                    throw e;
                }
            } catch (Exception ex) {
                log.error("Exception while execute request on hcx {}", hcxRemoteEndpoint.getAddress(), ex);
                throw ex;
            }
        }

        // Reached only when all 3 attempts were consumed by retrust or session renewal.
        throw new ResourceAccessException("Failed to execute request on hcx " + hcxRemoteEndpoint.getAddress());
    }

    /**
     * Execute some operation agains the HCX Manager server
     * In case the current session is not valid a new one will be created.
     *
     * @param uri          URI to run the operation against
     * @param httpMethod   {@link HttpMethod}
     * @param responseType the response type returned for deserialization by default a {@link String} will be returned
     * @param <T>          the response type
     * @param <G>          the body type
     * @return {@link ResponseEntity}
     */
    public <T, G> ResponseEntity<T> exchange(String uri, HttpMethod httpMethod, Class<T> responseType) {
        Validate.notEmpty(uri, "URI cannot be empty");
        // An empty string is sent as the body so the four-argument overload receives a non-null
        // value.
        return exchange(uri, httpMethod, responseType, "");
    }

    private <T, G> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType,
                                              HttpEntity<G> requestEntity) {
        log.debug("Executing REST request: Type {}, URL {}", httpMethod.name(), url);
        try {
            ResponseEntity<T> response = vcfRestTemplateWrapper.getRestOperations(hcxRemoteEndpoint.getAddress()).exchange(url, httpMethod, requestEntity, responseType);

            if (requestEntity != null) {
                log.debug("executing HCX {} request with {}", hcxRemoteEndpoint.getAddress(),
                        requestEntity.getBody() != null ? PasswordMaskUtil.maskJsonSensitiveData(requestEntity.getBody()) : null);
            }
            log.debug("Successfully executed REST on hcx {} and received response with body: {}", hcxRemoteEndpoint.getAddress(), response.getBody());
            return response;
        } catch (Exception e) {
            log.error("Exception while execute request on hcx {}", hcxRemoteEndpoint.getAddress(), e);
            throw e;
        }
    }


    /**
     * Returns true once the session was asked to refresh through createSession, so the caller
     * retries.
     */
    private boolean renewSession() {
        log.debug("Going to renew the Hcx session for hcx {}", hcxRemoteEndpoint.getAddress());
        if (Objects.isNull(session)) {
            log.debug("No existing Hcx session was found and hence cannot be renewed for hcx {}", hcxRemoteEndpoint.getAddress());
            return false;
        } else {
            session.renewSession(this::createSession);
            return true;
        }
    }

    private String createSession(RemoteEndpoint hcxRemoteEndpoint) {
        return createSession(hcxRemoteEndpoint.getAddress(), hcxRemoteEndpoint.getUsername(),
                hcxRemoteEndpoint.getPassword());
    }

    private String createSession(String hcxFqdn, String userName, String password) {
        log.debug("Creating new session to HCX Manager {} for the user {}", hcxFqdn, userName);

        String url = HcxApiEndpoints.SESSION_API_ENDPOINT.getHttpsUri(hcxFqdn);

        Map<String, String> sessionInput = new HashMap<>();
        sessionInput.put("username", userName);
        sessionInput.put("password", password);
        sessionInput.put("authType", authType.getAuthType());

        ResponseEntity<String> response = vcfRestTemplateWrapper.getRestOperations(hcxFqdn).exchange(url, HttpMethod.POST,
                new HttpEntity<>(sessionInput, prepareBasicHeaders()),
                String.class);


        log.info("Session creation to HCX Manager {} was successful. Status code was: {}", hcxFqdn, response.getStatusCode());

        // Any non-200 result, including another 2xx, is treated as a failed login.
        if (response.getStatusCode() != HttpStatus.OK) {
            throw new HttpClientErrorException(response.getStatusCode());
        }

        HttpHeaders headers = response.getHeaders();

        // May be null if the header is absent; no check is made here.
        return headers.getFirst(X_HM_AUTHORIZATION);
    }

    private HttpHeaders prepareSessionHeaders(String sessionId, HttpHeaders inputHeaders) {
        // When the caller passes headers, no JSON Accept or Content-Type defaults are added.
        HttpHeaders headers = inputHeaders != null ? inputHeaders : prepareBasicHeaders();
        headers.set(X_HM_AUTHORIZATION, sessionId);

        return headers;
    }

    private HttpHeaders prepareBasicHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);

        return headers;
    }

    private String getFullUrl(String uri) {
        if (!uri.startsWith(HcxApiEndpoints.API_PROTOCOL_HTTPS)) {
            return HcxApiEndpoints.API_PROTOCOL_HTTPS + hcxRemoteEndpoint.getAddress() + uri;
        }
        return uri;
    }

    private HttpHeaders prepareSessionHeaders(HttpHeaders headers) {
        if (Objects.isNull(session)) {
            log.trace("No existing Hcx session found - will get a new one for hcx {}", hcxRemoteEndpoint.getAddress());
            // Lazily created on first request, so the client constructors make no network call.
            session = new HcxSession(hcxRemoteEndpoint, this::createSession);
        }
        return prepareSessionHeaders(session.getSessionId(), headers);
    }

    private VcfRestTemplateWrapper getRestTemplate(final HttpClientFactory httpClientFactory) {
        VcfRestTemplateWrapper vcfRestTemplateWrapper = httpClientFactory.createRestTemplate();
        // Replaces the factory's converters: plain strings first, then JSON, then form data.
        vcfRestTemplateWrapper.setMessageConverters(Arrays.asList(new StringHttpMessageConverter(),
                new MappingJackson2HttpMessageConverter(), new AllEncompassingFormHttpMessageConverter()));
        return vcfRestTemplateWrapper;
    }

    /**
     * Checks if the exception chain contains a CertificateException
     *
     * @param exception the exception to check
     * @return true if the exception represents a certificate trust issue
     */
    private boolean isCertificateTrustException(Throwable exception) {
        Throwable current = exception;
        // Walks the whole cause chain, since SSL failures arrive wrapped inside
        // ResourceAccessException.
        while (current != null) {
            if (current instanceof CertificateException) {
                return true;
            }
            current = current.getCause();
        }
        return false;
    }

    /**
     * Attempts to perform certificate retrust with the HCX manager
     *
     * @return true if retrust was successful
     */
    private boolean handleCertificateRetrust() {
        try {
            log.info("Attempting certificate retrust with HCX Manager: {}", hcxRemoteEndpoint.getAddress());
            CertificateRetrustService certificateRetrustService = new CertificateRetrustService();
            String retrustEndpoint = HcxApiEndpoints.CERTIFICATE_BUNDLE_API.getHttpsUri(hcxRemoteEndpoint.getAddress());
            return certificateRetrustService.retrustWithTheServer(retrustEndpoint);
        } catch (Exception e) {
            log.error("Exception occurred during certificate retrust for HCX {}: {}", hcxRemoteEndpoint.getAddress(), e.getMessage(), e);
            // Any failure in retrust is reported as false so the caller rethrows the original
            // exception.
            return false;
        }
    }
}

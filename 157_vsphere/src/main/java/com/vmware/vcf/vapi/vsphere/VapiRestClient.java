/*
 * Sends REST requests to one vCenter through the template wrapper's REST operations,
 * authenticating either with a session token or with basic auth on every call. Session-based calls
 * take a session from VapiSessionCache on first use. The cache is keyed by credential, so clients
 * with an equal credential share one session object. When a call fails as unauthenticated or with
 * a 401, the session is renewed through createSession and the request is sent again. createSession
 * logs in with basic auth against the session endpoint. Relative paths starting with /api resolve
 * to the host root, and all other relative paths resolve under /rest.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.certificateutil.CertificateRetrustService;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.vcf.secure.http.HttpClientFactory;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;
import com.vmware.vcf.vapi.vsphere.model.VsphereSession;
import com.vmware.vim.vmomi.client.exception.SslException;

import jakarta.validation.constraints.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.ResponseErrorHandler;

@Slf4j
public class VapiRestClient implements AutoCloseable {
    /**
     * Header name that carries the session token on session-based requests, set in
     * prepareSessionHeaders.
     */
    protected static final String VMWARE_API_SESSION_ID = "vmware-api-session-id";

    /**
     * Session login path; it has no /api prefix, so updateUrl places it under the /rest base.
     */
    private static final String SESSION_URI = "/com/vmware/cis/session";
    /**
     * Caps renewals after HTTP 401 replies in exchange: retries counts from 0 to 3, so a request
     * is sent at most four times and the fourth 401 is rethrown.
     */
    private static final int MAX_UNAUTHORIZED_RETRIES = 3;
    /**
     * Wrapper whose message converters are set in getRestTemplate; each request asks it for the
     * REST operations for vcFqdn.
     */
    private final VcfRestTemplateWrapper vcfRestTemplateWrapper;
    protected final String vcFqdn;
    protected final String vcBaseUrl;
    protected final String vcAPIUrl;
    /**
     * Set lazily by prepareExistingSessionHeaders from the shared cache, so other clients with an
     * equal credential may hold the same object; renewals replace its token in place.
     */
    private VapiSession session;
    /**
     * Used as the cache key and passed to createSession whenever a session is created or renewed.
     */
    protected final VcCredential credential;

    /**
     * Sets every field to null; only subclasses and classes in this package can call it.
     */
    protected VapiRestClient() {
        this.vcFqdn = null;
        this.vcBaseUrl = null;
        this.vcAPIUrl = null;
        session = null;
        vcfRestTemplateWrapper = null;
        credential = null;
    }

    public VapiRestClient(final String vcAddress, final String username,
                          final String password, final HttpClientFactory httpClientFactory) {
        this(vcAddress,username,password,false, httpClientFactory,null);
    }

    public VapiRestClient(String vcFqdn, String username, String password,
                          final HttpClientFactory httpClientFactory, ResponseErrorHandler handler) {
        this(vcFqdn,username,password,false, httpClientFactory,handler);
    }

    /**
     * The other two constructors pass buffering as false. The template is built first because the
     * handler is installed on it; a null handler keeps the wrapper's default error handling.
     */
    public VapiRestClient(String vcFqdn, String username, String password, boolean buffering,
                          final HttpClientFactory httpClientFactory, ResponseErrorHandler handler) {
        this.vcfRestTemplateWrapper = this.getRestTemplate(httpClientFactory, buffering);
        this.vcFqdn = vcFqdn;

        if (handler != null) {
            this.vcfRestTemplateWrapper.setErrorHandler(handler);
        }
        this.vcBaseUrl = String.format("https://%s/rest", vcFqdn);
        this.vcAPIUrl = String.format("https://%s", vcFqdn);
        this.credential = new VcCredential(vcFqdn, username, password);
    }

    @Override
    public void close() {
        // nothing to do.
    }

    @Override
    public String toString() {
        // Returns only the base URL, so logging a client shows its host but never the credential.
        return this.vcBaseUrl;
    }

    /**
     * Session-authenticated call that sends an empty string as the body.
     */
    public <T> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType) {
        return this.exchange(url, httpMethod, responseType, "");
    }

    public <T> ResponseEntity<T> exchangeUsingBasicAuth(String url, HttpMethod httpMethod, Class<T> responseType) {
        return this.exchangeUsingBasicAuth(url, httpMethod, responseType, "");
    }

    /**
     * Sends the stored username and password as basic auth on this one request and bypasses the
     * session cache; a 401 is logged and rethrown with no renewal or retry.
     */
    public <T, G> ResponseEntity<T> exchangeUsingBasicAuth(String url, HttpMethod httpMethod, Class<T> responseType, G body) {
        try {
            HttpEntity<G> requestEntity = new HttpEntity<>(body,prepareBasicAuthHeaders(this.credential.getUsername(), this.credential.getPassword()));
            // The HttpEntity argument makes this call resolve to the private overload, which sends
            // once with no retry loop.
            return this.exchange(url, httpMethod, responseType, requestEntity);
        } catch (HttpClientErrorException httpEx) {
            if (HttpStatus.UNAUTHORIZED.equals(httpEx.getStatusCode())) {
                log.error("Vapi rest client received 401 Unauthorised from vcenter.");
            }
            throw httpEx;
        }
    }

    /**
     * Sends with the current session token and loops until it succeeds or throws. Two failure
     * kinds renew the session. A ResourceAccessException whose message names UNAUTHENTICATED gets
     * one renewal. A 401 HttpClientErrorException gets up to MAX_UNAUTHORIZED_RETRIES renewals.
     * The two counters are independent, so both kinds can occur within one call.
     */
    public <T, G> ResponseEntity<T> exchange(String url, HttpMethod httpMethod, Class<T> responseType, G body) {
        boolean wasUnauthenticatedExceptionHandled = false;
        int retries = 0;
        do {
            try {
                // Headers are rebuilt on every pass, so a retry picks up the token that
                // renewSession wrote into the shared session.
                HttpEntity<G> requestEntity = new HttpEntity<>(body, prepareExistingSessionHeaders());
                return exchange(url, httpMethod, responseType, requestEntity);
            } catch (ResourceAccessException resourceAccessException) {
                log.error("Failed to execute {} request - {}", httpMethod.name(), resourceAccessException.getMessage(), resourceAccessException);

                if (isUnauthenticatedException(resourceAccessException)) {
                    log.debug("Request failed due to unauthenticated exception and will renew the vAPI session");
                    // A second unauthenticated failure after a renewal means the fresh token was
                    // also rejected, so the error is rethrown rather than looping.
                    if (wasUnauthenticatedExceptionHandled) {
                        log.debug("Unauthenticated exception was already handled and the retry was unsuccessful - will throw the exception");
                        throw resourceAccessException;
                    } else {
                        wasUnauthenticatedExceptionHandled = true;
                        boolean wasSessionRenewed = this.renewSession();
                        if (!wasSessionRenewed) {
                            log.error("Failed to renew the vCenter session");
                            throw resourceAccessException;
                        }
                        log.debug("vAPI session was renewed and will proceed to execute the request again");
                    }
                } else {
                    throw resourceAccessException;
                }
            } catch (HttpClientErrorException ex) {
                log.error("Failed to execute request - status code is {} and message is {}", ex.getStatusCode(), ex.getMessage(), ex);
                // Any non-401 client error, or a 401 once retries has reached 3, goes back to the
                // caller unchanged.
                if ((retries >= MAX_UNAUTHORIZED_RETRIES) || !ex.getStatusCode().equals(HttpStatus.UNAUTHORIZED)) {
                    throw ex;
                }
                retries++;
                log.info("Vapi rest client received 401 Unauthorised from vcenter. Renewing session and retrying attempt: {}"
                        , retries);
                // renewSession returns false only when no session is held. That happens when the
                // first login inside prepareExistingSessionHeaders received the 401 itself,
                // because session was then never assigned.
                if (this.renewSession()) {
                    continue;
                }
                log.info("This is the first request using Vapi rest client and is Unauthorised while getting session ID. Will not retry.");
                throw ex;
            }
        } while (true);
    }

    /**
     * Returns false when no session exists yet. Otherwise renewal goes through VapiSession's lock,
     * so concurrent callers sharing the session trigger one login and the rest reuse its token.
     * Login exceptions propagate.
     */
    protected boolean renewSession() {
        log.debug("Going to renew the vAPI session");
        if (Objects.isNull(this.session)) {
            log.debug("No existing vAPI session was found and hence cannot be renewed");
            return false;
        }
        this.session.renewSession(this::createSession);
        return true;
    }

    /**
     * Session creator handed to the cache and to renewals; it reads the API URL, username and
     * password from the credential.
     */
    protected String createSession(VcCredential credential) {
        return this.createSession(credential.getVcApiUrl(), credential.getUsername(), credential.getPassword());
    }

    /**
     * Logs in by POSTing basic-auth headers to SESSION_URI and returns the token from the response
     * body, or null when the body is empty. The request URL comes from this client's base via
     * updateUrl; vc serves only for logging and the retrust URL. On SslException it retrusts the
     * server's certificate bundle and repeats the login once; a failed retrust rethrows the
     * original exception.
     */
    private String createSession(String vc, String username, String password) {
        String result = "";
        log.debug("Going to create a new vAPI session for vCenter {} with username {}", vc, username);
        try {
            HttpEntity<VsphereSession> requestEntity = new HttpEntity<>(null, prepareBasicAuthHeaders(username, password));
            log.info("VapiRestClient creating new session to vCenter {} with user {}...", vc, username);
            VsphereSession session = exchange(SESSION_URI, HttpMethod.POST, VsphereSession.class, requestEntity).getBody();
            result = session == null ? null : session.getValue();
            // Only the first five characters of the token reach the log.
            log.info("VapiRestClient created session {}*** for vCenter: {}", StringUtils.left(result, 5), vc);
        } catch (SslException exp) {
            log.error("Failed to create a session, exception {}", exp.getMessage());

            CertificateRetrustService certificateRetrustUtil = new CertificateRetrustService();
            if (!certificateRetrustUtil.retrustWithTheServer(String.format("https://%s/api/vcenter/certificate-management/vcenter/certificate-bundle", vc))) {
                log.error("Failed to perform the retrust operation with the server");
                throw exp;
            }
            log.info("Successfully performed the retrust with the host {}", vc);

            HttpEntity<VsphereSession> requestEntity = new HttpEntity<>(null, prepareBasicAuthHeaders(username, password));
            log.info("VapiRestClient creating new session to vCenter {} with user {}...", vc, username);
            VsphereSession session = exchange(SESSION_URI, HttpMethod.POST, VsphereSession.class, requestEntity).getBody();
            result = session == null ? null : session.getValue();
            log.info("VapiRestClient created session {}*** for vCenter: {}", StringUtils.left(result, 5), vc);
        }
        return result;
    }

    /**
     * Single send with no retry: it resolves the URL, executes through the wrapper's operations
     * for this host, and logs both bodies at debug level after masking sensitive JSON fields.
     * Template errors propagate to the calling methods.
     */
    private <T, G> ResponseEntity<T> exchange(String url, HttpMethod httpMethod,
                                              Class<T> responseType,
                                              HttpEntity<G> requestEntity) {
        url = updateUrl(url);
        log.debug("Executing REST request: Type {}, URL {}", httpMethod.name(), url);
        ResponseEntity<T> response = vcfRestTemplateWrapper.getRestOperations(vcFqdn)
                .exchange(url, httpMethod, requestEntity, responseType);
        log.debug("Successfully executed REST request with body: {}, and received response with body: {}",
                PasswordMaskUtil.maskJsonSensitiveData(requestEntity.getBody(), true),
                PasswordMaskUtil.maskJsonSensitiveData(response.getBody(), true));
        return response;
    }

    @NotNull
    protected String updateUrl(String url) {
        if (url.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("/api")) {
            return vcAPIUrl + url;
        }
        return vcBaseUrl + url;
    }

    private VcfRestTemplateWrapper getRestTemplate(final HttpClientFactory httpClientFactory, boolean buffering) {
        // buffering selects the wrapper's buffering template variant.
        VcfRestTemplateWrapper vcfRestTemplateWrapper = buffering ? httpClientFactory.createBufferingRestTemplate() : httpClientFactory.createRestTemplate();

        // Replaces all converters with exactly these two. The string converter comes first, so
        // String response types are read raw and other types are mapped from JSON by Jackson.
        vcfRestTemplateWrapper.setMessageConverters(
                Arrays.asList(new StringHttpMessageConverter(),
                        new MappingJackson2HttpMessageConverter())
        );
        return vcfRestTemplateWrapper;
    }

    /**
     * Every request declares JSON for both Accept and Content-Type.
     */
    protected HttpHeaders prepareBasicAuthHeaders(String username, String password) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.setBasicAuth(username, password);

        return headers;
    }

    protected HttpHeaders prepareSessionHeaders(String sessionId) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(VMWARE_API_SESSION_ID, sessionId);

        return headers;
    }

    /**
     * Takes a session from the shared cache only when this client holds none; after that, the held
     * object is reused even if the cache has since dropped it. A failed login propagates and
     * leaves session null.
     */
    protected HttpHeaders prepareExistingSessionHeaders() {
        if (Objects.isNull(this.session)) {
            log.debug("No exising vAPI session found - will get a new one");
            session = VapiSessionCache.getSession(this.credential, this::createSession);
        }
        return prepareSessionHeaders(this.session.getSessionId());
    }

    /**
     * Detects the vAPI UNAUTHENTICATED error type by a plain substring match on the exception
     * message; a null exception or a blank message counts as not unauthenticated.
     */
    private boolean isUnauthenticatedException(ResourceAccessException resourceAccessException) {
        if (resourceAccessException == null || StringUtils.isBlank(resourceAccessException.getMessage())) {
            return false;
        }
        return resourceAccessException.getMessage().contains(com.vmware.vapi.std.errors.Error.Type.UNAUTHENTICATED.name());
    }
}

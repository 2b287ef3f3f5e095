package com.vmware.vcenter.apigw.session.backend.authenticator.impl;

import com.google.common.net.HttpHeaders;
import com.google.common.net.MediaType;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.TokenProvider;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.security.AuthenticationException;
import com.vmware.vcenter.apigw.session.backend.BackendSession;
import com.vmware.vcenter.apigw.session.backend.SessionManagerEndpoint;
import com.vmware.vcenter.apigw.session.backend.authenticator.ServiceAuthenticator;
import com.vmware.vcenter.apigw.sso.impl.ApiGwServicePrincipal;
import com.vmware.vcenter.apigw.util.Timeout;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;
import com.vmware.vim.vmomi.client.security.MessageSigner;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.io.ByteArrayOutputStream;
import java.lang.invoke.MethodHandles;
import java.net.HttpCookie;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.WillNotClose;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.entity.StringEntity;
import org.apache.http.nio.client.HttpAsyncClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service authenticator for VPXD sessions.
 * <p/>
 * Establishes VPXD sessions using the SOAP API.
 */
public class VpxdServiceAuthenticator
      extends NamedServiceAuthenticator {

   private static final Logger _logger =
         LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

   /**
    * The same version is sent as the SOAPAction header for login, logout and set-locale.
    */
   private static final String VMODL1_VERSION_FOR_AUTHN = "urn:internalvim25/6.5";

   /**
    * The login body takes three formatting parameters: the operation id, the VPXD guid and the
    * locale. The values are inserted without any XML escaping. The body carries wsu:Id="body" so
    * that the signer can refer to the element it signs.
    */
   private static final String LOGIN_REQUEST_TEMPLATE =
         "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
         "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
         "xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" " +
         "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
         "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
         "<soapenv:Header>" +
         "<operationID xsi:type=\"string\">%1$s</operationID>" +
         "</soapenv:Header>" +
         "<soapenv:Body xmlns:wsu=\"http://docs.oasis-open.org/wss/2004/01/" +
            "oasis-200401-wss-wssecurity-utility-1.0.xsd\" " +
         "wsu:Id=\"body\">" +
         "<LoginByToken xmlns=\"urn:internalvim25\" " +
         "xmlns:internalvim25=\"urn:internalvim25\">" +
         "<_this serverGuid=\"%2$s\" type=\"SessionManager\">SessionManager</_this>" +
         "<locale>%3$s</locale>" +
         "</LoginByToken>" +
         "</soapenv:Body>" +
         "</soapenv:Envelope>";

   /** Body of VPXD logout request. Takes one formatting parameter: VPXD guid. */
   private static final String LOGOUT_REQUEST_TEMPLATE =
         "<?xml version='1.0' encoding='UTF-8'?>" +
         "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" " +
            "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
            "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
            "<soapenv:Body>" +
            "<Logout xmlns=\"urn:internalvim25\" " +
               "xmlns:internalvim25=\"urn:internalvim25\">" +
                  "<_this type=\"SessionManager\" serverGuid=\"%1$s\">SessionManager</_this>" +
            "</Logout>" +
            "</soapenv:Body>" +
         "</soapenv:Envelope>";
   /** Body of VPXD set locale request. Takes three formatting parameters: operation id,
    * VPXD guid and locale (e.g. "en"). */
   private static final String SET_LOCALE_REQUEST_TEMPLATE =
         "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" +
         "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
         "xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" " +
         "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
         "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">" +
         "<soapenv:Header>" +
         "<operationID xsi:type=\"string\">%1$s</operationID>" +
         "</soapenv:Header>" +
         "<soapenv:Body xmlns:wsu=\"http://docs.oasis-open.org/wss/2004/01/" +
            "oasis-200401-wss-wssecurity-utility-1.0.xsd\" " +
         "wsu:Id=\"body\">" +
         "<SetLocale xmlns=\"urn:internalvim25\" " +
            "xmlns:internalvim25=\"urn:internalvim25\">" +
               "<_this serverGuid=\"%2$s\" type=\"SessionManager\">SessionManager</_this>" +
               "<locale>%3$s</locale>" +
            "</SetLocale>" +
         "</soapenv:Body>" +
         "</soapenv:Envelope>";

   /**
    * This prefix is joined to the bare cookie value to form the Cookie header. Its name must match
    * the cookie name that login picks from Set-Cookie.
    */
   private static final String VPXD_SESSION_COOKIE_NAME_AND_EQUALS = "vmware_soap_session=";

   /** Default locale for authentication in case it's absent in the request context. */
   private static final String DEFAULT_AUTH_LOCALE = "en";

   /**
    * Default timeout for establishing a connection to a VPXD endpoint.
    */
   private static final Timeout DEFAULT_CONNECT_TIMEOUT_MS = Timeout.of(20_000L);

   /**
    * Default socket timeout for a VPXD login request.
    */
   private static final Timeout DEFAULT_LOGIN_TIMEOUT_MS = Timeout.of(20_000L);

   /**
    * Default socket timeout for a VPXD logout call.
    */
   private static final Timeout DEFAULT_LOGOUT_TIMEOUT_MS = Timeout.of(20_000L);

   /** Size of a login request in bytes. Used to initialize ByteArrayOutputStream. */
   private static final int AUTHN_REQUEST_BODY_SIZE_B = 2000;

   /**
    * The client is shared and is never closed here, so its owner controls its lifetime.
    */
   @Nonnull private final HttpAsyncClient _httpClient;
   @Nonnull private final SessionManagerEndpoint _sessionManagerEndpoint;

   /**
    * This config is null when both timeouts are null, and then the request uses the client's
    * default config.
    */
   @Nullable private final RequestConfig _loginRequestConfig;
   @Nullable private final RequestConfig _logoutRequestConfig;
   @Nonnull private final String _vpxdGuid;
   @Nonnull private final String _locale;
   @Nonnull private final MessageSigner _messageSigner;

   /**
    * Constructs the VPXD session authenticator.
    *
    * @param httpClient           HTTP async client to use for connections to VPXD
    * @param sessionManagerEndpoint VPXD session manager endpoint
    * @param vpxdGuid             VPXD instance UUID
    * @param locale               locale for service requests
    */
   public VpxdServiceAuthenticator(
         @Nonnull @WillNotClose HttpAsyncClient httpClient,
         @Nonnull SessionManagerEndpoint sessionManagerEndpoint,
         @Nonnull String vpxdGuid,
         @Nullable String locale) {
      this(
            httpClient,
            sessionManagerEndpoint,
            vpxdGuid,
            MessageSigner.Factory.getInstance(),
            locale,
            DEFAULT_CONNECT_TIMEOUT_MS,
            DEFAULT_LOGIN_TIMEOUT_MS,
            DEFAULT_LOGOUT_TIMEOUT_MS);
   }

   /**
    * Constructs the VPXD session authenticator.
    *
    * @param httpClient              HTTP async client to use for connections to VPXD
    * @param sessionManagerEndpoint  VPXD session manager endpoint
    * @param vpxdGuid                VPXD instance UUID
    * @param locale                  locale for service requests
    * @param connectTimeout          timeout when connecting to a VPXD endpoint
    * @param loginTimeout            socket timeout for a VPXD login request
    * @param logoutTimeout           socket timeout for a VPXD logout request
    */
   public VpxdServiceAuthenticator(
         @Nonnull HttpAsyncClient httpClient,
         @Nonnull SessionManagerEndpoint sessionManagerEndpoint,
         @Nonnull String vpxdGuid,
         @Nullable String locale,
         @Nullable Timeout connectTimeout,
         @Nullable Timeout loginTimeout,
         @Nullable Timeout logoutTimeout) {
      this(
            httpClient,
            sessionManagerEndpoint,
            vpxdGuid,
            MessageSigner.Factory.getInstance(),
            locale,
            connectTimeout,
            loginTimeout,
            logoutTimeout);
   }

   /**
    * Constructs the VPXD session authenticator.
    *
    * @param httpClient             HTTP async client to use for connections to VPXD
    * @param sessionManagerEndpoint VPXD session manager endpoint
    * @param vpxdGuid               VPXD instance UUID
    * @param messageSigner          message signer, for testability
    * @param locale                 locale for service requests
    * @param connectTimeout         timeout when connecting to a VPXD endpoint
    * @param loginTimeout           socket timeout for a VPXD login request
    * @param logoutTimeout          socket timeout for a VPXD logout request
    */
   @SuppressWarnings("ConstantConditions")
   VpxdServiceAuthenticator(
         @Nonnull HttpAsyncClient httpClient,
         @Nonnull SessionManagerEndpoint sessionManagerEndpoint,
         @Nonnull String vpxdGuid,
         @Nonnull MessageSigner messageSigner,
         @Nullable String locale,
         @Nullable Timeout connectTimeout,
         @Nullable Timeout loginTimeout,
         @Nullable Timeout logoutTimeout) {
      _httpClient = Validate.notNull(httpClient);
      _sessionManagerEndpoint = Validate.notNull(sessionManagerEndpoint);
      _vpxdGuid = Validate.notEmpty(vpxdGuid);
      _messageSigner = Validate.notNull(messageSigner);

      // The thread's MDC is captured and restored around the warning, so the log line carries the
      // current logging context.
      final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();
      // A null, empty or whitespace-only locale falls back to "en". The result is that _locale is
      // never blank, and getLocale() can always return a present value.
      if (StringUtils.isBlank(locale)) {
         try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(threadMdc)) {
            _logger.warn("Locale not specified in request context. Will use '" +
                  DEFAULT_AUTH_LOCALE + "'");
         }
         _locale = DEFAULT_AUTH_LOCALE;
      } else {
         _locale = locale;
      }

      _loginRequestConfig = buildRequestConfig(connectTimeout, loginTimeout);
      // When the login and logout socket timeouts are equal, the same config object is reused. The
      // connect timeout is the same for both, so the two configs would be identical anyway.
      if (Objects.equals(loginTimeout, logoutTimeout)) {
         _logoutRequestConfig = _loginRequestConfig;
      } else {
         _logoutRequestConfig = buildRequestConfig(connectTimeout, logoutTimeout);
      }
   }

   @Nonnull
   @Override
   public SessionManagerEndpoint getSessionManagerEndpoint() {
      return _sessionManagerEndpoint;
   }

   @Nonnull
   @Override
   public CompletableFuture<BackendSession> login(
         @Nonnull TokenProvider tokenProvider,
         @Nonnull String opId) {
      Validate.notNull(tokenProvider);
      Validate.notEmpty(opId);

      SsoDomain ssoDomain = _sessionManagerEndpoint.getSsoDomain();
      final ApiGwMdc threadMdc = ApiGwMdc.getThreadMdc();
      // The token is fetched for the endpoint's SSO domain. Each later stage runs on whatever
      // thread completes the previous one, so the caller's MDC is set again in each stage.
      return tokenProvider.getSamlTokenAsync(ssoDomain)
            .thenCompose(samlToken -> {
               try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(threadMdc)) {
                  return loginByTokenViaPostRequest(samlToken, opId);
               }
            })
            .thenApply(sessionCookieAndToken -> {
               try (ApiGwMdcScope mdcScope = ApiGwMdc.setThreadMdc(threadMdc)) {
                  try {
                     BackendSession backendSession = createBackendSession(
                           sessionCookieAndToken,
                           tokenProvider);
                     _logger.info("Logged into {}. Back-end session '{}'",
                           _sessionManagerEndpoint.getUri(),
                           backendSession.getName());
                     return backendSession;
                  } catch (Exception sessionCreationEx) {
                     String message = "Failed to build a back-end session for " +
                           _sessionManagerEndpoint.toString();
                     throw new AuthenticationException(message, sessionCreationEx);
                  }
               }
            });
   }

   @Nonnull
   @Override
   public CompletableFuture<Void> logout(
         @Nonnull final BackendSession session)
            throws AuthenticationException {
      Validate.notNull(session);

      final String sessionCookie = session.getId();
      final URI uri = session.getUri();

      // Logout has no operation id header, so the template takes only the VPXD guid.
      final String loginRequestBody = String.format(
            LOGOUT_REQUEST_TEMPLATE,
            _vpxdGuid);

      // Logout uses the session's own URI and cookie, not the endpoint's URI. It completes with
      // null because no result callback is given.
      return sendPostRequest(
            _httpClient,
            _logoutRequestConfig, uri,
            VMODL1_VERSION_FOR_AUTHN,
            loginRequestBody,
            sessionCookie,
            null);
   }

   /** {@inheritDoc} */
   @Nonnull
   @Override
   public CompletableFuture<BackendSession> setLocale(
         @Nonnull final BackendSession session,
         @Nullable String opId) {

      // Use the provided operation id if it's non-empty, or generate a new one.
      if (StringUtils.isBlank(opId)) {
         opId = ApiGwMdc.generateOpId();
      }

      try {
         final String sessionCookie = session.getId();
         final URI uri = session.getUri();

         final String setLocaleRequestBody = String.format(
               SET_LOCALE_REQUEST_TEMPLATE,
               opId,
               _vpxdGuid,
               _locale);

         // Set-locale uses the login request config, so it gets the login socket timeout and not
         // the logout one.
         return sendPostRequest(
               _httpClient,
               _loginRequestConfig,
               uri,
               VMODL1_VERSION_FOR_AUTHN,
               setLocaleRequestBody,
               sessionCookie,
               response -> {
                  _logger.info("Switched the VPXD session locale for {} to '{}'", uri, _locale);
                  // The caller receives a copy of the session carrying the new locale, and the
                  // session passed in is not changed.
                  return session.cloneWithLocale(_locale);
               });
      } catch (Exception ex) {
         return ConcurrencyUtil.failedCompletableFuture(
               new AuthenticationException(
                     "Failed to set locale " + _locale + " to VPXD session at " +
                     _sessionManagerEndpoint.getUri() + " from domain " +
                     _sessionManagerEndpoint.getSsoDomain(),
                     ex));
      }
   }

   @Override
   public ServiceAuthenticator.LocaleModificationBehavior getBehaviorOnLocaleModification() {
      // A change of locale is handled by logging in again, not by calling setLocale on the
      // existing session.
      return ServiceAuthenticator.LocaleModificationBehavior.RELOGIN;
   }

   @Nonnull
   @Override
   public Optional<String> getLocale() {
      return Optional.of(_locale);
   }

   // A convenience method to construct a request config. Returns null if both timeouts are null
   // so that null-checking applies.
   @Nullable
   private static RequestConfig buildRequestConfig(
         @Nullable Timeout connectTimeout,
         @Nullable Timeout socketTimeout) {
      RequestConfig config = null;
      // Null is returned only when both timeouts are null, so the client's own defaults apply. If
      // only one timeout is given, the other keeps the builder's default.
      if ((socketTimeout != null) || (connectTimeout != null)) {
         final RequestConfig.Builder configBuilder = RequestConfig.custom();
         if (connectTimeout != null) {
            // toIntMillis() gives an int because RequestConfig takes int milliseconds. For
            // example, the 20 000 ms defaults fit well within that range.
            configBuilder.setConnectTimeout(connectTimeout.toIntMillis());
         }
         if (socketTimeout != null) {
            configBuilder.setSocketTimeout(socketTimeout.toIntMillis());
         }
         config = configBuilder.build();
      }
      return config;
   }

   /**
    * Authenticates a user to the VPXD session manager and returns a pair containing
    * the VPXD session cookie.
    *
    * @param tokenForVpxd SAML token to authenticate to VPXD with
    * @param opId         operation id
    *
    * @return session cookie and origin token if succeeded, or a future failed with
    *         {@link AuthenticationException} if login failed
    */
   @Nonnull
   private CompletableFuture<SessionCookieAndToken> loginByTokenViaPostRequest(
         @Nonnull SamlTokenEx tokenForVpxd,
         @Nonnull String opId) {

      Validate.notNull(tokenForVpxd);
      // The token must carry a private key, because the login request is signed with it.
      // Validate.notNull throws when the key is absent, and the catch below turns that into a
      // failed future instead of throwing to the caller.
      final PrivateKey privateKeyJavaSec =
            Validate.notNull(tokenForVpxd.getPrivateKey().orElse(null));

      try {
         final URI uri = _sessionManagerEndpoint.getUri();
         final String loginRequestBody = String.format(
               LOGIN_REQUEST_TEMPLATE,
               opId,
               _vpxdGuid,
               _locale);

         // The initial buffer size is only a capacity hint. A larger signed body still grows the
         // stream.
         try (ByteArrayOutputStream signedBodyStream = new ByteArrayOutputStream(
               AUTHN_REQUEST_BODY_SIZE_B)) {
            // The login body is signed with the token's private key, and the token itself goes
            // into the sign info. VPXD authenticates the caller from this signature, so the body
            // must not be changed after this call. The body is also sent as produced here.
            _messageSigner.signMessage(loginRequestBody,
                  new SignInfoImpl(privateKeyJavaSec, tokenForVpxd.getToken()),
                  signedBodyStream);

            final byte[] signedMessageBody = signedBodyStream.toByteArray();

            // The signed bytes are turned back into a String so that sendPostRequest can encode
            // them as UTF-8 again. The signature covers these same characters.
            String encodedMessage = new String(signedMessageBody, StandardCharsets.UTF_8);
            _logger.info("Logging into {} in domain {} with token ID {} (opId={})",
                  uri,
                  _sessionManagerEndpoint.getSsoDomain(),
                  tokenForVpxd.getToken().getId(),
                  opId);
            return sendPostRequest(
                  _httpClient,
                  _loginRequestConfig,
                  uri,
                  VMODL1_VERSION_FOR_AUTHN,
                  encodedMessage,
                  null,
                  this::collectResponseCookies
            ).thenApply(cookieList ->
                  {
                     // Only the cookie named vmware_soap_session becomes the session id. Its bare
                     // value is stored, without the name and equals sign, because sendPostRequest
                     // adds that prefix back when the cookie is replayed.
                     HttpCookie cookie = cookieList.stream()
                           .filter(cook -> "vmware_soap_session"
                                 .equals(cook.getName()))
                           .findAny().orElse(null);
                     if (cookie == null) {
                        throw new AuthenticationException("loginByToken response from VPXD at " +
                              uri + " doesn't contain a session cookie");
                     }
                     return new SessionCookieAndToken(cookie.getValue(), tokenForVpxd);
                  }
            );
         }
      } catch (Exception origException) {
         return ConcurrencyUtil.failedCompletableFuture(new AuthenticationException(
               "Failed to log into VPXD " + _sessionManagerEndpoint.getUri() +
                     " from domain " + _sessionManagerEndpoint.getSsoDomain(),
               origException));
      }
   }

   /**
    * Creates session instance, considering whether the login is done for
    * usual user or Api Gw service principal.
    *
    * @param sessionCookieAndToken pair which contains VPXD session cookie and login token
    * @param tokenProvider         token provider
    *
    * @return logged in {@link BackendSession}
    */
   @Nonnull
   private BackendSession createBackendSession(
         @Nonnull SessionCookieAndToken sessionCookieAndToken,
         @Nonnull TokenProvider tokenProvider)
               throws AuthenticationException {
      SsoDomain ssoDomain = _sessionManagerEndpoint.getSsoDomain();

      // The session name comes from the base class and is used only to identify the session in
      // logs and in the BackendSession.
      String sessionName = generateSessionName();

      // The token's subject decides whether the session belongs to the API gateway service
      // principal, and that flag is stored on the session.
      final boolean isApiGwSessionPrincipal =
            ApiGwServicePrincipal.isApiGwServicePrincipalName(
                  sessionCookieAndToken.token.getToken().getSubject());

      String sessionCookie = sessionCookieAndToken.sessionCookie;

      return new BackendSession(
            sessionCookie,
            sessionName,
            _sessionManagerEndpoint.getUri(),
            ssoDomain,
            _locale,
            isApiGwSessionPrincipal,
            tokenProvider);
   }

   /**
    * Sends POST request.
    * @param httpClient           Http async client
    * @param requestConfig        request config timeouts
    * @param uri                  uri to send request to
    * @param vmodlVersion         version identifier
    * @param messageBody          complete message body expected by the recipient
    * @param sessionCookie        existing session cookie (without the typical
    *                             cookie prefix), if applicable.
    * @param futureResultCallback callback chain operation. Whatever it returns is returned from
    *                             the call to sendPostRequest when the request completes. Can be {@code null}.
    *                             In that case the return value from {@code sendPostRequest} is {@code null}.
    * @param <T>                  type of result
    * @return completable future containing whatever returned by futureResultCallback
    */
   @Nonnull
   private static <T> CompletableFuture<T> sendPostRequest(
         @Nonnull HttpAsyncClient httpClient,
         @Nullable RequestConfig requestConfig,
         @Nonnull URI uri,
         @Nonnull String vmodlVersion,
         @Nonnull String messageBody,
         @Nullable String sessionCookie,
         @Nullable
         Function<HttpResponse, ? extends T> futureResultCallback) {
      final HttpPost httpPost = new HttpPost(uri);

      httpPost.addHeader(HttpHeaders.CONTENT_TYPE, MediaType.XML_UTF_8.toString());
      httpPost.addHeader(HttpHeaders.ACCEPT_ENCODING, "gzip,deflate");
      // The Host header is built from the URI's explicit port. When the URI has no port, getPort()
      // returns -1, and the header then carries only the host.
      httpPost.addHeader(HttpHeaders.HOST, uri.getPort() == -1
            ? uri.getHost() : uri.getHost() + ":" + uri.getPort());
      httpPost.addHeader(HttpHeaders.CONNECTION, "Keep-Alive");
      httpPost.addHeader("User-Agent", "API-GW");
      httpPost.addHeader("SOAPAction", vmodlVersion);

      if (sessionCookie != null) {
         // The cookie is sent only when one is given. Login passes null because it is the call
         // that creates the session, while logout and set-locale pass the existing cookie.
         httpPost.addHeader(HttpHeaders.COOKIE, VPXD_SESSION_COOKIE_NAME_AND_EQUALS + sessionCookie);
      }
      // The body is encoded as UTF-8 to match the charset in the content type header and the XML
      // declaration in the templates.
      httpPost.setEntity(new StringEntity(messageBody, StandardCharsets.UTF_8));
      if (requestConfig != null) {
         httpPost.setConfig(requestConfig);
      }

      final CompletableFuture<T> requestFuture = new CompletableFuture<>();
      // The future returned below is completed only by this callback, exactly once, on success,
      // failure or cancellation. A client that never invokes the callback leaves the future
      // pending forever.
      httpClient.execute(
            httpPost,
            new FutureCallback<HttpResponse>() {
               @Override
               public void failed(Exception ex) {
                  requestFuture.completeExceptionally(
                        new AuthenticationException("POST request to " + uri + " failed", ex));
               }

               @Override
               public void completed(final HttpResponse result) {
                  try {
                     final int statusCode = result.getStatusLine().getStatusCode();
                     // Any status other than 200 fails the request, including other 2xx codes. The
                     // callback is skipped in that case, so a SOAP fault body is never parsed.
                     if (statusCode != HttpStatus.SC_OK) {
                        throw new AuthenticationException(
                              "HTTP response contains error code " + statusCode);
                     }
                     if (futureResultCallback != null) {
                        T resultObject = futureResultCallback.apply(result);
                        requestFuture.complete(resultObject);
                     } else {
                        requestFuture.complete(null);
                     }
                  } catch (AuthenticationException authnFailException) {
                     requestFuture.completeExceptionally(authnFailException);
                  } catch (RuntimeException e) {
                     final String errMessage = "Failed to process HTTP response";
                     requestFuture.completeExceptionally(new AuthenticationException(errMessage, e));
                  }
               }

               @Override
               public void cancelled() {
                  requestFuture.completeExceptionally(
                        new AuthenticationException("Request cancelled"));
               }
            }
      );

      return requestFuture;
   }

   @Nonnull
   private List<HttpCookie> collectResponseCookies(@Nonnull HttpResponse response) {
      Validate.notNull(response);

      // Only the first Set-Cookie header is read. A session cookie sent in a later Set-Cookie
      // header is not seen, and the login then fails with a missing-cookie error.
      final Header setCookie = response.getFirstHeader(HttpHeaders.SET_COOKIE);
      String setCookieHttpPacketStr = setCookie != null ? setCookie.getValue() : null;

      if (setCookieHttpPacketStr != null) {
         // HttpCookie.parse throws IllegalArgumentException on a malformed header. That exception
         // reaches the response callback's RuntimeException handler and is reported as a failure
         // to process the HTTP response.
         return HttpCookie.parse(setCookieHttpPacketStr);
      }
      return Collections.emptyList();
   }

   /**
    * A convenience class to pass around both the VPXD session cookie, and the token from which it
    * was derived.
    */
   @Immutable private static final class SessionCookieAndToken {
      /**
       * This holds the bare cookie value, without the name prefix.
       */
      @Nonnull final String sessionCookie;
      @Nonnull final SamlTokenEx token;
      private SessionCookieAndToken(@Nonnull String sessionCookie, @Nonnull SamlTokenEx token) {
         this.sessionCookie = sessionCookie;
         this.token = token;
      }
   }
}

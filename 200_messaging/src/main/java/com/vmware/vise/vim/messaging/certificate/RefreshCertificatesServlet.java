package com.vmware.vise.vim.messaging.certificate;

import com.vmware.bifrost.bus.EventBus;
import com.vmware.vapi.core.AsyncHandleSyncAdapter;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.OAuthSecurityContext;
import com.vmware.vcenter.apigw.api.Refreshable;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.feature.names.Feature;
import com.vmware.vise.vim.messaging.marshall.Marshaller;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.StreamUtils;
import org.springframework.web.HttpRequestHandler;

/**
 * Refreshable Certificates Servlet picks up refresh certificates requests and instructs the API Gateway
 * to reload its trusted roots. It also propagates a TLS_CERT_CHANGE message notification to the UI.
 */
public class RefreshCertificatesServlet implements HttpRequestHandler {

   private static final Log _logger = LogFactory.getLog(RefreshCertificatesServlet.class);

   /** Channel for the UI notification */
   private static final String REFRESH_CERTIFICATES_CHANNEL = "REFRESH_CERTIFICATES";

   /**
    * Message sent to the UI
    */
   private static final String TLS_CERT_CHANGE = "TLS_CERT_CHANGE";

   private static final String TRUSTED_ROOTS_CHANGE = "TRUSTED_ROOTS_CHANGE";
   private static final String AUTHORIZATION_HEADER_NAME = "authorization";
   private static final String BEARER = "Bearer";
   private static final String CERTIFICATE_MANAGEMENT_ADMINISTER_PRIVILEGE = "CertificateManagement.Administer";

   private final EventBus _eventBus;
   private final boolean _tlsCertSubscriptionEnabled;
   private final AuthenticationHandler _jwtAuthenticationHandler;
   private final AuthzPrivilegeChecker _authzPrivilegeChecker;
   private final Refreshable _refreshableIoSessionStrategy;
   private final Marshaller _marshaller;
   private final ScheduledExecutorService _scheduledExecutor;
   private final long _uiNotificationDelay;
   private final TimeUnit _uiNotificationDelayUnit;

   /**
    * Creates a new instance of the class
    *
    * @param uiNotificationDelay
    *       the time to wait before sending a certificate refresh message to the UI. Might be zero.
    * @param uiNotificationDelayUnit
    *       the unit to use to interpret uiNotificationDelay. Must be not null.
    */
   public RefreshCertificatesServlet(final EventBus eventBus, final FeatureStateService featureStateService,
         final AuthenticationHandler jwtAuthenticationHandler, final AuthzPrivilegeChecker authzPrivilegeChecker,
         final Refreshable refreshableIoSessionStrategy, final Marshaller marshaller,
         final ScheduledExecutorService scheduledExecutorService,
         final long uiNotificationDelay, final TimeUnit uiNotificationDelayUnit) {
      _eventBus = Validate.notNull(eventBus);
      Validate.notNull(featureStateService);
      // The feature state is read once at build time, so a later toggle takes effect only for a
      // new instance.
      _tlsCertSubscriptionEnabled = featureStateService.isEnabled(Feature.TLSCertSubscription);
      _jwtAuthenticationHandler = Validate.notNull(jwtAuthenticationHandler);
      _authzPrivilegeChecker = Validate.notNull(authzPrivilegeChecker);
      _refreshableIoSessionStrategy = Validate.notNull(refreshableIoSessionStrategy);
      _marshaller = Validate.notNull(marshaller);
      _scheduledExecutor = Validate.notNull(scheduledExecutorService);
      // A delay of zero is allowed and sends the UI message as soon as the executor runs it.
      Validate.isTrue(uiNotificationDelay >= 0);
      _uiNotificationDelay = uiNotificationDelay;
      _uiNotificationDelayUnit = Validate.notNull(uiNotificationDelayUnit);
   }

   @Override
   public void handleRequest(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
         throws ServletException, IOException {

      // Validate feature is enabled
      if (!_tlsCertSubscriptionEnabled) {
         _logger.error("TLSCertSubscription feature is disabled. Will not handle certificate change notifications.");
         // The request is refused before any authentication is tried.
         httpServletResponse.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
         return;
      }

      _logger.info("Handling Refresh Certificates Request");

      // 1 Build security context
      ExecutionContext.SecurityContext securityContext = buildSecurityContext(httpServletRequest);
      if (securityContext == null) {
         httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
         return;
      }

      // 2 Authenticate the request with the JWT authentication handler
      AsyncHandleSyncAdapter<AuthenticationHandler.AuthenticationResult> syncAdapter = new AsyncHandleSyncAdapter<>();
      _jwtAuthenticationHandler.authenticate(securityContext, syncAdapter);
      AuthenticationHandler.AuthenticationResult authenticationResult;
      try {
         // 3 Check the privilege using data from the JWT authentication call
         authenticationResult = syncAdapter.get();
         boolean authzPrivilegeCheckResult =
               _authzPrivilegeChecker.checkPrivilege(CERTIFICATE_MANAGEMENT_ADMINISTER_PRIVILEGE,
                     authenticationResult.getUser(), authenticationResult.getGroups());
         _logger.debug("Authz privilege check result is " + authzPrivilegeCheckResult);
         if (!authzPrivilegeCheckResult) {
            _logger.warn("The token is not issued for a user that has " + CERTIFICATE_MANAGEMENT_ADMINISTER_PRIVILEGE
                  + " privilege. Returning SC_UNAUTHORIZED HTTP response.");
            try {
               httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            }
            catch(IOException e) {
               _logger.error("Error sending UNAUTHORIZED HTTP error for refresh certificates request:", e);
            }
            return;
         }
         else {
            // 4 Read the body request
            String requestBody = StreamUtils.copyToString(httpServletRequest.getInputStream(), StandardCharsets.UTF_8);
            if (_logger.isDebugEnabled()) {
               _logger.debug("Refresh certificates request body:\n" + requestBody);
            }
            // Matching is by substring, so one body can trigger both the trusted roots reload and
            // the UI message.
            if (requestBody.contains(TRUSTED_ROOTS_CHANGE)) {
               _logger.info("TRUSTED_ROOTS certificates are changed. "
                     + "Instructing the API Gateway to reload its TRUSTED ROOTS certificates");
               //      5 Instruct the API GW to reload its TRUSTED ROOTS certificates
               boolean refreshableIoSessionStrategyRefreshResult = _refreshableIoSessionStrategy.refresh();
               _logger.info("Refreshable IO Session strategy refresh returned: " + refreshableIoSessionStrategyRefreshResult);
            }
            if (requestBody.contains(TLS_CERT_CHANGE)) {
               // The response returns before the UI message is sent; a failure in the delayed task
               // is logged and never reaches the caller.
               _scheduledExecutor.schedule(() -> {
                  _logger.info("Sending TLS_CERT_CHANGE message to " + REFRESH_CERTIFICATES_CHANNEL);
                  // 6 Send the TLS_CERT_CHANGE to the UI
                  try {
                     _eventBus.sendResponseMessage(REFRESH_CERTIFICATES_CHANNEL, _marshaller.marshall(TLS_CERT_CHANGE));
                  }
                  catch (IOException e) {
                     _logger.error("Error sending " + TLS_CERT_CHANGE + " notification to the UI", e);
                  }
               }, _uiNotificationDelay, _uiNotificationDelayUnit);
            }
         }
      }
      catch (RuntimeException e) {
         _logger.error("Error authenticating refresh certificates request:", e);
         try {
            httpServletResponse.sendError(HttpServletResponse.SC_UNAUTHORIZED);
         }
         catch(IOException ioException) {
            // This logs the original exception and not the one thrown while sending the error.
            _logger.error("Error sending SC_UNAUTHORIZED HTTP error for refresh certificates request:", e);
         }
      }
   }

   /**
    * Builds a SecurityContext object from supplied HttpServletRequest. The method
    * extracts the authorization header value that represents the access token. The
    * access token is an input parameter for the build of the SecurityContext object.
    * In case of either malformed header or absence of header null is returned.
    *
    * @param req
    *       HttpServletRequest object
    * @return SecurityContext object
    */
   private ExecutionContext.SecurityContext buildSecurityContext(final HttpServletRequest req) {
      String authzHeader = req.getHeader(AUTHORIZATION_HEADER_NAME);
      if (_logger.isTraceEnabled()) {
         _logger.trace("Parsing the authorization header");
      }
      if (authzHeader != null) {
         // Splitting on one space means extra spaces or any scheme other than the exact
         // case-sensitive "Bearer" give null.
         String[] split = authzHeader.split(" ");
         if (split.length == 2 && BEARER.equals(split[0])) {
            char[] accessToken = split[1].toCharArray();
            return new OAuthSecurityContext(accessToken);
         }
      }
      _logger.error("Invalid authorization header");
      return null;
   }
}

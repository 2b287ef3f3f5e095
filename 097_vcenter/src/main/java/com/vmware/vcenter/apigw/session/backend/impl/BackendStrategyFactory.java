/*
 * Builds, for each routed request, the backend authentication strategy (an AuthnType plus an
 * optional authenticator) and picks the message processor used to talk to the backend.
 * getBackendAuthenticationStrategy decides by whether the request has a frontend session, whether
 * the destination is an API gateway, and then the service protocol or type; API gateway
 * destinations are handed to getApiGwBackendAuthenticationStrategy. For most authenticated cases
 * the authentication endpoint is derived from the destination URI, either as-is, cut to a base
 * path, or with its path replaced. The collaborators and the login and logout timeouts are fixed
 * in the constructor and shared by every authenticator it creates.
 */
package com.vmware.vcenter.apigw.session.backend.impl;

import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.route.RoutingTableSupplier;
import com.vmware.vcenter.apigw.security.SecurityUtil;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadata;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadataManager;
import com.vmware.vcenter.apigw.session.backend.BackendAuthenticationStrategy;
import com.vmware.vcenter.apigw.session.backend.BackendAuthenticationStrategyFactory;
import com.vmware.vcenter.apigw.session.backend.SessionManagerEndpoint;
import com.vmware.vcenter.apigw.session.backend.authenticator.impl.NamedServiceAuthenticator;
import com.vmware.vcenter.apigw.session.backend.authenticator.impl.VapiServiceAuthenticator;
import com.vmware.vcenter.apigw.session.backend.authenticator.impl.VpxdServiceAuthenticator;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessorFactory;
import com.vmware.vcenter.apigw.session.backend.messageproc.impl.CloudHealthMessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.impl.VapiEpRestMessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.impl.VapiJsonRpc11MessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.impl.VpxdSessionCookieInHttpHeaderMessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.impl.VpxdSessionCookieInVcSessionCookieSoapHeaderMessageProcessor;
import com.vmware.vcenter.apigw.util.ServiceTypeUtil;
import com.vmware.vcenter.apigw.util.Timeout;
import com.vmware.vcenter.apigw.vapi.ApiGwVapiClientFactory;

import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.nio.client.HttpAsyncClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A factory to be used for creating a BackendAuthenticationStrategy, combining
 * the selected AuthnType and the corresponding ServiceAuthenticator for a given request in
 * association with the destination URI.
 *
 * If the reqCtx passed to the getBackendAuthenticationStrategy() corresponds to anonymous request, an anonymous strategy
 * (without session-manager information) is created and returned; otherwise the respective strategy (based on presence of
 * session-manager information in the Authentication metadata) is built and returned by this method.
 */
public class BackendStrategyFactory implements BackendAuthenticationStrategyFactory, MessageProcessorFactory {

   private static final Logger _logger = LoggerFactory
      .getLogger(MethodHandles.lookup().lookupClass());

   @Nonnull
   private final AuthnMetadataManager _authnMetadataManager;

   /**
    * Used for every vAPI authenticator built here: vAPI session metadata, API gateway and vAPI
    * endpoint REST destinations.
    */
   @Nonnull
   private final ApiGwVapiClientFactory _vapiClientFactory;

   /**
    * Used only by the VPXD authenticators created for VMODL1 requests.
    */
   @Nonnull
   private final HttpAsyncClient _httpClient;

   /**
    * Queried through get() on each VMODL1 request, so the vCenter-to-VPXD lookup uses the routing
    * table current at that call.
    */
   @Nonnull
   private final RoutingTableSupplier _routingTableSupplier;

   /**
    * Stored in milliseconds; the authenticators receive the same value either as a Timeout or as
    * millis with TimeUnit.MILLISECONDS.
    */
   @Nonnull
   private final Timeout _loginTimeout;

   @Nonnull
   private final Timeout _logoutTimeout;

   /**
    * Creates the factory.
    *
    * @param authnMetadataManager The supplied authentication metadata
    * @param vapiClientFactory the vapi client factory.
    * @param httpClient the http client.
    * @param routingTableSupplier the routing table supplier.
    * @param loginTimeout the login timeout.
    * @param loginTimeoutUnit the time unit for login timeout.
    * @param logoutTimeout the logout timeout.
    * @param logoutTimeoutUnit the time unit for logout timeout.
    */
   public BackendStrategyFactory(@Nonnull final AuthnMetadataManager authnMetadataManager,
      @Nonnull ApiGwVapiClientFactory vapiClientFactory,
      @Nonnull HttpAsyncClient httpClient, @Nonnull RoutingTableSupplier routingTableSupplier,
      long loginTimeout, @Nonnull TimeUnit loginTimeoutUnit,
      long logoutTimeout, @Nonnull TimeUnit logoutTimeoutUnit) {
      // Validate.notNull throws NullPointerException on null, so a factory is never built with
      // missing collaborators.
      _authnMetadataManager = Validate.notNull(authnMetadataManager);
      _vapiClientFactory = Validate.notNull(vapiClientFactory);
      _httpClient = Validate.notNull(httpClient);
      _routingTableSupplier = Validate.notNull(routingTableSupplier);
      // Converts to milliseconds, e.g. 30 SECONDS becomes 30000; TimeUnit.toMillis saturates at
      // Long.MAX_VALUE instead of overflowing.
      _loginTimeout = Timeout.of(loginTimeoutUnit.toMillis(loginTimeout));
      _logoutTimeout = Timeout.of(logoutTimeoutUnit.toMillis(logoutTimeout));
   }

   /**
    * Maps the supplied {@link RequestContext} and {@link RoutingDestination} to an {@link AuthnType}
    * and the corresponding {@link NamedServiceAuthenticator}.
    *
    * @param requestContext The supplied request context
    * @param destination The routing destination
    * @return The selected strategy
    */
   @Override
   @Nonnull
   public BackendAuthenticationStrategy getBackendAuthenticationStrategy(
      @Nonnull final RequestContext requestContext, @Nonnull final RoutingDestination destination) {
      Validate.notNull(requestContext);
      Validate.notNull(destination);

      // Assigned in every branch that reaches the strategy construction below; the API GW branch
      // returns and the last two branches throw.
      final AuthnType authnType;

      // Stays null for anonymous requests and for vAPI operations whose metadata type is not
      // SESSION.
      NamedServiceAuthenticator authenticator = null;

      // Checked first, so a request without a frontend session is anonymous even when the
      // destination is an API gateway.
      if (requestContext.getFrontendSessionId() == null) {
         authnType = AuthnType.ANONYMOUS;
      } else if (destination.isApiGw()) {
         // Returns early, so the debug logging at the end of this method is skipped for API
         // gateway destinations.
         return getApiGwBackendAuthenticationStrategy(destination);
      } else if (requestContext.getServiceType().getProtocol() == ServiceType.Protocol.VAPI) {
         // Metadata is looked up per operation, keyed by component, service and operation id.
         final AuthnMetadata authnMetadata = _authnMetadataManager.getAuthnMetadata(requestContext.getComponentId(),
            requestContext.getServiceId(), requestContext.getOperationId());
         authnType = authnMetadata.getAuthnType();
         if (AuthnType.SESSION.equals(authnType)) {

            if (!authnMetadata.getSessionManagerInfo().isPresent()) {
               _logger.warn("No SessionManagerInfo for authnMetadata " + authnMetadata);
            }

            final AuthnMetadata.SessionManagerInfo sessionManager = authnMetadata.getSessionManagerInfo().get();

            // Unlike the VMODL1 and REST branches, the destination URI is used unchanged as the
            // session manager endpoint.
            final SessionManagerEndpoint sessionManagerEndpoint =
               new SessionManagerEndpoint(destination.getUri(), sessionManager, destination.getSsoDomain());

            authenticator = new VapiServiceAuthenticator(_vapiClientFactory, sessionManagerEndpoint,
                                                         _loginTimeout.toMillis(), TimeUnit.MILLISECONDS,
                                                         _logoutTimeout.toMillis(), TimeUnit.MILLISECONDS);
         }
      } else if (requestContext.getServiceType().getProtocol() == ServiceType.Protocol.VMODL1) {
         // The VPXD guid is resolved from the request's vCenter id; if the routing table has no
         // entry the request fails with IllegalArgumentException before any URI is built.
         final Optional<String> vpxdGuid =
            _routingTableSupplier.get().findVpxdGuidByVcenterId(requestContext.getVcenterId());
         if (!vpxdGuid.isPresent()) {
            throw new IllegalArgumentException(
               "VPXD guid not found for id: " + requestContext.getVcenterId());
         }

         // Only scheme, host and port of the destination are kept; the path is replaced by the
         // authentication path.
         final URI uri = createVpxdAuthnUri(destination);
         final AuthnMetadata.SessionManagerInfo sessionManager =
            AuthnMetadata.SessionManagerInfo.VPXD_SESSION_MANAGER;
         final SessionManagerEndpoint sessionManagerEndpoint =
            new SessionManagerEndpoint(uri, sessionManager, destination.getSsoDomain());
         authnType = AuthnType.SESSION;

         authenticator =
            new VpxdServiceAuthenticator(_httpClient, sessionManagerEndpoint,
               vpxdGuid.get(), requestContext.getLocale(), null,
               _loginTimeout, _logoutTimeout);
      } else if (requestContext.getServiceType() ==  ServiceType.VAPI_EP_REST_CURRENT
         || requestContext.getServiceType() ==  ServiceType.VAPI_EP_REST_DEPRECATED) {
         final AuthnMetadata.SessionManagerInfo sessionManager =
            AuthnMetadata.SessionManagerInfo.CIS_SESSION_MANAGER;
         final URI uri = createVapiEpRestAuthnUri(destination);
         final SessionManagerEndpoint sessionManagerEndpoint =
            new SessionManagerEndpoint(uri, sessionManager, destination.getSsoDomain());
         authnType = AuthnType.SESSION;

         authenticator =
            new VapiServiceAuthenticator(_vapiClientFactory, sessionManagerEndpoint,
               _loginTimeout.toMillis(), TimeUnit.MILLISECONDS,
               _logoutTimeout.toMillis(), TimeUnit.MILLISECONDS);
      } else {
         throw new NotImplementedException("Unhandled service authenticator creation,  protocol type - " +
            requestContext.getServiceType().getProtocol());
      }

      final BackendAuthenticationStrategy strategy = new BackendAuthenticationStrategy(authnType, authenticator);
      // VMODL1 and REST requests are identified by service id plus destination path, others by
      // service id and operation id joined with a dot.
      if (ServiceTypeUtil.isVmodl1OrRest(requestContext.getServiceType())) {
         _logger.debug("BackendAuthenticationStrategy for request operation {}{} to {} is {}",
            requestContext.getServiceId(), requestContext.getDestinationPath(), destination.getUri(), strategy);
      } else {
         _logger.debug("BackendAuthenticationStrategy for request operation {}.{} to {} is {}",
            requestContext.getServiceId(), requestContext.getOperationId(), destination.getUri(), strategy);
      }
      return strategy;
   }

   /**
    * Maps the supplied {@link RoutingDestination} to an {@link AuthnType}
    * and the corresponding {@link NamedServiceAuthenticator}.
    * <p>
    * Assumes that {@link RoutingDestination} is an API GW destination.
    *
    * @param destination The routing destination
    * @return The selected strategy
    */
   @Override
   @Nonnull
   public BackendAuthenticationStrategy getApiGwBackendAuthenticationStrategy(
      @Nonnull RoutingDestination destination) {

      Validate.notNull(destination);
      // Validate.isTrue throws IllegalArgumentException when the destination is not an API
      // gateway.
      Validate.isTrue(destination.isApiGw());

      // A single metadata entry serves all API gateway destinations, not one per operation.
      final AuthnMetadata authnMetadata = _authnMetadataManager.getApiGwAuthnMetadata();
      final AuthnType authnType = authnMetadata.getAuthnType();

      if (!authnMetadata.getSessionManagerInfo().isPresent()) {
         _logger.warn("No SessionManagerInfo for authnMetadata" + authnMetadata);
      }

      final AuthnMetadata.SessionManagerInfo sessionManager = authnMetadata.getSessionManagerInfo().get();

      // Authentication is directed to the base path preceding the "/vmomi" or "/rest" segment
      // of the destination URI, if there is one.

      URI authnUri = destination.getUri();
      String path = authnUri.getPath();
      String basePath = null;
      // Example: path "/gw/vmomi/sdk" gives index 3 and base path "/gw"; a path starting with
      // "/vmomi" gives index 0 and no base path.
      int index = path.indexOf("/vmomi");
      if (index > 0) {
         basePath = path.substring(0, index);
      } else {
         // Only tried when "/vmomi" did not yield a base path; indexOf takes the first occurrence,
         // so "/a/rest/b" gives "/a".
         index = path.indexOf("/rest");
         if (index > 0) {
            basePath = path.substring(0, index);
         }
      }
      // With no base path the destination URI is used unchanged, including its path.
      if (StringUtils.isNotBlank(basePath)) {
         try {
            // Only scheme, host, port and the base path are copied, so any query, fragment or user
            // info of the destination is dropped.
            authnUri = new URIBuilder().setScheme(authnUri.getScheme()).setHost(authnUri.getHost())
               .setPort(authnUri.getPort()).setPath(basePath).build();
         } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Couldn't create authentication URI for remote API GW", e);
         }
      }
      final SessionManagerEndpoint sessionManagerEndpoint = new SessionManagerEndpoint(authnUri, sessionManager,
         destination.getSsoDomain());
      final VapiServiceAuthenticator authenticator = new VapiServiceAuthenticator(_vapiClientFactory,
         sessionManagerEndpoint, _loginTimeout.toMillis(), TimeUnit.MILLISECONDS,
         _logoutTimeout.toMillis(), TimeUnit.MILLISECONDS);

      return new BackendAuthenticationStrategy(authnType, authenticator);
   }

   /**
    * Returns {@link MessageProcessor} according to given request context and backend destination details.
    *
    * @param reqCtx Request context
    * @param dest Destination
    * @return Instance of MessageProcessor.
    */
   @Override
   @Nonnull
   public MessageProcessor getMessageProcessor(@Nonnull RequestContext reqCtx,
      @Nonnull final RoutingDestination dest) {

      MessageProcessor messageProcessor;
      // Checked before the API gateway test, so vAPI requests get the JSON-RPC 1.1 processor
      // regardless of destination.
      if (reqCtx.getServiceType().getProtocol() == ServiceType.Protocol.VAPI) {
         messageProcessor = VapiJsonRpc11MessageProcessor.INSTANCE;
      } else if (dest.isApiGw()) {
         messageProcessor = VapiJsonRpc11MessageProcessor.INSTANCE;
      } else if (reqCtx.getServiceType().getProtocol() == ServiceType.Protocol.VMODL1) {
         // Only these four VMODL1 service types have a processor; VPXD and VSAN_HEALTH share one.
         switch (reqCtx.getServiceType()) {
            case VPXD:
            case VSAN_HEALTH:
               messageProcessor = VpxdSessionCookieInHttpHeaderMessageProcessor.INSTANCE;
               break;
            case SPBM:
               messageProcessor = VpxdSessionCookieInVcSessionCookieSoapHeaderMessageProcessor.INSTANCE;
               break;
            case ANALYTICS_CLOUD_HEALTH:
               messageProcessor = CloudHealthMessageProcessor.INSTANCE;
               break;
            default:
               throw new NotImplementedException("Trying to get message processor for unhandled service type - "
                     + reqCtx.getServiceType());
         }
      } else if (reqCtx.getServiceType().getProtocol() == ServiceType.Protocol.REST) {
         // Covers every REST service type, while strategy selection handles only the two vAPI
         // endpoint REST types.
         messageProcessor = VapiEpRestMessageProcessor.INSTANCE;
      } else {
         throw new NotImplementedException("Unhandled message processor, protocol type - "
               + reqCtx.getServiceType().getProtocol());
      }

      return messageProcessor;
   }

   // Create uri to use for VPXD auth by replacing the path of the provided uri.
   private URI createVpxdAuthnUri(@Nonnull final RoutingDestination destination) {
      try {
         final URI destUri = destination.getUri();
         // The authentication path is computed from the whole destination URI and replaces its
         // path.
         final String authnPath = SecurityUtil.toEnvoyVmodlAuthenticationPath(destUri);

         // Query, fragment and user info of the destination are not carried into the result.
         return new URIBuilder().setScheme(destUri.getScheme())
            .setHost(destUri.getHost())
            .setPort(destUri.getPort())
            .setPath(authnPath)
            .build();
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException("Couldn't create VPXD authentication uri", e);
      }
   }

   // Create uri to use for vAPI EP REST auth by replacing the path of the provided uri with "/api".
   private URI createVapiEpRestAuthnUri(@Nonnull final RoutingDestination destination) {
      try {
         final URI destUri = destination.getUri();

         // As with VPXD, only scheme, host and port survive, so the result is always rooted at the
         // same host and port as the destination.
         return new URIBuilder().setScheme(destUri.getScheme())
            .setHost(destUri.getHost())
            .setPort(destUri.getPort())
            .setPath("/api")
            .build();
      } catch (URISyntaxException e) {
         throw new IllegalArgumentException("Couldn't create vAPI EP REST authentication uri", e);
      }
   }
}

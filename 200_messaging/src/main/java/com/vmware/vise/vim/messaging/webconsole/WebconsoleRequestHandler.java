/*
 * Serves HTTP requests for a VM web console URL. It reads three request headers and asks the
 * ticket retriever for a console ticket. Where it can, it registers a per-ticket expirable route
 * with the Envoy proxy, so the client connects through the proxy instead of directly to the host.
 * init must run first, because it decides development mode and builds the Route stub that
 * handleRequest relies on. On each routed request, updateRouteConfiguration refreshes the
 * instance's timeout, limit, throttling and port fields, and createRoute reads them into a
 * RouteInfo that is added to the core HTTPS listeners; all outcomes, including failures, are
 * written as one JSON shape, and any routing failure falls back to the plain ticket URL.
 */
package com.vmware.vise.vim.messaging.webconsole;

import com.google.common.net.InetAddresses;
import com.vmware.rhttpproxy.client.Route;
import com.vmware.rhttpproxy.client.model.Address;
import com.vmware.rhttpproxy.client.model.CertificateValidationContext;
import com.vmware.rhttpproxy.client.model.CommonTlsContext;
import com.vmware.rhttpproxy.client.model.ConnectTunnelAction;
import com.vmware.rhttpproxy.client.model.ConnectionSourceType;
import com.vmware.rhttpproxy.client.model.DiscoveryType;
import com.vmware.rhttpproxy.client.model.HttpThrottler;
import com.vmware.rhttpproxy.client.model.RegexRewrite;
import com.vmware.rhttpproxy.client.model.RouteActionInfo;
import com.vmware.rhttpproxy.client.model.RouteInfo;
import com.vmware.rhttpproxy.client.model.RouteMatch;
import com.vmware.rhttpproxy.client.model.SocketAddress;
import com.vmware.rhttpproxy.client.model.ThrottlerConfig;
import com.vmware.rhttpproxy.client.model.TicketInfo;
import com.vmware.rhttpproxy.client.model.UpstreamTlsContext;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MksConnectionLimitReached;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.restclient.config.ReverseProxyConstants;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ConfigurationPayload;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.I18nUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.HttpRequestHandler;

/**
 * Handles HTTP requests for VM webconsole tickets.
 */
public class WebconsoleRequestHandler implements HttpRequestHandler {

   private static final Log _logger = LogFactory.getLog(WebconsoleRequestHandler.class);

   /**
    * Read once in init; when true, no Route stub is created and every request returns the plain
    * ticket URL without a proxy route.
    */
   private static final String LOCAL_DEVELOPMENT_PROP = "local.development";

   /**
    * Configuration keys read by updateRouteConfiguration on every routed request; each feeds one
    * of the long fields below and must hold a decimal integer string.
    */
   private static final String WEBCONSOLE_TICKET_ROUTE_ACTION_TIMEOUT =
         "webconsole.ticket.route.action.timeout.seconds";
   private static final String WEBCONSOLE_TICKET_ROUTE_ACTION_IDLE_TIMEOUT =
         "webconsole.ticket.route.action.idle.timeout.seconds";
   private static final String WEBCONSOLE_TICKET_CONNECT_TIMEOUT_SECONDS =
         "webconsole.ticket.connect.timeout.seconds";
   private static final String WEBCONSOLE_TICKET_EXPIRE_AFTER_SECONDS =
         "webconsole.ticket.expire.after.seconds";
   private static final String WEBCONSOLE_TICKET_EXPIRABLE_CONNECTIONS_LIMIT =
         "webconsole.ticket.expirable.connections.limit";
   private static final String WEBCONSOLE_TICKET_THROTTLER_MAX_CHUNK_BYTES =
         "webconsole.ticket.throttler.max.chunk.bytes";
   private static final String WEBCONSOLE_TICKET_THROTTLER_TICK_INTERVAL_MS =
         "webconsole.ticket.throttler.tick.interval.ms";
   private static final String WEBCONSOLE_TICKET_ESX_WMKS_DEFAULT_WEBSOCKET_PORT =
         "webconsole.ticket.esx.wmks.default.websocket.port";

   /**
    * Path prefix that the proxy route matches and that handleRequest places in front of the ticket
    * name in the returned wss URL.
    */
   private static final String TICKET_ROUTE_PREFIX = "/webconsole-ticket";
   /**
    * Given to the route action as a cluster header rather than as a fixed cluster name.
    */
   private static final String EXPIRABLE_CLUSTER_NAME = "expirable_cluster_name";
   /**
    * Drops the prefix and the ticket name from the incoming path; for example
    * /webconsole-ticket/10007/abc matches with group 2 equal to /abc, and the substitution below
    * turns it into /ticket/abc.
    */
   private static final String TICKET_REGEX_REWRITE_PATTERN = "^/webconsole-ticket/([^/]+)(/.*)$";
   /**
    * The Java literal yields /ticket\2, where \2 is the regex back-reference to the second
    * captured group of the pattern above.
    */
   private static final String TICKET_REWRITE_SUBSTITUTION = "/ticket\\2";

   /**
    * Key under which the HttpThrottler is stored in the route's per-filter configuration map.
    */
   private static final String FILTER_THROTTLER_CONFIG_KEY = "envoy.filters.http.throttler";
   /**
    * Booleans go in as bare JSON literals and strings are quoted; String.format renders a null
    * argument as the text null, so error bodies carry "ticketUrl":"null".
    */
   private static final String RESPONSE_FORMAT = "{"
         + "\"ticketUrl\":\"%s\","
         + "\"routeCreated\":%s,"
         + "\"isError\":%s,"
         + "\"errorMessage\":\"%s\""
         + "}";

   // Provide an incremental uniqueness counter for ticket names
   private static final AtomicLong _ticketsCounter = new AtomicLong(0);
   /**
    * Stays null in development mode, before init runs, or when stub creation failed; handleRequest
    * treats null as a reason to skip route creation.
    */
   private Route _routeStub;

   private final EnvoyVapiRequestExecutorService _envoyVapiRequestExecutorService;
   private final ConfigurationService _configurationService;
   private final TicketRetriever _ticketRetriever;
   private final EnvoyVapiRestClientFactory _envoyVapiRestClientFactory;

   /**
    * These defaults hold only until the first routed request; updateRouteConfiguration then
    * overwrites each field with its configured value, or keeps the current value when the key is
    * missing or not a number.
    */
   private long _ticketRouteActionTimeoutSeconds = 0L; // default is 0, no timeout
   private long _ticketRouteActionIdleTimeoutSeconds = 28800L; // default is 8 hours (in seconds)
   private long _ticketConnectTimeoutSecs = 120L;
   private long _ticketExpireAfterSecs = 119L;  // Default is 119 seconds
   /**
    * Handed to RouteInfo as the cap on expirable connections for the ticket route.
    */
   private long _expirableConnectionsLimit = 512L;
   /**
    * Read and write throttling share these two values; at one chunk per tick the defaults allow
    * 60000 bytes each 100 ms, about 600000 bytes a second in each direction.
    */
   private long _throttlerMaxChunkBytes = 60000L; // slightly lower than 60 KB
   private long _throttlerTickIntervalMs = 100L;  // tick interval per throttler_max_chunk_bytes
   /**
    * Used only when the ticket reports a null or zero port.
    */
   private long _defaultEsxWmksWebsocketPort = 443L; 

   private boolean _inLocalDevelopmentMode = false;

   /**
    * Every dependency is required; Validate.notNull throws NullPointerException here, so a missing
    * dependency fails at construction rather than on the first request.
    */
   public WebconsoleRequestHandler(
         final EnvoyVapiRequestExecutorService envoyVapiRequestExecutorService,
         final ConfigurationService configurationService,
         final TicketRetriever ticketRetriever,
         final EnvoyVapiRestClientFactory envoyVapiRestClientFactory) {

      Validate.notNull(envoyVapiRequestExecutorService);
      Validate.notNull(configurationService);
      Validate.notNull(ticketRetriever);
      Validate.notNull(envoyVapiRestClientFactory);

      _envoyVapiRequestExecutorService = envoyVapiRequestExecutorService;
      _configurationService = configurationService;
      _ticketRetriever = ticketRetriever;
      _envoyVapiRestClientFactory = envoyVapiRestClientFactory;
   }

   /**
    * Must be called before requests are served. In development mode the stub is left null.
    * Otherwise a failure to build the stub is logged and swallowed, leaving _routeStub null so
    * that every later request falls back to the plain ticket URL.
    */
   public void init() {
      _inLocalDevelopmentMode = PropertyUtil
            .getBooleanProperty(_configurationService, LOCAL_DEVELOPMENT_PROP, false);

      if (_inLocalDevelopmentMode) {
         _logger.info("Running in development mode. Will not create routes for VM webconsoles.");
         _routeStub = null;
      } else {
         try {
            _routeStub = _envoyVapiRestClientFactory
                  .getApiClient(true)
                  .createStub(Route.class);
         } catch (Exception e) {
            _logger.error("Error creating vAPI Route stub for "
                  + "creating routes for VM webconsoles.", e);
         }
      }
   }

   /**
    * Never sets the HTTP status; success and failure are both signalled in the JSON body through
    * routeCreated and isError. The flow is: check headers, retrieve the ticket, return the plain
    * URL early when routing is off, otherwise add a proxy route and return a wss URL pointing at
    * it.
    */
   @Override
   public void handleRequest(final HttpServletRequest httpServletRequest,
         final HttpServletResponse httpServletResponse)
         throws ServletException, IOException {

      String generalErrorString = I18nUtil.getLocalizedString(
            "wmks.console.error.retrieving.webconsole.url");

      // Each of the three headers is required; a missing or empty header ends the request with the
      // general localized error before any ticket is requested.
      String vmId = httpServletRequest.getHeader("vmId");
      if (StringUtils.isEmpty(vmId)) {
         _logger.error("Empty vmId header");
         sendErrorResponse(httpServletResponse, generalErrorString);
         return;
      }

      String serverGuid = httpServletRequest.getHeader("serverGuid");
      if (StringUtils.isEmpty(serverGuid)) {
         _logger.error("Empty serverGuid header");
         sendErrorResponse(httpServletResponse, generalErrorString);
         return;
      }

      String accessUrl = httpServletRequest.getHeader("accessUrl");
      if (StringUtils.isEmpty(accessUrl)) {
         _logger.error("Empty accessUrl header");
         sendErrorResponse(httpServletResponse, generalErrorString);
         return;
      }

      TicketRetriever.TicketRetrieverResult ticketRetrieverResult;
      VirtualMachine.Ticket ticket;

      // The catch clauses map retriever failures to specific localized messages and must stay
      // ahead of the final catch of Exception, which maps everything else to the general message.
      try {
         // Retrieve the ticket based on the vmId and serverGuid.
         ticketRetrieverResult = _ticketRetriever.retrieveTicket(vmId, serverGuid);
         ticket = ticketRetrieverResult.ticket;
      } catch (NotAuthenticatedError ex) {
         _logger.error("Trying to extract ticket with an unauthenticated session for VM: "
               + vmId + ":" + "serverGuid:" + serverGuid, ex);
         sendErrorResponse(httpServletResponse, I18nUtil.getLocalizedString(
               "wmks.console.unauthenticated"));
         return;
      } catch (NoPermission ex) {
         _logger.error("The user doesn't have permissions to open the webconsole for VM: "
               + vmId + ":" + "serverGuid:" + serverGuid, ex);
         sendErrorResponse(httpServletResponse, I18nUtil.getLocalizedString(
               "wmks.console.permissionDenied"));
         return;
      } catch (MksConnectionLimitReached ex) {
         _logger.error("Maximum number of webmks connections limit is reached for VM: "
               + vmId + ":" + "serverGuid:" + serverGuid, ex);
         // The localized string is a format template whose placeholder is filled with the
         // connection limit carried by the fault.
         String localizedErrorMessage = I18nUtil.getLocalizedString(
               "wmks.console.limit.reached");
         localizedErrorMessage = String.format(localizedErrorMessage,
               ex.getConnectionLimit());
         sendErrorResponse(httpServletResponse, localizedErrorMessage);
         return;
      } catch (InvalidState | TicketRetriever.VmInvalidStateException ex) {
         _logger.error("TicketRetriever failed with InvalidState for VM: "
               + vmId + ":" + "serverGuid:" + serverGuid, ex);
         sendErrorResponse(httpServletResponse, I18nUtil.getLocalizedString(
               "wmks.console.vm.disconnected"));
         return;
      } catch (Exception ex) {
         _logger.error("Failed to retrieve a ticket for VM: "
               + vmId + ":" + serverGuid, ex);
         sendErrorResponse(httpServletResponse, generalErrorString);
         return;
      }

      String responseText;

      // Returns the ticket URL unchanged, with routeCreated false, when routing is disabled, the
      // stub could not be created, or the ticket has no ticket string from which to build the
      // proxied path.
      if (_inLocalDevelopmentMode || _routeStub == null || ticket.ticket == null) {
         responseText = createResponse(ticket.url, false, false, null);

         if (_logger.isDebugEnabled()) {
            _logger.debug("Running in development mode "
                  + "or either the route stub or the ticket is null. "
                  + "Returning the following webconsole response: "
                  + responseText);
         }
         sendResponse(httpServletResponse, responseText);
         return;
      }

      // Refreshes the configured values first, so the RouteInfo built next reflects the current
      // configuration.
      updateRouteConfiguration();
      // Built before the executor call so that the lambda and the URL builder below share one
      // RouteInfo and therefore the same ticket name.
      final RouteInfo routeInfo = createRoute(ticketRetrieverResult);

      try {
         // The executor supplies the invocation context for the vAPI calls; the lambda returns
         // null because only success or an exception matters.
         _envoyVapiRequestExecutorService.execute(invocationContext -> {
            // We will add the route at least to one of the listeners
            // for it to be functional.
            boolean routeAddedToAtLeastOneListener = false;
            ArrayList<Exception> savedExceptions = new ArrayList<>();

            // Tries every listener rather than stopping at the first success, so the route is
            // added to each listener that exists. A NotFound is logged briefly and kept, while
            // other exceptions are logged with their stack trace but not kept.
            for (String listenerName : ReverseProxyConstants.ENVOY_CORE_HTTPS_LISTENERS) {
               try {
                  _routeStub.add(listenerName, ConnectionSourceType.ANY,
                        "local_service", // src_cluster_name
                        routeInfo,
                        invocationContext
                  );
                  routeAddedToAtLeastOneListener = true;
                  if (_logger.isDebugEnabled()) {
                     _logger.debug("Successfully added route to listener: " + listenerName);
                  }
               } catch (NotFound notfoundException) {
                  _logger.info(listenerName + " envoy listener was not found.");
                  savedExceptions.add(notfoundException); // We only catch it not to print stack trace.
               } catch (Exception otherException) {
                  _logger.error("Error while adding route to " + listenerName, otherException);
               }
            }

            // The lambda fails only when no listener accepted the route; the kept NotFound
            // exceptions travel as suppressed exceptions, and the outer catch turns the failure
            // into the plain-URL response.
            if (!routeAddedToAtLeastOneListener) {
               RuntimeException routeAddException = new RuntimeException(
                     "Route wasn't added to any listeners."
               );
               for (Exception exception : savedExceptions) {
                  routeAddException.addSuppressed(exception);
               }
               throw routeAddException;
            }

            _logger.info("Successfully added ticket in envoy for the VM console for "
                  + vmId + ":" + serverGuid);
            return null;
         });
      } catch (Exception ex) {
         // We failed at registering the new route in envoy for the WMKS ticket, simply return
         // back the plain URL from the VIM API result.
         _logger.error("Error configuring the expirable route in envoy for the VM console. "
               + "Returning the plain ticket URL: " + ticket.url, ex);

         // Same body as the early fallback: the plain ticket URL with routeCreated false and
         // isError false, so the client still receives a usable URL.
         responseText = createResponse(ticket.url, false, false, null);

         if (_logger.isDebugEnabled()) {
            _logger.debug("Returning the following webconsole response for VM: "
                  + vmId + ":" + serverGuid + " : " + responseText);
         }
         sendResponse(httpServletResponse, responseText);
         return;
      }

      String[] ticketParts = ticket.ticket.split("/");
      StringBuilder urlBuilder = new StringBuilder();
      urlBuilder.append("wss://")
            .append(accessUrl)
            .append(TICKET_ROUTE_PREFIX)
            .append("/")
            .append(routeInfo.getTicket().getName())
            .append("/")
            .append(ticketParts[ticketParts.length - 1]);

      String ticketUrl = urlBuilder.toString();
      // routeCreated true tells the client that the URL goes through the newly added proxy route.
      responseText = createResponse(ticketUrl, true, false, null);

      if (_logger.isDebugEnabled()) {
         _logger.debug("Successfully created route for the VM webconsole. Returning "
               + "the following webconsole response for VM: "
               + vmId + ":" + serverGuid + " : " + responseText);
      }
      sendResponse(httpServletResponse, responseText);
   }

   /**
    * Assembles the route for one ticket: a prefix match with a path rewrite, a websocket tunnel
    * action with the configured timeouts, a throttler per-filter entry, and a TicketInfo naming a
    * single upstream endpoint with a pinned certificate thumbprint. It reads the fields refreshed
    * by updateRouteConfiguration, so it has to run after that call.
    */
   private RouteInfo createRoute(final TicketRetriever.TicketRetrieverResult ticketRetrieverResult) {
      RouteInfo routeInfo = new RouteInfo();

      RouteMatch routeMatch = new RouteMatch();
      routeMatch.setRoutePrefix(TICKET_ROUTE_PREFIX);
      routeInfo.setRouteMatch(routeMatch);

      RouteActionInfo routeActionInfo = new RouteActionInfo();
      routeActionInfo.setClusterHeader(EXPIRABLE_CLUSTER_NAME);

      RegexRewrite regexRewrite = new RegexRewrite();
      regexRewrite.setPattern(TICKET_REGEX_REWRITE_PATTERN);
      regexRewrite.setSubstitution(TICKET_REWRITE_SUBSTITUTION);
      routeActionInfo.setRegexRewrite(regexRewrite);

      // Set the timeout, idle timeout and tunneling configuration
      routeActionInfo.setTimeout(_ticketRouteActionTimeoutSeconds);
      routeActionInfo.setIdleTimeout(_ticketRouteActionIdleTimeoutSeconds);
      routeActionInfo.setUseWebsocket(true);
      routeActionInfo.setTunnelAction(ConnectTunnelAction.ORIGIN_CONNECT);
      routeInfo.setRouteAction(routeActionInfo);

      // Set the expirable connections limit
      routeInfo.setExpirableConnectionsLimit(_expirableConnectionsLimit);

      // Set the per filter configuration
      List<Map<String, Structure>> perFilterConfig = new ArrayList<>();
      Map<String, Structure> httpThrottlerConfig = new HashMap<>();
      HttpThrottler throttler = new HttpThrottler();

      // Read and write get separate ThrottlerConfig objects holding the same two values.
      ThrottlerConfig readConfig = new ThrottlerConfig();
      readConfig.setMaxChunkBytes(_throttlerMaxChunkBytes);
      readConfig.setTickIntervalMs(_throttlerTickIntervalMs);

      ThrottlerConfig writeConfig = new ThrottlerConfig();
      writeConfig.setMaxChunkBytes(_throttlerMaxChunkBytes);
      writeConfig.setTickIntervalMs(_throttlerTickIntervalMs);

      throttler.setReadConfig(readConfig);
      throttler.setWriteConfig(writeConfig);
      httpThrottlerConfig.put(FILTER_THROTTLER_CONFIG_KEY, throttler);
      perFilterConfig.add(httpThrottlerConfig);
      routeInfo.setPerFilterConfig(perFilterConfig);

      TicketInfo ticketInfo = new TicketInfo();
      // The current time in milliseconds is followed by the shared counter with no separator; time
      // 1000 and counter value 7 give 10007. Two calls in the same millisecond still get different
      // counter values, and the name is also the path segment after the prefix in the returned
      // URL.
      String ticketName = System.currentTimeMillis() + "" + _ticketsCounter.incrementAndGet();
      VirtualMachine.Ticket ticket = ticketRetrieverResult.ticket;
      ticketInfo.setName(ticketName);
      ticketInfo.setConnectTimeout(_ticketConnectTimeoutSecs);

      Address address = new Address();
      // singletonList wraps the same Address object that is filled in below, so setting its socket
      // address later still affects this endpoint list.
      List<Address> endpoints = Collections.singletonList(address);
      SocketAddress socketAddress = new SocketAddress();

      // Prefer the resolved host name when available.
      if (ticketRetrieverResult.hostName != null) {
         ticketInfo.setDiscoveryType(getDiscoveryType(ticketRetrieverResult.hostName));
         socketAddress.setAddress(ticketRetrieverResult.hostName);
      } else { // Otherwise use the host from the ticket.
         ticketInfo.setDiscoveryType(getDiscoveryType(ticket.host));
         socketAddress.setAddress(ticket.host);
      }

      Integer port = ticket.getPort();
      // A null or zero port falls back to the configured default, 443 unless overridden.
      if (port != null && port != 0) {
         socketAddress.setPortNumber(port.longValue());
      } else {
         _logger.error("Ticket.getPort() is: " + port
               + ". Using the default ESXi WebSocket port: "
               + _defaultEsxWmksWebsocketPort);
         socketAddress.setPortNumber(_defaultEsxWmksWebsocketPort);
      }

      address.setSocketAddress(socketAddress);
      ticketInfo.setEndpoints(endpoints);

      UpstreamTlsContext tlsContext = new UpstreamTlsContext();
      CommonTlsContext commonTlsContext = new CommonTlsContext();
      CertificateValidationContext certificateValidationContext = new CertificateValidationContext();
      // The host certificate thumbprint from the retriever result is the only entry, pinning the
      // upstream TLS connection to that certificate.
      certificateValidationContext.setThumbprint(
            Collections.singletonList(
                  ticketRetrieverResult.hostCertificateThumbprint));
      commonTlsContext.setValidationContext(certificateValidationContext);
      tlsContext.setCommonTlsContext(commonTlsContext);

      ticketInfo.setTlsContext(tlsContext);
      ticketInfo.setExpireAfter(_ticketExpireAfterSecs);

      routeInfo.setTicket(ticketInfo);
      return routeInfo;
   }

   /**
    * Returns STATIC for an IPv4 or IPv6 literal, as judged by Guava's InetAddresses.isInetAddress,
    * and STRICT_DNS for anything else, such as a host name.
    */
   private DiscoveryType getDiscoveryType(final String socketAddress) {
      if (InetAddresses.isInetAddress(socketAddress)) {
         return DiscoveryType.STATIC;
      }

      // STRICT_DNS = we are using hostnames and they could resolve to multiple IPs
      return DiscoveryType.STRICT_DNS;
   }

   /**
    * Reads the configuration payload once and updates eight fields of this handler instance, which
    * all requests it serves share. Each lookup falls back to the field's current value, so a bad
    * entry keeps whatever the field last held.
    */
   private void updateRouteConfiguration() {
      ConfigurationPayload configurationPayload = _configurationService.getConfiguration();

      _ticketRouteActionTimeoutSeconds = getPropertyValue(
            WEBCONSOLE_TICKET_ROUTE_ACTION_TIMEOUT,
            configurationPayload,
            _ticketRouteActionTimeoutSeconds
      );
      _ticketRouteActionIdleTimeoutSeconds = getPropertyValue(
            WEBCONSOLE_TICKET_ROUTE_ACTION_IDLE_TIMEOUT,
            configurationPayload,
            _ticketRouteActionIdleTimeoutSeconds
      );
      _ticketConnectTimeoutSecs = getPropertyValue(
            WEBCONSOLE_TICKET_CONNECT_TIMEOUT_SECONDS,
            configurationPayload,
            _ticketConnectTimeoutSecs
      );
      _ticketExpireAfterSecs = getPropertyValue(
            WEBCONSOLE_TICKET_EXPIRE_AFTER_SECONDS,
            configurationPayload,
            _ticketExpireAfterSecs
      );
      _expirableConnectionsLimit = getPropertyValue(
            WEBCONSOLE_TICKET_EXPIRABLE_CONNECTIONS_LIMIT,
            configurationPayload,
            _expirableConnectionsLimit
      );
      _throttlerMaxChunkBytes = getPropertyValue(
            WEBCONSOLE_TICKET_THROTTLER_MAX_CHUNK_BYTES,
            configurationPayload,
            _throttlerMaxChunkBytes
      );
      _throttlerTickIntervalMs = getPropertyValue(
            WEBCONSOLE_TICKET_THROTTLER_TICK_INTERVAL_MS,
            configurationPayload,
            _throttlerTickIntervalMs
      );
      _defaultEsxWmksWebsocketPort = getPropertyValue(
            WEBCONSOLE_TICKET_ESX_WMKS_DEFAULT_WEBSOCKET_PORT,
            configurationPayload,
            _defaultEsxWmksWebsocketPort
      );

      // The summary string is built only when debug logging is on, which avoids the string work
      // otherwise.
      if (_logger.isDebugEnabled()) {
         StringBuilder logMessage = new StringBuilder("Route configuration:\n ");
         logMessage.append(WEBCONSOLE_TICKET_ROUTE_ACTION_TIMEOUT)
               .append(": ")
               .append(_ticketRouteActionTimeoutSeconds)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_ROUTE_ACTION_IDLE_TIMEOUT)
               .append(": ")
               .append(_ticketRouteActionIdleTimeoutSeconds)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_CONNECT_TIMEOUT_SECONDS)
               .append(": ")
               .append(_ticketConnectTimeoutSecs)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_EXPIRE_AFTER_SECONDS)
               .append(": ")
               .append(_ticketExpireAfterSecs)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_EXPIRABLE_CONNECTIONS_LIMIT)
               .append(": ")
               .append(_expirableConnectionsLimit)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_THROTTLER_MAX_CHUNK_BYTES)
               .append(": ")
               .append(_throttlerMaxChunkBytes)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_THROTTLER_TICK_INTERVAL_MS)
               .append(": ")
               .append(_throttlerTickIntervalMs)
               .append("\n ");
         logMessage.append(WEBCONSOLE_TICKET_ESX_WMKS_DEFAULT_WEBSOCKET_PORT)
               .append(": ")
               .append(_defaultEsxWmksWebsocketPort);

         _logger.debug(logMessage.toString());
      }
   }

   /**
    * Parses the configured value as a decimal long. If the lookup yields null, parseLong throws; a
    * non-string value makes the cast throw. Any exception is logged and defaultValue is returned,
    * so "300" gives 300 while "5m" logs an error and returns the passed default.
    */
   private long getPropertyValue(
         final String propertyKey,
         final ConfigurationPayload configurationPayload,
         final long defaultValue) {

      try {
         return Long.parseLong((String) configurationPayload.configParams.get(propertyKey));
      } catch (Exception ex) {
         _logger.error("Cannot parse " + propertyKey
               + " property. Using the default value: " + defaultValue, ex);
      }

      return defaultValue;
   }

   private String createResponse(
         final String ticketUrl,
         final boolean routeCreated,
         final boolean isError,
         final String errorMessage) {

      // Arguments follow the order of RESPONSE_FORMAT: URL, routeCreated, isError, then
      // errorMessage.
      return String.format(RESPONSE_FORMAT, ticketUrl, routeCreated, isError, errorMessage);
   }

   private void sendResponse(
         final HttpServletResponse response,
         final String responseString) throws IOException {

      // println adds a line separator after the JSON; content type and status are left as they
      // are.
      response.getWriter().println(responseString);
   }

   /**
    * Error bodies use the same shape as success, with a null URL, routeCreated false and isError
    * true, so a client parses one format for both.
    */
   private void sendErrorResponse(
         final HttpServletResponse response,
         final String localizedErrorMessage) throws IOException {

      // Send an error response to the client in the same format as the standard
      // response.
      String responseText = createResponse(
            null,
            false,
            true,
            localizedErrorMessage
      );

      sendResponse(response, responseText);
   }
}

package com.vmware.vcenter.apigw.web;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.provider.local.LocalProvider;
import com.vmware.vcenter.apigw.api.ApiGatewaySession;
import com.vmware.vcenter.apigw.common.RequestContext;
import com.vmware.vcenter.apigw.common.ServiceType;
import com.vmware.vcenter.apigw.config.ServiceConfiguration;
import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.log.ApiGwMdcScope;
import com.vmware.vcenter.apigw.route.RoutingDestination;
import com.vmware.vcenter.apigw.route.RoutingTable;
import com.vmware.vcenter.apigw.session.AuthnType;
import com.vmware.vcenter.apigw.session.InvalidSessionException;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadata;
import com.vmware.vcenter.apigw.session.backend.AuthnMetadataManager;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContextManager;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessor;
import com.vmware.vcenter.apigw.session.backend.messageproc.MessageProcessorFactory;
import com.vmware.vcenter.apigw.session.frontend.FrontendSessionManager;
import com.vmware.vcenter.apigw.session.frontend.PseudoSession;
import com.vmware.vcenter.apigw.session.frontend.PseudoSessionManager;
import com.vmware.vcenter.apigw.sso.impl.SsoServiceLocatorInternal;
import com.vmware.vcenter.apigw.sso.impl.SsoServicesFederationInternal;
import com.vmware.vcenter.apigw.util.ServiceTypeUtil;
import com.vmware.vcenter.apigw.util.Timeout;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.invoke.MethodHandles;
import java.security.AccessControlException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.servlet.AsyncContext;
import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.nio.client.HttpAsyncClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;

/**
 * <p>
 * Main servlet of the API Gateway.
 * </p>
 *
 * <p>
 * This is thread-safe.
 * </p>
 */
public final class ApiGwServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final Logger _logger =
            LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    private static final String VERB_GET = "GET";
    private static final String VERB_POST = "POST";
    private static final List<String> ALLOWED_REQUEST_METHODS =
            Arrays.asList(HttpMethod.GET.name(), HttpMethod.PATCH.name(), HttpMethod.POST.name(),
                    HttpMethod.PUT.name(), HttpMethod.DELETE.name());

    private static final String HEADER_VAPI_SERVICE = "vapi-service";
    private static final String HEADER_VAPI_OPERATION = "vapi-operation";

    private static final String HEADER_SESSION_ID = "vmware-api-session-id";

    private static final String APACHE_COYOTE_REQUEST_ATTR_PREFIX = "org.apache.tomcat.";

    @VisibleForTesting
    static final String ABOUT_PATH = "/about";

    @Nonnull
    private final transient ServiceConfiguration _serviceConfig;
    @Nonnull
    private final transient SsoServiceLocatorInternal _ssoServiceLocator;

    /** Built-in vAPI service servlet in the vcenter-component. */
    @Nonnull
    private final Servlet _vapiServlet;
    /** Idenitifiers of all the built-in vAPI services. */
    @Nonnull
    private final Set<String> _builtinVapiServiceIds;

    private final @Nonnull Servlet _vapiGwServlet;

    @Nonnull
    private final transient HttpAsyncClient _apacheClient;
    @Nonnull
    private final transient RequestConfig _defaultRequestConfig;

    @Nonnull
    private final transient Supplier<RoutingTable> _routingTableSupplier;

    @Nonnull
    private final transient FrontendSessionManager _sessionManager;

    @Nonnull
    private final transient PseudoSessionManager _pseudoSessionManager;

    @Nonnull
    private final transient BackendSecurityContextManager _backendSecurity;

    @Nonnull
    private final transient MessageProcessorFactory _messageProcessorFactory;

    @Nonnull
    private final transient AuthnMetadataManager _authnMetadataManager;

    private final long _asyncContextTimeoutMs;

    private final int _responseBufferSize;

    public ApiGwServlet(
            @Nonnull final ServiceConfiguration serviceConfig,
            @Nonnull final SsoServiceLocatorInternal ssoServiceLocator,
            @Nonnull final Servlet vapiServlet,
            @Nonnull final LocalProvider vapiProvider,
            @Nonnull final Servlet vapiGwServlet,
            @Nonnull final HttpAsyncClient apacheClient,
            @Nonnull final RequestConfig defaultRequestConfig,
            @Nonnull final Supplier<RoutingTable> routingTableSupplier,
            @Nonnull final FrontendSessionManager sessionManager,
            @Nonnull final PseudoSessionManager pseudoSessionManager,
            @Nonnull final BackendSecurityContextManager backendSecurity,
            @Nonnull final MessageProcessorFactory messageProcessorFactory,
            @Nonnull final AuthnMetadataManager authnMetadataManager,
            final long asyncContextTimeoutMs,
            final int responseBufferSize) {

        Validate.notNull(serviceConfig);
        Validate.notNull(ssoServiceLocator);
        Validate.notNull(vapiServlet);
        Validate.notNull(vapiProvider);
        Validate.notNull(vapiGwServlet);
        Validate.notNull(apacheClient);
        Validate.notNull(defaultRequestConfig);
        Validate.notNull(routingTableSupplier);
        Validate.notNull(sessionManager);
        Validate.notNull(pseudoSessionManager);
        Validate.notNull(backendSecurity);
        Validate.notNull(messageProcessorFactory);
        Validate.notNull(authnMetadataManager);
        Validate.isTrue(responseBufferSize > 0);

        _serviceConfig = serviceConfig;
        _ssoServiceLocator = ssoServiceLocator;
        _vapiServlet = vapiServlet;
        _builtinVapiServiceIds = getBuiltinVapiServiceIds(vapiProvider);
        _vapiGwServlet = vapiGwServlet;
        _apacheClient = apacheClient;
        _defaultRequestConfig = defaultRequestConfig;
        _routingTableSupplier = routingTableSupplier;
        _sessionManager = sessionManager;
        _pseudoSessionManager = pseudoSessionManager;
        _backendSecurity = backendSecurity;
        _messageProcessorFactory = messageProcessorFactory;
        _authnMetadataManager = authnMetadataManager;
        _asyncContextTimeoutMs = asyncContextTimeoutMs;
        _responseBufferSize = responseBufferSize;
    }

    /**
     * Processes vAPI and REST requests and forwards them to the appropriate service through Apache
     * HTTP client. A general vAPI request carries the service ID in the {@code vapi-service}
     * header and the operation in the {@code vapi-operation} header:
     *
     * <pre>
     *      POST  [server]/[context-path]
     *      vapi-service: &lt;service-id&gt;
     *      vapi-operation: &lt;vapi-operation-name&gt;
     *      Content-Type: application/json
     *
     *      { Input JSON }
     * </pre>
     *
     * A REST or VMODL1 request has the "path" of the service after the context path (or in the
     * {@code apigw-dest-service-path} header).
     */
    @Override
    public void service(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The about page is matched before the method whitelist and before any header parsing, so
        // it needs no vapi-ctx-vcenter-id header; when the diagnostic page is disabled it answers
        // 404 rather than revealing that the path exists.
        if (VERB_GET.equals(request.getMethod()) &&
                ABOUT_PATH.equalsIgnoreCase(request.getPathInfo())) {

            if (_serviceConfig.getInternalConfiguration().isApiGwDiagnosticPageEnabled()) {
                serviceAbout(request, response);
            } else {
                ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_NOT_FOUND,
                        "Requested resource not found: '" + ABOUT_PATH + "'");
            }
            return;
        }

        // Only GET, PATCH, POST, PUT and DELETE pass; anything else, including HEAD and OPTIONS,
        // is rejected with 405 before the request context is built.
        if (!ALLOWED_REQUEST_METHODS.contains(request.getMethod())) {
            ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_METHOD_NOT_ALLOWED,
                    "Unsupported HTTP method: " + request.getMethod());
            return;
        }

        final String localVcenterId = _serviceConfig.getServiceNodeId();

        final RequestContext requestContext;
        final String sessionName;
        final PseudoSession pseudoSession;
        // Header problems such as a missing vcenter id, a missing operation, both service header
        // and path, or a non-numeric read timeout surface as IllegalArgumentException and become
        // 400 here, before any logging scope exists.
        try {
            RequestAndSessionContext rssc = buildRequestContextFromHttpRequest(request,
                    localVcenterId);

            requestContext = rssc.requestContext;
            sessionName = rssc.sessionName;
            pseudoSession = rssc.pseudoSession;
        } catch (IllegalArgumentException e) {
            ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_BAD_REQUEST,
                    e.getMessage());
            return;
        }

        // This check needs the service type, so it can only run after the context is built; REST
        // accepts every whitelisted verb, while vAPI and VMODL1 accept POST only.
        if (!VERB_POST.equals(request.getMethod()) &&
                requestContext.getServiceType().getProtocol() != ServiceType.Protocol.REST) {
            // only POST method is allowed for non-REST protocols
            ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_METHOD_NOT_ALLOWED,
                    "Unsupported HTTP method: " + request.getMethod());
            return;
        }

        final String requestId = requestContext.getRequestId();
        final String opId = requestContext.getOpId();
        // The MDC scope is closed when this block exits, including the early returns below, so log
        // lines from routing and forwarding carry request id, session name and opId.
        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(requestId, sessionName, opId)) {
            if (_logger.isDebugEnabled()) {
                String requestHash = Integer.toHexString(System.identityHashCode(request));
                _logger.debug("Processing request {} with reqCtx={}", requestHash, requestContext);
                if (_logger.isTraceEnabled()) {
                    // These attributes are set only at trace level, so the container's own request
                    // logging can correlate them with the hex identity hash logged above.
                    request.setAttribute(APACHE_COYOTE_REQUEST_ATTR_PREFIX + "vapi-ctx-opid", opId);
                    request.setAttribute(APACHE_COYOTE_REQUEST_ATTR_PREFIX + "identityHashCode", requestHash);
                }
            }

            final String vcenterId = requestContext.getVcenterId();
            final String serviceId = requestContext.getServiceId();
            RoutingTable table = _routingTableSupplier.get();
            RoutingDestination destination;
            // Access is checked before the built-in shortcut, so a pseudo-session limited to other
            // nodes cannot reach local built-in services either.
            try {
                // check that the session is allowed to call this node
                checkAccess(table, vcenterId, pseudoSession);

                // forward request to local vapi-service
                if (table.isLocalVcenter(vcenterId) && _builtinVapiServiceIds.contains(serviceId)) {
                    _logger.debug("Forwarding {}.{} to built-in service",
                            serviceId, requestContext.getOperationId());
                    _vapiServlet.service(request, response);
                    return;
                }

                destination = table.route(requestContext);
            } catch (UnsupportedOperationException e) {
                // Example: detect feature which is not supported yet
                ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_NOT_IMPLEMENTED,
                        e.getMessage());
                return;
            } catch (NoSuchElementException e) {
                // No routing table entry for this requestContext
                ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_SERVICE_UNAVAILABLE,
                        e.getMessage());
                return;
            } catch (AccessControlException e) {
                // forbidden pseudo-session access
                ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_FORBIDDEN,
                        e.getMessage());
                return;
            } catch (RuntimeException e) {
                // general bad request
                ApiGwHttpForwarder.sendError(response, HttpServletResponse.SC_BAD_REQUEST,
                        e.getMessage());
                return;
            }
            final String operationId = requestContext.getOperationId();
            // At this point, the request we cannot serve locally.

            // If the local target service requires the SAML token to be present on every request,
            // delegate the request to the vAPI gateway servlet.
            if (requestContext.getServiceType().getProtocol() != ServiceType.Protocol.VMODL1
                    && requestContext.getServiceType().getProtocol() != ServiceType.Protocol.REST
                    && table.isLocalVcenter(vcenterId)
                    && requiresSamlToken(serviceId, operationId)) {
                _logger.debug("Forwarding {}.{} to service at '{}' which requires SAML token on every request",
                        serviceId, operationId, destination.getUri());
                _vapiGwServlet.service(request, response);
                return;
            }

            // From here the response is completed asynchronously by the forwarder; the timeout
            // bounds the whole exchange, not just the backend read.
            AsyncContext ctx = request.startAsync(request, response);
            // This timeout is how much we should wait for a whole request to finish.
            ctx.setTimeout(_asyncContextTimeoutMs);
            if (_logger.isTraceEnabled()) {
                _logger.trace("Started AsyncContext {}",
                        Integer.toHexString(System.identityHashCode(ctx)));
            }

            final MessageProcessor messageProcessor =
                    _messageProcessorFactory.getMessageProcessor(requestContext, destination);
            // Forward request through our Apache HttpClient...
            ApiGwHttpForwarder.forward(requestContext, destination, request, response, ctx,
                    _backendSecurity, messageProcessor, _apacheClient, _defaultRequestConfig,
                    _responseBufferSize);
        }
    }

    /**
     * Build a {@link RequestContext} instance from the HTTP API Gateway request headers and
     * parameters.
     * <p>
     * The destination path is taken from the {@code apigw-dest-service-path} request header or,
     * if that is blank, from the request path after the context path. The service type is
     * derived from the destination path; without a destination path the request is a general
     * vAPI request and the {@code vapi-service} HTTP header is used as the service ID.
     *
     * <p>
     * Required HTTP request headers:
     * <ul>
     * <li>- vapi-ctx-vcenter-id:</li>
     * <li>- vapi-operation: operation to be taken on the service under vapi-service (general
     * vAPI requests only)</li>
     * </ul>
     *
     * <p>
     * Other HTTP request headers to pass:
     * <ul>
     * <li>- vapi-ctx-opid: operationID to be used to correlate calls on both ends; generated if
     * missing</li>
     * <li>- vapi-ctx-component-id: forwarding component id</li>
     * <li>- vapi-ctx-read-timeout: read timeout</li>
     * <li>- vapi-ctx-routing-uri: what routing URI should we use for this call, i.e. what SSO
     * endpoint to use to get SAML token</li>
     * <li>- vapi-ctx-routing-sso-domain-id: required domain ID, complementing the routing URI</li>
     * </ul>
     *
     * @param req
     *        request which must be non-{@code null}
     *
     * @param localNodeId
     *        the local node's ID, if the {@code vapi-ctx-vcenter-id} HTTP request header has the
     *        special value {@code #LOCAL-VC#}, the value of the {@code localNodeId} parameter
     *        will be used instead. It must be non-{@code null}.
     *
     * @return new request context together with the session name and pseudo-session
     *
     * @throws IllegalArgumentException
     *         if the {@code vapi-ctx-vcenter-id} HTTP request header is missing,
     *         {@code vapi-operation} is missing and the passed request is for general vAPI
     *         service, the service ID cannot be determined or the read timeout is invalid
     */
    @Nonnull
    @VisibleForTesting
    /* package-private */RequestAndSessionContext buildRequestContextFromHttpRequest(
            @Nonnull final HttpServletRequest req, @Nonnull final String localNodeId)
            throws IllegalArgumentException {
        // A session id that names a pseudo-session yields the parent's id as frontend session;
        // otherwise the raw header value is passed on as the frontend session id.
        final String sessionId = req.getHeader(HEADER_SESSION_ID);
        final PseudoSession session;

        session = sessionId != null
                ? _pseudoSessionManager.getPseudoSession(sessionId)
                : null;

        final String frontendSessionId = session != null
                ? session.getParent().getId()
                : sessionId;

        final String sessionName = session != null
                ? session.getName()
                : getSessionNameQuietly(sessionId);

        final String requestId = ApiGwMdc.generateRequestId();

        String componentId = req.getHeader("vapi-ctx-component-id");
        final String operationId = req.getHeader(HEADER_VAPI_OPERATION);
        String opId = req.getHeader("vapi-ctx-opid");
        String vcenterId = req.getHeader("vapi-ctx-vcenter-id");
        if (vcenterId == null) {
            throw new IllegalArgumentException("Missing \"vapi-ctx-vcenter-id\" header");
        }

        String destinationPath = req.getHeader("apigw-dest-service-path");
        // The header overrides the URL. Example: URI "/apigw/rest/vcenter/vm" with query "a=1" and
        // context path "/apigw" gives "/rest/vcenter/vm?a=1"; a bare "/" or empty remainder
        // becomes null, meaning a general vAPI request.
        if (StringUtils.isBlank(destinationPath)) {
            String requestURI = req.getRequestURI();
            if (StringUtils.isNotBlank(req.getQueryString())) {
                requestURI += "?" + req.getQueryString();
            }
            destinationPath = StringUtils.removeStart(requestURI, req.getContextPath());
            if (StringUtils.isBlank(destinationPath) || "/".equals(destinationPath)) {
                // Rebind to null as its seems easier to test later than blank.
                destinationPath = null;
            }
        }

        // The service type must be known before the service id, because the id's source depends on
        // the protocol.
        ServiceType serviceType = determineServiceType(destinationPath);

        // Extract the service ID. Provide the service path to the method below for REST and VMODL1
        // clients where the request path represents an API path, otherwise null. Duplicate service
        // ID in both paths and headers is forbidden by the method.
        final String serviceId = determineServiceId(req, serviceType, destinationPath);

        // The operation header is mandatory only for general vAPI requests; REST and VMODL1 take
        // the operation from the path.
        if (ServiceType.GENERAL_VAPI_SERVICE.equals(serviceType) && StringUtils.isBlank(operationId)) {
            throw new IllegalArgumentException(
                    "Missing \"vapi-operation\" header.");
        }

        // The MDC is set here too so that the debug lines below, emitted before the servlet sets
        // its own scope, are already tagged.
        try (ApiGwMdcScope scope = ApiGwMdc.setThreadMdc(requestId, sessionName, opId)) {
            // The special value "#LOCAL-VC#" is replaced by the local node id; a blank local id
            // throws from Validate here.
            if ("#LOCAL-VC#".equals(vcenterId)) {
                vcenterId = Validate.notBlank(localNodeId);
                _logger.debug("The client sent the SPECIAL_LOCAL_VC_ID. Converted it to the local node ID, i.e. '{}'. (compId={},svcId={},operId={})", vcenterId, componentId, serviceId, operationId);
            }

            // A generated opId is also pushed into the current MDC so the remaining log lines of
            // this scope show it.
            if (opId == null) {
                opId = ApiGwMdc.generateOpId();
                ApiGwMdc.setThreadMdcOpId(opId);
                if (StringUtils.isBlank(operationId)) {
                    _logger.debug("Auto-generated opId for operation {}{} : {}", serviceId, destinationPath, opId);
                } else {
                    _logger.debug("Auto-generated opId for operation {}.{} : {}", serviceId, operationId, opId);
                }
            }

            final String routingUri = req.getHeader("vapi-ctx-routing-uri");
            final String routingDomainId = req.getHeader("vapi-ctx-routing-sso-domain-id");
            final String routingDomainName = req.getHeader("vapi-ctx-routing-sso-domain-name");
            final String routingDomainType = req.getHeader("vapi-ctx-routing-sso-domain-type");

            final Timeout timeout;
            String readTimeoutString = null;
            // Any parse failure, such as a non-numeric value or one Timeout.of rejects, is
            // reported as 400 with the raw header text; an absent header means no read timeout.
            try {
                readTimeoutString = req.getHeader("vapi-ctx-read-timeout");
                timeout = toTimeout(readTimeoutString);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException(
                        "Invalid \"vapi-ctx-read-timeout\" header: " + readTimeoutString);
            }

            final String locale = req.getHeader("Accept-Language");

            RequestContext requestContext =
                    RequestContext.newBuilder(vcenterId, serviceId, serviceType)
                            .requestId(requestId)
                            .opId(opId)
                            .componentId(componentId)
                            .operationId(operationId)
                            .routingServiceUri(routingUri)
                            .routingDomainId(routingDomainId)
                            .routingDomainName(routingDomainName)
                            .routingDomainType(routingDomainType)
                            .frontendSessionId(frontendSessionId)
                            .destinationPath(destinationPath)
                            .locale(locale)
                            .readTimeout(timeout)
                            .build();

            return new RequestAndSessionContext(requestContext, sessionName, session);
        }
    }

    /**
     * An unknown or expired session id gives a null name rather than failing; authentication is
     * not enforced at this point.
     */
    @Nullable
    private String getSessionNameQuietly(@Nullable String sessionId) {
        if (sessionId == null) {
            return null;
        }
        try {
            return ((ApiGatewaySession) _sessionManager.get(sessionId)).getName();
        } catch (InvalidSessionException e) {
            return null;
        }
    }

    /**
     * Determine service ID of the passed HTTP request based on the request headers and the service
     * path.
     * @param req the HTTP request which must be non-{@code null}
     * @param serviceType results of {@link #determineServiceType(String)}, never {@code null}
     * @param destinationPath the destination path of the request, may be {@code null}
     * @return service ID which must be always non-{@code null}
     *
     * @throws IllegalArgumentException
     *         if the service ID is missing or it is defined incorrectly
     */
    @Nonnull
    private static String determineServiceId(@Nonnull final HttpServletRequest req,
                                             @Nonnull final ServiceType serviceType,
                                             @Nullable final String destinationPath) {
        String vapiService = req.getHeader(HEADER_VAPI_SERVICE);

        // A service given both in the header and by path is ambiguous and rejected;
        // whitespace-only values count as absent.
        if (StringUtils.isNotBlank(vapiService) && StringUtils.isNotBlank(destinationPath)) {
            throw new IllegalArgumentException("Both \"" + HEADER_VAPI_SERVICE
                    + "\" and \"apigw-dest-service-path\" header or service path after \"/apigw\""
                    + " context path are provided. Only one of either should be provided!");
        }

        final String serviceId;

        // For VMODL1 the whole destination path, query included, is the service id; REST prefers
        // the path carried by the service type.
        if (serviceType.getProtocol() == ServiceType.Protocol.VMODL1) {
            // Request is VMODL1 use path as service id
            serviceId = destinationPath;
        } else if (serviceType.getProtocol() == ServiceType.Protocol.REST) {
            // Use the service type's destination path if present, otherwise the request path.
            serviceId = serviceType.getDestPath().orElse(destinationPath);
        } else {
            serviceId = vapiService;
        }
        // A blank result fails here, such as a general vAPI request without a vapi-service header.
        if (StringUtils.isBlank(serviceId)) {
            throw new IllegalArgumentException("Missing \""
                    + HEADER_VAPI_SERVICE + "\" or \"apigw-dest-service-path\""
                    + " header or missing service path after \"/apigw\""
                    + " context path for service type " + serviceType);
        }
        return Validate.notNull(serviceId);
    }

    /**
     * Determine the service type based on the request.
     * @param destPath destination path from request, can be blank
     */
    @Nonnull
    private static ServiceType determineServiceType(@Nullable String destPath) {
        if (StringUtils.isBlank(destPath)) {
            return ServiceType.GENERAL_VAPI_SERVICE;
        }
        return ServiceTypeUtil.destinationPathToServiceType(destPath);
    }

    private void serviceAbout(@Nonnull HttpServletRequest request,
            @Nonnull HttpServletResponse response) throws IOException {
        String serviceNodeId = _serviceConfig.getServiceNodeId();
        Map<?, ? extends SsoServicesFederationInternal> ssoConfiguration =
                _ssoServiceLocator.getSsoConfiguration();

        // The about page writes plain text with the node id, each SSO domain's endpoints chosen
        // for this node, and the routing table's string form.
        response.setContentType("text/plain");
        PrintWriter writer = response.getWriter();

        writer.write("local nodeId: " + serviceNodeId + "\n\nSSO configuration:");
        for (SsoServicesFederationInternal federation : ssoConfiguration.values()) {
            writer.write("\n   Domain: " + federation.getSsoDomain() +
                    "\n   STS: " + federation.getStsEndpointInfo().getMostSuitableUriForNodeId(serviceNodeId) +
                    "\n   Adm.Svc.: " + federation.getAdminSvcEndpointInfo().getMostSuitableUriForNodeId(serviceNodeId) +
                    "\n");
        }
        writer.write("\n    = Routing Table =    \n" + _routingTableSupplier.get());
        response.getWriter().flush();
    }

    @Nonnull
    private static Set<String> getBuiltinVapiServiceIds(@Nonnull final LocalProvider localProvider) {
        // The set is read once at construction; services registered with the provider later are
        // not treated as built-in.
        Set<InterfaceIdentifier> interfaces = localProvider.getInterfaceIdentifiers(
                new ExecutionContext());
        Set<String> result = new LinkedHashSet<>();
        for (InterfaceIdentifier id : interfaces) {
            result.add(id.getName());
        }
        return Collections.unmodifiableSet(result);
    }

    /**
     * Determines whether the local node should forward the request to {@link #_vapiGwServlet}
     * because the target service running on the local node does not support federated
     * authentication. Thus, it requires the SAML token to be present on every request.
     */
    private boolean requiresSamlToken(@Nonnull String serviceId, @Nonnull String operationId) {
        // The first argument is passed as null; the decision depends only on service and operation
        // id.
        AuthnMetadata metadata =
                _authnMetadataManager.getAuthnMetadata(null, serviceId, operationId);
        AuthnType support = metadata.getAuthnType();
        return AuthnType.SAML_TOKEN == support;
    }

    /** Returns {@link Timeout} based on the passed in parameter timeout. */
    @Nullable
    private static Timeout toTimeout(@Nullable String value)
            throws NumberFormatException {
        if (value == null) {
            return null;
        }
        return Timeout.of(Long.parseLong(value));
    }

    /**
     * Access check for accessing {@code vcenterId} node from the specified {@code pseudoSession}.
     * @throws AccessControlException if access is forbidden to the session.
     */
    private static void checkAccess(
            @Nonnull RoutingTable routingTable,
            @Nonnull String vcenterId,
            @Nullable PseudoSession pseudoSession) {
        // Full sessions and requests without a session skip the check; only pseudo-sessions are
        // limited to an allowed node set.
        if (pseudoSession == null) {
            // no check for full sessions
            return;
        }
        String nodeId = routingTable.findNodeIdByVcenterId(vcenterId);
        if (!pseudoSession.isAllowed(nodeId)) {
            _logger.error("Pseudo-session '{}' tried to access forbidden node '{}'",
                    pseudoSession.getName(), nodeId);
            throw new AccessControlException("Session is not allowed to call node " + nodeId);
        }
    }

    @Immutable
    @VisibleForTesting
    static class RequestAndSessionContext {

        @Nonnull
        final RequestContext requestContext;

        @Nullable
        final String sessionName;

        @Nullable
        final PseudoSession pseudoSession;

        public RequestAndSessionContext(@Nonnull RequestContext requestContext,
                @Nullable String sessionName,
                @Nullable PseudoSession pseudoSession) {
            super();
            assert requestContext != null;
            this.requestContext = requestContext;
            this.sessionName = sessionName;
            this.pseudoSession = pseudoSession;
        }
    }
}

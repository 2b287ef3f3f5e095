/*
 * Runs one client call over HTTP. It builds either a POST that carries the serialized, optionally
 * gzip-compressed request body, or a GET to the request's download location, and adds bearer,
 * compression and tracing headers. It then turns the HTTP response into the Response's status and
 * body stream. A tracing span is started in the constructor and ended by completeInvocation, which
 * also notifies the optional interceptor; beginInvocation can stop the call by rethrowing
 * ClientHaltException. prepareLocalContext gives each call a cookie snapshot and any cached client
 * SSL token, while extractUserToken and extractInetAddresses copy connection facts back
 * afterwards.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Exchange;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.impl.ResponseImpl;
import com.vmware.vim.vmomi.client.exception.ClientHaltException;
import com.vmware.vim.vmomi.client.exception.InvalidSslCertificateException;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.tracing.NoopTracer;
import com.vmware.vim.vmomi.core.tracing.Tracer;
import com.vmware.vim.vmomi.core.types.ManagedMethod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * An HTTP protocol exchange, logically represents the entire request-response
 * conversation.
 */
public abstract class HttpExchangeBase extends TracingScopedRunnable
      implements Exchange, Runnable {

   /**
    * Logger instance.
    */
   private static final Log LOG = LogFactory.getLog(HttpExchangeBase.class);

   /**
    * Format for the Authorization header value; getAuthorizationHeaderValue puts the request's
    * bearer token in place of the %s.
    */
   private static final String AUTH_SCHEME_BEARER = "Bearer %s";

   /**
    * Sent only on POST messages, by createPost.
    */
   protected final static Header CONTENT_TYPE = new BasicHeader(
         "Content-Type",
         "text/xml; charset=utf-8");

   /**
    * Added by prepareRequest only for endpoints that isLocalAddress does not treat as local.
    */
   protected final static Header ACCEPT_ENCODING = new BasicHeader(
         "Accept-Encoding",
         "gzip");

   /**
    * Added when compression is enabled, matching the gzip stream that RequestEntity writes the
    * body through.
    */
   protected final static Header CONTENT_ENCODING = new BasicHeader(
         "Content-Encoding",
         "gzip");

   /**
    * SOAPAction value built from namespace and version id; for example, namespace "ns" and id "v1"
    * give "urn:ns/v1".
    */
   protected final static String REQUEST_VERSION_ID_TEMPLATE =
         "urn:%1$s/%2$s";

   /**
    * Key of the HttpContext attribute that extractInetAddresses reads and casts to InetConnection.
    */
   final static String CONNECTION_CONTEXT_KEY = "vlsi-client-connection";

   private final Request _request;
   private final boolean _requestIsPost;
   private final Response _response;
   private final CompiledHttpConfiguration _compiledConfig;
   private final URI _endpoint;
   private final boolean _enableCompression;
   private final InvocationInterceptor _invocationInterceptor;
   private final ApacheClientRequestConfigurationMerger _configMerger;
   private final Tracer.Span _tracingSpan;

   final HttpProtocolBindingBase _binding;

   protected HttpExchangeBase(
         final Request request,
         final Response response,
         final CompiledHttpConfiguration compiledHttpConfig,
         final ApacheClientRequestConfigurationMerger configMerger,
         final URI endpoint,
         final boolean enableHttpCompression,
         final InvocationInterceptor invocationInterceptor,
         final HttpProtocolBindingBase binding,
         final String io,
         final boolean sync,
         final Tracer tracer
   ) {
      _request = request;
      // A request with a download location is fetched with GET; any other request is POSTed.
      _requestIsPost = (request.getDownloadLocation() == null);
      _response = response;
      _compiledConfig = compiledHttpConfig;
      _configMerger = configMerger;
      // A GET goes to the download location, not to the binding's endpoint.
      _endpoint = _requestIsPost ? endpoint : request.getDownloadLocation();
      _enableCompression = enableHttpCompression;
      _invocationInterceptor = invocationInterceptor;
      _binding = binding;
      // startTrace reads _response (through getInvocationContext), _requestIsPost and _endpoint,
      // so it must stay after those assignments.
      _tracingSpan = startTrace(io, sync, tracer);
   }

   @Override
   public Request getRequest() {
      return _request;
   }

   @Override
   public Response getResponse() {
      return _response;
   }

   /**
    * Interceptor failures are logged and ignored, except ClientHaltException, which is rethrown so
    * the call is aborted before the request is sent.
    */
   protected void beginInvocation() {
      if (_invocationInterceptor != null) {
         try {
            _invocationInterceptor.beginInvocation(getInvocationContext());
         } catch (Exception e) {
            if (e instanceof ClientHaltException) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("ClientHaltException on InvocationInterceptor.beginInvocation(...), aborting execution", e);
               }
               throw (ClientHaltException)e;
            }
            if (LOG.isWarnEnabled()) {
               LOG.warn("Exception on InvocationInterceptor.beginInvocation(...)", e);
            }
         }
      }
   }

   /**
    * Interceptor exceptions are swallowed so that finishTrace still runs and the span is ended.
    */
   protected void completeInvocation(boolean success) {
      if (_invocationInterceptor != null) {
         try {
            _invocationInterceptor.completeInvocation(getInvocationContext(), success);
         } catch (Exception e) {
            if (LOG.isWarnEnabled()) {
               LOG.warn("Exception on InvocationInterceptor.completeInvocation(...)", e);
            }
         }
      }
      finishTrace();
   }

   /**
    * Without an invocation context the noop tracer's active span is used, so the later span calls
    * in this class still have a target.
    */
   private Tracer.Span startTrace(String io, boolean sync, Tracer tracer) {
      InvocationContext invContext = getInvocationContext();
      if (invContext == null) {
         return NoopTracer.INSTANCE.getActiveSpan();
      }

      ManagedMethod method = invContext.getMethod();
      // The span name prefers the fully qualified VMODL name and falls back to the plain method
      // name.
      String spanName = (method.getFullyQualifiedVmodlName() == null)
            ? method.getName()
            : method.getFullyQualifiedVmodlName();

      Tracer.Span span = tracer.spanBuilder(spanName)
            .setAttribute("component", "vlsi-client")
            .setAttribute("span.kind", "client")
            .setAttribute("thread", Thread.currentThread().getName())
            .setAttribute("http.method", _requestIsPost ? "POST" : "GET")
            .setAttribute("http.url", _endpoint.toString())
            .setAttribute("io", io)
            .setAttribute("sync", sync)
            .startSpan();

      // An inherited "workflow" baggage value is kept; otherwise the method's fully qualified name
      // starts a new one. If both are null, no workflow is recorded.
      String workflowCurrentVal = span.getBaggage("workflow");
      String workflowVal = (workflowCurrentVal == null)
            ? method.getFullyQualifiedVmodlName()
            : workflowCurrentVal;
      if (workflowVal != null) {
         span.addBaggage("workflow", workflowVal);
         span.setAttribute("workflow", workflowVal);
      }

      RequestContext context = invContext.getStubRequestContext();
      if (context != null) {
         // The caller's "operationID" entry in the stub request context, if present, is copied
         // onto the span as "opId".
         Object opId = context.get("operationID");
         if (opId != null) {
            span.setAttribute("opId", opId.toString());
         }
      }

      return span;
   }

   /**
    * Adds the local and peer addresses that extractInetAddresses stored in the invocation context,
    * then ends the span; either address may be null and is then skipped.
    */
   protected void finishTrace() {
      Tracer.Span span = _tracingSpan;
      InvocationContext ic = getInvocationContext();
      if (ic != null) {
         InetSocketAddress localAddress = ic.getLocalAddress();
         if (localAddress != null) {
            span.setAttribute("local.hostname", localAddress.getHostString());
            span.setAttribute("local.port", localAddress.getPort());
         }
         InetSocketAddress remoteAddress = ic.getRemoteAddress();
         if (remoteAddress != null) {
            span.setAttribute("peer.hostname", remoteAddress.getHostString());
            span.setAttribute("peer.port", remoteAddress.getPort());
         }
      }
      span.end();
   }

   /**
    * Builds the message in a fixed order: method and body, compression header, authorization,
    * Accept-Encoding, and tracing headers last.
    */
   protected HttpUriRequest prepareRequest() throws IOException, MarshallException {

      HttpMessage message = _requestIsPost ? createPost() : createGet();

      if (_enableCompression) {
         message.setHeader(CONTENT_ENCODING);
      }

      // Set the bearer token authorization header, if any.
      setAuthorizationHeader(message);

      // Responses from local endpoints are requested without content compression.
      boolean isLocalAddress = isLocalAddress(_endpoint);
      if (isLocalAddress) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Disable content compression for request to local endpoints: " + _endpoint);
         }
      } else {
         message.setHeader(ACCEPT_ENCODING);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Enable content compression for request to non-local endpoints: " + _endpoint);
         }
      }

      // The span writes its propagation keys through setHeader, so they replace any header of the
      // same name set earlier.
      _tracingSpan.injectInto(message, (carrier, key, value) -> {
         HttpMessage msg = carrier;
         msg.setHeader(key, value);
      });

      // Safe to cast because createGet and createPost return HttpGet and HttpPost, both
      // HttpUriRequest types.
      return (HttpUriRequest)message;
   }

   /**
    * No header is added when there is no request, or its token is null or empty; otherwise the
    * value is "Bearer " followed by the token.
    */
   private void setAuthorizationHeader(final HttpMessage request) {
      if (_request == null || _request.getBearerToken() == null
            || _request.getBearerToken().isEmpty()) {
         return;
      }
      Header authorizationBearerHeader = new BasicHeader("Authorization",
            getAuthorizationHeaderValue());
      request.setHeader(authorizationBearerHeader);
   }

   private String getAuthorizationHeaderValue() {
      return String.format(AUTH_SCHEME_BEARER, _request.getBearerToken());
   }

   /**
    * Create a new HTTP get message.
    *
    * @return the get message for the end point
    */
   protected HttpGet createGet() {
      return new HttpGet(_endpoint);
   }

   /**
    * Create a new HTTP post message.
    *
    * @return the post message carrying the request body
    * @throws IOException
    * @throws MarshallException
    */
   protected HttpPost createPost() throws IOException, MarshallException {
      HttpPost postMessage = new HttpPost(_endpoint);

      postMessage.setHeader(CONTENT_TYPE);

      String versionId = _request.getVersion().getVersionId();
      // When the version id is null or empty, SOAPAction is sent as an empty string rather than
      // left out.
      String soapAction = (versionId == null || versionId.length() <= 0)
            ? ""
            : String.format(REQUEST_VERSION_ID_TEMPLATE,
                  _request.getVersion().getNamespace(),
                  versionId);
      postMessage.setHeader("SOAPAction", soapAction);

      // The body is marshalled eagerly in the RequestEntity constructor, so IOException and
      // MarshallException surface from createPost.
      RequestEntity entity = new RequestEntity();
      postMessage.setEntity(entity);
      return postMessage;
   }

   /**
    * Get the HTTP address to which this request should be sent.
    *
    * @return the end point
    */
   protected URI getEndPoint() {
      return _endpoint;
   }

   /**
    * Parse a response, sets the {@link Response} answer.
    *
    * @param httpResp
    *           the HTTP response to parse
    */
   protected void parseResponse(final HttpResponse httpResp)
         throws IOException {
      // The body stream is closed in the finally block right after setResponse, so setResponse
      // must finish reading it before returning.
      InputStream responseBody = null;
      try {
         int statusCode = httpResp.getStatusLine().getStatusCode();
         _tracingSpan.setAttribute("http.status", statusCode);
         // Status 526 is turned into InvalidSslCertificateException, with the response body read
         // as UTF-8 text as its detail, and the body is never parsed as a reply.
         if (statusCode == Response.Status.InvalidSslCertificate.getCode()) {
            throw new InvalidSslCertificateException(
                  "Invalid SSL certificate (HTTP 526 status code)",
                  EntityUtils.toString(httpResp.getEntity(),
                        StandardCharsets.UTF_8));
         }

         // The x-applied-soapaction header is only checked while the binding still wants to log a
         // server-chosen version.
         if (_binding.interestedInServerChosenVersion()) {
            Header serverChosenVersion = httpResp.getFirstHeader("x-applied-soapaction");
            if (serverChosenVersion != null) {
               _binding.raiseServerChosenVersion(_request.getVersion(), serverChosenVersion.getValue());
            }
         }

         responseBody = httpResp.getEntity().getContent();
         Header h = httpResp
               .getFirstHeader("Content-Encoding");
         // The body is only unzipped when Content-Encoding is exactly "gzip"; any other value
         // passes the raw stream through.
         if ((h != null) && ("gzip".equals(h.getValue()))) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Received HTTP response with gzip content encoding.");
            }
            responseBody = new GZIPInputStream(responseBody);
         }
         getResponse().setResponse(Response.Status.getStatus(statusCode),
               responseBody);
      } finally {
         if (responseBody != null) {
            try {
               responseBody.close();
            } catch (IOException e) {
               if (LOG.isDebugEnabled()) {
                  LOG.debug("Exception on connection close.", e);
               }
            }
         }
      }
   }

   /**
    * The request's own configuration is merged over the defaults, and cookies are set before the
    * scheme check, so plain HTTP requests get them too.
    */
   protected HttpClientContext prepareLocalContext() {
      RequestConfig config = _configMerger.mergeWithDefaultConfig(
            _request.getConfiguration());
      HttpClientContext httpContext = new HttpClientContext();
      httpContext.setRequestConfig(config);
      setCookieStore(httpContext);
      if (!HttpSchemeUtils.isSecure(getEndPoint())) {
         return httpContext;
      }
      // For secure endpoints, the SSL token that extractUserToken cached earlier is handed back as
      // the context's user token.
      if (_compiledConfig.getClientSSLToken() != null) {
         httpContext.setUserToken(_compiledConfig.getClientSSLToken());
      }

      return httpContext;
   }

   /**
    * Gives the request a snapshot of the binding's cookie store and exposes
    * the session found in it through the invocation context.
    */
   private void setCookieStore(HttpClientContext context) {
      // The session given to the invocation context is null when the snapshot holds no
      // vmware_soap_session cookie.
      CookieStore cookiesSnapshot = new SnapshotCookieStore(
            _binding.getCookieStore());
      context.setCookieStore(cookiesSnapshot);

      InvocationContext ic = getInvocationContext();
      if (ic != null) {
         ic.setSession(HttpProtocolBindingBase.getSession(cookiesSnapshot));
      }
   }

   /**
    * Only a ResponseImpl carries an invocation context; for any other Response this returns null,
    * and tracing attributes, session and addresses are skipped, while the interceptor is still
    * called with null.
    */
   protected InvocationContext getInvocationContext() {
      if (_response instanceof ResponseImpl) {
         return ((ResponseImpl)_response).getInvocationContext();
      }
      return null;
   }

   /**
    * Extracts user token from the HttpClientContext
    * to the _compiledConfig.
    *
    * Only done for secure end points.
    * @param httpContext
    */
   protected void extractUserToken(HttpClientContext httpContext) {
      if (httpContext == null || !HttpSchemeUtils.isSecure(getEndPoint())){
         return;
      }

      // Only the first token seen is stored; after that, prepareLocalContext keeps supplying the
      // cached one.
      if (httpContext.getUserToken() != null && _compiledConfig.getClientSSLToken() == null){
         _compiledConfig.setClientSSLToken(httpContext.getUserToken(Principal.class));
      }
   }


   /**
    * Extract the local (vlsi-client) and remote (peer) IP addresses used by the http-client and plug them into the
    * invocation context, so they get available to the client.
    *
    * @param httpContext
    */
   void extractInetAddresses(HttpContext httpContext) {
      InvocationContext ic = getInvocationContext();
      if (ic == null) {
         return;
      }

      InetConnection connection = null;
      InetSocketAddress localAddress = null;
      InetSocketAddress remoteAddress = null;
      try {
         // Any failure here, such as a missing attribute or a wrong type, is logged at trace level
         // and leaves both addresses null.
         connection = (InetConnection) httpContext.getAttribute(CONNECTION_CONTEXT_KEY);
         localAddress = new InetSocketAddress(connection.getLocalAddress(), connection.getLocalPort());
         remoteAddress = new InetSocketAddress(connection.getRemoteAddress(), connection.getRemotePort());
      } catch (Exception e) {
         LOG.trace("Unable to extract IP addresses from http-client", e);
      }

      if (connection != null && LOG.isDebugEnabled()) {
         LOG.debug(String.format("VLSI-client connection: %s", connection));
      }

      try {
         // setInetAddresses is still called when extraction failed, with null addresses.
         ic.setInetAddresses(localAddress, remoteAddress);
      } catch (Exception e) {
         if (LOG.isDebugEnabled()) {
            LOG.debug(String.format(
                  "Unable to set local (%s) and remote (%s) IP addresses in invocation-context",
                  localAddress, remoteAddress), e);
         }
      }
   }

   /**
    * The error is recorded on the span before it is set on the response.
    */
   protected void setResponseError(Exception e) {
      _tracingSpan.addErrorEvent(e);
      getResponse().setError(e);
   }

   /**
    * Request body, serialized (and optionally gzip-compressed) in memory.
    */
   private class RequestEntity extends AbstractHttpEntity {

      /**
       * The whole body is held in memory, which is how getContentLength can report an exact size.
       */
      private final ByteArrayOutputStream _buffer = new ByteArrayOutputStream();

      public RequestEntity() throws IOException, MarshallException {
         OutputStream os = _enableCompression
               ? new GZIPOutputStream(_buffer)
               : _buffer;
         _request.writeBody(os);
         // Closing finishes the gzip stream and writes its trailer; without it the buffered body
         // would be incomplete.
         os.close();
      }

      @Override
      public boolean isRepeatable() {
         return false;
      }

      @Override
      public long getContentLength() {
         return _buffer.size();
      }

      @Override
      public InputStream getContent() {
         // Each call returns a new stream over a fresh copy of the buffered bytes.
         return new ByteArrayInputStream(_buffer.toByteArray());
      }

      @Override
      public void writeTo(OutputStream outstream) throws IOException {
         outstream.write(_buffer.toByteArray());
      }

      @Override
      public boolean isStreaming() {
         return false;
      }
   }

   @Override
   protected Tracer.Span getTracingSpan() {
      return _tracingSpan;
   }

   private static boolean isLocalAddress(URI endpoint) {
      String hostname = endpoint.getHost();
      if (hostname == null) {
         return false;
      }

      // URI.getHost() keeps the square brackets around IPv6 literals
      return hostname.startsWith("127.") || hostname.equals("::1") || hostname.equals("[::1]")
            || hostname.equals("localhost");
   }
}

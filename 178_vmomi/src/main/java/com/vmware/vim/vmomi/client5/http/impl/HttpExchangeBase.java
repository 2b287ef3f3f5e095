/*
 * Builds and runs one SOAP-style HTTP call for the vlsi client on Apache HttpClient 5, in a
 * classic and an async variant, and turns the HTTP reply into the shared Response. Subclasses
 * build the message with prepareRequest or prepareRequestAsync, build the per-call context with
 * prepareLocalContext, then pass the reply to parseResponse or a failure to setResponseError. The
 * constructor starts a tracing span; completeInvocation ends it through finishTrace, so each
 * exchange should call completeInvocation once. The InvocationInterceptor is told when the call
 * begins and completes, and the invocation context, when the Response carries one, receives the
 * session and socket addresses.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.common.Exchange;
import com.vmware.vim.vmomi.client.common.Request;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.Response.Status;
import com.vmware.vim.vmomi.client.common.impl.ResponseImpl;
import com.vmware.vim.vmomi.client.exception.ClientHaltException;
import com.vmware.vim.vmomi.client.exception.InvalidSslCertificateException;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.InvocationInterceptor;
import com.vmware.vim.vmomi.client.http.CompiledHttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpSchemeUtils;
import com.vmware.vim.vmomi.client.http.impl.InetConnection;
import com.vmware.vim.vmomi.client.http.impl.TracingScopedRunnable;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.tracing.NoopTracer;
import com.vmware.vim.vmomi.core.tracing.Tracer;
import com.vmware.vim.vmomi.core.tracing.Tracer.Span;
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
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpUriRequest;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.CookieStore;
import org.apache.hc.client5.http.protocol.HttpClientContext;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpEntityContainer;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpMessage;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.entity.AbstractHttpEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.message.BasicHeader;
import org.apache.hc.core5.http.nio.AsyncRequestProducer;
import org.apache.hc.core5.http.nio.entity.BasicAsyncEntityProducer;
import org.apache.hc.core5.http.nio.support.AsyncRequestBuilder;
import org.apache.hc.core5.http.protocol.HttpContext;

/**
 * Base-class for HTTP-based client invocation-exchange.
 *
 * Provides support for:
 * <ul>
 * <li> preparing requests (including request-properties and authentication)
 * <li> parsing http-responses into vlsi-responses
 * <li> extracting client-ssl tokens
 * </ul>
 */
public abstract class HttpExchangeBase extends TracingScopedRunnable implements Exchange, Runnable {
   private static final Log LOG = LogFactory.getLog(HttpExchangeBase.class);

   /**
    * The bearer token replaces %s, so a token "abc" gives the header value "Bearer abc".
    */
   private static final String AUTH_SCHEME_BEARER = "Bearer %s";

   protected static final Header ACCEPT_ENCODING = new BasicHeader("Accept-Encoding", "gzip");
   protected static final Header CONTENT_ENCODING = new BasicHeader("Content-Encoding", "gzip");
   /**
    * Fills the SOAPAction value from namespace then version id, e.g. namespace "ns" and version
    * "1.0" give "urn:ns/1.0".
    */
   protected static final String REQUEST_VERSION_ID_TEMPLATE = "urn:%1$s/%2$s";
   // http-context attribute holding the client connection
   static final String CONNECTION_CONTEXT_KEY = "vlsi-client-connection";

   private final Request _request;
   private final boolean _requestIsPost; // GET if _request has download-location, POST otherwise
   private final Response _response;
   private final CompiledHttpConfiguration _compiledConfig;
   /**
    * For GET exchanges this is the request's download location rather than the constructor
    * endpoint; every request, span URL and locality check uses this value.
    */
   private final URI _endpoint;
   private final boolean _enableCompression;
   private final InvocationInterceptor _invocationInterceptor;
   private final ApacheClientRequestConfigurationMerger _configMerger;
   /**
    * Created once in the constructor, enriched while the request and reply are handled, and ended
    * only by finishTrace.
    */
   private final Span _tracingSpan;
   protected final HttpProtocolBindingBase _binding;

   protected HttpExchangeBase(
         Request request,
         Response response,
         CompiledHttpConfiguration compiledHttpConfig,
         ApacheClientRequestConfigurationMerger configMerger,
         URI endpoint,
         boolean enableCompression,
         InvocationInterceptor invocationInterceptor,
         HttpProtocolBindingBase protocolBinding,
         String io,
         boolean sync,
         Tracer tracer) {
      _request = request;
      _requestIsPost = request.getDownloadLocation() == null;
      _response = response;
      _compiledConfig = compiledHttpConfig;
      _configMerger = configMerger;
      // endpoint is actually request.getDownloadLocation if _requestIsPost=false;
      _endpoint = _requestIsPost ? endpoint : request.getDownloadLocation();
      _enableCompression = enableCompression;
      _invocationInterceptor = invocationInterceptor;
      _binding = protocolBinding;
      // Must stay last: startTrace reads _requestIsPost and _endpoint, and getInvocationContext
      // reads _response, so all three have to be assigned first.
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
    * Lets the interceptor veto the call: a ClientHaltException is rethrown so execution stops,
    * while any other exception is only logged and the call goes on. With no interceptor this does
    * nothing.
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
               throw (ClientHaltException) e;
            } else {
               if (LOG.isWarnEnabled()) {
                  LOG.warn("Exception on InvocationInterceptor.beginInvocation(...)", e);
               }
            }
         }
      }
   }

   /**
    * Interceptor failures are logged and swallowed so that finishTrace always runs and the span is
    * ended whatever the interceptor does.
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
    * Without an invocation context no method is known, so the noop tracer's active span is
    * returned and every later span call on this exchange goes to it.
    */
   private Span startTrace(String io, boolean sync, Tracer tracer) {
      final InvocationContext invContext = getInvocationContext();
      if (invContext == null) {
         return NoopTracer.INSTANCE.getActiveSpan();
      }
      final ManagedMethod method = invContext.getMethod();

      // Prefers the fully qualified VMODL name as span name and falls back to the plain method
      // name when that is null.
      final String spanName = method.getFullyQualifiedVmodlName() == null ? method.getName() : method.getFullyQualifiedVmodlName();
      final Span span = tracer.spanBuilder(spanName)
         .setAttribute("component", "vlsi-client")
         .setAttribute("span.kind", "client")
         .setAttribute("thread", Thread.currentThread().getName())
         .setAttribute("http.method", _requestIsPost ? "POST" : "GET")
         .setAttribute("http.url", _endpoint.toString())
         .setAttribute("io", io)
         .setAttribute("sync", sync)
         .startSpan();

      // use invocation method as workflow if client didn't override value in baggage
      final String workflowCurrentVal = span.getBaggage("workflow");
      // A workflow already in the baggage wins; otherwise the VMODL name is used, and if both are
      // null no workflow is added.
      final String workflowVal = workflowCurrentVal == null ? method.getFullyQualifiedVmodlName() : workflowCurrentVal;
      if (workflowVal != null) {
         span.addBaggage("workflow", workflowVal);
         span.setAttribute("workflow", workflowVal);
      }

      // set operation id
      final RequestContext context = invContext.getStubRequestContext();
      if (context != null) {
         // The operation id may be any object; only its toString form is recorded.
         final Object opId = context.get("operationID");
         if (opId != null) {
            span.setAttribute("opId", opId.toString());
         }
      }

      return span;
   }

   /**
    * Socket addresses are known only after the connection was used, so they are added here just
    * before the span ends; a missing local or remote address just skips its two attributes.
    */
   protected void finishTrace() {
      final Span span = _tracingSpan;

      // add connection details
      final InvocationContext ic = getInvocationContext();
      if (ic != null) {
         final InetSocketAddress localAddress = ic.getLocalAddress();
         if (localAddress != null) {
            span.setAttribute("local.hostname", localAddress.getHostString());
            span.setAttribute("local.port", localAddress.getPort());
         }
         final InetSocketAddress remoteAddress = ic.getRemoteAddress();
         if (remoteAddress != null) {
            span.setAttribute("peer.hostname", remoteAddress.getHostString());
            span.setAttribute("peer.port", remoteAddress.getPort());
         }
      }

      span.end();
   }

   /**
    * Classic path: picks GET or POST, then sets headers. Content-Encoding gzip is set whenever
    * compression is enabled, while Accept-Encoding gzip is sent only when isLocalAddress says the
    * host is not local.
    */
   protected HttpUriRequest prepareRequest() throws IOException, MarshallException {
      HttpMessage request = _requestIsPost? createPost() : createGet();

      if (_enableCompression) {
         request.setHeader(CONTENT_ENCODING);
      }

      setAuthorizationHeader(request);

      if (isLocalAddress(_endpoint)) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Disable content compression for request to local endpoints: " + _endpoint);
         }
      } else {
         request.setHeader(ACCEPT_ENCODING);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Enable content compression for request to non-local endpoints: " + _endpoint);
         }
      }

      // Tracing headers are injected last, onto the finished message, through setHeader so a
      // repeated call replaces rather than duplicates them.
      _tracingSpan.injectInto(request, (message, headerName, headerValue) -> message.setHeader(headerName, headerValue));

      // The cast holds because createGet and createPost return HttpGet and HttpPost; an overriding
      // subclass must keep returning an HttpUriRequest.
      return (HttpUriRequest) request;
   }

   /**
    * Async twin of prepareRequest with the same header rules; the POST body is already marshalled
    * into memory by createPostAsync before build is called.
    */
   protected AsyncRequestProducer prepareRequestAsync() throws IOException, MarshallException {
      AsyncRequestBuilder request = _requestIsPost ? createPostAsync() : createGetAsync();

      if (_enableCompression) {
         request.setHeader(CONTENT_ENCODING);
      }

      setAuthorizationHeaderAsync(request);

      if (isLocalAddress(_endpoint)) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Disable content compression for request to local endpoints: " + _endpoint);
         }
      } else {
         request.setHeader(ACCEPT_ENCODING);
         if (LOG.isDebugEnabled()) {
            LOG.debug("Enable content compression for request to non-local endpoints: " + _endpoint);
         }
      }

      _tracingSpan.injectInto(request, (builder, headerName, headerValue) -> builder.setHeader(headerName, headerValue));

      return request.build();
   }

   private void setAuthorizationHeader(HttpMessage request) {
      // No Authorization header is added when there is no request or its token is null or empty.
      if (_request == null || _request.getBearerToken() == null || _request.getBearerToken().isEmpty()) {
         return;
      }

      Header authorizationBearerHeader = new BasicHeader(HttpHeaders.AUTHORIZATION, getAuthorizationHeaderValue());
      request.setHeader(authorizationBearerHeader);
   }

   private void setAuthorizationHeaderAsync(AsyncRequestBuilder request) {
      if (_request == null || _request.getBearerToken() == null || _request.getBearerToken().isEmpty()) {
         return;
      }

      Header authorizationBearerHeader = new BasicHeader(HttpHeaders.AUTHORIZATION, getAuthorizationHeaderValue());
      request.setHeader(authorizationBearerHeader);
   }

   private String getAuthorizationHeaderValue() {
      return String.format(AUTH_SCHEME_BEARER, _request.getBearerToken());
   }

   protected HttpGet createGet() {
      return new HttpGet(_endpoint);
   }

   protected HttpPost createPost() throws IOException, MarshallException {
      HttpPost post = new HttpPost(_endpoint);

      String versionId = _request.getVersion().getVersionId();
      // SOAPAction is the urn template when the version id is non-empty and an empty string
      // otherwise, so the header is always present on POST.
      post.setHeader("SOAPAction", (versionId!=null)&&(versionId.length()>0) ? String.format(REQUEST_VERSION_ID_TEMPLATE, _request.getVersion().getNamespace(), versionId) : "");

      // RequestEntity marshals the whole body in its constructor, so a MarshallException or
      // IOException surfaces here, before anything is sent.
      post.setEntity(new RequestEntity("text/xml; charset=utf-8", _enableCompression ? "gzip" : null));
      return post;
   }

   protected AsyncRequestBuilder createGetAsync() {
      return AsyncRequestBuilder.get(_endpoint);
   }

   protected AsyncRequestBuilder createPostAsync() throws IOException, MarshallException {
      AsyncRequestBuilder post = AsyncRequestBuilder.post(_endpoint);

      String versionId = _request.getVersion().getVersionId();
      post.setHeader("SOAPAction", (versionId!=null)&&(versionId.length()>0) ? String.format(REQUEST_VERSION_ID_TEMPLATE, _request.getVersion().getNamespace(), versionId) : "");

      // The producer is only told the content type; the gzip encoding is announced by the
      // Content-Encoding header that prepareRequestAsync adds.
      post.setEntity(new BasicAsyncEntityProducer(getRequestContent(), ContentType.TEXT_XML));
      return post;
   }

   private byte[] getRequestContent() throws IOException, MarshallException {
      ByteArrayOutputStream _buffer = new ByteArrayOutputStream();
      // Closing the stream at the end of the try block writes the gzip trailer, which must happen
      // before toByteArray or the compressed body would be incomplete.
      try (OutputStream os = _enableCompression ? new GZIPOutputStream(_buffer) : _buffer) {
         _request.writeBody(os);
      }
      return _buffer.toByteArray();
   }

   protected URI getEndPoint() {
      return _endpoint;
   }

   /**
    * Steps run in order: record the status, raise InvalidSslCertificateException with the body
    * text for status 526, report the server-chosen version, unwrap gzip, then store the result.
    * The body stream is closed in finally once setResponse returns.
    */
   protected void parseResponse(HttpResponse response) throws IOException, ParseException {
      InputStream responseBody = null;
      try {
         int statusCode = response.getCode();
         _tracingSpan.setAttribute("http.status", statusCode);

         if (statusCode == Status.InvalidSslCertificate.getCode()) {
            // the client did get a response, but it is not allowed by the client
            throw new InvalidSslCertificateException("Invalid SSL certificate (HTTP 526 status code)", getResponseBodyAsString(response));
         }

         // The x-applied-soapaction header is only read when the binding asks for it, and is
         // passed along with the version this request was sent with.
         if (_binding.interestedInServerChosenVersion()) {
            Header serverChosenVersion = response.getFirstHeader("x-applied-soapaction");
            if (serverChosenVersion != null) {
               _binding.raiseServerChosenVersion(_request.getVersion(), serverChosenVersion.getValue());
            }
         }

         responseBody = getResponseBody(response);

         Header contentEncoding = response.getFirstHeader("Content-Encoding");
         if ((contentEncoding != null) && "gzip".equals(contentEncoding.getValue())) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Received HTTP response with gzip content encoding.");
            }
            // Only the exact value "gzip" triggers decompression. GZIPInputStream reads the gzip
            // header at once, so a bad body throws here; responseBody then still holds the raw
            // stream, which finally closes.
            responseBody = new GZIPInputStream(responseBody);
         }

         getResponse().setResponse(Status.getStatus(statusCode), responseBody);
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

   protected InputStream getResponseBody(HttpResponse response) throws IOException {
      // Assumes the response is an entity container such as a classic response; a missing entity
      // becomes an empty stream so callers never get null.
      HttpEntity entity = ((HttpEntityContainer) response).getEntity();
      if (entity == null) {
         return new ByteArrayInputStream(new byte[0]);
      }
      return entity.getContent();
   }

   protected String getResponseBodyAsString(HttpResponse response) throws ParseException, IOException {
      HttpEntity entity = ((HttpEntityContainer) response).getEntity();
      if (entity == null) {
         return "";
      }
      // Reads the whole entity as UTF-8 text; a missing entity gives an empty string.
      return EntityUtils.toString(entity, StandardCharsets.UTF_8);
   }

   /**
    * Builds a fresh context per call from the request's configuration merged with defaults and a
    * snapshot cookie store; for secure endpoints it also carries the cached client SSL token as
    * the user token.
    */
   protected HttpClientContext prepareLocalContext() {
      final RequestConfig config = _configMerger.mergeWithDefaultConfig(_request.getConfiguration());
      HttpClientContext httpContext = new HttpClientContext();
      httpContext.setRequestConfig(config);
      setCookieStore(httpContext);
      // Plain endpoints return here, so the client SSL token is never attached to them.
      if (!HttpSchemeUtils.isSecure(getEndPoint())) {
         return httpContext;
      }

      // Set the saved SSL token so that it is used for selecting the client-identity certificate
      // if mutual-authentication is requested by the server.
      if (_compiledConfig.getClientSSLToken() != null) {
         httpContext.setUserToken(_compiledConfig.getClientSSLToken());
      }

      return httpContext;
   }

   private void setCookieStore(HttpClientContext context) {
      // Use a copy of the binding's cookieStore as a starting point.
      // Any modifications made through this context will be used for this exchange only.
      final CookieStore cookiesSnapshot = new SnapshotCookieStore(_binding.getCookieStore());
      // Cookies set during this exchange stay in the snapshot and do not reach the binding's
      // store.
      context.setCookieStore(cookiesSnapshot);

      // Update invocationContext session, if known
      final InvocationContext ic = getInvocationContext();
      if (ic != null) {
         // The session is read from the snapshot as it is when the context is prepared, before the
         // call runs.
         ic.setSession(HttpProtocolBindingBase.getSession(cookiesSnapshot));
      }
   }

   protected InvocationContext getInvocationContext() {
      if (_response instanceof ResponseImpl) {
         return ((ResponseImpl)_response).getInvocationContext();
      }
      return null;
   }

   /**
    * After a secure call, stores the connection's user token in the shared compiled configuration
    * the first time, so prepareLocalContext reuses the same client identity in later exchanges; a
    * token already present is never replaced.
    */
   protected void extractUserToken(HttpClientContext httpContext) {
      if (httpContext == null || !HttpSchemeUtils.isSecure(getEndPoint())) {
         return;
      }
      // The provider may have hardcoded the SSL token through configuration
      if ((httpContext.getUserToken() != null) && (_compiledConfig.getClientSSLToken() == null)) {
         // remember it for future use
         _compiledConfig.setClientSSLToken(httpContext.getUserToken(Principal.class));
      }
   }

   /**
    * Extract ip-addresses from context and set them on the vlsi-client representation of the current call/context
    * @param httpContext http-client's-context
    */
   void extractInetAddresses(HttpContext httpContext) {
      InvocationContext ic = getInvocationContext();
      if (ic == null) {
         // no invocation context exists
         return;
      }

      InetConnection connection = null;
      InetSocketAddress localAddress = null;
      InetSocketAddress remoteAddress = null;
      try {
         // A missing attribute makes connection null and the next line throws, leaving both
         // addresses null; a failure on the remote side leaves only the local address set.
         connection = (InetConnection) httpContext.getAttribute(CONNECTION_CONTEXT_KEY);
         localAddress = new InetSocketAddress(connection.getLocalAddress(),
                                              connection.getLocalPort());
         remoteAddress = new InetSocketAddress(connection.getRemoteAddress(),
                                               connection.getRemotePort());
      } catch (Exception e) {
         LOG.trace("Unable to extract IP addresses from http-client", e);
         // not error
      }

      if (connection != null && LOG.isDebugEnabled()) {
         // log complete info in debug mode
         LOG.debug(String.format("VLSI-client connection: %s", connection));
      }

      try {
         // Called even when one or both addresses are null, so the context always gets whatever
         // could be read.
         ic.setInetAddresses(localAddress, remoteAddress);
      } catch (Exception e) {
         if (LOG.isDebugEnabled()) {
            LOG.debug(String.format("Unable to set local (%s) and remote (%s) IP addresses in invocation-context",
                                    localAddress, remoteAddress), e);
         }
         // not error
      }
   }

   /**
    * The error is recorded on the span before it is stored on the response, so the trace holds it
    * even when the call fails.
    */
   protected void setResponseError(Exception e) {
      _tracingSpan.addErrorEvent(e);
      getResponse().setError(e);
   }

   /**
    * Holds the marshalled body fully in memory, gzipped when compression is on; the length is
    * known up front and each read returns a fresh copy of the buffer.
    */
   private class RequestEntity extends AbstractHttpEntity {
      private final ByteArrayOutputStream _buffer = new ByteArrayOutputStream();

      public RequestEntity(String contentType, String contentEncoding) throws IOException, MarshallException {
         super(contentType, contentEncoding);
         OutputStream os = _enableCompression ? new GZIPOutputStream(_buffer) : _buffer;
         _request.writeBody(os);
         // Closing finishes the gzip trailer so that _buffer holds the complete body before
         // getContentLength or writeTo read it.
         os.close();
      }

      @Override
      public boolean isRepeatable() { return false; }

      @Override
      public long getContentLength() { return _buffer.size(); }

      @Override
      public InputStream getContent() {
         return new ByteArrayInputStream(_buffer.toByteArray());
      }

      @Override
      public void writeTo(OutputStream outstream) throws IOException {
         outstream.write(_buffer.toByteArray());
      }

      @Override
      public boolean isStreaming() { return false; }

      @Override
      public void close() throws IOException { }
   }

   @Override
   protected Span getTracingSpan() {
      return _tracingSpan;
   }

   private static boolean isLocalAddress(URI endpoint) {
      String hostname =  endpoint.getHost();
      if (hostname == null) {
         return false;
      }
      return (hostname.startsWith("127.")) || hostname.equals("::1") || hostname.equals("localhost");
   }

}

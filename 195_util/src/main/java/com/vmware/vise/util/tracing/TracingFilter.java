/*
 * Wraps each HTTP request in a tracing span when the tracing feature is on and the configured
 * level is not "none". The caller's trace context is read from the request headers through a
 * read-only header adapter, and a new span is started as its child. That span stays active while
 * the rest of the filter chain runs, and it is also stored on the request as the "SPAN" attribute
 * so later code can reach it. Any failure is recorded on the span through TracingUtil.logError and
 * rethrown. The span is finished whether the chain succeeds or fails.
 */
package com.vmware.vise.util.tracing;

import com.vmware.vim.vmomi.core.tracing.GlobalTracer;
import com.vmware.vim.vmomi.core.tracing.TracingFeature;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;

import io.opentracing.Scope;
import io.opentracing.Span;
import io.opentracing.SpanContext;
import io.opentracing.Tracer;
import io.opentracing.propagation.Format;
import io.opentracing.propagation.TextMap;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The <code>TracingFilter</code> acts as an entry
 * point to server-side tracing. It gets the tracing
 * context from the HTTP headers and re-establishes that 
 * context by creating the appropriate Scope and Span 
 * for the request.
 *
 */
public class TracingFilter implements Filter {
   
   private static final String THREAD_TAG_KEY  = "Thread";
   private static final String URI_TAG_KEY     = "URI";
   private static final String GENERIC_OPERATION_NAME = "genericOperation";
   /**
    * Property key read on every request: "none" turns tracing off for the request, and "debug"
    * also writes client, request, thread and URI details into the span.
    */
   private static final String VDT_LOG_LEVEL = "vtd.log.level";
   private static final String NONE_LOG_LEVEL = "none";
   private static final String DEBUG_LOG_LEVEL = "debug";
   
   private static final Log  _logger             = LogFactory.getLog(TracingFilter.class);
   
   private final ConfigurationService _configurationService;
   
   public TracingFilter(@Nonnull final ConfigurationService configurationService){
      // Validate.notNull throws NullPointerException on null, so the filter cannot be built
      // without a configuration service.
      _configurationService = Validate.notNull(configurationService);
   }
   
  /**
   * 
   * Implements the Filter interface to create the scopes and spans
   * for every request
   * {@inheritDoc}
   */
   public void doFilter (ServletRequest request, ServletResponse response,
                        FilterChain chain) throws IOException, ServletException {
      String vdtLogLevel= _configurationService.getProperty(VDT_LOG_LEVEL);
      HttpServletRequest httpRequest = (HttpServletRequest) request;
      // A missing property (null) still enables tracing, because equals is called on the constant
      // and returns false for null.
      if (TracingFeature.ON && !NONE_LOG_LEVEL.equals(vdtLogLevel)) {
         Tracer tracer = GlobalTracer.get();
         String uri = httpRequest.getRequestURI();
         String operationName = GENERIC_OPERATION_NAME;
         // The adapter lets the tracer read the headers; the result is null when they carry no
         // trace context, which the debug branch below reports.
         SpanContext parentSpan = tracer.extract(Format.Builtin.HTTP_HEADERS, new TracingRequestAdapter(httpRequest));
         if (_logger.isDebugEnabled()) {
            if (parentSpan == null) {
               _logger.debug("Parent span for " + uri + " request is null.");
            } else {
               _logger.debug("Creating span with parent SpanId: " + parentSpan.toSpanId() + " and parent TraceId: "
                  + parentSpan.toTraceId() + " for request " + uri);
            }
         }
         // ignoreActiveSpan stops a span already active on this thread from becoming the parent,
         // so the parent comes only from the headers.
         Span span = tracer.buildSpan(operationName)
               .asChildOf(parentSpan)
               .ignoreActiveSpan()
               .start();

         // Declared outside the try so the finally block can log it; it stays 0 unless trace
         // logging is on.
         int scopeHashCode = 0; //used only for Tracing logging
         // Try-with-resources closes the scope before the catch and finally blocks run, so the
         // span is already deactivated when it is finished.
         try (Scope scope = tracer.activateSpan(span)) {
            if (_logger.isTraceEnabled()) {
               scopeHashCode = scope.hashCode();
               _logger.trace("Activating scope: " + scopeHashCode +
                  " with span: " + span.hashCode() + " in thread: " + Thread.currentThread().getName());
            }
            request.setAttribute("SPAN", span);
            String requestId = SessionUtil.getHashedRequestId(httpRequest);
            // getSession() with no argument creates a session if the request has none.
            String hashedClientId = SessionUtil.getHashedClientId(httpRequest.getSession());
            // log the hashed client id and request id to the span
            if (DEBUG_LOG_LEVEL.equals(vdtLogLevel)){
               span.log("#clientId# = " + hashedClientId);
               span.log("#hashedRequestId# = " + requestId);
               span.log(THREAD_TAG_KEY + " = "+ Thread.currentThread().getName());
               span.log(URI_TAG_KEY + " = "+ uri);
            }
            chain.doFilter(request, response);
         }
         catch (Throwable ex) {
            // Marks the span with the error tag and an error event holding the exception, then
            // rethrows it unchanged.
            TracingUtil.logError(span, ex);
            throw ex;
         }
         finally {
            // Runs on both success and failure, so every started span is finished exactly once.
            span.finish();
            if (_logger.isTraceEnabled()) {
               _logger.trace("Closing scope: " + scopeHashCode
                  + " and finish span: " + span.hashCode() + " in thread: " + Thread.currentThread().getName());
            }
         }

       } else {
          // Tracing off or level "none": no span is created and the request goes straight down the
          // chain.
          chain.doFilter(request, response);
       }
   }
    
    public void init(FilterConfig filterConfig) {
       if (TracingFeature.ON) {
          _logger.info("OpenTracing feature is enabled: " + GlobalTracer.get().toString());
       } else {
          _logger.info("OpenTracing feature disabled");
       }
    }

    public void destroy() {
    }

   /**
    * Read-only view of the request headers for extraction; put throws because nothing is ever
    * injected into an incoming request.
    */
   private static class TracingRequestAdapter implements TextMap {
      private final HttpServletRequest request;

      TracingRequestAdapter(HttpServletRequest request) {
         this.request = request;
      }

      public Iterator<Map.Entry<String, String>> iterator() {
         return new Iterator<Map.Entry<String, String>>() {
            // Each iterator takes its own header-name enumeration, so the tracer can iterate more
            // than once.
            private final Enumeration<String> keys = request.getHeaderNames();

            public Map.Entry<String, String> next() {
               // Enumeration.nextElement throws NoSuchElementException once the names run out;
               // callers must check hasNext first.
               final String key = keys.nextElement();
               return new Map.Entry<String, String>() {
                  public String setValue(String value) {
                     throw new UnsupportedOperationException("setValue");
                  }

                  public String getValue() {
                     // Looked up lazily; getHeader returns only the first value of a header that
                     // appears several times.
                     return request.getHeader(key);
                  }

                  public String getKey() {
                     return key;
                  }
               };
            }

            public boolean hasNext() {
               return keys.hasMoreElements();
            }

            public void remove() {
               throw new UnsupportedOperationException("remove");
            }
         };
      }

      public void put(String key, String value) {
         throw new UnsupportedOperationException("put");
      }
   }

}

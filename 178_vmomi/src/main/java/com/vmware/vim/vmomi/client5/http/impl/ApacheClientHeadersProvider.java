/*
 * Appends caller-supplied custom headers to every outgoing request as an Apache request
 * interceptor. On each request, process asks the configured HeadersProvider for its headers and
 * appends each one with addHeader. It skips names in the client's reserved set, and skips an
 * Authorization header when the request already holds a bearer Authorization value. Skipped
 * headers are only logged at debug level and are never reported as errors.
 */
package com.vmware.vim.vmomi.client5.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.http.Constants;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.hc.core5.annotation.Contract;
import org.apache.hc.core5.annotation.ThreadingBehavior;
import org.apache.hc.core5.http.EntityDetails;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpException;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.HttpRequest;
import org.apache.hc.core5.http.HttpRequestInterceptor;
import org.apache.hc.core5.http.protocol.HttpContext;

@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class ApacheClientHeadersProvider implements HttpRequestInterceptor {
   private static final Log LOG = LogFactory.getLog(ApacheClientHeadersProvider.class);

   /**
    * This provider is consulted again for each request, so it may return different headers over
    * time; process calls it without a null check.
    */
   private final HttpConfiguration.HeadersProvider headersProvider;

   public ApacheClientHeadersProvider(HttpConfiguration.HeadersProvider headersProvider) {
      this.headersProvider = headersProvider;
   }

   @Override
   public void process(HttpRequest request, EntityDetails entityDetails,
         HttpContext context) throws HttpException, IOException {
      // A null result means there is nothing to add; an empty iterable has the same effect through
      // the loop.
      Iterable<HttpConfiguration.Header> headers = headersProvider.getHeaders();
      if (headers == null) {
         return;
      }

      // This snapshot holds the headers present before the loop; headers appended below are not in
      // it, so the bearer check never sees them.
      Header[] requestHeaders = request.getHeaders();
      List<Header> requestHeaderList =
            requestHeaders == null ? Collections.emptyList() : Arrays.asList(requestHeaders);

      for (HttpConfiguration.Header header : headers) {
         String name = header.getName();
         // The lowercased name is looked up in the reserved set, so "X-Foo" is checked as "x-foo";
         // a null header name would throw NullPointerException here.
         if (Constants.Header.RESERVED_HEADERS.contains(name.toLowerCase())) {
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format("HTTP custom header (%s) won't be sent over the wire." +
                     " The header name is reserved by the VLSI client.", header));
            }
            continue;
         }

         // A custom Authorization header gives way only to an existing bearer value; if the
         // existing Authorization value is not a bearer one, the custom header is still added
         // alongside it.
         if (HttpHeaders.AUTHORIZATION.equalsIgnoreCase(name)
               && isAuthorizationBearerSet(requestHeaderList)) {
            if (LOG.isDebugEnabled()) {
               LOG.debug(
                     "Authorization bearer token should be set via the BearerTokenProvider "
                           + "in ClientConfiguration");
            }
            continue;
         }

         request.addHeader(name, header.getValue());
      }
   }

   /**
    * Examines only the first header whose name equals Authorization ignoring case, and reports
    * true when its value starts with "bearer" in any case: "Bearer abc" matches, "Basic xyz" does
    * not. Null entries and null values count as not set.
    */
   private boolean isAuthorizationBearerSet(List<Header> requestHeaders) {
      Header autzHeader = requestHeaders.stream()
            .filter(Objects::nonNull)
            .filter(h -> HttpHeaders.AUTHORIZATION.equalsIgnoreCase(h.getName()))
            .findFirst()
            .orElse(null);
      return autzHeader != null && autzHeader.getValue() != null
            && autzHeader.getValue().toLowerCase().startsWith("bearer");
   }
}

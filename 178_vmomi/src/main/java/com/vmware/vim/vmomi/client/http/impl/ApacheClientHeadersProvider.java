/*
 * Adds caller-supplied custom headers to each outgoing Apache HttpClient 4 request by asking the
 * wrapped HeadersProvider for its headers on every process call. A header is skipped when its
 * lower-cased name is in the reserved header set, or when it is an Authorization header and the
 * request already carries an Authorization header whose value starts with "bearer". All other
 * headers are appended with addHeader.
 */
package com.vmware.vim.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.http.Constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.annotation.Contract;
import org.apache.http.annotation.ThreadingBehavior;
import org.apache.http.protocol.HttpContext;

@Contract(threading = ThreadingBehavior.IMMUTABLE)
public class ApacheClientHeadersProvider implements HttpRequestInterceptor {
   private static final Log LOG = LogFactory.getLog(ApacheClientHeadersProvider.class);

   private final HttpConfiguration.HeadersProvider headersProvider;

   public ApacheClientHeadersProvider(HttpConfiguration.HeadersProvider headersProvider) {
      this.headersProvider = headersProvider;
   }

   @Override
   public void process(HttpRequest request, HttpContext context) {
      // Headers are fetched per request, so the provider can return different headers each time; a
      // null result means nothing is added.
      Iterable<HttpConfiguration.Header> headers = headersProvider.getHeaders();
      if (headers == null) {
         return;
      }

      Header[] requestHeaders = request.getAllHeaders();

      // A null header array is treated as an empty list, so the bearer check below needs no null
      // branch of its own.
      List<Header> requestHeaderList = requestHeaders == null
            ? Collections.<Header>emptyList()
            : Arrays.asList(requestHeaders);

      for (HttpConfiguration.Header header : headers) {
         String name = header.getName();
         // The name is lower-cased before the lookup, so "Content-Type" is checked as
         // "content-type", and only lower-case entries of the reserved set can match.
         if (Constants.Header.RESERVED_HEADERS.contains(name.toLowerCase())) {
            if (LOG.isDebugEnabled()) {
               LOG.debug(String.format(
                  "HTTP custom header (%s) won't be sent over the wire. The header name is reserved by the VLSI client.", header));
            }
            continue;
         }

         // A custom Authorization header is dropped only when a bearer Authorization is already
         // present; otherwise it is appended next to any other Authorization header, since
         // addHeader does not replace.
         if ("Authorization".equalsIgnoreCase(name) && isAuthorizationBearerSet(requestHeaderList)) {
            if (LOG.isDebugEnabled()) {
               LOG.debug("Authorization bearer token should be set via the BearerTokenProvider in ClientConfiguration");
            }
            continue;
         }

         request.addHeader(name, header.getValue());
      }
   }

   private boolean isAuthorizationBearerSet(List<Header> requestHeaders) {
      Header autzHeader = requestHeaders.stream()
            .filter(Objects::nonNull)
            .filter(h -> "Authorization".equalsIgnoreCase(h.getName()))
            .findFirst()
            .orElse(null);

      // Only the first non-null Authorization header is inspected, and the test ignores case:
      // "Bearer abc" becomes "bearer abc" and matches, while "Basic xyz" does not.
      return autzHeader != null && autzHeader.getValue() != null && autzHeader.getValue().toLowerCase().startsWith("bearer");
   }
}

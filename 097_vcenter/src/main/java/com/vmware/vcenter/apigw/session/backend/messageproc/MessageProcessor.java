package com.vmware.vcenter.apigw.session.backend.messageproc;

import com.google.common.collect.Multimap;
import com.vmware.vcenter.apigw.common.ApiGwHttpConstants;
import com.vmware.vcenter.apigw.session.backend.BackendHttpRequest;
import com.vmware.vcenter.apigw.session.backend.BackendHttpResponse;
import com.vmware.vcenter.apigw.session.backend.BackendSecurityContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringJoiner;
import java.util.function.Supplier;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.servlet.http.Cookie;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Extension point to process backend server request and response content.
 */
public interface MessageProcessor {

   /**
    * Modify request and request body.
    *
    * @param httpReq Request being modified
    * @param secCtx Security context of this request
    * @param operationId VMODL operation ID of the request message. Optional, may be null
    *
    * @return Request with modified request body, if necessary. Copies of the
    *    modified objects will be returned - {@code httpReq} will not be
    *    modified by this method.
    *
    * @throws IOException
    */
   @Nonnull
   BackendHttpRequest applyChangesOntoRequest(@Nonnull final BackendHttpRequest httpReq,
                                              @Nonnull final BackendSecurityContext secCtx,
                                              @Nullable final String operationId)
         throws IOException;

   /***
    * Determine if the given response from the backend server represents an authentication error
    * indicating that the previously authenticated backend session has become invalid and a new
    * session must be acquired. This method may parse the response (if necessary) to make its
    * determination.
    *
    * @param response Backend server response
    *
    * @return {@code true} if the response represents an authentication error, {@code false} otherwise.
    */
   boolean isUnauthenticated(@Nonnull final BackendHttpResponse response);

   /**
    * Indicate if the response body must be read before calling {@link #isUnauthenticated(BackendHttpResponse)}.
    *
    * @return {@code true} to read the response body before calling {@link #isUnauthenticated(BackendHttpResponse)},
    *    {@code false} to call this method without reading the response body into memory
    */
   boolean mustReadResponseBodyForUnauthenticatedProcessing();

   /**
    * Copy all HTTP headers from a request, without additional cookies.
    *
    * @param src MUST NOT be {@code null}
    * @param map MUST NOT be {@code null}
    *
    * @return Cookies from the incoming request to be copied to the outgoing
    *    request. If the {@code vmware_soap_session} cookie exists in the
    *    incoming request, it will not be returned. Never {@code null}.
    */
   @Nonnull
   default Cookie[] copyHttpHeaders(@Nonnull final BackendHttpRequest src,
                                    @Nonnull final Multimap<String, String> map) {
      return copyHttpHeaders(src, map, null);
   }

   /**
    * Copy all HTTP headers from a request.
    * <ul>
    *    <li>If the request contains a {@code vmware_soap_session} cookie or
    *    any additional cookies are supplied, the {@code Cookie} header is
    *    rebuilt from the non-blank request cookies other than
    *    {@code vmware_soap_session}, followed by the additional cookies.</li>
    *    <li>Otherwise all headers, including {@code Cookie}, are copied and
    *    the request cookies are returned as they are.</li>
    * </ul>
    *
    * @param src MUST NOT be {@code null}
    * @param map MUST NOT be {@code null}
    * @param additionalCookiesSupplier Optional function that returns additional
    *    cookies to include in the outgoing request. May be {@code null}.
    *
    * @return Cookies from the incoming request to be copied to the outgoing
    *    request. If the {@code vmware_soap_session} cookie exists in the
    *    incoming request, it will not be returned. Never {@code null}.
    */
   @Nonnull
   default Cookie[] copyHttpHeaders(@Nonnull final BackendHttpRequest src,
                                    @Nonnull final Multimap<String, String> map,
                                    @Nullable final Supplier<Cookie[]> additionalCookiesSupplier) {
      // The session cookie name is matched case-insensitively here and again when filtering, so a
      // cookie named in any case both triggers relay mode and is dropped.
      boolean hasVpxdSessionCookie = false;
      for (Cookie c : src.getCookies()) {
         if ("vmware_soap_session".equalsIgnoreCase(c.getName())) {
            hasVpxdSessionCookie = true;
            break;
         }
      }

      // The supplier is invoked here and again further down, so it may run twice per call; it must
      // return the same cookies each time and must not return null when called.
      boolean isCookieRelay = hasVpxdSessionCookie
            || (additionalCookiesSupplier != null && ArrayUtils.isNotEmpty(additionalCookiesSupplier.get()));

      for (Iterator<String> it = src.getHeaderNames(); it.hasNext();) {
         String _headerName = it.next();
         // In relay mode the incoming Cookie header is skipped because a rebuilt one is added at
         // the end; copying both would send the session cookie to the backend.
         if (_headerName == null || (_headerName.equalsIgnoreCase("Cookie") && isCookieRelay)) {
            continue;
         }
         String headerName = _headerName;
         // Header names are lowercased with a fixed locale so the lookup in NOCOPY_HEADERS does
         // not depend on the default locale (for example the Turkish dotless i).
         if (!ApiGwHttpConstants.NOCOPY_HEADERS.contains(headerName.toLowerCase(Locale.ENGLISH))) {
            for (Iterator<String> vit = src.getHeaders(headerName); vit.hasNext();) {
               String headerValue = vit.next();
               if (headerValue == null) {
                  continue;
               }
               map.put(headerName, headerValue);
            }
         }
      }

      // Without relay the incoming Cookie header was already copied verbatim, so the request
      // cookies are returned unchanged.
      if (!isCookieRelay) {
         return src.getCookies();
      }

      Cookie[] srcCookies = src.getCookies();
      StringJoiner cookiesHdValue = new StringJoiner("; ");
      List<Cookie> cookiesToSend = new ArrayList<>(srcCookies.length);
      // Cookies with blank values are dropped as well as the session cookie, so the header and the
      // returned array always list the same cookies.
      for (Cookie cookieToSend : srcCookies) {
         if (!cookieToSend.getName().equalsIgnoreCase("vmware_soap_session")
               && StringUtils.isNotBlank(cookieToSend.getValue())) {
            cookiesToSend.add(cookieToSend);
            cookiesHdValue.add(cookieToSend.getName() + "=" + cookieToSend.getValue());
         }
      }

      if (additionalCookiesSupplier != null) {
         // Additional cookies are appended after the request cookies without a blank check or
         // de-duplication, so a name present in both is sent twice.
         for (Cookie cookieToSend : additionalCookiesSupplier.get()) {
            cookiesToSend.add(cookieToSend);
            cookiesHdValue.add(cookieToSend.getName() + "=" + cookieToSend.getValue());
         }
      }

      // No Cookie header is written when every cookie was filtered out, rather than an empty one;
      // the returned array is then empty.
      if (!cookiesToSend.isEmpty()) {
         map.put("Cookie", cookiesHdValue.toString());
      }
      return cookiesToSend.toArray(ApiGwHttpConstants.EMPTY_COOKIES_ARRAY);
   }
}

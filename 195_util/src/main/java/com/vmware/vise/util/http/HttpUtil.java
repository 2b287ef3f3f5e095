package com.vmware.vise.util.http;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * Helpers for reading HTTP requests.
 */
public final class HttpUtil {

   private HttpUtil() {
   }

   /**
    * True when the request's Origin header names the host and port the request was sent to; a
    * request without an Origin, or with one that cannot be read, is not same-origin.
    */
   public static boolean isSameOrigin(HttpServletRequest request) {
      String origin = request.getHeader("Origin");
      if (origin == null) {
         return false;
      }
      try {
         URI actual = new URI(request.getRequestURL().toString());
         URI originUri = new URI(origin);
         return actual.getHost() != null && actual.getHost().equals(originUri.getHost())
               && port(actual) == port(originUri);
      } catch (URISyntaxException e) {
         return false;
      }
   }

   private static int port(URI uri) {
      // URI.getPort returns -1 when no port is written. Any scheme but https then counts as port
      // 80.
      if (uri.getPort() != -1) {
         return uri.getPort();
      }
      return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
   }

   /** The client's address: the first one of X-Forwarded-For behind a proxy, else the peer's. */
   public static String getRemoteAddress(HttpServletRequest request) {
      String forwarded = request.getHeader("X-Forwarded-For");
      if (forwarded != null && !forwarded.trim().isEmpty()) {
         return forwarded.split(",")[0].trim();
      }
      return request.getRemoteAddr();
   }

   /**
    * The value of a request parameter percent-encoded in the charset (as a header such as
    * Content-Disposition's filename* takes it), or null when the request has no such parameter.
    */
   public static String getRequestParamEncoded(HttpServletRequest request, String name,
         String charsetName) {
      String value = request.getParameter(name);
      if (value == null) {
         return null;
      }
      try {
         // URLEncoder writes a space as '+', form style. Percent-encoding wants %20, so "a b"
         // becomes "a%20b". A literal '+' was already encoded as %2B, so the replace leaves it
         // alone.
         return URLEncoder.encode(value, charsetName).replace("+", "%20");
      } catch (UnsupportedEncodingException e) {
         throw new IllegalArgumentException("Unknown charset " + charsetName, e);
      }
   }

   /** The values of the named request headers (a header the request lacks maps to null). */
   public static Map<String, String> getRequestHeaders(HttpServletRequest request, String[] names) {
      Map<String, String> headers = new HashMap<String, String>();
      for (String name : names) {
         // A duplicate name ends up as one key. A missing header still gets its key, with a null
         // value.
         headers.put(name, request.getHeader(name));
      }
      return headers;
   }
}

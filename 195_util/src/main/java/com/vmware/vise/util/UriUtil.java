package com.vmware.vise.util;

import java.net.URI;

/**
 * Host and port of a URI in the form a connection to it uses.
 */
public final class UriUtil {

   private UriUtil() {
   }

   /**
    * The URI's host; an IPv6 literal without the brackets that the URI keeps around it.
    */
   public static String getHost(URI uri) {
      String host = uri.getHost();
      if (host != null && host.startsWith("[") && host.endsWith("]")) {
         // "[::1]" becomes "::1", the bare address a connection needs.
         return host.substring(1, host.length() - 1);
      }
      return host;
   }

   /**
    * The URI's port, or the default port of its scheme (80 for http, 443 for https) when it names
    * none; -1 for another scheme without a port.
    */
   public static int getPort(URI uri) {
      // -1 is what URI gives when no port is written; an explicit port wins, even 443 on http.
      if (uri.getPort() != -1) {
         return uri.getPort();
      }
      if ("https".equalsIgnoreCase(uri.getScheme())) {
         return 443;
      }
      return "http".equalsIgnoreCase(uri.getScheme()) ? 80 : -1;
   }
}

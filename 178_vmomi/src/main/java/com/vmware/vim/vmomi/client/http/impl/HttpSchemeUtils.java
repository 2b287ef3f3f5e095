package com.vmware.vim.vmomi.client.http.impl;

import java.net.URI;

/**
 * Checks on the scheme of a server address.
 */
public final class HttpSchemeUtils {
   private HttpSchemeUtils() {
   }

   /**
    * True for http and https addresses.
    */
   public static boolean checkSchema(URI uri) {
      // The uri must not be null; a URI without a scheme gives false.
      String scheme = uri.getScheme();
      return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
   }

   public static boolean isSecure(URI uri) {
      // A null uri gives false.
      return uri != null && "https".equalsIgnoreCase(uri.getScheme());
   }
}

// Stand-in for the identity manager library's argument checks of names.
package com.vmware.identity.idm;

import java.util.Locale;

public final class ValidateUtil {

   private ValidateUtil() {
   }

   /** The UPN suffix in the form principal names carry it: upper case. */
   public static String getCanonicalUpnSuffix(String upnSuffix) {
      return upnSuffix == null ? null : upnSuffix.toUpperCase(Locale.ROOT);
   }
}

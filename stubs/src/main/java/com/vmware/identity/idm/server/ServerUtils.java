// Stand-in for the identity manager library's server helpers.
package com.vmware.identity.idm.server;

import java.util.Collection;

public final class ServerUtils {

   private ServerUtils() {
   }

   public static boolean isNullOrEmpty(String value) {
      return value == null || value.isEmpty();
   }

   public static boolean isNullOrEmpty(Collection<?> value) {
      return value == null || value.isEmpty();
   }
}

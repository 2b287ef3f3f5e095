/*
 * Groups token-service tokens by audience: each audience key maps to a set of type and
 * access-token pairs. Value equality on both fields lets a set drop a duplicate pair.
 */
package com.vmware.vise.mvc.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class PluginAuthTokenInfo {
   public static class TesAuthToken {
      public String type;
      public String accessToken;

      public TesAuthToken(String type, String accessToken) {
         this.type = type;
         this.accessToken = accessToken;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         TesAuthToken that = (TesAuthToken)o;
         // Precondition: type and accessToken are non-null, or this throws NullPointerException.
         return type.equals(that.type) && accessToken.equals(that.accessToken);
      }

      @Override
      public int hashCode() {
         return Objects.hash(type, accessToken);
      }
   }

   public static class TesTokenInfo {
      /**
       * The map starts empty and is never replaced; callers add one set per audience.
       */
      public final Map<String, Set<TesAuthToken>> tokensByAudience = new HashMap<>();
   }

   public final TesTokenInfo tes = new TesTokenInfo();
}

/*
 * Deployment environments a plugin may declare, parsed case-insensitively.
 */
package com.vmware.vise.plugin.manifest.model.requirement;

public enum SupportedEnvironment {
   ONPREM, CLOUD, GATEWAY, UNKNOWN;

   public static SupportedEnvironment fromString(final String value) {
      for (SupportedEnvironment env : values())
         if (env.name().equalsIgnoreCase(value))
            return env;
      // Unmatched or null input, such as "Hybrid", yields UNKNOWN instead of throwing.
      return UNKNOWN;
   }
}

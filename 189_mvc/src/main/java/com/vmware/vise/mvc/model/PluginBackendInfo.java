package com.vmware.vise.mvc.model;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The back-end servers of a remote plug-in instance as the client reaches them (through the
 * reverse proxy): per VC (by VC guid), per VC object (by object uid) and all of them together.
 */
public class PluginBackendInfo {

   /**
    * A back-end server: its proxied base URL and its type. Servers compare equal by both, which
    * lets a Set drop duplicates.
    */
   public static class PluginBackendServerInfo {
      /**
       * Either value may be null; equals and hashCode compare them through Objects, so nulls match
       * too.
       */
      public final String proxiedBaseUrl;
      public final String type;

      /**
       * Both fields are final, so the hash of a server already in a Set never changes.
       */
      public PluginBackendServerInfo(String proxiedBaseUrl, String type) {
         this.proxiedBaseUrl = proxiedBaseUrl;
         this.type = type;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (o == null || getClass() != o.getClass()) {
            return false;
         }
         PluginBackendServerInfo that = (PluginBackendServerInfo) o;
         return Objects.equals(proxiedBaseUrl, that.proxiedBaseUrl) && Objects.equals(type, that.type);
      }

      @Override
      public int hashCode() {
         // Built from the same two fields as equals, so two equal servers fall into the same
         // bucket of a HashSet.
         return Objects.hash(proxiedBaseUrl, type);
      }
   }

   /** The servers registered for the whole of a VC, by VC guid. */
   public final Map<String, Set<PluginBackendServerInfo>> backendServersPerVc = new HashMap<>();

   /** The servers registered for one object of a VC, by the object's uid. */
   public final Map<String, Set<PluginBackendServerInfo>> backendServersPerVcObject = new HashMap<>();

   /** All servers of the instance. */
   public final Set<PluginBackendServerInfo> allPluginBackendServers = new HashSet<>();
}

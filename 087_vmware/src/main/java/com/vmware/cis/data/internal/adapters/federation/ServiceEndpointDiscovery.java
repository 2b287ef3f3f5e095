package com.vmware.cis.data.internal.adapters.federation;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Chooses among the endpoints of the services that the data service federates.
 */
public final class ServiceEndpointDiscovery {

   /** The service name of the management server endpoints. */
   public static final String PROVIDER_TYPE_VC = "com.vmware.cis:vcenterserver";

   private ServiceEndpointDiscovery() {
   }

   /**
    * For a service that answers for a whole sign-in domain, one endpoint per domain: the one on
    * the node of the management server with the newest version (the first found on a tie), or
    * the first endpoint of the domain when none of its nodes runs a known management server.
    *
    * @return the endpoints by the id of their sign-in domain
    */
   public static Map<String, ServiceEndpointInfo> chooseEndpointForGlobalServicePerSsoDomainId(
         Collection<ServiceEndpointInfo> endpoints,
         Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNode) {
      // The LinkedHashMap keeps domains in the order their first endpoint came. Endpoints without
      // a sign-in domain share the null key.
      Map<String, ServiceEndpointInfo> chosen = new LinkedHashMap<>();
      for (ServiceEndpointInfo endpoint : endpoints) {
         String domainId = endpoint.getSsoDomain() == null ? null : endpoint.getSsoDomain().getId();
         ServiceEndpointInfo current = chosen.get(domainId);
         // A later endpoint replaces the held one only when strictly newer, so on a tie or an
         // unknown server the earlier one stays.
         if (current == null || isNewer(vpxdInstanceIdByNode.get(endpoint.getNodeId()),
               vpxdInstanceIdByNode.get(current.getNodeId()))) {
            chosen.put(domainId, endpoint);
         }
      }
      return chosen;
   }

   private static boolean isNewer(IdentifiableServiceInstance candidate,
         IdentifiableServiceInstance current) {
      // An endpoint whose node runs no known management server never displaces another.
      if (candidate == null) {
         return false;
      }
      if (current == null) {
         return true;
      }
      return compareVersions(candidate.getVersion(), current.getVersion()) > 0;
   }

   private static int compareVersions(String left, String right) {
      // A null version becomes "null", which parses to 0. Example: "7.0.3" against "7.0" compares
      // 7=7, then 0=0, then 3>0 (a missing part counts as 0).
      String[] l = String.valueOf(left).split("\\.");
      String[] r = String.valueOf(right).split("\\.");
      for (int i = 0; i < Math.max(l.length, r.length); i++) {
         int a = i < l.length ? parse(l[i]) : 0;
         int b = i < r.length ? parse(r[i]) : 0;
         if (a != b) {
            return Integer.compare(a, b);
         }
      }
      return 0;
   }

   private static int parse(String part) {
      try {
         return Integer.parseInt(part);
      } catch (NumberFormatException e) {
         // A part that is not a plain integer, such as "0a", counts as 0.
         return 0;
      }
   }
}

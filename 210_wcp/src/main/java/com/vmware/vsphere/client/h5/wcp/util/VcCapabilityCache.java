/*
 * Answers whether a server, identified by its GUID, reports a capability, by querying that
 * server's ServiceInstance through the data query service. Each answer is stored in a per-server
 * map of capability name to flag and reused for the life of the object, so each server and
 * capability pair is queried at most once. isZoneSupported is the one public entry and asks for
 * the zone capability.
 */
package com.vmware.vsphere.client.h5.wcp.util;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.HashMap;
import java.util.Map;

public class VcCapabilityCache {
   private final String ZONE_SUPPORTED_CAPABILITY_PROPERTY =
            "capability.zoneSupported";

   private final QueryService _queryService;
   private final Map<String, Map<String, Boolean>> _cache = new HashMap<String, Map<String, Boolean>>();

   public VcCapabilityCache(final QueryServiceFactory queryServiceFactory) {
      _queryService = queryServiceFactory.getQueryService();
   }

   public boolean isZoneSupported(final String serverGuid) {
      return isCapabilitySupported(ZONE_SUPPORTED_CAPABILITY_PROPERTY, serverGuid);
   }

   private boolean isCapabilitySupported(final String capability, final String serverGuid) {
      // Creates the server's inner map on first use so the lookups below never see a missing
      // server key.
      if (!_cache.containsKey(serverGuid)) {
         _cache.put(serverGuid, new HashMap<String, Boolean>());
      }
      if (!_cache.get(serverGuid).containsKey(capability)) {
         // The GUID fills the server GUID slot of a ServiceInstance reference, which is then
         // matched against each item's model key.
         ManagedObjectReference serviceInstanceRef =
                  new ManagedObjectReference(ServiceInstance.class.getSimpleName(),
                           ServiceInstance.class.getSimpleName(), serverGuid);
         ResultSet rs =
                  _queryService.select(capability)
                           .from(ServiceInstance.class.getSimpleName())
                           .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL,
                                    serviceInstanceRef).fetch();
         // Reads only the first result item and relies on at least one being returned; a null or
         // non-Boolean value counts as false.
         boolean isCapabilitySupported =
                  Boolean.TRUE.equals(rs.getItems().get(0).get(capability));
         _cache.get(serverGuid).put(capability, isCapabilitySupported);
      }
      return _cache.get(serverGuid).get(capability);
   }
}

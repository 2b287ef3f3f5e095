/*
 * Immutable pair returned by the session lookup: the discovered service endpoints and the map of
 * vCenter node ID to version, build and instance UUID.
 */
package com.vmware.vcenter.dsgw.lookup;

import com.vmware.cis.data.internal.adapters.federation.IdentifiableServiceInstance;
import com.vmware.cis.data.internal.adapters.vcenter.ServiceEndpointsProvider;

import java.util.Map;

public final class VersionedVcenterServiceEndpoints
{
   private final ServiceEndpointsProvider _endpoints;
   private final Map<String, IdentifiableServiceInstance> _vpxdInstanceIdByNodeId;

   public VersionedVcenterServiceEndpoints(
         ServiceEndpointsProvider endpoints,
         Map<String, IdentifiableServiceInstance> vpxdInstanceIdByNodeId)
   {
      assert endpoints != null;
      assert vpxdInstanceIdByNodeId != null;

      _endpoints = endpoints;
      _vpxdInstanceIdByNodeId = vpxdInstanceIdByNodeId;
   }

   public ServiceEndpointsProvider getEndpoints()
   {
      return _endpoints;
   }

   /**
    * Returns the map passed in as is, so callers see the insertion order it was built with.
    */
   public Map<String, IdentifiableServiceInstance> getVpxdInstanceIdByNodeId()
   {
      return _vpxdInstanceIdByNodeId;
   }
}

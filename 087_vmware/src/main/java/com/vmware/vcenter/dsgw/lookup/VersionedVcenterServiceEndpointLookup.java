/*
 * Supplies the versioned vCenter service endpoints for one API gateway session.
 */
package com.vmware.vcenter.dsgw.lookup;

import com.vmware.vcenter.dsgw.session.ApiGwSession;

public interface VersionedVcenterServiceEndpointLookup
{
   public VersionedVcenterServiceEndpoints getEndpoints(ApiGwSession session);
}

/*
 * Reads BGP neighbor configuration under a tier-0 gateway's locale service, either one neighbor by
 * id or all of them in one list call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.Neighbors;
import com.vmware.nsx_policy.model.BgpNeighborConfig;
import com.vmware.nsx_policy.model.BgpNeighborConfigListResult;

public class Tier0BgpNeighborConfigOperations extends AbstractNsxtManagerOperations {

  private final Neighbors tier0BgpNeighbors;

  Tier0BgpNeighborConfigOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.tier0BgpNeighbors = apiConnection.getApiClient().createStub(Neighbors.class);
  }

  public BgpNeighborConfig get(String tier0Id, String localeServiceId, String neighborId) {
    return ComplexHelpers.invoke(this.tier0BgpNeighbors.get(tier0Id, localeServiceId, neighborId));
  }

  public BgpNeighborConfigListResult getAll(String tier0Id, String localeServiceId) {
    // Leaves out objects marked for deletion and asks for descending order. Only the page that
    // this one call returns comes back.
    return ComplexHelpers.invoke(
      this.tier0BgpNeighbors.list(tier0Id, localeServiceId)
        .includeMarkForDeleteObjects(FALSE)
        .sortAscending(FALSE));
  }
}

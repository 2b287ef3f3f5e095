/*
 * Reads and writes the one BGP routing configuration of a tier-0 gateway's locale service, so no
 * record id is needed. Every write sets override to false.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.Bgp;
import com.vmware.nsx_policy.model.BgpRoutingConfig;

public class Tier0BgpRoutingConfigOperations extends AbstractNsxtManagerOperations {

  private final Bgp tier0BgpConfig;

  Tier0BgpRoutingConfigOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.tier0BgpConfig = apiConnection.getApiClient().createStub(Bgp.class);
  }

  public BgpRoutingConfig create(String tier0Id, String localeServiceId, BgpRoutingConfig newRecord) {
    // Create sends the same update request as update, so the two behave identically.
    return ComplexHelpers.invoke(this.tier0BgpConfig.update(tier0Id, localeServiceId, newRecord).override(FALSE));
  }

  public BgpRoutingConfig get(String tier0Id, String localeServiceId) {
    return ComplexHelpers.invoke(this.tier0BgpConfig.get(tier0Id, localeServiceId));
  }

  public BgpRoutingConfig update(String tier0Id, String localeServiceId, BgpRoutingConfig newRecord) {
    return ComplexHelpers.invoke(this.tier0BgpConfig.update(tier0Id, localeServiceId, newRecord).override(FALSE));
  }

  public void patch(String tier0Id, String localeServiceId, BgpRoutingConfig routingConfig) {
    // Patch returns nothing, unlike create and update.
    ComplexHelpers.invoke(this.tier0BgpConfig.patch(tier0Id, localeServiceId, routingConfig).override(FALSE));
  }

}

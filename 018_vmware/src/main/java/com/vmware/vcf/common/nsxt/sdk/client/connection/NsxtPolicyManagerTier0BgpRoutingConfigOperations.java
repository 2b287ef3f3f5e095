/*
 * Wraps the Tier-0 BGP routing configuration calls of the inherited API connection. Each call is
 * keyed by a Tier-0 id and a locale service id, and each method passes its arguments straight
 * through without adding logic.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.BgpRoutingConfig;

public class NsxtPolicyManagerTier0BgpRoutingConfigOperations extends AbstractNsxtManagerOperations {

  NsxtPolicyManagerTier0BgpRoutingConfigOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Sends the new configuration for creation and returns only the id from the server's response,
   * not the created object.
   */
  public String createDirect(String tier0Id, String localeServiceId, BgpRoutingConfig newTier0BgpRoutingConfig) {
    return apiConnection.tier0BgpRoutingConfig().create(tier0Id, localeServiceId, newTier0BgpRoutingConfig).getId();
  }

  public BgpRoutingConfig update(String tier0Id, String localeServiceId, BgpRoutingConfig bgpRoutingConfig) {
    return apiConnection.tier0BgpRoutingConfig().update(tier0Id, localeServiceId, bgpRoutingConfig);
  }

  public void patch(String tier0Id, String localeServiceId, BgpRoutingConfig bgpRoutingConfig) {
    apiConnection.tier0BgpRoutingConfig().patch(tier0Id, localeServiceId, bgpRoutingConfig);
  }

  public BgpRoutingConfig get(String tier0Id, String localeServiceId) {
    return apiConnection.tier0BgpRoutingConfig().get(tier0Id, localeServiceId);
  }
}

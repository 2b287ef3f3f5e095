/*
 * Manages Tier-0 gateways through the inherited API connection. It lists them as names, ids or
 * objects, builds and creates new ones, and finds, reads or deletes them by name or id. Global
 * Tier-0s come from a separate global infra accessor, not from the tier0s accessor that the other
 * methods use.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.LogicalRouterState;
import com.vmware.nsx_policy.model.Tier0;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class NsxtPolicyManagerTier0Operations extends AbstractNsxtManagerOperations {

  NsxtPolicyManagerTier0Operations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<String> getTier0Names() {
    return apiConnection.tier0s().stream().map(Tier0::getDisplayName).collect(Collectors.toList());
  }

  public Collection<String> getTier0Ids() {
    return apiConnection.tier0s().stream().map(Tier0::getId).collect(Collectors.toList());
  }

  public Collection<Tier0> getAllTier0s() {
    return apiConnection.tier0s().stream().collect(Collectors.toList());
  }

  /**
   * Builds a Tier-0 from its display name and HA mode, and sets each transit subnet list only when
   * it has at least one entry. For example, an empty t0T1TransitSubnets with a one-entry
   * internalTransitSubnets yields a Tier0 with only internal transit subnets set, and null lists
   * are treated as empty. Returns the id from the server's response.
   */
  public String createWithTransitSubnets(String tier0Name, List<String> t0T1TransitSubnets,
      List<String> internalTransitSubnets, String haMode) {
    final Tier0.Builder builder = new Tier0.Builder()
        .setDisplayName(tier0Name)
        .setHaMode(haMode);

    if (CollectionUtils.isNotEmpty(t0T1TransitSubnets)) {
      builder.setTransitSubnets(t0T1TransitSubnets);
    }
    if (CollectionUtils.isNotEmpty(internalTransitSubnets)) {
      builder.setInternalTransitSubnets(internalTransitSubnets);
    }

    Tier0 newTier0 = builder.build();

    Tier0 createdTier0 = apiConnection.tier0s().create(newTier0);
    return createdTier0.getId();
  }

  public void deleteTier0ByName(String tier0Name) {
    apiConnection.tier0s().deleteByName(tier0Name);
  }

  public Tier0 getTier0ByName(String tier0Name) {
    return apiConnection.tier0s().getByName(tier0Name);
  }

  public Tier0 get(String tier0Id) {
    return apiConnection.tier0s().getById(tier0Id);
  }

  /**
   * Unwraps the state response and returns only its Tier-0 state part.
   */
  public LogicalRouterState getState(String tier0Id) {
    return apiConnection.tier0s().getState(tier0Id).getTier0State();
  }

  /**
   * Reads from the global infra accessor instead of tier0s(), so its result can differ from
   * getAllTier0s.
   */
  public Collection<Tier0> getAllGlobalTier0s() {
    return apiConnection.tier0sGlobalInfra().list();
  }
}

/*
 * Handles the interfaces under a Tier-1 gateway's locale service: listing them locally or
 * globally, fetching by id or display name, creating and deleting. Most methods take a Tier-1 id.
 * create is the only one that takes a Tier-1 display name; it resolves that name to an id and then
 * calls createDirect, so both creation paths end in the same accessor call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier1;
import com.vmware.nsx_policy.model.Tier1Interface;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class NsxtPolicyManagerTier1InterfaceOperations extends AbstractNsxtManagerOperations {

  NsxtPolicyManagerTier1InterfaceOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Yields one display name per interface, in stream order, with any duplicates kept.
   */
  public List<String> getTier1InterfaceNames(String tier1Id, String localeServiceId) {
    return apiConnection.tier1Interfaces().stream(tier1Id, localeServiceId)
        .map(Tier1Interface::getDisplayName).collect(Collectors.toList());
  }

  public Tier1Interface getById(String tier1Id, String localeServiceId, String interfaceId) {
    return apiConnection.tier1Interfaces().getById(tier1Id, localeServiceId, interfaceId);
  }

  public Collection<Tier1Interface> list(String tier1Id, String localeServiceId) {
    return apiConnection.tier1Interfaces().stream(tier1Id, localeServiceId).collect(Collectors.toList());
  }

  /**
   * Uses the accessor's global listing instead of the stream that list reads.
   */
  public Collection<Tier1Interface> listGlobal(String tier1Id, String localeServiceId) {
    return apiConnection.tier1Interfaces().listGlobal(tier1Id, localeServiceId);
  }

  /**
   * Makes two server calls: it looks up the Tier-1 by display name through the Tier-1 operations,
   * then creates the interface under that gateway's id. The named Tier-1 must exist, because a
   * null lookup result would make getId() throw a NullPointerException.
   */
  public String create(String tier1Name, String localeServiceId, Tier1Interface newTier1Interface) {
    final Tier1 tier1Router = apiConnection.tier1Operations().getByName(tier1Name);
    return createDirect(tier1Router.getId(), localeServiceId, newTier1Interface);
  }

  /**
   * Returns only the id of the interface in the server's response.
   */
  public String createDirect(String tier1Id, String localeServiceId, Tier1Interface newTier1Interface) {
    return apiConnection.tier1Interfaces().create(tier1Id, localeServiceId, newTier1Interface).getId();
  }

  public Tier1Interface getTier1InterfaceByName(String tier1Id, String localeServiceId, String tier1InterfaceName) {
    return apiConnection.tier1Interfaces().getByName(tier1Id, localeServiceId, tier1InterfaceName);
  }

  public void deleteTier1Interface(String tier1Id, String localeServiceId, String tier1InterfaceId) {
    apiConnection.tier1Interfaces().delete(tier1Id, localeServiceId, tier1InterfaceId);
  }

  /**
   * Matches by display name, whereas deleteTier1Interface takes the interface id.
   */
  public void deleteTier1InterfaceByName(String tier1Id, String localeServiceId, String tier1InterfaceName) {
    apiConnection.tier1Interfaces().deleteByName(tier1Id, localeServiceId, tier1InterfaceName);
  }
}

/*
 * Lists, looks up, creates and deletes the interfaces under one locale service of one Tier-0
 * gateway. Every method takes the Tier-0 id and the locale service id as its first two arguments
 * and delegates to the interface accessor of the inherited API connection.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Tier0Interface;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class NsxtPolicyManagerTier0InterfaceOperations extends AbstractNsxtManagerOperations {

  NsxtPolicyManagerTier0InterfaceOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Collects the interface stream into display names, one per interface in stream order, with any
   * duplicates kept.
   */
  public List<String> getTier0InterfaceNames(String tier0Id, String localeServiceId) {
    return apiConnection.tier0Interfaces().stream(tier0Id, localeServiceId)
        .map(Tier0Interface::getDisplayName).collect(Collectors.toList());
  }

  public Collection<Tier0Interface> list(String tier0Id, String localeServiceId) {
    return apiConnection.tier0Interfaces().stream(tier0Id, localeServiceId).collect(Collectors.toList());
  }

  /**
   * Unlike the two-argument list, this goes through the accessor's list call rather than its
   * stream, and passes the mark-for-delete flag on unchanged.
   */
  public Collection<Tier0Interface> list(String tier0Id, String localeServiceId, Boolean includeMarkForDeleteObjects) {
    return apiConnection.tier0Interfaces().list(tier0Id, localeServiceId, includeMarkForDeleteObjects);
  }

  /**
   * Returns only the id of the interface the server creates.
   */
  public String createDirect(String tier0Id, String localeServiceId, Tier0Interface newTier0Interface) {
    return apiConnection.tier0Interfaces().create(tier0Id, localeServiceId, newTier0Interface).getId();
  }

  public Tier0Interface getTier0InterfaceByName(String tier0Id, String localeServiceId, String tier0InterfaceName) {
    return apiConnection.tier0Interfaces().getByName(tier0Id, localeServiceId, tier0InterfaceName);
  }

  public void deleteTier0Interface(String tier0Id, String localeServiceId, String tier0InterfaceId) {
    apiConnection.tier0Interfaces().delete(tier0Id, localeServiceId, tier0InterfaceId);
  }

  /**
   * Matches the interface by display name, whereas deleteTier0Interface takes the interface id.
   */
  public void deleteTier0InterfaceByName(String tier0Id, String localeServiceId, String tier0InterfaceName) {
    apiConnection.tier0Interfaces().deleteByName(tier0Id, localeServiceId, tier0InterfaceName);
  }
}

/*
 * Creates, reads, lists, updates, patches and deletes BGP neighbors under one tier-0 gateway and
 * locale service, which are passed to every call. Writes go through the policy Neighbors stub with
 * override set to false. Lookup by name scans a cursor-paged stream, while delete by name works
 * from a single list call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.tier_0s.locale_services.bgp.Neighbors;
import com.vmware.nsx_policy.model.BgpNeighborConfig;
import com.vmware.nsx_policy.model.BgpNeighborConfigListResult;

import java.util.Collection;
import java.util.stream.Stream;

public class Tier0BgpNeighborOperations extends AbstractNsxtManagerOperations {

  private final Neighbors tier0BgpNeighbors;

  Tier0BgpNeighborOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.tier0BgpNeighbors = apiConnection.getApiClient().createStub(Neighbors.class);
  }

  public BgpNeighborConfig create(String tier0Id, String localeServiceId, BgpNeighborConfig newRecord) {
    // On create, the neighbor's display name is used as its identifier, so a neighbor named
    // "peer1" is stored under id "peer1". Update and patch key on getId instead.
    return ComplexHelpers.invoke(
        this.tier0BgpNeighbors.update(tier0Id, localeServiceId, newRecord.getDisplayName(), newRecord)
            .override(FALSE));
  }

  public Collection<BgpNeighborConfig> list(String tier0Id, String localeServiceId) {
     BgpNeighborConfigListResult listResult =
        ComplexHelpers.invoke(this.tier0BgpNeighbors.list(tier0Id, localeServiceId));
     // The list result is passed through ComplexHelpers.transformResult with its count and results
     // accessors rather than being returned directly.
     return ComplexHelpers.transformResult(listResult, BgpNeighborConfigListResult::getResultCount, BgpNeighborConfigListResult::getResults);
  }

  public Stream<BgpNeighborConfig> stream(String tier0Id, String localeServiceId) {
    return ComplexHelpers.stream(
        cursor ->
            ComplexHelpers.invoke(
                this.tier0BgpNeighbors.list(tier0Id, localeServiceId).cursor(cursor)),
        BgpNeighborConfigListResult::getResults,
        BgpNeighborConfigListResult::getCursor);
  }

  public BgpNeighborConfig getById(String tier0Id, String localeServiceId, String interfaceId) {
    // The third argument is passed as the neighbor identifier.
    return ComplexHelpers.invoke(this.tier0BgpNeighbors.get(tier0Id, localeServiceId, interfaceId));
  }

  public BgpNeighborConfig getByName(String tier0Id, String localeServiceId, String name) {
    return ComplexHelpers.findRecord("tier0 interface with name", name,
        BgpNeighborConfig::getDisplayName, stream(tier0Id, localeServiceId));
  }

  public BgpNeighborConfig update(String tier0Id, String localeServiceId, BgpNeighborConfig newRecord) {
    return ComplexHelpers.invoke(
        this.tier0BgpNeighbors.update(tier0Id, localeServiceId, newRecord.getId(), newRecord)
            .override(FALSE));
  }

  public void patch(String tier0Id, String localeServiceId, BgpNeighborConfig newRecord) {
    // Unlike update, patch returns nothing.
    ComplexHelpers.invoke(this.tier0BgpNeighbors.patch(tier0Id, localeServiceId, newRecord.getId(), newRecord)
        .override(FALSE));
  }

  public void delete(String tier0Id, String localeServiceId, String id) {
    ComplexHelpers.invoke(
        this.tier0BgpNeighbors.delete(tier0Id, localeServiceId, id).override(FALSE));
  }

  public void deleteByName(String tier0Id, String localeServiceId, String name) {
    // Deletes every neighbor whose display name matches, each by its id, using the results of one
    // list call.
    list(tier0Id, localeServiceId).stream()
        .filter(rec -> name.equals(rec.getDisplayName()))
        .forEach(rec -> delete(tier0Id, localeServiceId, rec.getId()));
  }
}

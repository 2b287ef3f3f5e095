/*
 * Manages edge high-availability profiles through the generic cluster profiles stub. List calls
 * are restricted to the EdgeHighAvailabilityProfile resource type, and each response arrives as a
 * generic structure that _convertTo turns into the profile type. Name lookup and name deletion
 * walk the paged stream.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.ClusterProfiles;
import com.vmware.nsx.model.ClusterProfileListResult;
import com.vmware.nsx.model.EdgeHighAvailabilityProfile;

import java.util.Collection;
import java.util.stream.Stream;

public class EdgeHAProfileOperations extends AbstractNsxtManagerOperations implements CrudOperation<EdgeHighAvailabilityProfile>, ComplexOperation<EdgeHighAvailabilityProfile> {
  private final ClusterProfiles clusterProfiles;

  EdgeHAProfileOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    clusterProfiles = this.apiConnection.getApiClient().createStub(ClusterProfiles.class);
  }

  public Collection<EdgeHighAvailabilityProfile> list() {
    // The resource type filter narrows the list before each returned structure is converted to the
    // profile type.
    ClusterProfileListResult listResult = ComplexHelpers.invoke(clusterProfiles.list().resourceType("EdgeHighAvailabilityProfile"));
    return ComplexHelpers.transformResult(
        listResult,
        ClusterProfileListResult::getResultCount,
        ClusterProfileListResult::getResults,
        structure -> structure._convertTo(EdgeHighAvailabilityProfile.class)
    );
  }

  @Override
  public Stream<EdgeHighAvailabilityProfile> stream() {
    // Each page request carries the same resource type filter as list(), and conversion happens
    // per element as the stream is consumed.
    return ComplexHelpers
        .stream(
          cursor -> ComplexHelpers.invoke(clusterProfiles.list()
            .cursor(cursor)
            .resourceType("EdgeHighAvailabilityProfile")),
        ClusterProfileListResult::getResults,
        ClusterProfileListResult::getCursor
      )
      .map(structure -> structure._convertTo(EdgeHighAvailabilityProfile.class));
  }

  @Override
  public EdgeHighAvailabilityProfile getByName(String name) {
    // Throws IllegalArgumentException with no match and IllegalStateException when several
    // profiles share the display name.
    return ComplexHelpers.findRecord("Edge High Availability Profile with name",
          name,
          EdgeHighAvailabilityProfile::getDisplayName,
          stream()
    );
  }

  @Override
  public void deleteByName(String name) {
    // Deletes each matching profile by its id; no match deletes nothing.
    stream()
        .filter(profile -> name.equals(profile.getDisplayName()))
        .forEach(this::delete);
  }

  @Override
  public EdgeHighAvailabilityProfile create(EdgeHighAvailabilityProfile newRecord) {
    // The create response is a generic structure converted back to the profile type; get and
    // update below do the same.
    return ComplexHelpers.invoke(clusterProfiles.create(newRecord))._convertTo(EdgeHighAvailabilityProfile.class);
  }

  @Override
  public EdgeHighAvailabilityProfile getById(String id) {
    return ComplexHelpers.invoke(clusterProfiles.get(id))._convertTo(EdgeHighAvailabilityProfile.class);
  }

  @Override
  public EdgeHighAvailabilityProfile update(EdgeHighAvailabilityProfile newRecord) {
    return ComplexHelpers.invoke(clusterProfiles.update(newRecord.getId(), newRecord))
                         ._convertTo(EdgeHighAvailabilityProfile.class);
  }

  @Override
  public void delete(EdgeHighAvailabilityProfile record) {
    ComplexHelpers.invoke(clusterProfiles.delete(record.getId()));
  }
}

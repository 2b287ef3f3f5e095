/*
 * Reads NSX-T fabric compute collections, either by one list call, by a stream over all pages, or
 * by id, name, origin and local id, or external id. It also triggers the remove_nsx action on a
 * collection. Every request goes through the one computeCollections stub, and each call is wrapped
 * in ComplexHelpers.invoke. Deletion by name is rejected.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.fabric.ComputeCollections;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeCollectionListResult;

import java.util.Collection;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.Strings;

/**
 * Provides access to NSX-T manager fabric/compute collection operations.
 */
public class FabricComputeCollectionOperations extends AbstractNsxtManagerOperations
    implements CustomOperation, ComplexOperation<ComputeCollection> {

  /**
   * This initializer runs after the super constructor has stored the connection, so the stub is
   * built from the connection given to this class's constructor.
   */
  private final ComputeCollections computeCollections = apiConnection.getApiClient()
      .createStub(ComputeCollections.class);

  FabricComputeCollectionOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  public Collection<ComputeCollection> list() {
    ComputeCollectionListResult listResult = ComplexHelpers.invoke(computeCollections.list());
    return ComplexHelpers.transformResult(listResult, ComputeCollectionListResult::getResultCount,
        ComputeCollectionListResult::getResults);
  }

  @Override
  public Stream<ComputeCollection> stream() {
    // Each page request takes the cursor from the previous page through getCursor, so the stream
    // covers every page, not only the first.
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(computeCollections.list().cursor(cursor)),
        ComputeCollectionListResult::getResults, ComputeCollectionListResult::getCursor);
  }

  @Override
  public void deleteByName(String name) {
    throw new UnsupportedOperationException("Delete Compute Collection is not supported");
  }

  @Override
  public ComputeCollection getById(String id) {
    return ComplexHelpers.invoke(computeCollections.get(id));
  }

  @Override
  public ComputeCollection getByName(String name) {
    // Matches on display name over the full paged stream, so a lookup can fetch every page before
    // it finds a match or fails.
    return ComplexHelpers.findRecord("cluster with name", name, ComputeCollection::getDisplayName, stream());
  }

  public ComputeCollection getByClusterMoid(String clusterObjectId, String cmId) {
    // The arguments swap places: cmId becomes the originId filter and clusterObjectId becomes the
    // cmLocalId filter.
    return getByOriginIdAndCmLocalId(cmId, clusterObjectId);
  }

  /**
   * @param originId  ID of the compute Manager (This MOID for vCenter type)
   * @param cmLocalId MoId of cluster from vCenter
   * @return compute Collection record
   */
  public ComputeCollection getByOriginIdAndCmLocalId(String originId, String cmLocalId) {
    // The filtering happens on the server, so only collections with this origin and local id come
    // back.
    ComputeCollectionListResult computeCollectionListResult =
        ComplexHelpers.invoke(computeCollections.list().originId(originId).cmLocalId(cmLocalId));

    Collection<ComputeCollection> computeCollections =
        ComplexHelpers.transformResult(computeCollectionListResult, ComputeCollectionListResult::getResultCount,
            ComputeCollectionListResult::getResults);

    // CollectionUtils.isEmpty also treats a null collection as empty, so a null result ends here
    // with the same not-found error.
    if (CollectionUtils.isEmpty(computeCollections)) {
      String message =
          String.format("Compute Collection with originId: %s and cmLocalId: %s not found.", originId,
              cmLocalId);
      throw new RuntimeException(message);
    }

    // Two or more matches are an error rather than picking one, so callers always get the single
    // record for the pair.
    if (computeCollections.size() > 1) {
      String message =
          String.format("More than one Compute Collection found for originId: %s and cmLocalId: %s.",
              originId, cmLocalId);
      throw new RuntimeException(message);
    }

    return computeCollections.iterator().next();
  }

  /**
   * Finds the compute collection whose external id is "computeManagerId:clusterMobId".
   */
  public ComputeCollection getByExternalId(String clusterMobId, String computeManagerId) {
    // For example, computeManagerId "cm-1" and clusterMobId "domain-c8" give the external id
    // "cm-1:domain-c8", with the manager id first.
    String externalId = String.format("%s:%s", computeManagerId, clusterMobId);
    // Compares case-sensitively over every page and returns the first match; a null external id on
    // a record never matches.
    return stream()
        .filter(cc -> Strings.CS.equals(cc.getExternalId(), externalId))
        .findFirst()
        .orElseThrow(() -> new RuntimeException(String.format(
            " Did not find compute collection with compute collection external id %s",
            externalId)));
  }

  public void removeNsx(String extId) {
    // Sends the "remove_nsx" action for the collection with this external id through the create
    // call.
    ComplexHelpers.invoke(computeCollections.create(extId).action("remove_nsx"));
  }
}

/*
 * Gives CRUD and name-based access to sub-clusters through the policy SubClusters stub. Every call
 * passes "default" as its first two path arguments. Create and update both add the Created by VCF
 * tag before writing. Lookups by name and deletes by name scan a cursor-paged stream.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.SubClusters;
import com.vmware.nsx_policy.model.SubCluster;
import com.vmware.nsx_policy.model.SubClusterListResult;

import java.util.stream.Stream;

import lombok.NoArgsConstructor;

/**
 * With force = true, the generated no-argument constructor sets the final stub to null. Only
 * instances built with a stub or a connection can reach the API.
 */
@NoArgsConstructor(force = true)
public class SubClusterOperations extends AbstractNsxtManagerOperations implements CrudOperation<SubCluster>, ComplexOperation<SubCluster> {

  private final SubClusters subClusters;

  public SubClusterOperations(SubClusters subClusters, ApiConnection apiConnection) {
    super(apiConnection);
    this.subClusters = subClusters;
  }

  SubClusterOperations(final ApiConnection apiConnection) {
    super(apiConnection);
    this.subClusters = apiConnection.getApiClient().createStub(SubClusters.class);
  }

  @Override
  public Stream<SubCluster> stream() {
    return ComplexHelpers.stream(
        cursor ->
            ComplexHelpers.invoke(this.subClusters.list("default", "default").cursor(cursor)),
        SubClusterListResult::getResults,
        SubClusterListResult::getCursor);
  }

  @Override
  public SubCluster getByName(String name) {
    return ComplexHelpers.findRecord("Sub clusters with name", name, SubCluster::getDisplayName, stream());
  }

  @Override
  public void deleteByName(String name) {
    stream().filter(subCluster -> name.equals(subCluster.getDisplayName())).forEach(this::delete);
  }

  @Override
  public SubCluster create(SubCluster subCluster) {
    subCluster.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(subCluster.getTags()));
    // Create is a patch keyed by the sub-cluster's own id, so the caller must set the id first.
    return ComplexHelpers.invoke(subClusters.patch("default", "default", subCluster.getId(), subCluster));
  }

  @Override
  public SubCluster getById(String id) {
    return ComplexHelpers.invoke(subClusters.get("default", "default", id));
  }

  @Override
  public SubCluster update(SubCluster subCluster) {
    subCluster.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(subCluster.getTags()));
    // Uses update rather than patch, keyed by the sub-cluster's id, after the same tag step as
    // create.
    return ComplexHelpers.invoke(subClusters.update("default", "default", subCluster.getId(), subCluster));
  }

  @Override
  public void delete(SubCluster subCluster) {
    ComplexHelpers.invoke(subClusters.delete("default", "default", subCluster.getId()));
  }

  @Override
  public void deleteById(String subClusterId) {
    // Fetches the record first, then deletes it using the id of the fetched copy.
    delete(getById(subClusterId));
  }

}

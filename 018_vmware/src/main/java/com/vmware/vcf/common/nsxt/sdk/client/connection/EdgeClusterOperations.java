/*
 * Edge cluster create, read, update and delete plus name lookup against NSX, each a blocking call
 * through ComplexHelpers.invoke. Name-based get and delete walk the cursor-paged stream from
 * stream(), while list() makes a single list call with no cursor. Edge cluster state is read
 * through a second stub.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.EdgeClusters;
import com.vmware.nsx.edge_clusters.State;
import com.vmware.nsx.model.EdgeCluster;
import com.vmware.nsx.model.EdgeClusterListResult;
import com.vmware.nsx.model.EdgeClusterState;

import java.util.Collection;
import java.util.stream.Stream;

public class EdgeClusterOperations extends AbstractNsxtManagerOperations implements 
    CrudOperation<EdgeCluster>, ComplexOperation<EdgeCluster> {

    private final EdgeClusters edgeClusters;
    private final State edgeClusterState;

    EdgeClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        edgeClusters = this.apiConnection.getApiClient().createStub(EdgeClusters.class);
        edgeClusterState = this.apiConnection.getApiClient().createStub(State.class);
    }

    @Override
    public EdgeCluster create(EdgeCluster newRecord) {
        // Mutates the caller's record, replacing its tags with the result of
        // TaggingUtils.assureCreatedByVcfNsxtTag before sending it.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtTag(newRecord.getTags()));
        return ComplexHelpers.invoke(edgeClusters.create(newRecord));
    }
    
    /**
     * One list call with no cursor; a null or zero result count yields an empty collection.
     */
    public Collection<EdgeCluster> list() {
        EdgeClusterListResult listResult = ComplexHelpers.invoke(edgeClusters.list());
        return ComplexHelpers.transformResult(listResult, 
                                              EdgeClusterListResult::getResultCount, 
                                              EdgeClusterListResult::getResults);
    }

    @Override
    public Stream<EdgeCluster> stream() {
        // The iterator supplies the cursor for each list call, and each page yields its results
        // and next cursor.
        return ComplexHelpers.stream(       
                        cursor ->    ComplexHelpers.invoke(edgeClusters.list()
                                                .cursor(cursor)),                       
                        EdgeClusterListResult::getResults,                              
                        EdgeClusterListResult::getCursor);
    }

    @Override
    public EdgeCluster getById(String id) {
        return ComplexHelpers.invoke(edgeClusters.get(id));
    }

    @Override
    public EdgeCluster getByName(String name) {
        // Scans every page; throws IllegalArgumentException when no display name matches and
        // IllegalStateException when several do.
        return ComplexHelpers.findRecord("edge cluster with name", name, EdgeCluster::getDisplayName, stream());
    }

    @Override
    public EdgeCluster update(EdgeCluster newRecord) {
        // The record must carry its id, which selects the cluster to update.
        return ComplexHelpers.invoke(edgeClusters.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(EdgeCluster record) {
        ComplexHelpers.invoke(edgeClusters.delete(record.getId()));
    }

    @Override
    public void deleteByName(String name) {
       // Deletes every cluster whose display name equals name, one delete call each; no match
       // deletes nothing, and name must be non-null.
       stream().filter(edgeCluster -> name.equals(edgeCluster.getDisplayName())).forEach(this::delete);
    }
    
    public EdgeClusterState getEdgeClusterState(String edgeClusterId) {
        return ComplexHelpers.invoke(edgeClusterState.get(edgeClusterId));
    }
}

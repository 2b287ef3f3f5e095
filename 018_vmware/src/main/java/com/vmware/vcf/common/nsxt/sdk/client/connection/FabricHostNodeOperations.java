/*
 * Reads NSX-T fabric discovered nodes, turns a discovered node into a transport node, and lists
 * the member host statuses of a compute collection. Node listing comes either as one list call or
 * as cursor-paged streams, filtered by parent compute collection, by origin (compute manager), or
 * by display name. Two stubs, one for discovered nodes and one for member status, are built from
 * the connection once the super constructor has stored it.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.fabric.DiscoveredNodes;
import com.vmware.nsx.fabric.compute_collections.MemberStatus;
import com.vmware.nsx.model.DiscoveredNode;
import com.vmware.nsx.model.DiscoveredNodeListResult;
import com.vmware.nsx.model.HostNodeStatus;
import com.vmware.nsx.model.HostNodeStatusListResult;
import com.vmware.nsx.model.TransportNode;

import java.util.Collection;
import java.util.stream.Stream;

/**
 * Provides access to NSX-T manager fabric discovered node and member status operations.
 */
public class FabricHostNodeOperations extends AbstractNsxtManagerOperations {

  private final DiscoveredNodes discoveredNodes = apiConnection.getApiClient()
      .createStub(DiscoveredNodes.class);

  private final MemberStatus memberStatus = apiConnection.getApiClient()
      .createStub(MemberStatus.class);

  FabricHostNodeOperations(final ApiConnection apiConnection) {
    super(apiConnection);
  }

  /**
   * Makes a single list request, unlike the stream methods below, which follow the cursor across
   * pages.
   */
  public Collection<DiscoveredNode> getDiscoveredNodes() {
    DiscoveredNodeListResult listResult = ComplexHelpers.invoke(discoveredNodes.list());
    return ComplexHelpers.transformResult(listResult, DiscoveredNodeListResult::getResultCount,
        DiscoveredNodeListResult::getResults);
  }

  public Stream<DiscoveredNode> getDiscoveredNodesByComputeCollectioId(String ccId) {
    // The parent compute collection filter is applied on the server for every page.
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
        discoveredNodes.list().cursor(cursor).parentComputeCollection(ccId)),
        DiscoveredNodeListResult::getResults, DiscoveredNodeListResult::getCursor
    );
  }

  public Stream<DiscoveredNode> getDiscoveredNodesByComputeManagerId(String cmId) {
    // The compute manager id is sent as the originId filter.
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
        discoveredNodes.list().cursor(cursor).originId(cmId)),
        DiscoveredNodeListResult::getResults, DiscoveredNodeListResult::getCursor
    );
  }

  public Stream<DiscoveredNode> getDiscoveredNodeStream() {
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
            discoveredNodes.list().cursor(cursor)),
        DiscoveredNodeListResult::getResults, DiscoveredNodeListResult::getCursor
    );
  }

  public DiscoveredNode getDisoveredNodeByName(String displayName) {
    // Sends the display name lower-cased, and returns the first node from any page; if no page
    // holds a match, it throws naming the name as given.
    return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(
        discoveredNodes.list().cursor(cursor).displayName(displayName.toLowerCase())),
        DiscoveredNodeListResult::getResults, DiscoveredNodeListResult::getCursor)
        .findFirst()
        .orElseThrow(() ->
            new RuntimeException(String.format("Discovered node %s is not found", displayName)));
  }

  public TransportNode createTransportNode(String discoveredNodeId, TransportNode tn) {
    // The new transport node is created from the discovered node with this id, using the supplied
    // configuration.
    return ComplexHelpers.invoke(discoveredNodes.createTransportNode(discoveredNodeId, tn));
  }

  public Collection<HostNodeStatus> getMemberStatus(String ccExtId) {
    // The argument is the compute collection's external id, not its internal id.
    HostNodeStatusListResult listResult = ComplexHelpers.invoke(memberStatus.list(ccExtId));
    return ComplexHelpers.transformResult(listResult, HostNodeStatusListResult::getResultCount,
        HostNodeStatusListResult::getResults);
  }
}

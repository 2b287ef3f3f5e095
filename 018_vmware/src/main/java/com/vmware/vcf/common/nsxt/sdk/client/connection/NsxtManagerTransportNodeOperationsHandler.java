package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus;

import java.util.stream.Stream;

/**
 * Handler interface for the transport node operations against the NSX Manager.
 *
 */
public interface NsxtManagerTransportNodeOperationsHandler {

    /**
     * Creates a transport node
     *
     * @param transportNode transport node
     * @return String id created transport node
     */
    String createTransportNode(TransportNode transportNode);

    /**
     * Gets the transport nodes information from the NSX Manager
     *
     * @return stream of {@link TransportNode} objects
     */
    Stream<TransportNode> getTransportNodes();

    /**
     * Gets a {@link TransportNode} by host name
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode}
     */
    TransportNode getTransportNodeByHostName(String name);

    /**
     * Gets a {@link TransportNode} by host name or null
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode}
     */
    TransportNode getTransportNodeByHostNameOrNull(String name);

    /**
     * Gets a {@link TransportNode} by its display name
     *
     * @param displayName Display name of the transport node
     * @return {@link TransportNode} object
     */
    TransportNode getTransportNodeIdentifiedByDisplayName(String displayName);

    /**
     * Gets a {@link TransportNode} by id
     *
     * @param id Identifier of the transport node
     * @return {@link TransportNode} object
     */
    TransportNode getTransportNodeByIdentifier(String id);

    /**
     * Deletes transport node
     *
     * @param transportNodeId transport node id
     * @param forceDelete     force delete transport node
     * @param unprepareHost   unprepare host
     */
    void deleteTransportNode(String transportNodeId, Boolean forceDelete, Boolean unprepareHost);

    /**
     * Update transport node
     *
     * @param transportNode Transport node object
     * @return {@link TransportNode} object
     */
    TransportNode updateTransportNode(TransportNode transportNode);

    /**
     * Update transport node with the vmk interface query parameters.
     *
     * @param transportNode    transport node
     * @param vmkIfDestination vmk interface destination
     * @param vmkIfId          vmk interface id
     * @return {@link TransportNode} object
     */
    TransportNode updateTransportNode(TransportNode transportNode, String vmkIfDestination, String vmkIfId);

    /**
     * Gets the state of a transport node
     *
     * @param transportNodeId transport node identifier
     * @return {@link TransportNodeState} object
     */
    TransportNodeState getTransportNodeState(String transportNodeId);

    /**
     * Returns the overall status of a transport node
     *
     * @param transportNodeId The ID of the transport node.
     * @return {@link TransportNodeStatus} object
     */
    TransportNodeStatus getTransportNodeStatus(String transportNodeId);

    /**
     * Creates a transport node for a discovered node
     *
     * @param nodeId        discovered node id
     * @param transportNode transport node
     * @return id of the created transport node
     */
    String createTransportNodeFromDiscoveredNodeId(String nodeId, TransportNode transportNode);

    /**
     * Resyncs the host config of a transport node
     *
     * @param transportNodeId The ID of the transport node.
     */
    void resyncHostConfig(String transportNodeId);
}

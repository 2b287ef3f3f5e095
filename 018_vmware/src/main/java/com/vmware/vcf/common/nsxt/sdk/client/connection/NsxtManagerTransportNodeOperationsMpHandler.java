package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromMpTransportNode;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromMpTransportNodeState;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromMpTransportNodeStatus;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.toMpTransportNode;

import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus;

import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

/**
 * Performs all transport node operations on the NSX Manager using the management plane API
 */
@Slf4j
public class NsxtManagerTransportNodeOperationsMpHandler extends AbstractNsxtManagerOperations implements
        NsxtManagerTransportNodeOperationsHandler {

    /**
     * Every call goes through the inherited apiConnection, so the handler holds no state of its
     * own beyond that connection.
     */
    public NsxtManagerTransportNodeOperationsMpHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }


    @Override
    public String createTransportNode(TransportNode transportNode) {
        // The caller's model is translated to the management plane model before sending, and only
        // the id NSX assigns is returned, not the created object.
        return apiConnection.transportNodes().create(toMpTransportNode(transportNode)).getId();
    }

    /**
     * Gets the list of transport node objects from the NSX Manager
     *
     * @return stream of {@link TransportNode} objects from NSX
     */
    @Override
    public Stream<TransportNode> getTransportNodes() {
        log.info("nsx-mp-transportnode: Returning the stream of transport nodes using the management plane API.");
        // The translation runs lazily as the caller consumes the stream, so nothing is converted
        // until a terminal operation is applied.
        return apiConnection.transportNodes().stream().map(VcfNsxModelTranslator::fromMpTransportNode);
    }


    /**
     * Gets a specific transport node by its host name
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeByHostName(String name) {
        log.info("nsx-mp-transportnode: Getting the transport node by name {} using the management plane API.", name);
        return fromMpTransportNode(apiConnection.transportNodes().getByName(name));
    }


    /**
     * Gets a specific transport node by its name or null if no node exist with the given name.
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeByHostNameOrNull(String name) {
        log.info("nsx-mp-transportnode: Getting the transport node by name {} using the management plane API.", name);
        // A missing node is passed straight to the translator, so the null result depends on how
        // fromMpTransportNode handles a null input.
        return fromMpTransportNode(apiConnection.transportNodes().getByNameOrNull(name));
    }


    /**
     * Gets the {@link TransportNode} object for a specific display name.
     *
     * @param displayName Display name of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeIdentifiedByDisplayName(String displayName) {
        log.info("nsx-mp-transportnode: Getting the transport node by name {} using the management plane API.",
                displayName);
        return fromMpTransportNode(apiConnection.transportNodes().getByDisplayName(displayName));
    }


    /**
     * Gets the transport node specific to its id
     *
     * @param id Identifier of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeByIdentifier(String id) {
        log.info("nsx-mp-transportnode: Getting the transport node by ID {} using the management plane API.", id);
        return fromMpTransportNode(apiConnection.transportNodes().getById(id));
    }


    /**
     * Deletes the transport node identified by id
     *
     * @param transportNodeId transport node id
     * @param forceDelete     force delete transport node
     * @param unprepareHost   unprepare host
     */
    @Override
    public void deleteTransportNode(String transportNodeId, Boolean forceDelete, Boolean unprepareHost) {
        log.info("nsx-mp-transportnode: Deleting the transport node with ID {} using the management plane API.",
                transportNodeId);
        // Both flags are boxed Booleans passed on unchanged, so a null flag reaches the transport
        // node client as null rather than as false.
        apiConnection.transportNodes().deleteById(transportNodeId, forceDelete,
                unprepareHost);
    }


    /**
     * Updates the specified transport node
     *
     * @param transportNode transport node
     * @return the updated {@link TransportNode}
     */
    @Override
    public TransportNode updateTransportNode(TransportNode transportNode) {
        // The log text says deleting although this method updates, so a search of the logs for
        // updates will not find these calls.
        log.info("nsx-mp-transportnode: Deleting the transport node with ID {} using the management plane API.",
                transportNode.getId());
        com.vmware.nsx.model.TransportNode updatedTransportNode =
                this.apiConnection.transportNodes().update(toMpTransportNode(transportNode));
        return fromMpTransportNode(updatedTransportNode);
    }


    /**
     * Updates the specified transport node with the vmk interface query parameters
     *
     * @param transportNode    transport node
     * @param vmkIfDestination vmk interface destination
     * @param vmkIfId          vmk interface id
     * @return the updated {@link TransportNode}
     */
    @Override
    public TransportNode updateTransportNode(TransportNode transportNode, String vmkIfDestination, String vmkIfId) {
        log.info("nsx-mp-transportnode: Deleting the transport node with ID {} using the management plane API.",
                transportNode.getId());
        // The vmk interface destination and id travel as query parameters next to the translated
        // body, not inside the transport node itself.
        com.vmware.nsx.model.TransportNode updatedTransportNode =
                this.apiConnection.transportNodes().updateWithQueryParameters(toMpTransportNode(transportNode),
                        vmkIfDestination, vmkIfId);
        return fromMpTransportNode(updatedTransportNode);
    }


    /**
     * Gets the transport node state from the NSX Manager
     *
     * @param transportNodeId transport node id
     * @return {@link TransportNodeState} object
     */
    @Override
    public TransportNodeState getTransportNodeState(String transportNodeId) {
        log.info("nsx-mp-transportnode: Getting the state of transport node {} using the management plane API.",
                transportNodeId);
        com.vmware.nsx.model.TransportNodeState tnState =
                this.apiConnection.transportNodes().getState(transportNodeId);
        TransportNodeState transportNodeState = fromMpTransportNodeState(tnState);
        // The translated state is logged at debug level only, so it appears only when debug
        // logging is enabled for this class.
        log.debug("The current state of the transport node {}: {}", transportNodeId, transportNodeState);
        return transportNodeState;
    }

    /**
     * Returns the overall status of a transport node
     *
     * @param transportNodeId The ID of the transport node.
     * @return {@link TransportNodeStatus} object
     */
    @Override
    public TransportNodeStatus getTransportNodeStatus(String transportNodeId) {
        log.info("nsx-mp-transportnode: Getting transport node status for {}",
                transportNodeId);
        return fromMpTransportNodeStatus(this.apiConnection.transportNodes().getStatus(transportNodeId));
    }

    /**
     * Create a transport node for the specified discovered node.
     * @param nodeId discovered node ID
     * @param transportNode The {@link TransportNode} object to be created.
     * @return id of the created transport node
     */
    @Override
    public String createTransportNodeFromDiscoveredNodeId(String nodeId, TransportNode transportNode) {
        log.info("nsx-mp-transportnode: Creating the transport node {} using the management plane API.",
                transportNode.getDisplayName());
        com.vmware.nsx.model.TransportNode tNode = toMpTransportNode(transportNode);
        // Creation from a discovered node goes through the fabric host node client keyed by
        // nodeId, not through the transport node client used by createTransportNode.
        return this.apiConnection.fabricHostNodes().createTransportNode(nodeId, tNode).getId();
    }


    /**
     * Resync the host config for the transport node.
     * @param transportNodeId The ID of the transport node.
     */
    @Override
    public void resyncHostConfig(String transportNodeId) {
        log.info("nsx-mp-transportnode: Resyncing the host config for transport node {} using the management plane API.", transportNodeId);
        this.apiConnection.transportNodes().resyncHostConfig(transportNodeId);
    }
}

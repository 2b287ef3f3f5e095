package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNode;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNodeObjects;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromPolicyHostTransportNode;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromPolicyTransportNodeState;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.fromPolicyTransportNodeStatus;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.VcfNsxModelTranslator.toPolicyTransportNode;

import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeState;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeStatus;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

/**
 * Handles the transport node operations against a policy based NSX Manager.
 */
@Slf4j
public class NsxtManagerTransportNodeOperationsPolicyHandler extends AbstractNsxtManagerOperations implements
        NsxtManagerTransportNodeOperationsHandler {

    /**
     * The constructor is protected, so instances come from this package or a subclass.
     */
    protected NsxtManagerTransportNodeOperationsPolicyHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Always returns null for the policy API.
     *
     * @param transportNode transport node
     * @return null
     */
    @Override
    public String createTransportNode(TransportNode transportNode) {
        // The policy API is never called here, so the returned id is always null and callers must
        // not depend on it.
        return null;
    }

    /**
     * Gets the transport nodes information from the NSX Manager using the policy API
     *
     * @return stream of {@link TransportNode} objects
     */
    @Override
    public Stream<TransportNode> getTransportNodes() {
        log.info("nsx-policy-transportnode: Returning the stream of transport nodes using the policy API.");
        // The nodes are collected into a list first because
        // loadIdsForPolicyBasedTransportNodeObjects works on the whole list before the stream is
        // returned.
        List<TransportNode> transportNodes =
                this.apiConnection.policyHostTransportNodeOperations().stream().map(VcfNsxModelTranslator::fromPolicyHostTransportNode).collect(
                        Collectors.toList());

        // This must run after translation and before returning, otherwise the returned nodes carry
        // only what the policy translation fills in.
        loadIdsForPolicyBasedTransportNodeObjects(this.apiConnection, transportNodes);
        return transportNodes.stream();
    }


    /**
     * Gets a {@link TransportNode} by host name
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode}
     */
    @Override
    public TransportNode getTransportNodeByHostName(String name) {
        log.info("nsx-policy-transportnode: Getting the transport node by name {} using the policy API.", name);
        TransportNode transportNode = fromPolicyHostTransportNode(this.apiConnection.policyHostTransportNodeOperations().getByName(name));

        // Load the IDs for the policy based transport node
        loadIdsForPolicyBasedTransportNode(this.apiConnection, transportNode);
        return transportNode;
    }


    /**
     * Gets a {@link TransportNode} by host name or null
     *
     * @param name Host name of the transport node
     * @return {@link TransportNode}
     */
    @Override
    public TransportNode getTransportNodeByHostNameOrNull(String name) {
        log.info("nsx-policy-transportnode: Getting the transport node by name {} using the policy API.", name);
        // When no node matches, the translated value and the following ID load both receive
        // whatever a null lookup produces, so both must tolerate null.
        TransportNode transportNode =
                fromPolicyHostTransportNode(this.apiConnection.policyHostTransportNodeOperations().getByNameOrNull(name));

        // Load the IDs for the policy based transport node
        loadIdsForPolicyBasedTransportNode(this.apiConnection, transportNode);
        return transportNode;
    }


    /**
     * Gets a {@link TransportNode} by its display name
     *
     * @param displayName Display name of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeIdentifiedByDisplayName(String displayName) {
        // The log text says management plane even though this handler uses the policy API.
        log.info("nsx-policy-transportnode: Getting the transport node by name {} using the management plane API.",
                displayName);
        TransportNode transportNode =
                fromPolicyHostTransportNode(this.apiConnection.policyHostTransportNodeOperations().getByDisplayName(displayName));

        // Load the IDs for the policy based transport node
        loadIdsForPolicyBasedTransportNode(this.apiConnection, transportNode);
        return transportNode;

    }


    /**
     * Gets a {@link TransportNode} by id
     *
     * @param id Identifier of the transport node
     * @return {@link TransportNode} object
     */
    @Override
    public TransportNode getTransportNodeByIdentifier(String id) {
        log.info("nsx-policy-transportnode: Getting the transport node by ID {} using the policy API.", id);
        TransportNode transportNode =
                fromPolicyHostTransportNode(this.apiConnection.policyHostTransportNodeOperations().getById(id));

        // Load the IDs for the policy based transport node
        loadIdsForPolicyBasedTransportNode(this.apiConnection, transportNode);
        return transportNode;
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
        log.info("nsx-policy-transportnode: Deleting the transport node by ID {} using the policy API.",
                transportNodeId);
        this.apiConnection.policyHostTransportNodeOperations().delete(transportNodeId, forceDelete, unprepareHost);
    }


    /**
     * Updates the specified transport node
     *
     * @param transportNode transport node
     * @return the updated {@link TransportNode}
     */
    @Override
    public TransportNode updateTransportNode(TransportNode transportNode) {
        // The whole node object is logged here, not just its id as in the other methods.
        log.info("nsx-policy-transportnode: Updating the transport node with ID {} using the policy API.",
                transportNode);
        HostTransportNode updatedTransportNode = this.apiConnection.policyHostTransportNodeOperations().update(
                toPolicyTransportNode(null, transportNode));
        TransportNode outTransportNode = fromPolicyHostTransportNode(updatedTransportNode);
        // The IDs are loaded again on the response, because the value the policy API returns lacks
        // them after translation.
        loadIdsForPolicyBasedTransportNode(this.apiConnection, outTransportNode);
        return outTransportNode;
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
        log.info("nsx-policy-transportnode: Updating the transport node with ID {} using the policy API",
                transportNode.getId());
        HostTransportNode updatedTransportNode = this.apiConnection.policyHostTransportNodeOperations().updateWithQueryParameters(
                toPolicyTransportNode(null, transportNode),
                vmkIfDestination, vmkIfId);
        TransportNode outTransportNode = fromPolicyHostTransportNode(updatedTransportNode);
        loadIdsForPolicyBasedTransportNode(this.apiConnection, outTransportNode);
        return outTransportNode;
    }


    /**
     * Gets the transport node state from the NSX Manager
     *
     * @param transportNodeId transport node id
     * @return {@link TransportNodeState} object
     */
    @Override
    public TransportNodeState getTransportNodeState(String transportNodeId) {
        log.info("nsx-policy-transportnode: Getting the state of transport node {} using the policy API.",
                transportNodeId);
        com.vmware.nsx_policy.model.TransportNodeState tnState =
                this.apiConnection.policyHostTransportNodeOperations().getState(transportNodeId);
        return fromPolicyTransportNodeState(tnState);
    }


    /**
     * Returns the overall status of a transport node
     *
     * @param transportNodeId The ID of the transport node.
     * @return {@link TransportNodeStatus} object
     */
    @Override
    public TransportNodeStatus getTransportNodeStatus(String transportNodeId) {
        log.info("nsx-policy-transportnode: Getting transport node status for {}", transportNodeId);
        return fromPolicyTransportNodeStatus(this.apiConnection.policyHostTransportNodeOperations().getStatus(transportNodeId));

    }


    /**
     * Creates a transport node with a random ID for the specified discovered node
     *
     * @param nodeId        discovered node id
     * @param transportNode transport node
     * @return id of the created transport node
     */
    @Override
    public String createTransportNodeFromDiscoveredNodeId(String nodeId, TransportNode transportNode) {
        log.info("nsx-policy-transportnode: Creating the transport node {} using the policy API.",
                transportNode.getDisplayName());
        HostTransportNode tNode = toPolicyTransportNode(nodeId, transportNode);
        // A random UUID is set before create, so every call makes a new id, and repeating a call
        // after a failure can create a second node.
        tNode.setId(UUID.randomUUID().toString());
        return this.apiConnection.policyHostTransportNodeOperations().create(tNode).getId();
    }


    /**
     * Resyncs the host config for the transport node
     *
     * @param transportNodeId The ID of the transport node.
     */
    @Override
    public void resyncHostConfig(String transportNodeId) {
        // The log text says management plane even though the call below uses the policy API.
        log.info(
                "nsx-policy-transportnode: Resyncing the host config for transport node {} using the management plane API.",
                transportNodeId);
        this.apiConnection.policyHostTransportNodeOperations().resyncHostConfig(transportNodeId);
    }


}

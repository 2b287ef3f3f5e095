package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.TransportNodes;
import com.vmware.nsx.model.EdgeNode;
import com.vmware.nsx.model.HostNode;
import com.vmware.nsx.model.TransportNode;
import com.vmware.nsx.model.TransportNodeListResult;
import com.vmware.nsx.model.TransportNodeState;
import com.vmware.nsx.model.TransportNodeStatus;
import com.vmware.nsx.transport_nodes.State;
import com.vmware.nsx.transport_nodes.Status;

import java.util.function.Function;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

/***
 * This class provides the API access to the NSX-T transport nodes.
 */
@Slf4j
public class TransportNodeOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<TransportNode>, ComplexOperation<TransportNode> {

    /**
     * Three stubs from one connection: the nodes themselves, their state and their status.
     */
    private final TransportNodes transportNodes;
    private final State tnState;
    private final Status tnStatus;

    TransportNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transportNodes = this.apiConnection.getApiClient().createStub(TransportNodes.class);
        tnState = this.apiConnection.getApiClient().createStub(State.class);
        tnStatus = this.apiConnection.getApiClient().createStub(Status.class);
    }

    /**
     * Public no-argument constructor with every stub null, so any API call on such an instance
     * throws NullPointerException; only getHostName works without a connection.
     */
    public TransportNodeOperations() {
        super(null);
        this.transportNodes = null;
        this.tnState = null;
        this.tnStatus = null;
    }

    /**
     * Create a new transport node in NSXt.
     * 
     * @param newRecord is the object to create
     * @return the created TransportNode
     */
    @Override
    public TransportNode create(TransportNode newRecord) {
        // Tags are replaced by the helper's result built from the existing tags, so the created-by
        // tag is assured before the request is sent.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtTag(newRecord.getTags()));
        return ComplexHelpers.invoke(transportNodes.create(newRecord));
    }

    /**
     * List all Transport Node in NSX-T Manager
     * 
     * @return the stream of all Transport Nodes
     */
    @Override
    public Stream<TransportNode> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(transportNodes.list().cursor(cursor)),
                TransportNodeListResult::getResults, TransportNodeListResult::getCursor);
    }

    /**
     * Get a Transport Node in NSX-T Transport Node by Transport Node ID.
     * 
     * @param id the Transport Node ID
     * @return the Transport Node
     */
    @Override
    public TransportNode getById(String id) {
        return ComplexHelpers.invoke(transportNodes.get(id));
    }

    /**
     * Get a Transport Node in NSX-T Transport Node by Transport Node Name.
     * 
     * @param name of the Transport node to search for
     * @return the Transport Node searched for.
     * @throws IllegalArgumentException when nothing was found.
     */
    @Override
    public TransportNode getByName(String name) {
        // The lookup key is the lower-cased host name from getHostName, so the search name is
        // lower-cased too; for "Esx01.Lab" the key becomes "esx01.lab".
        Function<TransportNode, String> func = transportNode -> getHostName(transportNode);
        return ComplexHelpers.findRecord("transport node with name", name.toLowerCase(), func, stream());
    }

    /**
     * Get transport node object for specified name name. Unlike {@link TransportNodeOperations#getByName(String)}
     * if nothing will be found then null will be returned instead of exception thrown.
     * @param name of the Transport node for which to search for
     * @return the Transport Node found or null otherwise.
     */
    public TransportNode getByNameOrNull(String name) {
        Function<TransportNode, String> func = transportNode -> getHostName(transportNode);
        try {
            // Same as getByName, but the not-found error is caught and logged, and null is
            // returned instead.
            return ComplexHelpers.findRecord("transport node with name", name.toLowerCase(), func, stream());
        } catch (IllegalArgumentException e) {
            log.warn("TransportNode with {} as FQDN or DisplayName not found. Error: {}",
                    name, e.getMessage());
            return null;
        }
    }

    /**
     * Returns the lower-case host name of the Transport Node (edge hostname or host FQDN),
     * falling back to its display name when the host name is empty.
     * 
     * @param transportNode is the Transport Node to get the host name for
     * @return the lower-case host name
     */
    public String getHostName(TransportNode transportNode) {
        String hostName = "";
        // Edge nodes carry their name in the node settings hostname; any other deployment info is
        // treated as a host node with an FQDN.
        if (transportNode.getNodeDeploymentInfo()._hasTypeNameOf(EdgeNode.class)) {
            EdgeNode node = transportNode.getNodeDeploymentInfo()._convertTo(EdgeNode.class);
            hostName = node.getNodeSettings().getHostname();
        } else {
            HostNode node = transportNode.getNodeDeploymentInfo()._convertTo(HostNode.class);
            hostName = node.getFqdn();
        }
        // A null or empty host name falls back to the display name; both results are lower-cased
        // so callers can compare them directly.
        return StringUtils.isEmpty(hostName) ? transportNode.getDisplayName().toLowerCase() : hostName.toLowerCase();
    }

    /**
     * Get a Transport Node in NSX-T Transport Node by Transport Node display name.
     * 
     * @param name the Transport Node display name
     * @return the Transport Node
     */
    public TransportNode getByDisplayName(String name) {
        // This matches the display name only and does not fall back to the host name the way
        // getByName does.
        Function<TransportNode, String> func = node -> node.getDisplayName().toLowerCase();
        return ComplexHelpers.findRecord("transport node with display name", name.toLowerCase(), func, stream());
    }

    /**
     * Update a Transport Node in NSX-T.
     * 
     * @param newRecord is the Transport Node object to update
     * @return the updated TransportNode
     */
    @Override
    public TransportNode update(TransportNode newRecord) {
        return ComplexHelpers.invoke(transportNodes.update(newRecord.getId(), newRecord));
    }

    /**
     * Delete a TransportNode.
     * 
     * @param record is the TransportNode object to delete.
     * 
     */
    @Override
    public void delete(TransportNode record) {
        // The default delete is not forced but does unprepare the host.
        deleteById(record.getId(), false, true);
    }

    /**
     * Delete a TransportNode.
     * 
     * @param record is the TransportNode object to delete.
     * @param forceDelete is a flag whether it should forcibly delete the transport node
     * @param unPrepareHost is a flag whether it should unprepare the host of the transport node
     * 
     */
    public void delete(TransportNode record, boolean forceDelete, boolean unPrepareHost) {
        deleteById(record.getId(), forceDelete, unPrepareHost);

    }

    /**
     * Delete a TransportNode by ID.
     * 
     * @param transportNodeId is the Id of the TransportNode object to delete.
     * @param forceDelete is a flag whether it should forcibly delete the transport node
     * @param unPrepareHost is a flag whether it should unprepare the host of the transport node
     */
    public void deleteById(String transportNodeId, boolean forceDelete, boolean unPrepareHost) {
        // The force and unprepare flags are sent as query options on the one delete call.
        ComplexHelpers.invoke(transportNodes.delete(transportNodeId).force(forceDelete).unprepareHost(unPrepareHost));
    }

    /**
     * Delete TransportNode by name.
     * 
     * @param name of the TransportNode object to delete
     */
    @Override
    public void deleteByName(String name) {
        // Each node whose host name matches, ignoring case, is deleted with the default flags;
        // every match goes, and none means no call.
        stream()
        .filter(transportNode -> Strings.CI.equals(name, getHostName(transportNode)))
        .forEach(this::delete);
    }

    /**
     * Delete TransportNode by name.
     * 
     * @param name of the TransportNode object to delete
     * @param force is a flag whether it should forcibly delete the transport node
     * @param unPrepareHost is a flag whether it should unprepare the host of the transport node
     * 
     */
    public void deleteByName(String name, boolean force, boolean unPrepareHost) {
        stream()
        .filter(transportNode -> Strings.CI.equals(name, getHostName(transportNode)))
        .forEach(transportNode -> delete(transportNode, force, unPrepareHost));
    }

    /**
     * Delete transport node by display name.
     * 
     * @param name the display name of the transport node to delete
     */
    public void deleteByDisplayName(String name) {
        // A null name throws here, unlike deleteByName, which compares through a null-tolerant
        // helper.
        stream()
        .filter(transportNode -> name.equalsIgnoreCase(transportNode.getDisplayName()))
        .forEach(this::delete);
    }

    /**
     * Update a Transport Node in NSX-T. Provide additional ESX lifecycle features which
     * update eventual management network configuration on ESX by intermediate step
     * migrating management vmk to other network adapter.
     * 
     * @param newRecord        is the Transport Node object to update.
     * @param vmkIfDestination specifies the destination for the management vmk migration.
     * @param vmkIfId          is the ESXi management vmk adapter ID to migrate.
     * @return the updated TransportNode
     */
    public TransportNode updateWithQueryParameters(TransportNode newRecord, String vmkIfDestination,
            String vmkIfId) {
        // The migration destination and the vmk adapter ID are sent as query options with the
        // update, so the management vmk moves in the same call.
        return ComplexHelpers.invoke(transportNodes.update(newRecord.getId(), newRecord)
                .esxMgmtIfMigrationDest(vmkIfDestination)
                .ifId(vmkIfId));
    }

    /**
     * Returns state of the Transport Node for specified id.
     * 
     * @param transportNodeId is the Transport Node ID search for state.
     * @return the current state of the specified Transport Node.
     */
    public TransportNodeState getState(String transportNodeId) {
        return ComplexHelpers.invoke(tnState.get(transportNodeId));
    }

    /**
     * Returns status of the Transport Node for specified id.
     * 
     * @param transportNodeId is the ID of the Transport Node to search status for
     * @return the current status of the specified Transport Node.
     */
    public TransportNodeStatus getStatus(String transportNodeId) {
        // get0 is the generated status read method of the SDK stub.
        return ComplexHelpers.invoke(tnStatus.get0(transportNodeId));
    }

    /**
     * Resync host configuration for the Transport Node.
     * 
     * @param id is the Transport Node that needs to be resynced
     */
    public void resyncHostConfig(String id) {
        ComplexHelpers.invoke(transportNodes.resyncHostConfig(id));
    }

    /**
     * Refresh edge node configuration on the Transport Node.
     * 
     * @param transportNodeId is the TransportNode that needs to have edge node configuration reloaded
     */
    public void refreshEdgeNodeConfig(String transportNodeId) {
        ComplexHelpers.invoke(transportNodes.refreshNodeConfiguration(transportNodeId));
    }

    /**
     * Update Transport Node maintenance mode.
     * 
     * @param transportNodeId is the ID of the transportNode to update
     * @param action is the maintenance mode action to perform
     */
    public void updateMaintenanceMode(String transportNodeId, String action) {
        // The action string is sent unchecked; the server decides which values it accepts.
        ComplexHelpers.invoke(transportNodes.updatemaintenancemode(transportNodeId).action(action));
    }

}

package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.HostTransportNodes;
import com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.State;
import com.vmware.nsx_policy.infra.sites.enforcement_points.host_transport_nodes.Status;
import com.vmware.nsx_policy.model.HostTransportNode;
import com.vmware.nsx_policy.model.HostTransportNodeListResult;
import com.vmware.nsx_policy.model.TransportNodeState;
import com.vmware.nsx_policy.model.TransportNodeStatus;

import java.util.function.Function;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

@Slf4j
public class PolicyHostTransportNodeOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<HostTransportNode>, ComplexOperation<HostTransportNode> {

    private final HostTransportNodes hostTransportNodes;
    private final State transportNodeState;
    private final Status transportNodeStatus;

    PolicyHostTransportNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        hostTransportNodes = apiConnection.getApiClient().createStub(HostTransportNodes.class);
        transportNodeState = apiConnection.getApiClient().createStub(State.class);
        transportNodeStatus = apiConnection.getApiClient().createStub(Status.class);
    }

    @Override
    public Stream<HostTransportNode> stream() {
        // Lists every host transport node under site "default" and enforcement point "default",
        // one page per call, with each returned cursor fed back until the list is exhausted.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(hostTransportNodes.list("default", "default")
                .cursor(cursor)), HostTransportNodeListResult::getResults, HostTransportNodeListResult::getCursor);
    }

    @Override
    public HostTransportNode create(final HostTransportNode hostTranportNode) {
        // The "created by" tag is ensured on every create and update, so a record saved through
        // this class always carries it.
        hostTranportNode.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(hostTranportNode.getTags()));
        // Create is an update (PUT) under the node's own id, so the caller must set the id
        // beforehand, and creating an existing id overwrites it.
        return ComplexHelpers.invoke(hostTransportNodes.update("default", "default", hostTranportNode.getId(),
                hostTranportNode));
    }

    @Override
    public HostTransportNode update(final HostTransportNode hostTranportNode) {
        hostTranportNode.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(hostTranportNode.getTags()));
        return ComplexHelpers.invoke(hostTransportNodes.update("default", "default",
                hostTranportNode.getId(), hostTranportNode));
    }

    @Override
    public HostTransportNode getById(final String id) {
        return ComplexHelpers.invoke(hostTransportNodes.get("default", "default", id));
    }

    /**
     * Method to get the host transport node by the FQDN or the Display name, if FQDN not available.
     * This would be independent of the case in which the FQDN or Display name is provided.
     */
    @Override
    public HostTransportNode getByName(final String name) {
        // Matches on the lower-cased FQDN when it is not blank and falls back to the display name
        // otherwise. A node with no deployment info, or with neither value, fails here with a
        // NullPointerException.
        Function<HostTransportNode, String> func = hostTransportNode -> StringUtils.isNotBlank(hostTransportNode.getNodeDeploymentInfo()
                .getFqdn()) ? hostTransportNode.getNodeDeploymentInfo().getFqdn().toLowerCase()
                : hostTransportNode.getDisplayName().toLowerCase();
        // Both sides are lower-cased, so "ESX01.Example" and "esx01.example" match. A null name
        // fails before the search starts.
        return ComplexHelpers.findRecord("transport node with host name", name.toLowerCase(), func, stream());
    }

    /**
     * Returns a {@code HostTransportNode} with name {@code name} or {@code null} if it does not exist
     *
     * @param name the host transport node name
     * @return the {@code HostTransportNode} or {@code null} if it does not exist
     */
    public HostTransportNode getByNameOrNull(String name) {
        try {
            // Only IllegalArgumentException is turned into null; any other failure from the lookup
            // still propagates.
            return getByName(name);
        } catch (IllegalArgumentException e) {
            log.warn("Host transport node with {} as FQDN not found. Error: {}", name, e.getMessage());
            return null;
        }
    }

    public HostTransportNode getByDisplayName(final String displayName) {
        Function<HostTransportNode, String> func = hostTransportNode ->
                hostTransportNode.getDisplayName().toLowerCase();
        // This ignores the FQDN, so a node whose FQDN is set can still be found here by its
        // display name.
        return ComplexHelpers.findRecord("transport node with host name", displayName.toLowerCase(), func, stream());
    }

    @Override
    public void delete(final HostTransportNode hostTranportNode) {
        // Not forced, but NSX is uninstalled from the host.
        delete(hostTranportNode.getId(), Boolean.FALSE, Boolean.TRUE);
    }

    /**
     * Force and unprepare are passed to the server as given, so null values are forwarded as they
     * stand.
     */
    public void delete(final String hostTransportNodeId, final Boolean force, final Boolean unprepareHost) {
        ComplexHelpers.invoke(hostTransportNodes.delete("default", "default", hostTransportNodeId)
                .force(force).unprepareHost(unprepareHost));
    }

    @Override
    public void deleteByName(final String name) {
        // Only the FQDN is compared here, ignoring case, so a node without an FQDN is never
        // deleted by name. Each match goes through delete(node), which is not forced but does
        // unprepare the host.
        stream()
                .filter(hostTranportNode -> Strings.CI.equals(name, hostTranportNode.getNodeDeploymentInfo().getFqdn()))
                .forEach(this::delete);
    }

    /**
     * Deletes a {@code HostTransportNode} given its name. Filters case-insensitive.
     *
     * @param name the host transport node name
     * @param force whether to force deletion of the host transport node
     * @param unPrepareHost whether to force uninstallation of NSX on the host
     */
    public void deleteByName(final String name, final boolean force, final boolean unPrepareHost) {
        // Same FQDN match as deleteByName(name); every matching node is deleted with the given
        // flags, and no match does nothing.
        stream()
                .filter(hostTranportNode -> Strings.CI.equals(name, hostTranportNode.getNodeDeploymentInfo().getFqdn()))
                .forEach(transportNode -> delete(transportNode.getId(), force, unPrepareHost));
    }

    public void deleteByDisplayName(final String name) {
        // A null name throws only if at least one node is listed; a node with a null display name
        // never matches.
        stream()
                .filter(hostTranportNode -> name.equalsIgnoreCase(hostTranportNode.getDisplayName()))
                .forEach(this::delete);
    }

    /**
     * Updates the host transport node, passing the query parameters used to migrate the host VMkernel interface.
     *
     * @return HostTransportNode
     */
    public HostTransportNode updateWithQueryParameters(final HostTransportNode hostTransportNode,
                                                       final String vmkIfDestination, final String vmkIfId) {
        // The two query parameters tell the server where the host VMkernel interface is moved
        // during this update. Unlike create and update, no tag is ensured here.
        return ComplexHelpers.invoke(hostTransportNodes.update("default", "default",
                        hostTransportNode.getId(), hostTransportNode)
                .esxMgmtIfMigrationDest(vmkIfDestination)
                .ifId(vmkIfId));
    }

    public TransportNodeState getState(final String transportNodeId) {
        return ComplexHelpers.invoke(transportNodeState.get("default", "default", transportNodeId));
    }

    public TransportNodeStatus getStatus(final String transportNodeId) {
        return ComplexHelpers.invoke(transportNodeStatus.get("default", "default", transportNodeId));
    }

    public void resyncHostConfig(final String transportNodeId) {
        ComplexHelpers.invoke(hostTransportNodes.resyncHostConfig("default", "default", transportNodeId));
    }

    /**
     * The action string is passed through unchecked, so the server decides which values are valid.
     */
    public void updateMaintenanceMode(final String transportNodeId, final String action) {
        ComplexHelpers.invoke(hostTransportNodes.updatemaintenancemode("default", "default", transportNodeId)
                .action(action));
    }

}

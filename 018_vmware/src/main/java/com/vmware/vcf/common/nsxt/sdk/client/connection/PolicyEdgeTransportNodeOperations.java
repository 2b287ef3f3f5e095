/*
 * Manages edge transport nodes under the default site and enforcement point: paged listing, lookup
 * by ID, hostname or display name, create or update, and deletion by ID or hostname. Writes tag
 * the node before sending it, and create and update issue the same update request keyed by the
 * node's own ID. Name lookups scan the full paged stream and compare lowercased strings.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.EdgeTransportNodes;
import com.vmware.nsx_policy.model.PolicyEdgeTransportNode;
import com.vmware.nsx_policy.model.PolicyEdgeTransportNodeListResult;

import java.util.function.Function;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Strings;

@Slf4j
public class PolicyEdgeTransportNodeOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<PolicyEdgeTransportNode>, ComplexOperation<PolicyEdgeTransportNode> {
    private final EdgeTransportNodes edgeTransportNodes;

    PolicyEdgeTransportNodeOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.edgeTransportNodes = apiConnection.getApiClient().createStub(EdgeTransportNodes.class);
    }

    @Override
    public Stream<PolicyEdgeTransportNode> stream() {
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(edgeTransportNodes.list("default", "default").cursor(cursor)),
                PolicyEdgeTransportNodeListResult::getResults, PolicyEdgeTransportNodeListResult::getCursor);
    }

    @Override
    public PolicyEdgeTransportNode create(PolicyEdgeTransportNode edgeTransportNode) {
        // The tag list is replaced by the tagging helper's result before the request, so the
        // caller's node object is changed as well.
        edgeTransportNode.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(edgeTransportNode.getTags()));
        // There is no separate create request: the ID already set on the node selects the entry
        // that the update call writes.
        return ComplexHelpers.invoke(edgeTransportNodes.update("default", "default", edgeTransportNode.getId(),
                edgeTransportNode));
    }

    @Override
    public PolicyEdgeTransportNode update(PolicyEdgeTransportNode edgeTransportNode) {
        edgeTransportNode.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(edgeTransportNode.getTags()));
        return ComplexHelpers.invoke(edgeTransportNodes.update("default", "default", edgeTransportNode.getId(),
                edgeTransportNode));
    }

    @Override
    public PolicyEdgeTransportNode getById(String id) {
        return ComplexHelpers.invoke(edgeTransportNodes.get("default", "default", id));
    }

    @Override
    public PolicyEdgeTransportNode getByName(String name) {
        // The match key is the lowercased hostname, or the lowercased display name when the
        // hostname is null, empty or whitespace. For hostname "EDGE01" the key is "edge01", and
        // the search name is lowercased the same way.
        Function<PolicyEdgeTransportNode, String> func = edgeTransportNode -> StringUtils
                .isNotBlank(edgeTransportNode.getHostname()) ? edgeTransportNode.getHostname().toLowerCase()
                        : edgeTransportNode.getDisplayName().toLowerCase();
        return ComplexHelpers.findRecord("Edge transport node with host name", name.toLowerCase(), func, stream());
    }

    public PolicyEdgeTransportNode getByNameOrNull(String name) {
        // Only an IllegalArgumentException from the lookup becomes a logged warning and a null
        // result; other failures still propagate.
        try {
            return getByName(name);
        } catch (IllegalArgumentException e) {
            log.warn("Edge transport node with {} as FQDN not found. Error: {}", name, e.getMessage());
            return null;
        }
    }

    public PolicyEdgeTransportNode getByDisplayName(String displayName) {
        // The hostname is ignored here, and only lowercased display names are compared.
        Function<PolicyEdgeTransportNode, String> func = edgeTransportNode ->
                edgeTransportNode.getDisplayName().toLowerCase();
        return ComplexHelpers.findRecord("Edge transport node with host name", displayName.toLowerCase(), func, stream());
    }

    @Override
    public void delete(PolicyEdgeTransportNode edgeTransportNode) {
        delete(edgeTransportNode.getId());
    }

    public void delete(String edgeTransportNodeId) {
        ComplexHelpers.invoke(edgeTransportNodes.delete("default", "default", edgeTransportNodeId));
    }

    @Override
    public void deleteByName(String name) {
        // Deletes every node whose hostname equals the name, ignoring case; if none match, nothing
        // is deleted.
        stream().filter(edgeTranportNode -> Strings.CI.equals(name, edgeTranportNode.getHostname()))
                .forEach(this::delete);
    }
}

package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.ClusterProfileTypeIdEntry;
import com.vmware.nsx.model.EdgeCluster;
import com.vmware.nsx.model.EdgeClusterMember;
import com.vmware.nsx.model.EdgeClusterState;
import com.vmware.nsx.model.Tag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@NoArgsConstructor
public class NsxtManagerEdgeClusterOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerEdgeClusterOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Create an NSX edge cluster with a list of edge transport nodes.
     *
     * @param edgeClusterName  name of the edge cluster
     * @param transportNodeNames names of the edge transport nodes to add to the cluster
     * @return id of the new edge cluster
     */
    public String createEdgeCluster(String edgeClusterName, List<String> transportNodeNames) {
        // Transport nodes are matched by exact display name. Unmatched names are silently dropped,
        // so the cluster may end up with fewer members, or none, without any error.
        List<EdgeClusterMember> edgeClusterMembers = apiConnection.transportNodes().stream()
                .filter(transportNode -> transportNodeNames.contains(transportNode.getDisplayName()))
                .map(transportNode -> buildEdgeClusterMember(transportNode.getId()))
                .collect(Collectors.toList());

        EdgeCluster newEdgeCluster = new EdgeCluster.Builder()
                .setDisplayName(edgeClusterName)
                .setMembers(edgeClusterMembers)
                .build();

        // Returns only the id of the edge cluster created by the server.
        return apiConnection.edgeClusters().create(newEdgeCluster).getId();
    }

    /**
     * Create an NSX edge cluster from edge transport node ids using given profile.
     * If a profile is not provided then no profile binding is set.
     *
     * @param edgeClusterName  name of the edge cluster
     * @param edgeClusterProfileId ID of the edge cluster profile
     * @param transportNodeIds list of edge transport node ids to add to the cluster
     * @return created edge cluster id
     */
    public String createEdgeClusterFromIds(String edgeClusterName, String edgeClusterProfileId, List<String> transportNodeIds) {
        // Ids are used as given and are not checked against existing transport nodes, so
        // duplicates or bad ids surface only as API errors.
        List<EdgeClusterMember> edgeClusterMembers = transportNodeIds
                .stream()
                .map(transportNodeId -> buildEdgeClusterMember(transportNodeId))
                .collect(Collectors.toList());

        EdgeCluster.Builder newEdgeClusterBuilder = new EdgeCluster.Builder()
                .setDisplayName(edgeClusterName)
                .setMembers(edgeClusterMembers);

        // A blank or null profile id means no binding is sent, leaving the default to the server.
        if (StringUtils.isNotBlank(edgeClusterProfileId)) {
            ClusterProfileTypeIdEntry profileIdEntry = buildClusterProfileTypeIdEntry(edgeClusterProfileId, "EdgeHighAvailabilityProfile");
            newEdgeClusterBuilder.setClusterProfileBindings(Arrays.asList(profileIdEntry));
        }

        EdgeCluster newEdgeCluster = newEdgeClusterBuilder.build();
        return apiConnection.edgeClusters().create(newEdgeCluster).getId();
    }

    /**
     * Create an NSX edge cluster from edge transport node ids using given profile.
     * If a profile is not provided then no profile binding is set.
     * The edge cluster is tagged as created by VCF and, if a tag name is given, as created for it.
     *
     * @param edgeClusterName  name of the edge cluster
     * @param edgeClusterProfileId ID of the edge cluster profile
     * @param transportNodeIds list of edge transport node ids to add to the cluster
     * @param tagName value of the "Created for" tag
     * @return created edge cluster id
     */
    public String createTaggedEdgeClusterFromIds(String edgeClusterName, String edgeClusterProfileId, List<String> transportNodeIds, String tagName) {
        List<EdgeClusterMember> edgeClusterMembers = transportNodeIds
                .stream()
                .map(transportNodeId -> buildEdgeClusterMember(transportNodeId))
                .collect(Collectors.toList());

        // The "Created by"/"VCF" tag is always added, so a cluster made by this method can be told
        // apart from clusters made elsewhere.
        List<Tag> vcfTags = new ArrayList<>();
        Tag vcfTag = new Tag.Builder().setScope("Created by").setTag("VCF").build();
        vcfTags.add(vcfTag);

        // isNotEmpty lets a whitespace-only tag name through, whereas the profile check below uses
        // isNotBlank.
        if(StringUtils.isNotEmpty(tagName)){
            Tag wcpTag = new Tag.Builder().setScope("Created for").setTag(tagName).build();
            vcfTags.add(wcpTag);
        }

        EdgeCluster.Builder newEdgeClusterBuilder = new EdgeCluster.Builder()
                .setDisplayName(edgeClusterName)
                .setMembers(edgeClusterMembers)
                .setTags(vcfTags);
        if (StringUtils.isNotBlank(edgeClusterProfileId)) {
            ClusterProfileTypeIdEntry profileIdEntry = buildClusterProfileTypeIdEntry(edgeClusterProfileId, "EdgeHighAvailabilityProfile");
            newEdgeClusterBuilder.setClusterProfileBindings(Arrays.asList(profileIdEntry));
        }

        EdgeCluster newEdgeCluster = newEdgeClusterBuilder.build();
        return apiConnection.edgeClusters().create(newEdgeCluster).getId();
    }

    /**
     * Get the names of all the NSX edge clusters in the network.
     *
     * @return collection of NSX edge cluster names
     */
    public Collection<String> getEdgeClusterNames() {
        return apiConnection.edgeClusters().stream()
                .map(EdgeCluster::getDisplayName)
                .collect(Collectors.toList());
    }

    /**
     * Get the IDs of all the NSX edge clusters in the network.
     *
     * @return collection of NSX edge cluster IDs
     */
    public Collection<String> getEdgeClusterIds() {
        return apiConnection.edgeClusters().stream()
                .map(EdgeCluster::getId)
                .collect(Collectors.toList());
    }

    /**
     * Get an NSX edge cluster by id.
     *
     * @param edgeClusterId ID of the edge cluster to get
     * @return object representation of the requested edge cluster.
     */
    public EdgeCluster getEdgeCluster(String edgeClusterId) {
        return apiConnection.edgeClusters().getById(edgeClusterId);
    }

    /**
     * Get an NSX edge cluster by name.
     *
     * @param edgeClusterName Name of the edge cluster to get
     * @return object representation of the requested edge cluster.
     */
    public EdgeCluster getEdgeClusterByName(String edgeClusterName) {
        return apiConnection.edgeClusters().getByName(edgeClusterName);
    }

    /**
     * Delete an NSX edge cluster by name.
     *
     * @param edgeClusterName Name of the edge cluster to delete
     */
    public void deleteEdgeClusterByName(String edgeClusterName) {
        apiConnection.edgeClusters().deleteByName(edgeClusterName);
    }

    /**
     * Get an NSX edge cluster state by id.
     *
     * @param edgeClusterId ID of the edge cluster
     * @return object representation of the requested edge cluster state
     */
    public EdgeClusterState getEdgeClusterState(String edgeClusterId) {
        return apiConnection.edgeClusters().getEdgeClusterState(edgeClusterId);
    }

    /**
     * Update the NSX edge cluster for the given edge cluster object.
     *
     * @param edgeCluster edge cluster to be updated
     * @return object representation of the updated edge cluster
     */
    public EdgeCluster updateEdgeCluster(EdgeCluster edgeCluster) {
        return apiConnection.edgeClusters().update(edgeCluster);
    }

    /**
     * A member carries only the transport node id; no other member fields are set.
     */
    private EdgeClusterMember buildEdgeClusterMember(String transportNodeId) {
        return new EdgeClusterMember.Builder()
                .setTransportNodeId(transportNodeId)
                .build();
    }

    private ClusterProfileTypeIdEntry buildClusterProfileTypeIdEntry(String profileId, String resourceType) {
        return new ClusterProfileTypeIdEntry.Builder()
                .setProfileId(profileId)
                .setResourceType(resourceType)
                .build();
    }

}

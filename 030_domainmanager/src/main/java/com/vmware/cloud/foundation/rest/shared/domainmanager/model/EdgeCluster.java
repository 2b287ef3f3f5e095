/*
 * Holds one edge cluster record that Gson maps to and from JSON, with Swagger @Schema annotations
 * describing the getters for API docs. Callers fill it either through fluent methods that return
 * this for chaining or through plain setters, and the two list fields stay null until set or until
 * the first add*Item call creates them. No value is checked or normalised, so any value, null
 * included, is stored exactly as given. equals, hashCode and toString all walk the same ten
 * fields, so a field added to the class must be added to all three to keep them in step.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "EdgeCluster representation")
public class EdgeCluster {
    /**
     * Every field starts as null, so a key missing from the incoming JSON leaves its field null
     * instead of giving it a default.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("clusters")
    private List<ClusterReference> clusters = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("nsxtCluster")
    private NsxTClusterReference nsxtCluster = null;

    @SerializedName("edgeNodes")
    private List<EdgeNodeReference> edgeNodes = null;

    @SerializedName("isTier0ManagedBySystem")
    private Boolean isTier0ManagedBySystem = null;

    @SerializedName("skipTepRoutabilityCheck")
    private Boolean skipTepRoutabilityCheck = null;

    @SerializedName("originType")
    private String originType = null;

    @SerializedName("applianceType")
    private String applianceType = null;

    /**
     * Fluent form of setId that returns this, so calls chain, as in new
     * EdgeCluster().id("e1").name("edge-a").
     */
    public EdgeCluster id(String id) {
        this.id = id;
        return this;
    }

   /**
     * ID of the egde cluster
     * @return id
     **/
    @Schema(description = "ID of the egde cluster")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public EdgeCluster name(String name) {
        this.name = name;
        return this;
    }

   /**
     * Name of the edge cluster
     * @return name
     **/
    @Schema(description = "Name of the edge cluster")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public EdgeCluster clusters(List<ClusterReference> clusters) {
        this.clusters = clusters;
        return this;
    }

    /**
     * On a fresh object the list is created here on the first call, so two calls in a row leave a
     * two-element list; if a list was already set, the item is appended to that same list object.
     */
    public EdgeCluster addClustersItem(ClusterReference clustersItem) {
        if (this.clusters == null) {
            this.clusters = new ArrayList<>();
        }
        this.clusters.add(clustersItem);
        return this;
    }

   /**
     * List of clusters associated with the edge cluster
     * @return clusters
     **/
    @Schema(description = "List of clusters associated with the edge cluster")
    public List<ClusterReference> getClusters() {
        return clusters;
    }

    public void setClusters(List<ClusterReference> clusters) {
        this.clusters = clusters;
    }

   /**
     * NSX Edge cluster status
     * @return status
     **/
    @Schema(example = "One among: ACTIVE, ACTIVATING, UPGRADING, DISABLED, ERROR, DEACTIVATING, EXPANDING, SHRINKING, CREATING, SKIPPED", description = "NSX Edge cluster status")
    public String getStatus() {
        return status;
    }

    public EdgeCluster nsxtCluster(NsxTClusterReference nsxtCluster) {
        this.nsxtCluster = nsxtCluster;
        return this;
    }

   /**
     * Get nsxtCluster
     * @return nsxtCluster
     **/
    @Schema(description = "")
    public NsxTClusterReference getNsxtCluster() {
        return nsxtCluster;
    }

    public void setNsxtCluster(NsxTClusterReference nsxtCluster) {
        this.nsxtCluster = nsxtCluster;
    }

    public EdgeCluster edgeNodes(List<EdgeNodeReference> edgeNodes) {
        this.edgeNodes = edgeNodes;
        return this;
    }

    /**
     * Same lazy creation as addClustersItem, applied to edgeNodes.
     */
    public EdgeCluster addEdgeNodesItem(EdgeNodeReference edgeNodesItem) {
        if (this.edgeNodes == null) {
            this.edgeNodes = new ArrayList<>();
        }
        this.edgeNodes.add(edgeNodesItem);
        return this;
    }

   /**
     * List of edge nodes associated with the edge cluster
     * @return edgeNodes
     **/
    @Schema(description = "List of edge nodes associated with the edge cluster")
    public List<EdgeNodeReference> getEdgeNodes() {
        return edgeNodes;
    }

    public void setEdgeNodes(List<EdgeNodeReference> edgeNodes) {
        this.edgeNodes = edgeNodes;
    }

    public EdgeCluster isTier0ManagedBySystem(Boolean isTier0ManagedBySystem) {
        this.isTier0ManagedBySystem = isTier0ManagedBySystem;
        return this;
    }

   /**
     * Whether or not this edge cluster&#39;s tier 0 is managed by system
     * @return isTier0ManagedBySystem
     **/
    @Schema(description = "Whether or not this edge cluster's tier 0 is managed by system")
    public Boolean isIsTier0ManagedBySystem() {
        return isTier0ManagedBySystem;
    }

    public void setIsTier0ManagedBySystem(Boolean isTier0ManagedBySystem) {
        this.isTier0ManagedBySystem = isTier0ManagedBySystem;
    }

    public EdgeCluster skipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
        this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
        return this;
    }

   /**
     * Whether or not host/TEP network checks were done for this edge cluster
     * @return skipTepRoutabilityCheck
     **/
    @Schema(description = "Whether or not host/TEP network checks were done for this edge cluster")
    public Boolean isSkipTepRoutabilityCheck() {
        // Returns the boxed value as stored, so a caller that unboxes it to a primitive boolean
        // while it is null gets a NullPointerException.
        return skipTepRoutabilityCheck;
    }

    public void setSkipTepRoutabilityCheck(Boolean skipTepRoutabilityCheck) {
        this.skipTepRoutabilityCheck = skipTepRoutabilityCheck;
    }

    public EdgeCluster originType(String originType) {
        this.originType = originType;
        return this;
    }

   /**
     * How this Edge cluster was added to inventory
     * @return originType
     **/
    @Schema(example = "One among: CLASSIC, IMPORTED", description = "How this Edge cluster was added to inventory")
    public String getOriginType() {
        return originType;
    }

    public void setOriginType(String originType) {
        this.originType = originType;
    }

    public EdgeCluster applianceType(String applianceType) {
        this.applianceType = applianceType;
        return this;
    }

   /**
     * Whether it is traditional NSX Edge Node or NSX Service Node
     * @return applianceType
     **/
    @Schema(example = "One among: EDGE_NODE, EDGE_SERVICE_NODE", description = "Whether it is traditional NSX Edge Node or NSX Service Node")
    public String getApplianceType() {
        return applianceType;
    }

    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a plain EdgeCluster, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EdgeCluster edgeCluster = (EdgeCluster) o;
        // Objects.equals treats two nulls as equal, and the list fields follow List.equals, which
        // checks elements in order, so the same clusters in a different order make two objects
        // unequal.
        return Objects.equals(id, edgeCluster.id)
            && Objects.equals(name, edgeCluster.name)
            && Objects.equals(clusters, edgeCluster.clusters)
            && Objects.equals(status, edgeCluster.status)
            && Objects.equals(nsxtCluster, edgeCluster.nsxtCluster)
            && Objects.equals(edgeNodes, edgeCluster.edgeNodes)
            && Objects.equals(isTier0ManagedBySystem, edgeCluster.isTier0ManagedBySystem)
            && Objects.equals(skipTepRoutabilityCheck, edgeCluster.skipTepRoutabilityCheck)
            && Objects.equals(originType, edgeCluster.originType)
            && Objects.equals(applianceType, edgeCluster.applianceType);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes;
        // changing a field or list afterwards changes the hash of an object already stored in a
        // hash-based collection.
        return Objects.hash(id, name, clusters, status, nsxtCluster, edgeNodes, isTier0ManagedBySystem, skipTepRoutabilityCheck, originType, applianceType);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, each indented four spaces inside the
        // class header and its closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class EdgeCluster {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // A nested object's own multi-line toString output is passed through toIndentedString so
        // its lines line up under this object's indentation.
        sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    nsxtCluster: ").append(toIndentedString(nsxtCluster)).append("\n");
        sb.append("    edgeNodes: ").append(toIndentedString(edgeNodes)).append("\n");
        sb.append("    isTier0ManagedBySystem: ").append(toIndentedString(isTier0ManagedBySystem)).append("\n");
        sb.append("    skipTepRoutabilityCheck: ").append(toIndentedString(skipTepRoutabilityCheck)).append("\n");
        sb.append("    originType: ").append(toIndentedString(originType)).append("\n");
        sb.append("    applianceType: ").append(toIndentedString(applianceType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of causing a NullPointerException from
        // calling toString on it.
        if (o == null) {
            return "null";
        }
        // Indents only the lines after the first, since the first is already preceded by its
        // label; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}

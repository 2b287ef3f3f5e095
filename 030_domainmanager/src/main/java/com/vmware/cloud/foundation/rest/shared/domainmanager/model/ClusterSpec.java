/*
 * Holds the parameters for adding a cluster as a mutable bean that Gson maps to JSON, using the
 * key in each field's @SerializedName. Every property can be written by a void setter or by a
 * fluent method that returns this, so calls can chain. Nested host, datastore, network and option
 * specs are other model objects held by reference. equals, hashCode and toString all walk the same
 * ten fields, so two specs match only when every nested value matches.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * There is only the implicit no-argument constructor, so a new instance starts from the field
 * initializers below: every property is null except hostSpecs, which is an empty list.
 */
@Schema(description = "This specification contains the parameters required to add a cluster to a workload domain")
public class ClusterSpec {

    @SerializedName("name")
    private String name = null;

    @SerializedName("datacenterName")
    private String datacenterName = null;

    @SerializedName("clusterImageId")
    private String clusterImageId = null;

    @SerializedName("hostIdForHostSeeding")
    private String hostIdForHostSeeding = null;

    /**
     * Starts as an empty ArrayList rather than null so addHostSpecsItem can append at once; a JSON
     * body without this key leaves the empty list in place.
     */
    @SerializedName("hostSpecs")
    private List<HostSpec> hostSpecs = new ArrayList<HostSpec>();

    @SerializedName("datastoreSpec")
    private DatastoreSpec datastoreSpec = null;

    @SerializedName("networkSpec")
    private NetworkSpec networkSpec = null;

    @SerializedName("advancedOptions")
    private AdvancedOptions advancedOptions = null;

    /**
     * Boxed Boolean so an absent value (null) can be told apart from an explicit false.
     */
    @SerializedName("skipThumbprintValidation")
    private Boolean skipThumbprintValidation = null;

    @SerializedName("supervisorActivationSpec")
    private SupervisorActivationSpec supervisorActivationSpec = null;


    /**
     * Name of the new cluster that will be added to the specified workload domain
     *
     * @return name
     **/
    @Schema(description = "Name of the new cluster that will be added to the specified workload domain")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes the same field as setName and returns this, so a spec can be built in one expression
     * such as new ClusterSpec().name(...).hostSpecs(...).
     */
    public ClusterSpec name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the vCenter Datacenter in which the Cluster will be added. Required only if there is more than one Datacenter
     *
     * @return datacenterName
     **/
    @Schema(description = "Name of the vCenter Datacenter in which the Cluster will be added. " +
            "Required only if there is more than one Datacenter")
    public String getDatacenterName() {
        return datacenterName;
    }

    public void setDatacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
    }

    public ClusterSpec datacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
        return this;
    }

    /**
     * ID of the Cluster Image to be used only with the Cluster managed by vSphere Lifecycle Manager
     * Images. This is required, if we want to create a cluster on vCenter 9.0 or above.
     *
     * @return clusterImageId
     **/
    @Schema(description = "ID of the Cluster Image to be used only with the Cluster managed by vSphere Lifecycle Manager " +
            "Images.   This is required, if we want to create a cluster on vCenter 9.0 or above. ")
    public String getClusterImageId() {
        return clusterImageId;
    }

    public void setClusterImageId(String clusterImageId) {
        this.clusterImageId = clusterImageId;
    }

    public ClusterSpec clusterImageId(String clusterImageId) {
        this.clusterImageId = clusterImageId;
        return this;
    }

    /**
     * The identifier of the UNASSIGNED host that will be used as the reference host to extract the image
     * from when creating the desired state for the cluster. It MUST NOT denote an ASSIGNED host
     *
     * @return hostIdForHostSeeding
     **/
    @Schema(description = "The identifier of the UNASSIGNED host that will be used as the reference host " +
            "to extract the image from when creating the desired state for the cluster.  It MUST " +
            "NOT denote an ASSIGNED host")
    public String getHostIdForHostSeeding() {
        return hostIdForHostSeeding;
    }

    public void setHostIdForHostSeeding(String hostIdForHostSeeding) {
        this.hostIdForHostSeeding = hostIdForHostSeeding;
    }

    public ClusterSpec hostIdForHostSeeding(String hostIdForHostSeeding) {
        this.hostIdForHostSeeding = hostIdForHostSeeding;
        return this;
    }

    /**
     * List of vSphere host information from the free pool to consume in the workload domain
     *
     * @return hostSpecs
     **/
    @Schema(required = true, description = "List of vSphere host information from the free pool to consume in the workload domain")
    public List<HostSpec> getHostSpecs() {
        return hostSpecs;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later changes to that list also change
     * this spec and its equals and hashCode results. Passing null here makes a later
     * addHostSpecsItem throw NullPointerException.
     */
    public void setHostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
    }

    public ClusterSpec hostSpecs(List<HostSpec> hostSpecs) {
        this.hostSpecs = hostSpecs;
        return this;
    }

    /**
     * Appends to whatever list is currently held, so an immutable list passed in earlier makes
     * this throw UnsupportedOperationException. Duplicates are kept.
     */
    public ClusterSpec addHostSpecsItem(HostSpec hostSpecsItem) {
        this.hostSpecs.add(hostSpecsItem);
        return this;
    }

    /**
     * Get datastoreSpec
     *
     * @return datastoreSpec
     **/
    @Schema(required = true, description = "")
    public DatastoreSpec getDatastoreSpec() {
        // required = true only describes the API schema; nothing in this class checks it, so this
        // returns null until a value is set or read from JSON.
        return datastoreSpec;
    }

    public void setDatastoreSpec(DatastoreSpec datastoreSpec) {
        this.datastoreSpec = datastoreSpec;
    }

    public ClusterSpec datastoreSpec(DatastoreSpec datastoreSpec) {
        this.datastoreSpec = datastoreSpec;
        return this;
    }

    /**
     * Get networkSpec
     *
     * @return networkSpec
     **/
    @Schema(required = true, description = "")
    public NetworkSpec getNetworkSpec() {
        return networkSpec;
    }

    public void setNetworkSpec(NetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
    }

    public ClusterSpec networkSpec(NetworkSpec networkSpec) {
        this.networkSpec = networkSpec;
        return this;
    }

    /**
     * Get advancedOptions
     *
     * @return advancedOptions
     **/
    @Schema(description = "")
    public AdvancedOptions getAdvancedOptions() {
        return advancedOptions;
    }

    public void setAdvancedOptions(AdvancedOptions advancedOptions) {
        this.advancedOptions = advancedOptions;
    }

    public ClusterSpec advancedOptions(AdvancedOptions advancedOptions) {
        this.advancedOptions = advancedOptions;
        return this;
    }

    /**
     * Skip thumbprint validation for ESXi during add cluster/host operation.  This property is deprecated.
     *
     * @return skipThumbprintValidation
     **/
    @Schema(description = "Skip thumbprint validation for ESXi during add cluster/host operation.  " +
            "This property is deprecated.")
    public Boolean isSkipThumbprintValidation() {
        // Returns the boxed value, which is null when unset. Using the result directly as a
        // condition unboxes it and throws NullPointerException in that case;
        // Boolean.TRUE.equals(...) treats unset as false.
        return skipThumbprintValidation;
    }

    public void setSkipThumbprintValidation(Boolean skipThumbprintValidation) {
        this.skipThumbprintValidation = skipThumbprintValidation;
    }

    public ClusterSpec skipThumbprintValidation(Boolean skipThumbprintValidation) {
        this.skipThumbprintValidation = skipThumbprintValidation;
        return this;
    }

    /**
     * Get supervisorActivationSpec
     *
     * @return supervisorActivationSpec
     **/
    @Schema(description = "")
    public SupervisorActivationSpec getSupervisorActivationSpec() {
        return supervisorActivationSpec;
    }

    public void setSupervisorActivationSpec(SupervisorActivationSpec supervisorActivationSpec) {
        this.supervisorActivationSpec = supervisorActivationSpec;
    }

    public ClusterSpec supervisorActivationSpec(SupervisorActivationSpec supervisorActivationSpec) {
        this.supervisorActivationSpec = supervisorActivationSpec;
        return this;
    }


    /**
     * Value equality over all ten fields, paired field for field with hashCode so that equal specs
     * hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain ClusterSpec, even with identical fields, and keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterSpec clusterSpec = (ClusterSpec) o;
        // Objects.equals counts two nulls as equal and a null against a value as unequal. Nested
        // specs compare through their own equals, and hostSpecs compares element by element in
        // order, so [a, b] and [b, a] differ.
        return Objects.equals(this.name, clusterSpec.name) &&
                Objects.equals(this.datacenterName, clusterSpec.datacenterName) &&
                Objects.equals(this.clusterImageId, clusterSpec.clusterImageId) &&
                Objects.equals(this.hostIdForHostSeeding, clusterSpec.hostIdForHostSeeding) &&
                Objects.equals(this.hostSpecs, clusterSpec.hostSpecs) &&
                Objects.equals(this.datastoreSpec, clusterSpec.datastoreSpec) &&
                Objects.equals(this.networkSpec, clusterSpec.networkSpec) &&
                Objects.equals(this.advancedOptions, clusterSpec.advancedOptions) &&
                Objects.equals(this.skipThumbprintValidation, clusterSpec.skipThumbprintValidation) &&
                Objects.equals(this.supervisorActivationSpec, clusterSpec.supervisorActivationSpec);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares; a field added to equals must be added
        // here too, or equal specs could land in different hash buckets.
        return Objects.hash(name, datacenterName, clusterImageId, hostIdForHostSeeding, hostSpecs,
                datastoreSpec, networkSpec, advancedOptions, skipThumbprintValidation, supervisorActivationSpec);
    }


    @Override
    public String toString() {
        // Builds a multi-line debug string with one line per field; each value goes through
        // toIndentedString so nested specs print one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterSpec {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    datacenterName: ").append(toIndentedString(datacenterName)).append("\n");
        sb.append("    clusterImageId: ").append(toIndentedString(clusterImageId)).append("\n");
        sb.append("    hostIdForHostSeeding: ").append(toIndentedString(hostIdForHostSeeding)).append("\n");
        sb.append("    hostSpecs: ").append(toIndentedString(hostSpecs)).append("\n");
        sb.append("    datastoreSpec: ").append(toIndentedString(datastoreSpec)).append("\n");
        sb.append("    networkSpec: ").append(toIndentedString(networkSpec)).append("\n");
        sb.append("    advancedOptions: ").append(toIndentedString(advancedOptions)).append("\n");
        sb.append("    skipThumbprintValidation: ").append(toIndentedString(skipThumbprintValidation)).append("\n");
        sb.append("    supervisorActivationSpec: ").append(toIndentedString(supervisorActivationSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the literal text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline. For example, a nested value printing as "class X
        // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines up under the
        // parent's field name.
        return o.toString().replace("\n", "\n    ");
    }

}

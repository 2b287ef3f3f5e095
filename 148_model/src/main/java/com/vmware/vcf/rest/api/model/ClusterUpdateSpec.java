/*
 * Holds one update request for a cluster, as a mutable bag of optional parts that Gson maps to and
 * from JSON through the @SerializedName keys and that the Swagger @Schema annotations describe for
 * the API document. Each part has a fluent method that assigns the field and returns the same
 * object for chaining, a plain setter and a getter, and every field starts as null so an untouched
 * part reads as absent. The class does not check which parts are set or whether they conflict with
 * one another. equals, hashCode and toString all cover the same twelve fields, so they stay
 * consistent with each other.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.clusters.ClusterExpansionSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterImageComplianceCheckSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterPrimaryDatastoreUpdateSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterStretchSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterTransitionSpec;
import com.vmware.vcf.rest.api.model.v1.clusters.ClusterUnstretchSpec;
import com.vmware.vcf.rest.api.model.v1.common.DnsNtpUpdateSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Cluster Update Data")
public class ClusterUpdateSpec {

    /**
     * JSON key "name"; null until assigned, which lets a reader tell "no new name given" apart
     * from any string value.
     */
    @SerializedName("name")
    private String name = null;

    /**
     * Each nested spec below is optional and defaults to null; nothing in this class requires any
     * one of them, or stops several being set together.
     */
    @SerializedName("clusterExpansionSpec")
    private ClusterExpansionSpec clusterExpansionSpec = null;

    @SerializedName("clusterCompactionSpec")
    private ClusterCompactionSpec clusterCompactionSpec = null;

    @SerializedName("clusterStretchSpec")
    private ClusterStretchSpec clusterStretchSpec = null;

    @SerializedName("clusterUnstretchSpec")
    private ClusterUnstretchSpec clusterUnstretchSpec = null;

    /**
     * Boxed Boolean rather than boolean, so the field has three states: null when the request says
     * nothing, and TRUE or FALSE when it does.
     */
    @SerializedName("markForDeletion")
    private Boolean markForDeletion = null;

    @SerializedName("markAsDefault")
    private Boolean markAsDefault = null;

    @SerializedName("prepareForStretch")
    private Boolean prepareForStretch = null;

    @SerializedName("clusterTransitionSpec")
    private ClusterTransitionSpec clusterTransitionSpec = null;

    @SerializedName("clusterImageComplianceCheckSpec")
    private ClusterImageComplianceCheckSpec clusterImageComplianceCheckSpec = null;

    @SerializedName("dnsNtpUpdateSpec")
    private DnsNtpUpdateSpec dnsNtpUpdateSpec = null;

    @SerializedName("clusterPrimaryDatastoreUpdateSpec")
    private ClusterPrimaryDatastoreUpdateSpec clusterPrimaryDatastoreUpdateSpec = null;

    /**
     * Fluent form of setName: assigns in place and returns this same instance, not a copy, so
     * calls chain as in new ClusterUpdateSpec().name("c1").markAsDefault(true).
     */
    public ClusterUpdateSpec name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Cluster Name
     * @return name
     */
    @Schema(description = "Cluster Name")
    public String getName() {
        // Returns the stored reference as is, which may be null when no name was supplied.
        return name;
    }

    /**
     * Same effect as the fluent name(...) method, but returns nothing, in the JavaBean setter
     * shape.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's object by reference, so later changes the caller makes to that object
     * show up through this spec.
     */
    public ClusterUpdateSpec clusterExpansionSpec(ClusterExpansionSpec clusterExpansionSpec) {
        this.clusterExpansionSpec = clusterExpansionSpec;
        return this;
    }

    /**
     * Get clusterExpansionSpec
     * @return clusterExpansionSpec
     */
    @Schema(description = "")
    public ClusterExpansionSpec getClusterExpansionSpec() {
        return clusterExpansionSpec;
    }

    public void setClusterExpansionSpec(ClusterExpansionSpec clusterExpansionSpec) {
        this.clusterExpansionSpec = clusterExpansionSpec;
    }

    /**
     * Like the other fluent methods, this overwrites any earlier value, and passing null clears
     * the part.
     */
    public ClusterUpdateSpec clusterCompactionSpec(ClusterCompactionSpec clusterCompactionSpec) {
        this.clusterCompactionSpec = clusterCompactionSpec;
        return this;
    }

    /**
     * Get clusterCompactionSpec
     * @return clusterCompactionSpec
     */
    @Schema(description = "")
    public ClusterCompactionSpec getClusterCompactionSpec() {
        return clusterCompactionSpec;
    }

    public void setClusterCompactionSpec(ClusterCompactionSpec clusterCompactionSpec) {
        this.clusterCompactionSpec = clusterCompactionSpec;
    }

    /**
     * Assigns the stretch part; the class does not stop it being set at the same time as
     * clusterUnstretchSpec.
     */
    public ClusterUpdateSpec clusterStretchSpec(ClusterStretchSpec clusterStretchSpec) {
        this.clusterStretchSpec = clusterStretchSpec;
        return this;
    }

    /**
     * Get clusterStretchSpec
     *
     * @return clusterStretchSpec
     */
    @Schema(description = "")
    public ClusterStretchSpec getClusterStretchSpec() {
        return clusterStretchSpec;
    }

    public void setClusterStretchSpec(ClusterStretchSpec clusterStretchSpec) {
        this.clusterStretchSpec = clusterStretchSpec;
    }

    /**
     * Assigns the unstretch part; nothing here checks it against clusterStretchSpec or
     * prepareForStretch.
     */
    public ClusterUpdateSpec clusterUnstretchSpec(ClusterUnstretchSpec clusterUnstretchSpec) {
        this.clusterUnstretchSpec = clusterUnstretchSpec;
        return this;
    }

    /**
     * Get clusterUnstretchSpec
     * @return clusterUnstretchSpec
     */
    @Schema(description = "")
    public ClusterUnstretchSpec getClusterUnstretchSpec() {
        return clusterUnstretchSpec;
    }

    public void setClusterUnstretchSpec(ClusterUnstretchSpec clusterUnstretchSpec) {
        this.clusterUnstretchSpec = clusterUnstretchSpec;
    }

    /**
     * Accepts null, which returns the flag to its unset state.
     */
    public ClusterUpdateSpec markForDeletion(Boolean markForDeletion) {
        this.markForDeletion = markForDeletion;
        return this;
    }

    /**
     * Prepare the cluster for deletion
     * @return markForDeletion
     */
    @Schema(description = "Prepare the cluster for deletion")
    public Boolean isMarkForDeletion() {
        // Returns the boxed value; a caller that unboxes it into a primitive boolean gets a
        // NullPointerException while the flag is unset.
        return markForDeletion;
    }

    public void setMarkForDeletion(Boolean markForDeletion) {
        this.markForDeletion = markForDeletion;
    }

    /**
     * Fluent form for the markAsDefault flag; returns this for chaining.
     */
    public ClusterUpdateSpec markAsDefault(Boolean markAsDefault) {
        this.markAsDefault = markAsDefault;
        return this;
    }

    /**
     * Mark the cluster as default cluster
     * @return markAsDefault
     */
    @Schema(description = "Mark the cluster as default cluster")
    public Boolean isMarkAsDefault() {
        // May be null; treat null as "not specified" rather than as false.
        return markAsDefault;
    }

    public void setMarkAsDefault(Boolean markAsDefault) {
        this.markAsDefault = markAsDefault;
    }

    /**
     * Fluent form for the prepareForStretch flag; accepts null to clear it.
     */
    public ClusterUpdateSpec prepareForStretch(Boolean prepareForStretch) {
        this.prepareForStretch = prepareForStretch;
        return this;
    }

    /**
     * Prepare the cluster for stretch
     * @return prepareForStretch
     */
    @Schema(description = "Prepare the cluster for stretch")
    public Boolean isPrepareForStretch() {
        // May be null, under the same unboxing rule as the other Boolean getters.
        return prepareForStretch;
    }

    public void setPrepareForStretch(Boolean prepareForStretch) {
        this.prepareForStretch = prepareForStretch;
    }

    /**
     * Stores the transition part by reference and returns this.
     */
    public ClusterUpdateSpec clusterTransitionSpec(ClusterTransitionSpec clusterTransitionSpec) {
        this.clusterTransitionSpec = clusterTransitionSpec;
        return this;
    }

    /**
     * Get clusterTransitionSpec
     * @return clusterTransitionSpec
     */
    @Schema(description = "")
    public ClusterTransitionSpec getClusterTransitionSpec() {
        return clusterTransitionSpec;
    }

    public void setClusterTransitionSpec(ClusterTransitionSpec clusterTransitionSpec) {
        this.clusterTransitionSpec = clusterTransitionSpec;
    }

    /**
     * Stores the image compliance check part by reference and returns this.
     */
    public ClusterUpdateSpec clusterImageComplianceCheckSpec(ClusterImageComplianceCheckSpec clusterImageComplianceCheckSpec) {
        this.clusterImageComplianceCheckSpec = clusterImageComplianceCheckSpec;
        return this;
    }

    /**
     * Get clusterImageComplianceCheckSpec
     * @return clusterImageComplianceCheckSpec
     */
    @Schema(description = "")
    public ClusterImageComplianceCheckSpec getClusterImageComplianceCheckSpec() {
        return clusterImageComplianceCheckSpec;
    }

    public void setClusterImageComplianceCheckSpec(ClusterImageComplianceCheckSpec clusterImageComplianceCheckSpec) {
        this.clusterImageComplianceCheckSpec = clusterImageComplianceCheckSpec;
    }

    /**
     * Stores the DNS/NTP update part by reference and returns this.
     */
    public ClusterUpdateSpec dnsNtpUpdateSpec(DnsNtpUpdateSpec dnsNtpUpdateSpec) {
        this.dnsNtpUpdateSpec = dnsNtpUpdateSpec;
        return this;
    }

    /**
     * Get dnsNtpUpdateSpec
     * @return dnsNtpUpdateSpec
     */
    @Schema(description = "")
    public DnsNtpUpdateSpec getDnsNtpUpdateSpec() {
        return dnsNtpUpdateSpec;
    }

    public void setDnsNtpUpdateSpec(DnsNtpUpdateSpec dnsNtpUpdateSpec) {
        this.dnsNtpUpdateSpec = dnsNtpUpdateSpec;
    }

    /**
     * Stores the primary datastore update part by reference and returns this.
     */
    public ClusterUpdateSpec clusterPrimaryDatastoreUpdateSpec(ClusterPrimaryDatastoreUpdateSpec clusterPrimaryDatastoreUpdateSpec) {
        this.clusterPrimaryDatastoreUpdateSpec = clusterPrimaryDatastoreUpdateSpec;
        return this;
    }

    /**
     * Get clusterPrimaryDatastoreUpdateSpec
     *
     * @return clusterPrimaryDatastoreUpdateSpec
     */
    @Schema(description = "")
    public ClusterPrimaryDatastoreUpdateSpec getClusterPrimaryDatastoreUpdateSpec() {
        return clusterPrimaryDatastoreUpdateSpec;
    }

    public void setClusterPrimaryDatastoreUpdateSpec(ClusterPrimaryDatastoreUpdateSpec clusterPrimaryDatastoreUpdateSpec) {
        this.clusterPrimaryDatastoreUpdateSpec = clusterPrimaryDatastoreUpdateSpec;
    }

    /**
     * Two specs are equal only when all twelve fields match, with each nested spec compared by its
     * own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass() rather than instanceof, so an instance of a subclass never equals a plain
        // ClusterUpdateSpec, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterUpdateSpec clusterUpdateSpec = (ClusterUpdateSpec) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal, and a
        // null field equals only another null field.
        return Objects.equals(this.name, clusterUpdateSpec.name) &&
                Objects.equals(this.clusterExpansionSpec, clusterUpdateSpec.clusterExpansionSpec) &&
                Objects.equals(this.clusterCompactionSpec, clusterUpdateSpec.clusterCompactionSpec) &&
                Objects.equals(this.clusterStretchSpec, clusterUpdateSpec.clusterStretchSpec) &&
                Objects.equals(this.clusterUnstretchSpec, clusterUpdateSpec.clusterUnstretchSpec) &&
                Objects.equals(this.markForDeletion, clusterUpdateSpec.markForDeletion) &&
                Objects.equals(this.markAsDefault, clusterUpdateSpec.markAsDefault) &&
                Objects.equals(this.prepareForStretch, clusterUpdateSpec.prepareForStretch) &&
                Objects.equals(this.clusterTransitionSpec, clusterUpdateSpec.clusterTransitionSpec) &&
                Objects.equals(this.clusterImageComplianceCheckSpec, clusterUpdateSpec.clusterImageComplianceCheckSpec) &&
                Objects.equals(this.dnsNtpUpdateSpec, clusterUpdateSpec.dnsNtpUpdateSpec) &&
                Objects.equals(this.clusterPrimaryDatastoreUpdateSpec, clusterUpdateSpec.clusterPrimaryDatastoreUpdateSpec);
    }

    /**
     * Hashes the same fields that equals compares, so equal specs give equal hashes; Objects.hash
     * accepts null entries.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, clusterExpansionSpec, clusterCompactionSpec, clusterStretchSpec,
                clusterUnstretchSpec, markForDeletion, markAsDefault, prepareForStretch, clusterTransitionSpec,
                clusterImageComplianceCheckSpec, dnsNtpUpdateSpec, clusterPrimaryDatastoreUpdateSpec);
    }

    @Override
    public String toString() {
        // Builds one line per field in declaration order; nested values pass through
        // toIndentedString so their own lines sit indented under this object.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterUpdateSpec {\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    clusterExpansionSpec: ").append(toIndentedString(clusterExpansionSpec)).append("\n");
        sb.append("    clusterCompactionSpec: ").append(toIndentedString(clusterCompactionSpec)).append("\n");
        sb.append("    clusterStretchSpec: ").append(toIndentedString(clusterStretchSpec)).append("\n");
        sb.append("    clusterUnstretchSpec: ").append(toIndentedString(clusterUnstretchSpec)).append("\n");
        sb.append("    markForDeletion: ").append(toIndentedString(markForDeletion)).append("\n");
        sb.append("    markAsDefault: ").append(toIndentedString(markAsDefault)).append("\n");
        sb.append("    prepareForStretch: ").append(toIndentedString(prepareForStretch)).append("\n");
        sb.append("    clusterTransitionSpec: ").append(toIndentedString(clusterTransitionSpec)).append("\n");
        sb.append("    clusterImageComplianceCheckSpec: ").append(toIndentedString(clusterImageComplianceCheckSpec)).append("\n");
        sb.append("    dnsNtpUpdateSpec: ").append(toIndentedString(dnsNtpUpdateSpec)).append("\n");
        sb.append("    clusterPrimaryDatastoreUpdateSpec: ").append(toIndentedString(clusterPrimaryDatastoreUpdateSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each later line of the nested text: "class X {\n    a: 1\n}" becomes "class X
        // {\n        a: 1\n    }", so the nested block lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

}

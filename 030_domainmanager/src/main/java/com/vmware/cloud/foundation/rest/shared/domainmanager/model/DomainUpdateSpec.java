/*
 * Holds the body of a request to change an existing domain: ten optional fields, each mapped to a
 * JSON key by Gson's SerializedName and described for OpenAPI by Schema. No field is marked as
 * required, and nothing in this class makes the fields exclude one another, so any combination may
 * be set and the unset ones stay null. Each field has a fluent method that assigns and returns
 * this, plus a getter and setter. equals, hashCode and toString all cover the same ten fields in
 * declaration order, so each of them has to be updated when a field is added.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Domain Update Data")
public class DomainUpdateSpec {

    /**
     * Like every field here, starts as null, so JSON that leaves out "clusterSpec" produces a spec
     * whose getClusterSpec returns null.
     */
    @SerializedName("clusterSpec")
    private ClusterSpec clusterSpec = null;

    @SerializedName("nsxTSpec")
    private NsxTSpec nsxTSpec = null;

    /**
     * A boxed Boolean, so it has three states: null when the request does not mention deletion,
     * then true or false; Boolean.FALSE and null are not equal in equals.
     */
    @SerializedName("markForDeletion")
    private Boolean markForDeletion = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("isolationSpec")
    private IsolationSpec isolationSpec = null;

    @SerializedName("breakElmSpec")
    private BreakElmSpec breakElmSpec = null;

    @SerializedName("acknowledgmentSpec")
    private AcknowledgmentSpec acknowledgmentSpec = null;

    @SerializedName("imageComplianceCheckSpec")
    private ImageComplianceCheckSpec imageComplianceCheckSpec = null;

    @SerializedName("transitionSpec")
    private TransitionSpec transitionSpec = null;

    @SerializedName("dnsNtpUpdateSpec")
    private DnsNtpUpdateSpec dnsNtpUpdateSpec = null;

    /**
     * Assigns exactly as setClusterSpec does but returns this, so several parts can be set in one
     * expression, as in new DomainUpdateSpec().name("d").markForDeletion(true).
     */
    public DomainUpdateSpec clusterSpec(ClusterSpec clusterSpec) {
        this.clusterSpec = clusterSpec;
        return this;
    }

     /**
     * Get clusterSpec
     * @return clusterSpec
    **/
    @Schema(description = "")
    public ClusterSpec getClusterSpec() {
        return clusterSpec;
    }

    public void setClusterSpec(ClusterSpec clusterSpec) {
        this.clusterSpec = clusterSpec;
    }

    public DomainUpdateSpec nsxTSpec(NsxTSpec nsxTSpec) {
        this.nsxTSpec = nsxTSpec;
        return this;
    }

     /**
     * Get nsxTSpec
     * @return nsxTSpec
    **/
    @Schema(description = "")
    public NsxTSpec getNsxTSpec() {
        return nsxTSpec;
    }

    public void setNsxTSpec(NsxTSpec nsxTSpec) {
        this.nsxTSpec = nsxTSpec;
    }

    public DomainUpdateSpec markForDeletion(Boolean markForDeletion) {
        this.markForDeletion = markForDeletion;
        return this;
    }

     /**
     * Enable deletion for the domain
     * @return markForDeletion
    **/
    @Schema(description = "Enable deletion for the domain")
    public Boolean isMarkForDeletion() {
        return markForDeletion;
    }

    public void setMarkForDeletion(Boolean markForDeletion) {
        this.markForDeletion = markForDeletion;
    }

    /**
     * Accepts any string, null included; no length or format check happens here.
     */
    public DomainUpdateSpec name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Name of the domain
     * @return name
    **/
    @Schema(description = "Name of the domain")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the reference it is given rather than a copy, so later changes to that IsolationSpec
     * object show up through this spec too; the same holds for every nested spec field.
     */
    public DomainUpdateSpec isolationSpec(IsolationSpec isolationSpec) {
        this.isolationSpec = isolationSpec;
        return this;
    }

     /**
     * Get isolationSpec
     * @return isolationSpec
    **/
    @Schema(description = "")
    public IsolationSpec getIsolationSpec() {
        return isolationSpec;
    }

    public void setIsolationSpec(IsolationSpec isolationSpec) {
        this.isolationSpec = isolationSpec;
    }

    public DomainUpdateSpec breakElmSpec(BreakElmSpec breakElmSpec) {
        this.breakElmSpec = breakElmSpec;
        return this;
    }

     /**
     * Get breakElmSpec
     * @return breakElmSpec
    **/
    @Schema(description = "")
    public BreakElmSpec getBreakElmSpec() {
        return breakElmSpec;
    }

    public void setBreakElmSpec(BreakElmSpec breakElmSpec) {
        this.breakElmSpec = breakElmSpec;
    }

    public DomainUpdateSpec acknowledgmentSpec(AcknowledgmentSpec acknowledgmentSpec) {
        this.acknowledgmentSpec = acknowledgmentSpec;
        return this;
    }

     /**
     * Get acknowledgmentSpec
     * @return acknowledgmentSpec
    **/
    @Schema(description = "")
    public AcknowledgmentSpec getAcknowledgmentSpec() {
        return acknowledgmentSpec;
    }

    public void setAcknowledgmentSpec(AcknowledgmentSpec acknowledgmentSpec) {
        this.acknowledgmentSpec = acknowledgmentSpec;
    }

    public DomainUpdateSpec imageComplianceCheckSpec(ImageComplianceCheckSpec imageComplianceCheckSpec) {
        this.imageComplianceCheckSpec = imageComplianceCheckSpec;
        return this;
    }

     /**
     * Get imageComplianceCheckSpec
     * @return imageComplianceCheckSpec
    **/
    @Schema(description = "")
    public ImageComplianceCheckSpec getImageComplianceCheckSpec() {
        return imageComplianceCheckSpec;
    }

    public void setImageComplianceCheckSpec(ImageComplianceCheckSpec imageComplianceCheckSpec) {
        this.imageComplianceCheckSpec = imageComplianceCheckSpec;
    }

    public DomainUpdateSpec transitionSpec(TransitionSpec transitionSpec) {
        this.transitionSpec = transitionSpec;
        return this;
    }

     /**
     * Get transitionSpec
     * @return transitionSpec
    **/
    @Schema(description = "")
    public TransitionSpec getTransitionSpec() {
        return transitionSpec;
    }

    public void setTransitionSpec(TransitionSpec transitionSpec) {
        this.transitionSpec = transitionSpec;
    }

    public DomainUpdateSpec dnsNtpUpdateSpec(DnsNtpUpdateSpec dnsNtpUpdateSpec) {
        this.dnsNtpUpdateSpec = dnsNtpUpdateSpec;
        return this;
    }

     /**
     * Get dnsNtpUpdateSpec
     * @return dnsNtpUpdateSpec
    **/
    @Schema(description = "")
    public DnsNtpUpdateSpec getDnsNtpUpdateSpec() {
        return dnsNtpUpdateSpec;
    }

    public void setDnsNtpUpdateSpec(DnsNtpUpdateSpec dnsNtpUpdateSpec) {
        this.dnsNtpUpdateSpec = dnsNtpUpdateSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a DomainUpdateSpec, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainUpdateSpec domainUpdateSpec = (DomainUpdateSpec) o;
        // Compares field by field with Objects.equals, so two specs that both leave a field null
        // still match on it; the nested specs decide their own equality through their equals
        // methods.
        return Objects.equals(this.clusterSpec, domainUpdateSpec.clusterSpec) &&
                Objects.equals(this.nsxTSpec, domainUpdateSpec.nsxTSpec) &&
                Objects.equals(this.markForDeletion, domainUpdateSpec.markForDeletion) &&
                Objects.equals(this.name, domainUpdateSpec.name) &&
                Objects.equals(this.isolationSpec, domainUpdateSpec.isolationSpec) &&
                Objects.equals(this.breakElmSpec, domainUpdateSpec.breakElmSpec) &&
                Objects.equals(this.acknowledgmentSpec, domainUpdateSpec.acknowledgmentSpec) &&
                Objects.equals(this.imageComplianceCheckSpec, domainUpdateSpec.imageComplianceCheckSpec) &&
                Objects.equals(this.transitionSpec, domainUpdateSpec.transitionSpec) &&
                Objects.equals(this.dnsNtpUpdateSpec, domainUpdateSpec.dnsNtpUpdateSpec);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps equal specs on equal
        // hashes; null fields add 0 rather than throwing.
        return Objects.hash(clusterSpec, nsxTSpec, markForDeletion, name, isolationSpec, breakElmSpec, acknowledgmentSpec, imageComplianceCheckSpec, transitionSpec, dnsNtpUpdateSpec);
    }

    @Override
    public String toString() {
        // Produces one line per field, in the same order as the field declarations, wrapped in
        // "class DomainUpdateSpec {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainUpdateSpec {\n");
        
        sb.append("    clusterSpec: ").append(toIndentedString(clusterSpec)).append("\n");
        sb.append("    nsxTSpec: ").append(toIndentedString(nsxTSpec)).append("\n");
        sb.append("    markForDeletion: ").append(toIndentedString(markForDeletion)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    isolationSpec: ").append(toIndentedString(isolationSpec)).append("\n");
        sb.append("    breakElmSpec: ").append(toIndentedString(breakElmSpec)).append("\n");
        sb.append("    acknowledgmentSpec: ").append(toIndentedString(acknowledgmentSpec)).append("\n");
        sb.append("    imageComplianceCheckSpec: ").append(toIndentedString(imageComplianceCheckSpec)).append("\n");
        sb.append("    transitionSpec: ").append(toIndentedString(transitionSpec)).append("\n");
        sb.append("    dnsNtpUpdateSpec: ").append(toIndentedString(dnsNtpUpdateSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Turns an unset field into the text "null" so printing a partly filled spec never calls
        // toString on null.
        if (o == null) {
            return "null";
        }
        // Each line break in a nested value gets 4 extra spaces, so a nested spec printed over 3
        // lines keeps its inner fields one level deeper than this class's own labels.
        return o.toString().replace("\n", "\n    ");
    }

}

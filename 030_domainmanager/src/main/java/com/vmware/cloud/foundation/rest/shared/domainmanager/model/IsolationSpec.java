/*
 * Carries the details for isolating a workload domain: an SSO domain spec and the id and name of
 * the domain to isolate, mapped to JSON by Gson. Each field has a chaining method returning this,
 * a getter and a setter, and all start as null. The nested SSO spec is printed, compared and
 * hashed through its own toString, equals and hashCode.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Domain Isolation Details
 **/
@Schema(description = "Domain Isolation Details")
public class IsolationSpec {

    /**
     * Holds the nested object by reference, so changes made to it elsewhere after it is set appear
     * here too.
     */
    @SerializedName("ssoDomainSpec")
    private SsoDomainSpec ssoDomainSpec = null;

    @SerializedName("domainIdForIsolation")
    private String domainIdForIsolation = null;

    @SerializedName("workloadDomainName")
    private String workloadDomainName = null;

    /**
     * Returns this so the three fields can be set in one chain, for example new
     * IsolationSpec().domainIdForIsolation(id).workloadDomainName(name).
     */
    public IsolationSpec ssoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        this.ssoDomainSpec = ssoDomainSpec;
        return this;
    }

    /**
     * Get ssoDomainSpec
     */
    @Schema(description = "")
    public SsoDomainSpec getSsoDomainSpec() {
        return this.ssoDomainSpec;
    }

    public void setSsoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        this.ssoDomainSpec = ssoDomainSpec;
    }

    public IsolationSpec domainIdForIsolation(String domainIdForIsolation) {
        this.domainIdForIsolation = domainIdForIsolation;
        return this;
    }

    /**
     * Id of the domain that needs to be isolated
     */
    @Schema(description = "Id of the domain that needs to be isolated")
    public String getDomainIdForIsolation() {
        return this.domainIdForIsolation;
    }

    public void setDomainIdForIsolation(String domainIdForIsolation) {
        this.domainIdForIsolation = domainIdForIsolation;
    }

    public IsolationSpec workloadDomainName(String workloadDomainName) {
        this.workloadDomainName = workloadDomainName;
        return this;
    }

    /**
     * Name of the domain that needs to be isolated
     */
    @Schema(description = "Name of the domain that needs to be isolated")
    public String getWorkloadDomainName() {
        return this.workloadDomainName;
    }

    public void setWorkloadDomainName(String workloadDomainName) {
        this.workloadDomainName = workloadDomainName;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        IsolationSpec isolationSpec = (IsolationSpec) o;
        // Requires all three fields to match; a spec with only the id set does not equal one with
        // the same id and a name.
        return Objects.equals(this.ssoDomainSpec, isolationSpec.ssoDomainSpec) &&
               Objects.equals(this.domainIdForIsolation, isolationSpec.domainIdForIsolation) &&
               Objects.equals(this.workloadDomainName, isolationSpec.workloadDomainName);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so specs that compare equal hash alike.
        return Objects.hash(ssoDomainSpec, domainIdForIsolation, workloadDomainName);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class IsolationSpec {\n");

        // The nested spec's multi-line text is indented by toIndentedString so it sits under this
        // label.
        sb.append("    ssoDomainSpec: ").append(toIndentedString(ssoDomainSpec)).append("\n");
        sb.append("    domainIdForIsolation: ").append(toIndentedString(domainIdForIsolation)).append("\n");
        sb.append("    workloadDomainName: ").append(toIndentedString(workloadDomainName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // Unset fields appear as the word null.
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}

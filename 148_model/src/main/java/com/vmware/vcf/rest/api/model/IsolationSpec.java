/*
 * Holds the data for isolating a domain: a nested SSO domain spec, the id of the domain to isolate
 * and a workload domain name. Gson maps each field to the JSON key of the same name, and the
 * Schema annotations describe it for OpenAPI. Values come in through chaining methods that return
 * this or through plain setters, which write the same field with no checks, so any field may stay
 * null. equals, hashCode and toString all read the same three fields.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Domain Isolation Details
 */
@Schema(description = "Domain Isolation Details")
public class IsolationSpec {

    /**
     * The nested spec is compared and printed through its own equals and toString, which
     * Objects.equals and toIndentedString call.
     */
    @SerializedName("ssoDomainSpec")
    private SsoDomainSpec ssoDomainSpec = null;

    @SerializedName("domainIdForIsolation")
    private String domainIdForIsolation = null;

    @SerializedName("workloadDomainName")
    private String workloadDomainName = null;

    public IsolationSpec ssoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        // Returning this lets calls be chained, e.g. new
        // IsolationSpec().domainIdForIsolation(id).workloadDomainName(name).
        this.ssoDomainSpec = ssoDomainSpec;
        return this;
    }

    @Schema(description = "")
    public SsoDomainSpec getSsoDomainSpec() {
        return ssoDomainSpec;
    }

    public void setSsoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        this.ssoDomainSpec = ssoDomainSpec;
    }

    /**
     * Id of the domain that needs to be isolated
     **/
    public IsolationSpec domainIdForIsolation(String domainIdForIsolation) {
        this.domainIdForIsolation = domainIdForIsolation;
        return this;
    }

    @Schema(description = "Id of the domain that needs to be isolated")
    public String getDomainIdForIsolation() {
        return domainIdForIsolation;
    }

    public void setDomainIdForIsolation(String domainIdForIsolation) {
        this.domainIdForIsolation = domainIdForIsolation;
    }

    /**
     * Name of the domain that needs to be isolated
     **/
    public IsolationSpec workloadDomainName(String workloadDomainName) {
        this.workloadDomainName = workloadDomainName;
        return this;
    }

    @Schema(description = "Name of the domain that needs to be isolated")
    public String getWorkloadDomainName() {
        return workloadDomainName;
    }

    public void setWorkloadDomainName(String workloadDomainName) {
        this.workloadDomainName = workloadDomainName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain IsolationSpec, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IsolationSpec isolationSpec = (IsolationSpec) o;
        // Objects.equals counts two null fields as equal, so two freshly built specs with nothing
        // set are equal.
        return Objects.equals(ssoDomainSpec, isolationSpec.ssoDomainSpec)
                && Objects.equals(domainIdForIsolation, isolationSpec.domainIdForIsolation)
                && Objects.equals(workloadDomainName, isolationSpec.workloadDomainName);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects give equal hashes; a
        // null field adds 0 to the hash.
        return Objects.hash(ssoDomainSpec, domainIdForIsolation, workloadDomainName);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class IsolationSpec {\n");

        // The nested spec goes through toIndentedString so that its own multi-line text stays
        // indented inside this block.
        sb.append("    ssoDomainSpec: ").append(toIndentedString(ssoDomainSpec)).append("\n");
        sb.append("    domainIdForIsolation: ").append(toIndentedString(domainIdForIsolation)).append("\n");
        sb.append("    workloadDomainName: ").append(toIndentedString(workloadDomainName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline, so "class A {\n    x: 1\n}" becomes "class A {\n
        // x: 1\n    }" and lines up under the outer field name.
        return o.toString().replace("\n", "\n    ");
    }
}

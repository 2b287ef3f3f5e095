/*
 * Holds the body of a request to create a workload domain as a mutable bean: Gson maps each field
 * to the JSON key in its SerializedName, and the Schema annotations describe the same fields for
 * OpenAPI. Every field starts as null, so JSON that omits a key leaves that field null. Each field
 * has a fluent method that assigns and returns this, plus a getter and setter, and the two list
 * fields also get add methods that create the list on first use. equals, hashCode and toString all
 * walk the same eleven fields in declaration order, so a new field has to be added to all three.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Domain Creation Spec")
public class DomainCreationSpec {

    /**
     * The string in SerializedName, not the Java field name, is the JSON key, so a field can be
     * renamed without changing the wire format as long as this string stays the same.
     */
    @SerializedName("domainName")
    private String domainName = null;

    @SerializedName("orgName")
    private String orgName = null;

    @SerializedName("vcenterSpec")
    private VcenterSpec vcenterSpec = null;

    @SerializedName("computeSpec")
    private ComputeSpec computeSpec = null;

    @SerializedName("existingDatastoreName")
    private String existingDatastoreName = null;

    @SerializedName("nsxTSpec")
    private NsxTSpec nsxTSpec = null;

    @SerializedName("ssoDomainSpec")
    private SsoDomainSpec ssoDomainSpec = null;

    @SerializedName("securitySpec")
    private SecuritySpec securitySpec = null;

    /**
     * A boxed Boolean gives three states: null when unset, then true or false; unboxing it into a
     * boolean while it is null throws NullPointerException.
     */
    @SerializedName("deployWithoutLicenseKeys")
    private Boolean deployWithoutLicenseKeys = null;

    /**
     * Stays null, not an empty list, until dnsServers, setDnsServers or addDnsServersItem assigns
     * it, so getDnsServers can return null.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * Does the same assignment as setDomainName but returns this, so calls chain, as in new
     * DomainCreationSpec().domainName("a").orgName("b").
     */
    public DomainCreationSpec domainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

     /**
     * Name of the workload domain
     * @return domainName
    **/
    @Schema(description = "Name of the workload domain")
    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public DomainCreationSpec orgName(String orgName) {
        this.orgName = orgName;
        return this;
    }

     /**
     * Organization name of the workload domain
     * @return orgName
    **/
    @Schema(description = "Organization name of the workload domain")
    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Schema marks vcenterSpec as required only in the API description; neither this method nor
     * setVcenterSpec rejects null, and equals and toString treat a null here like any other field.
     */
    public DomainCreationSpec vcenterSpec(VcenterSpec vcenterSpec) {
        this.vcenterSpec = vcenterSpec;
        return this;
    }

     /**
     * Get vcenterSpec
     * @return vcenterSpec
    **/
    @Schema(required = true, description = "")
    public VcenterSpec getVcenterSpec() {
        return vcenterSpec;
    }

    public void setVcenterSpec(VcenterSpec vcenterSpec) {
        this.vcenterSpec = vcenterSpec;
    }

    public DomainCreationSpec computeSpec(ComputeSpec computeSpec) {
        this.computeSpec = computeSpec;
        return this;
    }

     /**
     * Get computeSpec
     * @return computeSpec
    **/
    @Schema(description = "")
    public ComputeSpec getComputeSpec() {
        return computeSpec;
    }

    public void setComputeSpec(ComputeSpec computeSpec) {
        this.computeSpec = computeSpec;
    }

    public DomainCreationSpec existingDatastoreName(String existingDatastoreName) {
        this.existingDatastoreName = existingDatastoreName;
        return this;
    }

     /**
     * Existing datastore name that is to be used by the management domain.
     * @return existingDatastoreName
    **/
    @Schema(description = "Existing datastore name that is to be used by the management domain.")
    public String getExistingDatastoreName() {
        return existingDatastoreName;
    }

    public void setExistingDatastoreName(String existingDatastoreName) {
        this.existingDatastoreName = existingDatastoreName;
    }

    public DomainCreationSpec nsxTSpec(NsxTSpec nsxTSpec) {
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

    public DomainCreationSpec ssoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        this.ssoDomainSpec = ssoDomainSpec;
        return this;
    }

     /**
     * Get ssoDomainSpec
     * @return ssoDomainSpec
    **/
    @Schema(description = "")
    public SsoDomainSpec getSsoDomainSpec() {
        return ssoDomainSpec;
    }

    public void setSsoDomainSpec(SsoDomainSpec ssoDomainSpec) {
        this.ssoDomainSpec = ssoDomainSpec;
    }

    public DomainCreationSpec securitySpec(SecuritySpec securitySpec) {
        this.securitySpec = securitySpec;
        return this;
    }

     /**
     * Get securitySpec
     * @return securitySpec
    **/
    @Schema(description = "")
    public SecuritySpec getSecuritySpec() {
        return securitySpec;
    }

    public void setSecuritySpec(SecuritySpec securitySpec) {
        this.securitySpec = securitySpec;
    }

    /**
     * Passing null puts the flag back into its unset state, which equals then tells apart from
     * Boolean.FALSE.
     */
    public DomainCreationSpec deployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
        return this;
    }

     /**
     * Flag that indicates if the deployment should happen without license keys
     * @return deployWithoutLicenseKeys
    **/
    @Schema(description = "Flag that indicates if the deployment should happen without license keys")
    public Boolean isDeployWithoutLicenseKeys() {
        // May return null when the flag was never set, so callers must check for null before using
        // it as a plain boolean.
        return deployWithoutLicenseKeys;
    }

    public void setDeployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
    }

    /**
     * Stores the caller's list itself, not a copy, so a later addDnsServersItem appends to that
     * same list and the caller sees the change; if the list is unmodifiable, that add throws
     * UnsupportedOperationException.
     */
    public DomainCreationSpec dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    /**
     * Creates an ArrayList only when no list exists yet, then appends; order is kept and
     * duplicates are allowed, so addDnsServersItem("a").addDnsServersItem("a") on a fresh spec
     * gives ["a", "a"].
     */
    public DomainCreationSpec addDnsServersItem(String dnsServersItem) {
        if (this.dnsServers == null) {
            this.dnsServers = new ArrayList<>();
        }
        this.dnsServers.add(dnsServersItem);
        return this;
    }

     /**
     * List of DNS server IP addresses
     * @return dnsServers
    **/
    @Schema(description = "List of DNS server IP addresses")
    public List<String> getDnsServers() {
        // Returns the stored list itself, so editing it changes this spec, including its equals
        // and hashCode results.
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    public DomainCreationSpec ntpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }

    /**
     * Follows the same lazy-creation rule as addDnsServersItem: the first call creates an
     * ArrayList, and later calls append to whatever list is stored, including one passed in by the
     * caller.
     */
    public DomainCreationSpec addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

     /**
     * List of NTP server IP/FQDNs
     * @return ntpServers
    **/
    @Schema(description = "List of NTP server IP/FQDNs")
    public List<String> getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a DomainCreationSpec, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainCreationSpec domainCreationSpec = (DomainCreationSpec) o;
        // Objects.equals counts two nulls as equal, and the list fields compare element by element
        // in order, so ["a","b"] and ["b","a"] make two specs unequal.
        return Objects.equals(this.domainName, domainCreationSpec.domainName) &&
                Objects.equals(this.orgName, domainCreationSpec.orgName) &&
                Objects.equals(this.vcenterSpec, domainCreationSpec.vcenterSpec) &&
                Objects.equals(this.computeSpec, domainCreationSpec.computeSpec) &&
                Objects.equals(this.existingDatastoreName, domainCreationSpec.existingDatastoreName) &&
                Objects.equals(this.nsxTSpec, domainCreationSpec.nsxTSpec) &&
                Objects.equals(this.ssoDomainSpec, domainCreationSpec.ssoDomainSpec) &&
                Objects.equals(this.securitySpec, domainCreationSpec.securitySpec) &&
                Objects.equals(this.deployWithoutLicenseKeys, domainCreationSpec.deployWithoutLicenseKeys) &&
                Objects.equals(this.dnsServers, domainCreationSpec.dnsServers) &&
                Objects.equals(this.ntpServers, domainCreationSpec.ntpServers);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal specs get equal hashes; a
        // null field adds 0 to the hash rather than throwing.
        return Objects.hash(domainName, orgName, vcenterSpec, computeSpec, existingDatastoreName, nsxTSpec, ssoDomainSpec, securitySpec, deployWithoutLicenseKeys, dnsServers, ntpServers);
    }

    @Override
    public String toString() {
        // Builds one "name: value" line per field between "class DomainCreationSpec {" and "}",
        // and each value goes through toIndentedString so nested specs keep their structure.
        StringBuilder sb = new StringBuilder();
        sb.append("class DomainCreationSpec {\n");
        
        sb.append("    domainName: ").append(toIndentedString(domainName)).append("\n");
        sb.append("    orgName: ").append(toIndentedString(orgName)).append("\n");
        sb.append("    vcenterSpec: ").append(toIndentedString(vcenterSpec)).append("\n");
        sb.append("    computeSpec: ").append(toIndentedString(computeSpec)).append("\n");
        sb.append("    existingDatastoreName: ").append(toIndentedString(existingDatastoreName)).append("\n");
        sb.append("    nsxTSpec: ").append(toIndentedString(nsxTSpec)).append("\n");
        sb.append("    ssoDomainSpec: ").append(toIndentedString(ssoDomainSpec)).append("\n");
        sb.append("    securitySpec: ").append(toIndentedString(securitySpec)).append("\n");
        sb.append("    deployWithoutLicenseKeys: ").append(toIndentedString(deployWithoutLicenseKeys)).append("\n");
        sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" so that an unset field prints instead of throwing
        // NullPointerException on toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so a nested "class A {\n    x: 1\n}" becomes "class
        // A {\n        x: 1\n    }": its fields end up 8 spaces in and its closing brace 4, under
        // the parent's labels.
        return o.toString().replace("\n", "\n    ");
    }

}

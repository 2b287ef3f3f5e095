/*
 * Holds the settings for creating a workload domain as a plain Gson and OpenAPI model. Each field
 * maps to the JSON key named in its @SerializedName and starts as null, which stands for a key
 * that was not given. Values are set either through the fluent methods, which assign and return
 * this so calls can be chained, or through the void setters, which only assign. The two list
 * fields can also grow one item at a time through the add...Item methods, which create the list on
 * first use. equals, hashCode and toString all read the same eleven fields, so two specs holding
 * identical values compare equal and hash alike.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.domains.NsxTSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Domain Creation Spec
 */
@Schema(description = "Domain Creation Spec")
public class DomainCreationSpec {
    @SerializedName("domainName")
    private String domainName = null;

    @SerializedName("orgName")
    private String orgName = null;

    /**
     * vcenterSpec is the only field marked required in its schema, but the class itself never
     * checks it. A spec without it still builds, compares and prints, showing null in its place.
     */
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
     * A Boolean wrapper rather than a primitive, so it has three states: true, false, and null for
     * not given. A new spec holds null.
     */
    @SerializedName("deployWithoutLicenseKeys")
    private Boolean deployWithoutLicenseKeys = null;

    /**
     * Stays null until it is set or until the first addDnsServersItem call. A null list and an
     * empty list are different values: equals treats them as unequal, and toString prints "null"
     * for one and "[]" for the other.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * Fluent form of setDomainName: it assigns the name and returns this, so a spec can be built
     * in one chain, such as new DomainCreationSpec().domainName("wld01").orgName("org1").
     */
    public DomainCreationSpec domainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    /**
     * Name of the workload domain
     *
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
     *
     * @return orgName
     **/
    @Schema(description = "Organization name of the workload domain")
    public String getOrgName() {
        return orgName;
    }


    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    public DomainCreationSpec vcenterSpec(VcenterSpec vcenterSpec) {
        this.vcenterSpec = vcenterSpec;
        return this;
    }

    /**
     * Get vcenterSpec
     *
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
     *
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
     *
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
     *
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
     *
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
     *
     * @return securitySpec
     **/
    @Schema(description = "")
    public SecuritySpec getSecuritySpec() {
        return securitySpec;
    }


    public void setSecuritySpec(SecuritySpec securitySpec) {
        this.securitySpec = securitySpec;
    }


    public DomainCreationSpec deployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
        return this;
    }

    /**
     * Flag that indicates if the deployment should happen without license keys
     *
     * @return deployWithoutLicenseKeys
     **/
    @Schema(description = "Flag that indicates if the deployment should happen without license keys")
    public Boolean isDeployWithoutLicenseKeys() {
        // Returns the wrapper as stored. A caller that unboxes it into a primitive boolean gets a
        // NullPointerException when the flag was never set.
        return deployWithoutLicenseKeys;
    }


    public void setDeployWithoutLicenseKeys(Boolean deployWithoutLicenseKeys) {
        this.deployWithoutLicenseKeys = deployWithoutLicenseKeys;
    }


    /**
     * The list is stored by reference, not copied. Later addDnsServersItem calls append to the
     * caller's own list, and changes the caller makes to that list show up in this spec.
     */
    public DomainCreationSpec dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    public DomainCreationSpec addDnsServersItem(String dnsServersItem) {
        if (this.dnsServers == null) {
            this.dnsServers = new ArrayList<String>();
        }
        this.dnsServers.add(dnsServersItem);
        return this;
    }

    /**
     * List of DNS server IP addresses
     *
     * @return dnsServers
     **/
    @Schema(description = "List of DNS server IP addresses")
    public List<String> getDnsServers() {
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
     * Same lazy creation and append as addDnsServersItem, applied to ntpServers, and with the same
     * by-reference sharing when the list was set from outside.
     */
    public DomainCreationSpec addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<String>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

    /**
     * List of NTP server IP/FQDNs
     *
     * @return ntpServers
     **/
    @Schema(description = "List of NTP server IP/FQDNs")
    public List<String> getNtpServers() {
        return ntpServers;
    }


    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }


    /**
     * Compares classes with getClass rather than instanceof, so an instance of a subclass never
     * equals a plain DomainCreationSpec, even with the same field values. Objects.equals treats
     * two nulls as equal and compares lists element by element, in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DomainCreationSpec domainCreationSpec = (DomainCreationSpec) o;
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

    /**
     * Hashes exactly the fields equals compares, so equal specs always give equal hash codes.
     * Lists are hashed by content, so a spec used as a HashMap key or HashSet member becomes
     * unfindable if one of its lists is changed afterwards.
     */
    @Override
    public int hashCode() {
        return Objects.hash(domainName, orgName, vcenterSpec, computeSpec, existingDatastoreName, nsxTSpec, ssoDomainSpec, securitySpec, deployWithoutLicenseKeys, dnsServers, ntpServers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds one header line, then one line per field indented four spaces, then a closing
        // brace, e.g. "class DomainCreationSpec {\n    domainName: wld01\n ... }".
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
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every line break in the nested text, so a nested model's own
        // block lines up under its field label. For example, a value whose toString is "A {\n
        // x: 1\n}" becomes "A {\n        x: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }

}

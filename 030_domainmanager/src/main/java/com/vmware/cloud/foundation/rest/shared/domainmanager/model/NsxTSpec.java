/*
 * Holds the request parameters for installing NSX in a workload domain as a mutable bean: Gson
 * maps each field to and from JSON under its @SerializedName key, and Swagger documents the
 * getters through @Schema. Callers fill it either with the fluent methods, which assign one field
 * and return this so calls can be chained, or with the plain setters. The getters hand back the
 * stored references. equals and hashCode compare and hash the same eleven fields, and toString
 * prints them as one indented block through toIndentedString, so nested specs nest visually too.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "This specification contains the parameters required to install and configure NSX in a workload domain. Note - Use of field ipAddressPoolSpec in this model is deprecated.")
public class NsxTSpec {
    /**
     * Starts as an empty ArrayList rather than null, so addNsxManagerSpecsItem works on a freshly
     * constructed spec without any setup; every other field starts as null to mean not set.
     */
    @SerializedName("nsxManagerSpecs")
    private List<NsxManagerSpec> nsxManagerSpecs = new ArrayList<>();

    @SerializedName("vip")
    private String vip = null;

    @SerializedName("vipFqdn")
    private String vipFqdn = null;

    @SerializedName("licenseKey")
    private String licenseKey = null;

    /**
     * The three password fields are plain Strings stored exactly as given and take part in equals
     * and hashCode like every other field.
     */
    @SerializedName("nsxManagerRootPassword")
    private String nsxManagerRootPassword = null;

    @SerializedName("nsxManagerAdminPassword")
    private String nsxManagerAdminPassword = null;

    @SerializedName("nsxManagerAuditPassword")
    private String nsxManagerAuditPassword = null;

    @SerializedName("formFactor")
    private String formFactor = null;

    /**
     * The nested spec objects default to null; equals and hashCode call into their own equals and
     * hashCode through Objects, so their rules decide equality here.
     */
    @SerializedName("ipAddressPoolSpec")
    private IpAddressPoolSpec ipAddressPoolSpec = null;

    @SerializedName("vpcSpec")
    private VpcSpec vpcSpec = null;

    @SerializedName("vnaSpec")
    private VnaSpec vnaSpec = null;

    /**
     * Replaces the list reference outright without copying it, so later changes the caller makes
     * through the same list show up in this spec; passing null leaves addNsxManagerSpecsItem
     * nothing to append to.
     */
    public NsxTSpec nsxManagerSpecs(List<NsxManagerSpec> nsxManagerSpecs) {
        this.nsxManagerSpecs = nsxManagerSpecs;
        return this;
    }

    /**
     * Appends to whatever list is currently held, so it needs a non-null, modifiable list; after
     * nsxManagerSpecs(null) it throws NullPointerException, and after an immutable list such as
     * Collections.emptyList() it throws UnsupportedOperationException.
     */
    public NsxTSpec addNsxManagerSpecsItem(NsxManagerSpec nsxManagerSpecsItem) {
        this.nsxManagerSpecs.add(nsxManagerSpecsItem);
        return this;
    }

    /**
     * Specification details of the NSX Manager virtual machine
     * @return nsxManagerSpecs
     */
    @Schema(required = true, description = "Specification details of the NSX Manager virtual machine")
    public List<NsxManagerSpec> getNsxManagerSpecs() {
        return nsxManagerSpecs;
    }

    /**
     * Same effect as the fluent nsxManagerSpecs method but returns nothing, matching the JavaBeans
     * setter form.
     */
    public void setNsxManagerSpecs(List<NsxManagerSpec> nsxManagerSpecs) {
        this.nsxManagerSpecs = nsxManagerSpecs;
    }

    /**
     * Every fluent method in this class has this shape, assign then return this, so a spec can be
     * built in one chain such as new NsxTSpec().vipFqdn(name).formFactor(size).
     */
    public NsxTSpec vip(String vip) {
        this.vip = vip;
        return this;
    }

    /**
     * [Deprecated] Virtual IP address which would act as proxy/alias for NSX Managers. Can be omitted if FQDN is provided.
     * @return vip
     */
    @Schema(description = "[Deprecated] Virtual IP address which would act as proxy/alias for NSX Managers. Can be omitted if FQDN is provided.")
    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public NsxTSpec vipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
        return this;
    }

    /**
     * FQDN for VIP so that common SSL certificates can be installed
     * across all managers
     * @return vipFqdn
     */
    @Schema(required = true, description = "FQDN for VIP so that common SSL certificates can be installed across all managers")
    public String getVipFqdn() {
        return vipFqdn;
    }

    public void setVipFqdn(String vipFqdn) {
        this.vipFqdn = vipFqdn;
    }

    public NsxTSpec licenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return this;
    }

    /**
     * NSX license value
     * @return licenseKey
     */
    @Schema(description = "NSX license value")
    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public NsxTSpec nsxManagerRootPassword(String nsxManagerRootPassword) {
        this.nsxManagerRootPassword = nsxManagerRootPassword;
        return this;
    }

    /**
     * NSX manager root password
     * @return nsxManagerRootPassword
     */
    @Schema(description = "NSX manager root password")
    public String getNsxManagerRootPassword() {
        return nsxManagerRootPassword;
    }

    public void setNsxManagerRootPassword(String nsxManagerRootPassword) {
        this.nsxManagerRootPassword = nsxManagerRootPassword;
    }

    public NsxTSpec nsxManagerAdminPassword(String nsxManagerAdminPassword) {
        this.nsxManagerAdminPassword = nsxManagerAdminPassword;
        return this;
    }

    /**
     * NSX manager admin password
     * @return nsxManagerAdminPassword
     */
    @Schema(description = "NSX manager admin password")
    public String getNsxManagerAdminPassword() {
        return nsxManagerAdminPassword;
    }

    public void setNsxManagerAdminPassword(String nsxManagerAdminPassword) {
        this.nsxManagerAdminPassword = nsxManagerAdminPassword;
    }

    public NsxTSpec nsxManagerAuditPassword(String nsxManagerAuditPassword) {
        this.nsxManagerAuditPassword = nsxManagerAuditPassword;
        return this;
    }

    /**
     * NSX manager Audit password
     * @return nsxManagerAuditPassword
     */
    @Schema(description = "NSX manager Audit password")
    public String getNsxManagerAuditPassword() {
        return nsxManagerAuditPassword;
    }

    public void setNsxManagerAuditPassword(String nsxManagerAuditPassword) {
        this.nsxManagerAuditPassword = nsxManagerAuditPassword;
    }

    public NsxTSpec formFactor(String formFactor) {
        this.formFactor = formFactor;
        return this;
    }

    /**
     * NSX manager form factor
     * @return formFactor
     */
    @Schema(description = "NSX manager form factor")
    public String getFormFactor() {
        return formFactor;
    }

    public void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }

    public NsxTSpec ipAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
        this.ipAddressPoolSpec = ipAddressPoolSpec;
        return this;
    }

    /**
     * Get ipAddressPoolSpec
     * @return ipAddressPoolSpec
     */
    @Schema(description = "")
    public IpAddressPoolSpec getIpAddressPoolSpec() {
        return ipAddressPoolSpec;
    }

    public void setIpAddressPoolSpec(IpAddressPoolSpec ipAddressPoolSpec) {
        this.ipAddressPoolSpec = ipAddressPoolSpec;
    }

    public NsxTSpec vpcSpec(VpcSpec vpcSpec) {
        this.vpcSpec = vpcSpec;
        return this;
    }

    /**
     * Get vpcSpec
     * @return vpcSpec
     */
    @Schema(description = "")
    public VpcSpec getVpcSpec() {
        return vpcSpec;
    }

    public void setVpcSpec(VpcSpec vpcSpec) {
        this.vpcSpec = vpcSpec;
    }

    public NsxTSpec vnaSpec(VnaSpec vnaSpec) {
        this.vnaSpec = vnaSpec;
        return this;
    }

    /**
     * Get vnaSpec
     * @return vnaSpec
     */
    @Schema(description = "")
    public VnaSpec getVnaSpec() {
        return vnaSpec;
    }

    public void setVnaSpec(VnaSpec vnaSpec) {
        this.vnaSpec = vnaSpec;
    }


    /**
     * Two specs are equal when they are the same object, or the same concrete class with all
     * eleven fields matching under Objects.equals, where two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test rather than instanceof means an instance of any subclass never equals
        // a plain NsxTSpec, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxTSpec nsxTSpec = (NsxTSpec) o;
        // List fields compare element by element in order, so the same manager specs supplied in a
        // different order make two specs unequal.
        return Objects.equals(nsxManagerSpecs, nsxTSpec.nsxManagerSpecs) &&
                Objects.equals(vip, nsxTSpec.vip) &&
                Objects.equals(vipFqdn, nsxTSpec.vipFqdn) &&
                Objects.equals(licenseKey, nsxTSpec.licenseKey) &&
                Objects.equals(nsxManagerRootPassword, nsxTSpec.nsxManagerRootPassword) &&
                Objects.equals(nsxManagerAdminPassword, nsxTSpec.nsxManagerAdminPassword) &&
                Objects.equals(nsxManagerAuditPassword, nsxTSpec.nsxManagerAuditPassword) &&
                Objects.equals(formFactor, nsxTSpec.formFactor) &&
                Objects.equals(ipAddressPoolSpec, nsxTSpec.ipAddressPoolSpec) &&
                Objects.equals(vpcSpec, nsxTSpec.vpcSpec) &&
                Objects.equals(vnaSpec, nsxTSpec.vnaSpec);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal specs always produce equal hashes;
     * changing any field after the spec is put in a HashSet or used as a HashMap key changes its
     * hash and the collection can no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(nsxManagerSpecs, vip, vipFqdn, licenseKey, nsxManagerRootPassword, nsxManagerAdminPassword, nsxManagerAuditPassword, formFactor, ipAddressPoolSpec, vpcSpec, vnaSpec);
    }

    /**
     * Builds a header line, one "    name: value" line per field in declaration order, and a
     * closing brace; each value goes through toIndentedString so a nested object's own line breaks
     * stay inside this block.
     */
    @Override
    public String toString()  {
      StringBuilder sb = new StringBuilder();
        sb.append("class NsxTSpec {\n");

        sb.append("    nsxManagerSpecs: ").append(toIndentedString(nsxManagerSpecs)).append("\n");
        sb.append("    vip: ").append(toIndentedString(vip)).append("\n");
        sb.append("    vipFqdn: ").append(toIndentedString(vipFqdn)).append("\n");
        sb.append("    licenseKey: ").append(toIndentedString(licenseKey)).append("\n");
        sb.append("    nsxManagerRootPassword: ").append(toIndentedString(nsxManagerRootPassword)).append("\n");
        sb.append("    nsxManagerAdminPassword: ").append(toIndentedString(nsxManagerAdminPassword)).append("\n");
        sb.append("    nsxManagerAuditPassword: ").append(toIndentedString(nsxManagerAuditPassword)).append("\n");
        sb.append("    formFactor: ").append(toIndentedString(formFactor)).append("\n");
        sb.append("    ipAddressPoolSpec: ").append(toIndentedString(ipAddressPoolSpec)).append("\n");
        sb.append("    vpcSpec: ").append(toIndentedString(vpcSpec)).append("\n");
        sb.append("    vnaSpec: ").append(toIndentedString(vnaSpec)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing on a null toString call.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline: a nested value "class X {\n    a: 1\n}" becomes
        // "class X {\n        a: 1\n    }", one level deeper under its label; the first line gets
        // no prefix because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds the settings for one VSP cluster deployment request as a mutable bean. Gson reads and
 * writes it through the @SerializedName keys, and @Schema describes it to OpenAPI. Every field has
 * two ways to set it: a fluent method that returns this for chaining, and a plain setter. No value
 * is checked here, so required fields and allowed values are only documented. equals, hashCode and
 * toString all cover the same twelve fields, and toString masks the password.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Specification VSP cluster deployment")
public class SddcVspClusterSpec {
    @SerializedName("platformFqdn")
    private String platformFqdn = null;

    /**
     * Kept as plain text in memory. It is masked only in toString, while equals and hashCode still
     * compare and hash the real value.
     */
    @SerializedName("systemUserPassword")
    private String systemUserPassword = null;

    /**
     * Starts as null even though the schema marks it required, so a request that omits it gets
     * through deserialization with a null pool.
     */
    @SerializedName("ipv4Pool")
    private IPv4Pool ipv4Pool = null;

    @SerializedName("ipv6Pool")
    private IPv6Pool ipv6Pool = null;

    /**
     * Free-form text that is never checked against small, medium or large, so any casing or
     * spelling is stored as given.
     */
    @SerializedName("size")
    private String size = null;

    /**
     * Gson builds the object through the implicit no-argument constructor, so a key missing from
     * the JSON keeps this default. A /15 prefix leaves 32-15 = 17 host bits, which is 131,072
     * addresses.
     */
    @SerializedName("internalClusterCidrIpv4")
    private String internalClusterCidrIpv4 = "198.18.0.0/15";

    /**
     * The IPv6 default gives the same count: 128-111 = 17 free bits, so 131,072 addresses,
     * matching the IPv4 block.
     */
    @SerializedName("internalClusterCidrIpv6")
    private String internalClusterCidrIpv6 = "fd00::/111";

    @SerializedName("instanceFqdn")
    private String instanceFqdn = null;

    @SerializedName("fleetFqdn")
    private String fleetFqdn = null;

    @SerializedName("version")
    private String version = null;

    /**
     * A boxed Boolean that starts as false. A setter or JSON can still make it null, so callers
     * that unbox it must check for null first.
     */
    @SerializedName("useExistingDeployment")
    private Boolean useExistingDeployment = false;

    @SerializedName("sslThumbprint")
    private String sslThumbprint = null;

    /**
     * Fluent form: it sets the field and returns the same instance, so a builder-style chain such
     * as new SddcVspClusterSpec().platformFqdn(a).size(b) fills one object.
     */
    public SddcVspClusterSpec platformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
        return this;
    }

    /**
     * VSP cluster primary FQDN.
     *
     * @return platformFqdn
     **/
    @Schema(example = "vsp-cluster.sample.example", required = true, description = "VSP cluster primary FQDN.")
    public String getPlatformFqdn() {
        return platformFqdn;
    }

    /**
     * Bean-style counterpart of the fluent method above. Both write the same field, so the last
     * call wins.
     */
    public void setPlatformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
    }

    public SddcVspClusterSpec systemUserPassword(String systemUserPassword) {
        this.systemUserPassword = systemUserPassword;
        return this;
    }

    /**
     * SSH password for vmware-system-user and admin@vsp.local on VMSP cluster nodes. Password must be at least 15 characters long. If blank the password will be auto-generated.
     *
     * @return systemUserPassword
     **/
    @Schema(example = "Broadcom1@!#$%?^*", description = "SSH password for vmware-system-user and admin@vsp.local on VMSP cluster nodes. Password must be at least 15 characters long. If blank the password will be auto-generated.")
    public String getSystemUserPassword() {
        // Returns the unmasked password. Only toString hides it.
        return systemUserPassword;
    }

    public void setSystemUserPassword(String systemUserPassword) {
        this.systemUserPassword = systemUserPassword;
    }

    public SddcVspClusterSpec ipv4Pool(IPv4Pool ipv4Pool) {
        this.ipv4Pool = ipv4Pool;
        return this;
    }

    /**
     * Get ipv4Pool
     *
     * @return ipv4Pool
     **/
    @Schema(required = true, description = "")
    public IPv4Pool getIpv4Pool() {
        return ipv4Pool;
    }

    public void setIpv4Pool(IPv4Pool ipv4Pool) {
        this.ipv4Pool = ipv4Pool;
    }

    public SddcVspClusterSpec ipv6Pool(IPv6Pool ipv6Pool) {
        this.ipv6Pool = ipv6Pool;
        return this;
    }

    /**
     * Get ipv6Pool
     *
     * @return ipv6Pool
     **/
    @Schema(description = "")
    public IPv6Pool getIpv6Pool() {
        return ipv6Pool;
    }

    public void setIpv6Pool(IPv6Pool ipv6Pool) {
        this.ipv6Pool = ipv6Pool;
    }

    public SddcVspClusterSpec size(String size) {
        this.size = size;
        return this;
    }

    /**
     * Size of VSP cluster. One among: small, medium, large
     *
     * @return size
     **/
    @Schema(example = "Small", description = "Size of VSP cluster. One among: small, medium, large")
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public SddcVspClusterSpec internalClusterCidrIpv4(String internalClusterCidrIpv4) {
        this.internalClusterCidrIpv4 = internalClusterCidrIpv4;
        return this;
    }

    /**
     * Internal Cluster CIDR for IPv4. The set of addresses must be completely unique and not in use anywhere in your entire environment.
     *
     * @return internalClusterCidrIpv4
     **/
    @Schema(example = "198.18.0.0/15", description = "Internal Cluster CIDR for IPv4. The set of addresses must be completely unique and not in use anywhere in your entire environment.")
    public String getInternalClusterCidrIpv4() {
        return internalClusterCidrIpv4;
    }

    public void setInternalClusterCidrIpv4(String internalClusterCidrIpv4) {
        this.internalClusterCidrIpv4 = internalClusterCidrIpv4;
    }

    public SddcVspClusterSpec internalClusterCidrIpv6(String internalClusterCidrIpv6) {
        this.internalClusterCidrIpv6 = internalClusterCidrIpv6;
        return this;
    }

    /**
     * Internal Cluster CIDR for IPv6. The set of addresses must be completely unique and not in use anywhere in your entire environment.
     *
     * @return internalClusterCidrIpv6
     **/
    @Schema(example = "fd00::/111", description = "Internal Cluster CIDR for IPv6. The set of addresses must be completely unique and not in use anywhere in your entire environment.")
    public String getInternalClusterCidrIpv6() {
        return internalClusterCidrIpv6;
    }

    public void setInternalClusterCidrIpv6(String internalClusterCidrIpv6) {
        this.internalClusterCidrIpv6 = internalClusterCidrIpv6;
    }

    public SddcVspClusterSpec instanceFqdn(String instanceFqdn) {
        this.instanceFqdn = instanceFqdn;
        return this;
    }

    /**
     * VSP cluster instance FQDN.
     *
     * @return instanceFqdn
     **/
    @Schema(example = "instance.sample.example", required = true, description = "VSP cluster instance FQDN.")
    public String getInstanceFqdn() {
        return instanceFqdn;
    }

    public void setInstanceFqdn(String instanceFqdn) {
        this.instanceFqdn = instanceFqdn;
    }

    public SddcVspClusterSpec fleetFqdn(String fleetFqdn) {
        this.fleetFqdn = fleetFqdn;
        return this;
    }

    /**
     * VSP cluster fleet FQDN. This should be provided in VVF and primary VCF instance. If building a secondary VCF instance, do not provide this field.
     *
     * @return fleetFqdn
     **/
    @Schema(example = "instance.sample.example", description = "VSP cluster fleet FQDN. This should be provided in VVF and primary VCF instance. If building a secondary VCF instance, do not provide this field.")
    public String getFleetFqdn() {
        return fleetFqdn;
    }

    public void setFleetFqdn(String fleetFqdn) {
        this.fleetFqdn = fleetFqdn;
    }

    public SddcVspClusterSpec version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Version
     *
     * @return version
     **/
    @Schema(example = "9.0.0.0.24597083", description = "Version")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Passing null here replaces the false default with null.
     */
    public SddcVspClusterSpec useExistingDeployment(Boolean useExistingDeployment) {
        this.useExistingDeployment = useExistingDeployment;
        return this;
    }

    /**
     * Import existing deployment or deploy one.
     *
     * @return useExistingDeployment
     **/
    @Schema(example = "true", description = "Import existing deployment or deploy one.")
    public Boolean isUseExistingDeployment() {
        // Can return null when the field was set to null, so avoid unboxing it directly in an if.
        return useExistingDeployment;
    }

    public void setUseExistingDeployment(Boolean useExistingDeployment) {
        this.useExistingDeployment = useExistingDeployment;
    }

    public SddcVspClusterSpec sslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
        return this;
    }

    /**
     * SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.
     *
     * @return sslThumbprint
     **/
    @Schema(example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8", description = "SSL thumbprint (SHA256) of the product's certificate. Need to be populated when using existing deployment in order to establish trust with the existing product.")
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String sslThumbprint) {
        this.sslThumbprint = sslThumbprint;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut: the same reference is always equal, and no fields are compared.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // SddcVspClusterSpec, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SddcVspClusterSpec sddcVspClusterSpec = (SddcVspClusterSpec) o;
        // Objects.equals treats two nulls as equal and never throws. The nested pools are compared
        // with their own equals, so their definition of equality carries over here.
        return Objects.equals(this.platformFqdn, sddcVspClusterSpec.platformFqdn) &&
                Objects.equals(this.systemUserPassword, sddcVspClusterSpec.systemUserPassword) &&
                Objects.equals(this.ipv4Pool, sddcVspClusterSpec.ipv4Pool) &&
                Objects.equals(this.ipv6Pool, sddcVspClusterSpec.ipv6Pool) &&
                Objects.equals(this.size, sddcVspClusterSpec.size) &&
                Objects.equals(this.internalClusterCidrIpv4, sddcVspClusterSpec.internalClusterCidrIpv4) &&
                Objects.equals(this.internalClusterCidrIpv6, sddcVspClusterSpec.internalClusterCidrIpv6) &&
                Objects.equals(this.instanceFqdn, sddcVspClusterSpec.instanceFqdn) &&
                Objects.equals(this.fleetFqdn, sddcVspClusterSpec.fleetFqdn) &&
                Objects.equals(this.version, sddcVspClusterSpec.version) &&
                Objects.equals(this.useExistingDeployment, sddcVspClusterSpec.useExistingDeployment) &&
                Objects.equals(this.sslThumbprint, sddcVspClusterSpec.sslThumbprint);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares. Adding a field to one but not the other
        // breaks lookups in HashMap and HashSet.
        return Objects.hash(platformFqdn,
                systemUserPassword,
                ipv4Pool,
                ipv6Pool,
                size,
                internalClusterCidrIpv4,
                internalClusterCidrIpv6,
                instanceFqdn,
                fleetFqdn,
                version,
                useExistingDeployment,
                sslThumbprint);
    }

    /**
     * The system user password is shown masked. Nested pool objects are indented
     * through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SddcVspClusterSpec {\n");

        sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
        // Any non-null password is replaced by the fixed five asterisks, so neither its content
        // nor its length shows in logs. A null password still prints as null.
        sb.append("    systemUserPassword: ").append(toIndentedString(systemUserPassword == null ? null : "*****")).append("\n");
        // Nested pool objects print their own multi-line text, and toIndentedString shifts it
        // right so it sits inside this block.
        sb.append("    ipv4Pool: ").append(toIndentedString(ipv4Pool)).append("\n");
        sb.append("    ipv6Pool: ").append(toIndentedString(ipv6Pool)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    internalClusterCidrIpv4: ").append(toIndentedString(internalClusterCidrIpv4)).append("\n");
        sb.append("    internalClusterCidrIpv6: ").append(toIndentedString(internalClusterCidrIpv6)).append("\n");
        sb.append("    instanceFqdn: ").append(toIndentedString(instanceFqdn)).append("\n");
        sb.append("    fleetFqdn: ").append(toIndentedString(fleetFqdn)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    useExistingDeployment: ").append(toIndentedString(useExistingDeployment)).append("\n");
        // The thumbprint is printed in full, unlike the password.
        sb.append("    sslThumbprint: ").append(toIndentedString(sslThumbprint)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the four-letter text instead of calling toString on null, which would throw
        // NullPointerException.
        if (o == null) {
            return "null";
        }
        // Only line breaks get extra spaces. A nested value of "class P {\n    a: 1\n}" becomes
        // "class P {\n        a: 1\n    }", so its inner lines line up one level deeper. Its first
        // line gets no extra spaces because it follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Holds the parameters for creating a VSP cluster as a mutable bean that Gson maps to and from
 * JSON. Each field is tied to its JSON key by @SerializedName and described for the OpenAPI schema
 * by @Schema. Callers fill it either through plain setters or through fluent methods that assign
 * the field and return this, so calls can be chained. The two server lists can also be built one
 * item at a time, and the list is created on first use. equals and hashCode cover all nineteen
 * fields, and toString renders them with the password masked.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.sddcs.IPv4Pool;
import com.vmware.vcf.rest.api.model.v1.sddcs.IPv6Pool;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * The class declares no constructor, so Gson and callers both use the implicit no-argument one,
 * and every field initializer below runs before any JSON value is applied.
 */
@Schema(description = "This specification contains the parameters required to create a new VSP cluster")
public class VspClusterCreationSpec {
    /**
     * Every field starts null, so a key absent from the incoming JSON leaves the field null and
     * its getter returns null rather than a default value.
     */
    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("platformFqdn")
    private String platformFqdn = null;

    /**
     * The value is held as given. Only toString masks it, while equals and hashCode still compare
     * and hash the real text.
     */
    @SerializedName("systemUserPassword")
    private String systemUserPassword = null;

    /**
     * Kept as a free string. Nothing in this class compares it against MANAGEMENT or CONSUMPTION,
     * so any text round-trips unchanged.
     */
    @SerializedName("type")
    private String type = null;

    @SerializedName("networkMoId")
    private String networkMoId = null;

    @SerializedName("resourcePoolMoId")
    private String resourcePoolMoId = null;

    /**
     * Held as CIDR text, an address followed by a slash and a prefix length. This class never
     * parses it or checks its range.
     */
    @SerializedName("gatewayCidrIpv4")
    private String gatewayCidrIpv4 = null;

    @SerializedName("gatewayCidrIpv6")
    private String gatewayCidrIpv6 = null;

    /**
     * Nested pool object. equals, hashCode and toString call IPv4Pool's own methods, so two specs
     * match here only if those pools are equal by IPv4Pool's rules.
     */
    @SerializedName("ipv4Pool")
    private IPv4Pool ipv4Pool = null;

    @SerializedName("ipv6Pool")
    private IPv6Pool ipv6Pool = null;

    @SerializedName("size")
    private String size = null;

    /**
     * With the schema example prefix /15, the range spans 2^(32-15) = 131072 IPv4 addresses. The
     * IPv6 example /111 below gives 2^(128-111), the same count.
     */
    @SerializedName("internalClusterCidrIpv4")
    private String internalClusterCidrIpv4 = null;

    @SerializedName("internalClusterCidrIpv6")
    private String internalClusterCidrIpv6 = null;

    @SerializedName("instanceFqdn")
    private String instanceFqdn = null;

    @SerializedName("fleetFqdn")
    private String fleetFqdn = null;

    /**
     * Unlike the other identifiers, this is a java.util.UUID, which Gson reads from and writes as
     * its hyphenated string form.
     */
    @SerializedName("clusterId")
    private UUID clusterId = null;

    @SerializedName("version")
    private String version = null;

    /**
     * Stays null until a list is set or addDnsServersItem first runs. A null list and an empty
     * list are not equal, and toString prints them as null and [] respectively.
     */
    @SerializedName("dnsServers")
    private List<String> dnsServers = null;

    @SerializedName("ntpServers")
    private List<String> ntpServers = null;

    /**
     * ID of the workload where the cluster is located
     *
     * @return domainId
     **/
    @Schema(required = true, description = "ID of the workload where the cluster is located")
    public String getDomainId() {
        return domainId;
    }

    /**
     * Bean-style setter beside the fluent form. Both write the same field, so whichever call runs
     * last decides the value.
     */
    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Fluent twin of setDomainId. It does the same assignment but returns this, so a spec can be
     * built in one chained expression such as new VspClusterCreationSpec().domainId(d).size(s).
     * Every other fluent method below follows this pattern.
     */
    public VspClusterCreationSpec domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    /**
     * Platform FQDN used to communicate with the cluster
     *
     * @return platformFqdn
     **/
    @Schema(
            example = "vsp-cluster.rainpole.io",
            required = true,
            description = "Platform FQDN used to communicate with the cluster")
    public String getPlatformFqdn() {
        return platformFqdn;
    }

    public void setPlatformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
    }

    public VspClusterCreationSpec platformFqdn(String platformFqdn) {
        this.platformFqdn = platformFqdn;
        return this;
    }

    /**
     * SSH password for vmware-system-user and admin@vsp.local on VMSP cluster nodes. Password must be at least 15 characters long. If blank the password will be auto-generated.
     *
     * @return systemUserPassword
     **/
    @Schema(
            example = "Broadcom1@!#$%?^*",
            required = true,
            description = "SSH password for vmware-system-user and admin@vsp.local on VMSP cluster nodes. Password must be at least 15 characters long. If blank the password will be auto-generated.")
    public String getSystemUserPassword() {
        return systemUserPassword;
    }

    public void setSystemUserPassword(String systemUserPassword) {
        this.systemUserPassword = systemUserPassword;
    }

    /**
     * No length or blank check happens here. The string is stored exactly as passed, including
     * null or empty.
     */
    public VspClusterCreationSpec systemUserPassword(String systemUserPassword) {
        this.systemUserPassword = systemUserPassword;
        return this;
    }

    /**
     * The VSP cluster type. Allowed values: MANAGEMENT, CONSUMPTION
     *
     * @return type
     **/
    @Schema(description = "The VSP cluster type. Allowed values: MANAGEMENT, CONSUMPTION")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public VspClusterCreationSpec type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Managed object ID of the vSphere network, where the VMs of the cluster will be attached.
     *
     * @return networkMoId
     **/
    @Schema(description = "Managed object ID of the vSphere network, where the VMs of the cluster will be attached.")
    public String getNetworkMoId() {
        return networkMoId;
    }

    public void setNetworkMoId(String networkMoId) {
        this.networkMoId = networkMoId;
    }

    public VspClusterCreationSpec networkMoId(String networkMoId) {
        this.networkMoId = networkMoId;
        return this;
    }

    /**
     * Managed object ID of the resource pool, where the VMs of the cluster will be placed.
     *
     * @return resourcePoolMoId
     **/
    @Schema(description = "Managed object ID of the resource pool, where the VMs of the cluster will be placed.")
    public String getResourcePoolMoId() {
        return resourcePoolMoId;
    }

    public void setResourcePoolMoId(String resourcePoolMoId) {
        this.resourcePoolMoId = resourcePoolMoId;
    }

    public VspClusterCreationSpec resourcePoolMoId(String resourcePoolMoId) {
        this.resourcePoolMoId = resourcePoolMoId;
        return this;
    }

    /**
     * Network gateway CIDR for IPv4.
     *
     * @return gatewayCidrIpv4
     **/
    @Schema(description = "Network gateway CIDR for IPv4.")
    public String getGatewayCidrIpv4() {
        return gatewayCidrIpv4;
    }

    public void setGatewayCidrIpv4(String gatewayCidrIpv4) {
        this.gatewayCidrIpv4 = gatewayCidrIpv4;
    }

    public VspClusterCreationSpec gatewayCidrIpv4(String gatewayCidrIpv4) {
        this.gatewayCidrIpv4 = gatewayCidrIpv4;
        return this;
    }

    /**
     * Network gateway CIDR for IPv6.
     *
     * @return gatewayCidrIpv6
     **/
    @Schema(description = "Network gateway CIDR for IPv6.")
    public String getGatewayCidrIpv6() {
        return gatewayCidrIpv6;
    }

    public void setGatewayCidrIpv6(String gatewayCidrIpv6) {
        this.gatewayCidrIpv6 = gatewayCidrIpv6;
    }

    public VspClusterCreationSpec gatewayCidrIpv6(String gatewayCidrIpv6) {
        this.gatewayCidrIpv6 = gatewayCidrIpv6;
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

    public VspClusterCreationSpec ipv4Pool(IPv4Pool ipv4Pool) {
        this.ipv4Pool = ipv4Pool;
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

    public VspClusterCreationSpec ipv6Pool(IPv6Pool ipv6Pool) {
        this.ipv6Pool = ipv6Pool;
        return this;
    }

    /**
     * Size of VSP cluster. One among: small, medium, large
     *
     * @return size
     **/
    @Schema(example = "Small", required = true, description = "Size of VSP cluster. One among: small, medium, large")
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Stored as passed. Its case is left untouched, so equals treats differently cased sizes as
     * different values.
     */
    public VspClusterCreationSpec size(String size) {
        this.size = size;
        return this;
    }

    /**
     * Internal Cluster CIDR for IPv4. The set of addresses must be completely unique and not in use anywhere in your entire environment.
     *
     * @return internalClusterCidrIpv4
     **/
    @Schema(
            example = "198.18.0.0/15",
            required = true,
            description = "Internal Cluster CIDR for IPv4. The set of addresses must be completely unique and not in use anywhere in your entire environment.")
    public String getInternalClusterCidrIpv4() {
        return internalClusterCidrIpv4;
    }

    public void setInternalClusterCidrIpv4(String internalClusterCidrIpv4) {
        this.internalClusterCidrIpv4 = internalClusterCidrIpv4;
    }

    public VspClusterCreationSpec internalClusterCidrIpv4(String internalClusterCidrIpv4) {
        this.internalClusterCidrIpv4 = internalClusterCidrIpv4;
        return this;
    }

    /**
     * Internal Cluster CIDR for IPv6. The set of addresses must be completely unique and not in use anywhere in your entire environment.
     *
     * @return internalClusterCidrIpv6
     **/
    @Schema(
            example = "fd00::/111",
            description = "Internal Cluster CIDR for IPv6. The set of addresses must be completely unique and not in use anywhere in your entire environment.")
    public String getInternalClusterCidrIpv6() {
        return internalClusterCidrIpv6;
    }

    public void setInternalClusterCidrIpv6(String internalClusterCidrIpv6) {
        this.internalClusterCidrIpv6 = internalClusterCidrIpv6;
    }

    public VspClusterCreationSpec internalClusterCidrIpv6(String internalClusterCidrIpv6) {
        this.internalClusterCidrIpv6 = internalClusterCidrIpv6;
        return this;
    }

    /**
     * VSP cluster instance FQDN.
     *
     * @return instanceFqdn
     **/
    @Schema(
            example = "services.rainpole.io",
            description = "VSP cluster instance FQDN."
    )
    public String getInstanceFqdn() {
        return instanceFqdn;
    }

    public void setInstanceFqdn(String instanceFqdn) {
        this.instanceFqdn = instanceFqdn;
    }

    public VspClusterCreationSpec instanceFqdn(String instanceFqdn) {
        this.instanceFqdn = instanceFqdn;
        return this;
    }

    /**
     * VSP cluster fleet FQDN.
     *
     * @return fleetFqdn
     **/
    @Schema(
            example = "fleet.rainpole.io",
            description = "VSP cluster fleet FQDN."
    )
    public String getFleetFqdn() {
        return fleetFqdn;
    }

    public void setFleetFqdn(String fleetFqdn) {
        this.fleetFqdn = fleetFqdn;
    }

    public VspClusterCreationSpec fleetFqdn(String fleetFqdn) {
        this.fleetFqdn = fleetFqdn;
        return this;
    }

    /**
     * VSP cluster ID.
     *
     * @return clusterId
     **/
    @Schema(
            example = "119519d3-af10-4b68-98ef-1af80ccd582c",
            description = "VSP cluster ID."
    )
    public UUID getClusterId() {
        return clusterId;
    }

    public void setClusterId(UUID clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Accepts null, which toString then prints as null and which Gson leaves out of the JSON it
     * writes by default.
     */
    public VspClusterCreationSpec clusterId(UUID clusterId) {
        this.clusterId = clusterId;
        return this;
    }

    /**
     * VSP component version.
     *
     * @return version
     **/
    @Schema(
            example = "9.1.0.1234",
            description = "VSP component version."
    )
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public VspClusterCreationSpec version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Stores the caller's list by reference and replaces any items added earlier. Later
     * addDnsServersItem calls append to that same list, so it must be mutable; an unmodifiable
     * list makes add throw UnsupportedOperationException.
     */
    public VspClusterCreationSpec dnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
        return this;
    }

    public VspClusterCreationSpec addDnsServersItem(String dnsServersItem) {
        // The field starts null, so without this check the first add would throw
        // NullPointerException.
        if (this.dnsServers == null) {
            this.dnsServers = new ArrayList<String>();
        }
        this.dnsServers.add(dnsServersItem);
        return this;
    }

    /**
     * List of DNS servers.
     *
     * @return dnsServers
     **/
    @Schema(
            example = "[\"10.0.0.80\", \"10.0.0.81\", ...]",
            description = "List of DNS servers."
    )
    public List<String> getDnsServers() {
        // Returns the held list itself, so a caller that adds to or clears it changes this spec,
        // and with it the results of equals and hashCode.
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }

    /**
     * Same reference semantics as dnsServers(List): the given list becomes the backing list for
     * later addNtpServersItem calls.
     */
    public VspClusterCreationSpec ntpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }

    /**
     * Mirrors addDnsServersItem: it creates an ArrayList lazily, then appends, in call order,
     * without removing duplicates.
     */
    public VspClusterCreationSpec addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<String>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

    /**
     * List of NTP servers.
     *
     * @return ntpServers
     **/
    @Schema(
            example = "[\"10.0.0.70\", \"10.0.0.71\", ...]",
            description = "List of NTP servers."
    )
    public List<String> getNtpServers() {
        return ntpServers;
    }

    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    /**
     * Compares all nineteen fields with Objects.equals, so two null fields count as equal and
     * lists match element by element in order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // VspClusterCreationSpec, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VspClusterCreationSpec vspClusterCreationSpec = (VspClusterCreationSpec) o;
        return Objects.equals(this.domainId, vspClusterCreationSpec.domainId) &&
                Objects.equals(this.platformFqdn, vspClusterCreationSpec.platformFqdn) &&
                Objects.equals(this.systemUserPassword, vspClusterCreationSpec.systemUserPassword) &&
                Objects.equals(this.type, vspClusterCreationSpec.type) &&
                Objects.equals(this.networkMoId, vspClusterCreationSpec.networkMoId) &&
                Objects.equals(this.resourcePoolMoId, vspClusterCreationSpec.resourcePoolMoId) &&
                Objects.equals(this.gatewayCidrIpv4, vspClusterCreationSpec.gatewayCidrIpv4) &&
                Objects.equals(this.gatewayCidrIpv6, vspClusterCreationSpec.gatewayCidrIpv6) &&
                Objects.equals(this.ipv4Pool, vspClusterCreationSpec.ipv4Pool) &&
                Objects.equals(this.ipv6Pool, vspClusterCreationSpec.ipv6Pool) &&
                Objects.equals(this.size, vspClusterCreationSpec.size) &&
                Objects.equals(this.internalClusterCidrIpv4, vspClusterCreationSpec.internalClusterCidrIpv4) &&
                Objects.equals(this.internalClusterCidrIpv6, vspClusterCreationSpec.internalClusterCidrIpv6) &&
                Objects.equals(this.instanceFqdn, vspClusterCreationSpec.instanceFqdn) &&
                Objects.equals(this.fleetFqdn, vspClusterCreationSpec.fleetFqdn) &&
                Objects.equals(this.clusterId, vspClusterCreationSpec.clusterId) &&
                Objects.equals(this.version, vspClusterCreationSpec.version) &&
                Objects.equals(this.dnsServers, vspClusterCreationSpec.dnsServers) &&
                Objects.equals(this.ntpServers, vspClusterCreationSpec.ntpServers);
    }

    /**
     * Hashes the same nineteen fields that equals compares, so equal specs get equal hashes.
     * Changing any field after using a spec as a HashMap key or HashSet element changes its hash,
     * and the lookup then misses it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(domainId, platformFqdn, systemUserPassword, type, networkMoId, resourcePoolMoId, gatewayCidrIpv4, gatewayCidrIpv6, ipv4Pool, ipv6Pool, size, internalClusterCidrIpv4, internalClusterCidrIpv6, instanceFqdn, fleetFqdn, clusterId, version, dnsServers, ntpServers);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, one per line, inside a block headed with the
        // class name. The system user password is shown masked.
        StringBuilder sb = new StringBuilder();
        sb.append("class VspClusterCreationSpec {\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    platformFqdn: ").append(toIndentedString(platformFqdn)).append("\n");
        // Only presence is revealed. Null prints as null, and any other value, even an empty
        // string, prints as five asterisks.
        sb.append("    systemUserPassword: ").append(toIndentedString(systemUserPassword == null ? null : "*****")).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    networkMoId: ").append(toIndentedString(networkMoId)).append("\n");
        sb.append("    resourcePoolMoId: ").append(toIndentedString(resourcePoolMoId)).append("\n");
        sb.append("    gatewayCidrIpv4: ").append(toIndentedString(gatewayCidrIpv4)).append("\n");
        sb.append("    gatewayCidrIpv6: ").append(toIndentedString(gatewayCidrIpv6)).append("\n");
        // A nested object's multi-line toString output passes through toIndentedString, so its
        // inner lines get four more spaces and sit inside this block.
        sb.append("    ipv4Pool: ").append(toIndentedString(ipv4Pool)).append("\n");
        sb.append("    ipv6Pool: ").append(toIndentedString(ipv6Pool)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    internalClusterCidrIpv4: ").append(toIndentedString(internalClusterCidrIpv4)).append("\n");
        sb.append("    internalClusterCidrIpv6: ").append(toIndentedString(internalClusterCidrIpv6)).append("\n");
        sb.append("    instanceFqdn: ").append(toIndentedString(instanceFqdn)).append("\n");
        sb.append("    fleetFqdn: ").append(toIndentedString(fleetFqdn)).append("\n");
        sb.append("    clusterId: ").append(toIndentedString(clusterId)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    dnsServers: ").append(toIndentedString(dnsServers)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null yields the text null instead of throwing. Any other value uses its own toString.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline, so "a\nb" becomes "a\n    b". The first line is
        // left alone because the caller has already indented it after the field label.
        return o.toString().replace("\n", "\n    ");
    }

}

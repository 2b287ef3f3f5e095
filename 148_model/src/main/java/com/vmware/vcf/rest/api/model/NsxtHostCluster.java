/*
 * Holds one host cluster's upgrade state as a mutable data object. Gson maps it to and from JSON
 * by the key in each @SerializedName, and the @Schema annotations describe it for the OpenAPI
 * document. Every field starts as null, so a null read back means the value was never set or was
 * absent from the input. Each field can be written through a chained method that returns this or
 * through a plain setter, and the two lists can also be filled one item at a time; all of these
 * write the same field. equals, hashCode and toString each read all thirteen fields, so a new
 * field must be added to all three.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackage;
import com.vmware.vcf.rest.api.model.v1.upgradables.HardwareSupportPackages;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NSX Host Cluster Upgrade Resource
 */
@Schema(description = "NSX Host Cluster Upgrade Resource")
public class NsxtHostCluster {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * upgradeStatus and resourceHealth are free strings. No allowed set of values is checked here,
     * so any text from the input is kept as is.
     */
    @SerializedName("upgradeStatus")
    private String upgradeStatus = null;

    @SerializedName("resourceHealth")
    private String resourceHealth = null;

    /**
     * upgradedUnits and totalUnits are boxed Integer, so null means not given rather than zero.
     * Nothing here keeps upgradedUnits at or below totalUnits. A caller showing progress as 3 of 8
     * hosts must check both for null, and must check totalUnits for zero before dividing.
     */
    @SerializedName("upgradedUnits")
    private Integer upgradedUnits = null;

    @SerializedName("totalUnits")
    private Integer totalUnits = null;

    @SerializedName("domainId")
    private String domainId = null;

    @SerializedName("version")
    private String version = null;

    /**
     * The flags are boxed Boolean and can be null. isPrimaryCluster and isVLcmEnabled return the
     * field as is, so using either directly in an if condition unboxes it and throws
     * NullPointerException when the value is unset.
     */
    @SerializedName("primaryCluster")
    private Boolean primaryCluster = null;

    @SerializedName("vLcmEnabled")
    private Boolean vLcmEnabled = null;

    /**
     * The two lists hold different element types: HardwareSupportPackage for configured managers
     * and HardwareSupportPackages for available ones. Both start null rather than empty, and only
     * the add methods create a list.
     */
    @SerializedName("configuredHardwareSupportManagers")
    private List<HardwareSupportPackage> configuredHardwareSupportManagers = null;

    @SerializedName("availableHardwareSupportManagers")
    private List<HardwareSupportPackages> availableHardwareSupportManagers = null;

    @SerializedName("nsxtComponentId")
    private String nsxtComponentId = null;

    /**
     * Stores the value and returns this instance, so calls chain, as in new
     * NsxtHostCluster().id(a).name(b). The same pattern holds for every chained method below.
     */
    public NsxtHostCluster id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Host cluster VCF cluster id
     * @return id
     */
    @Schema(description = "Host cluster VCF cluster id")

    public String getId() {
        return id;
    }

    /**
     * Has the same effect as id(String), but returns nothing, so it cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public NsxtHostCluster name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Cluster name
     * @return name
     */
    @Schema(description = "Cluster name")

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NsxtHostCluster upgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
        return this;
    }

    /**
     * Upgrade status with respect to the bundle
     * @return upgradeStatus
     */
    @Schema(description = "Upgrade status with respect to the bundle")

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public NsxtHostCluster resourceHealth(String resourceHealth) {
        this.resourceHealth = resourceHealth;
        return this;
    }

    /**
     * Current resource health status
     * @return resourceHealth
     */
    @Schema(description = "Current resource health status")

    public String getResourceHealth() {
        return resourceHealth;
    }

    public void setResourceHealth(String resourceHealth) {
        this.resourceHealth = resourceHealth;
    }

    public NsxtHostCluster upgradedUnits(Integer upgradedUnits) {
        this.upgradedUnits = upgradedUnits;
        return this;
    }

    /**
     * Number of hosts which are already upgraded
     * @return upgradedUnits
     */
    @Schema(description = "Number of hosts which are already upgraded")

    public Integer getUpgradedUnits() {
        return upgradedUnits;
    }

    public void setUpgradedUnits(Integer upgradedUnits) {
        this.upgradedUnits = upgradedUnits;
    }

    public NsxtHostCluster totalUnits(Integer totalUnits) {
        this.totalUnits = totalUnits;
        return this;
    }

    /**
     * Total number of hosts in the Host cluster
     * @return totalUnits
     */
    @Schema(description = "Total number of hosts in the Host cluster")

    public Integer getTotalUnits() {
        return totalUnits;
    }

    public void setTotalUnits(Integer totalUnits) {
        this.totalUnits = totalUnits;
    }

    public NsxtHostCluster domainId(String domainId) {
        this.domainId = domainId;
        return this;
    }

    /**
     * Id of the domain the Host cluster belongs to
     * @return domainId
     */
    @Schema(description = "Id of the domain the Host cluster belongs to")

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public NsxtHostCluster version(String version) {
        this.version = version;
        return this;
    }

    /**
     * The current version of the host node cluster.If a partial upgrade is done, this will be the least version among the hosts
     * @return version
     */
    @Schema(description = "The current version of the host node cluster.If a partial upgrade is done, this will be the least version among the hosts")

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public NsxtHostCluster primaryCluster(Boolean primaryCluster) {
        this.primaryCluster = primaryCluster;
        return this;
    }

    /**
     * Flag to determine if primary cluster for vLCM
     * @return primaryCluster
     */
    @Schema(description = "Flag to determine if primary cluster for vLCM")

    public Boolean isPrimaryCluster() {
        // May return null. Boolean.TRUE.equals(isPrimaryCluster()) reads an unset flag as false
        // without unboxing.
        return primaryCluster;
    }

    public void setPrimaryCluster(Boolean primaryCluster) {
        this.primaryCluster = primaryCluster;
    }

    public NsxtHostCluster vLcmEnabled(Boolean vLcmEnabled) {
        this.vLcmEnabled = vLcmEnabled;
        return this;
    }

    /**
     * Flag to determine if vLCM enabled on the cluster
     * @return vLcmEnabled
     */
    @Schema(description = "Flag to determine if vLCM enabled on the cluster")

    public Boolean isVLcmEnabled() {
        return vLcmEnabled;
    }

    public void setVLcmEnabled(Boolean vLcmEnabled) {
        this.vLcmEnabled = vLcmEnabled;
    }

    /**
     * Keeps the caller's list object itself, not a copy. Later changes the caller makes to that
     * list show up in this object, in equals and in hashCode.
     */
    public NsxtHostCluster configuredHardwareSupportManagers(List<HardwareSupportPackage> configuredHardwareSupportManagers) {
        this.configuredHardwareSupportManagers = configuredHardwareSupportManagers;
        return this;
    }

    public NsxtHostCluster addConfiguredHardwareSupportManagersItem(HardwareSupportPackage configuredHardwareSupportManagersItem) {
        // Creates the list on the first add. An object given an empty list through the setter and
        // one left at null are not equal, and they print differently.
        if (this.configuredHardwareSupportManagers == null) {
            this.configuredHardwareSupportManagers = new ArrayList<>();
        }
        // Appends with no duplicate check, so adding the same package twice stores it twice. If
        // the list came in through the setter as an unmodifiable list, this add throws
        // UnsupportedOperationException.
        this.configuredHardwareSupportManagers.add(configuredHardwareSupportManagersItem);
        return this;
    }

    /**
     * Configured Hardware Support Managers for Firmware upgrade
     * @return configuredHardwareSupportManagers
     */
    @Schema(description = "Configured Hardware Support Managers for Firmware upgrade")
    public List<HardwareSupportPackage> getConfiguredHardwareSupportManagers() {
        // Returns the stored list, not a copy, so edits made through it change this object.
        return configuredHardwareSupportManagers;
    }

    public void setConfiguredHardwareSupportManagers(List<HardwareSupportPackage> configuredHardwareSupportManagers) {
        this.configuredHardwareSupportManagers = configuredHardwareSupportManagers;
    }

    public NsxtHostCluster availableHardwareSupportManagers(List<HardwareSupportPackages> availableHardwareSupportManagers) {
        this.availableHardwareSupportManagers = availableHardwareSupportManagers;
        return this;
    }

    /**
     * Same lazy creation as for the configured list. The two lists are independent, so filling one
     * leaves the other null.
     */
    public NsxtHostCluster addAvailableHardwareSupportManagersItem(HardwareSupportPackages availableHardwareSupportManagersItem) {
        if (this.availableHardwareSupportManagers == null) {
            this.availableHardwareSupportManagers = new ArrayList<>();
        }
        this.availableHardwareSupportManagers.add(availableHardwareSupportManagersItem);
        return this;
    }

    /**
     * Available Hardware Support Managers for Firmware upgrade
     * @return availableHardwareSupportManagers
     */
    @Schema(description = "Available Hardware Support Managers for Firmware upgrade")
    public List<HardwareSupportPackages> getAvailableHardwareSupportManagers() {
        return availableHardwareSupportManagers;
    }

    public void setAvailableHardwareSupportManagers(List<HardwareSupportPackages> availableHardwareSupportManagers) {
        this.availableHardwareSupportManagers = availableHardwareSupportManagers;
    }

    public NsxtHostCluster nsxtComponentId(String nsxtComponentId) {
        this.nsxtComponentId = nsxtComponentId;
        return this;
    }

    /**
     * Nsxt Component native id of the nsxt host cluster
     * @return nsxtComponentId
     */
    @Schema(description = "Nsxt Component native id of the nsxt host cluster")

    public String getNsxtComponentId() {
        return nsxtComponentId;
    }

    public void setNsxtComponentId(String nsxtComponentId) {
        this.nsxtComponentId = nsxtComponentId;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same instance, before any field is compared.
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain NsxtHostCluster. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NsxtHostCluster nsxtHostCluster = (NsxtHostCluster) o;
        // Objects.equals treats two nulls as equal. The lists use List.equals, which is
        // order-sensitive: the same packages in a different order are unequal. Element equality
        // depends on the equals of the package types.
        return Objects.equals(this.id, nsxtHostCluster.id) &&
                Objects.equals(this.name, nsxtHostCluster.name) &&
                Objects.equals(this.upgradeStatus, nsxtHostCluster.upgradeStatus) &&
                Objects.equals(this.resourceHealth, nsxtHostCluster.resourceHealth) &&
                Objects.equals(this.upgradedUnits, nsxtHostCluster.upgradedUnits) &&
                Objects.equals(this.totalUnits, nsxtHostCluster.totalUnits) &&
                Objects.equals(this.domainId, nsxtHostCluster.domainId) &&
                Objects.equals(this.version, nsxtHostCluster.version) &&
                Objects.equals(this.primaryCluster, nsxtHostCluster.primaryCluster) &&
                Objects.equals(this.vLcmEnabled, nsxtHostCluster.vLcmEnabled) &&
                Objects.equals(this.configuredHardwareSupportManagers, nsxtHostCluster.configuredHardwareSupportManagers) &&
                Objects.equals(this.availableHardwareSupportManagers, nsxtHostCluster.availableHardwareSupportManagers) &&
                Objects.equals(this.nsxtComponentId, nsxtHostCluster.nsxtComponentId);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects give equal
        // hashes. Because the object is mutable, changing a field after using it as a HashMap key
        // or HashSet member makes that entry unreachable by lookup.
        return Objects.hash(id, name, upgradeStatus, resourceHealth, upgradedUnits, totalUnits, domainId, version, primaryCluster, vLcmEnabled, configuredHardwareSupportManagers, availableHardwareSupportManagers, nsxtComponentId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output is a header line, then one line per field indented by four spaces, then a closing
        // brace, as in "class NsxtHostCluster {\n    id: c1\n ... }".
        sb.append("class NsxtHostCluster {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    upgradeStatus: ").append(toIndentedString(upgradeStatus)).append("\n");
        sb.append("    resourceHealth: ").append(toIndentedString(resourceHealth)).append("\n");
        sb.append("    upgradedUnits: ").append(toIndentedString(upgradedUnits)).append("\n");
        sb.append("    totalUnits: ").append(toIndentedString(totalUnits)).append("\n");
        sb.append("    domainId: ").append(toIndentedString(domainId)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("    primaryCluster: ").append(toIndentedString(primaryCluster)).append("\n");
        sb.append("    vLcmEnabled: ").append(toIndentedString(vLcmEnabled)).append("\n");
        // The lists print through their own toString. Any line breaks inside the element text are
        // pushed in by toIndentedString, so nested output stays under its field name.
        sb.append("    configuredHardwareSupportManagers: ").append(toIndentedString(configuredHardwareSupportManagers)).append("\n");
        sb.append("    availableHardwareSupportManagers: ").append(toIndentedString(availableHardwareSupportManagers)).append("\n");
        sb.append("    nsxtComponentId: ").append(toIndentedString(nsxtComponentId)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" instead of calling toString on null, so unset fields print
        // rather than throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four more spaces. For example, "class A {\n    x:
        // 1\n}" becomes "class A {\n        x: 1\n    }", which lines up under the parent field.
        return o.toString().replace("\n", "\n    ");
    }
}

/*
 * Holds the request data for upgrading one resource as a mutable bean that Gson maps to and from
 * JSON. Each field is bound to the JSON key in its @SerializedName annotation and described for
 * the OpenAPI document by @Schema. Callers fill it through the chained methods, which set a field
 * and return the same instance, or through the plain setters. Both kinds write the same fields, so
 * they can be mixed in any order. Every field starts as null, so an unset value stays distinct
 * from an explicit false or empty one. equals, hashCode and toString all walk the same thirteen
 * fields, so a new field has to be added to all three.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.upgrades.CustomIsoSpec;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource Upgrade Specification
 */
@Schema(description = "Resource Upgrade Specification")
public class ResourceUpgradeSpec {
    @SerializedName("resourceId")
    private String resourceId = null;

    /**
     * Kept as a plain String, so any text round-trips unchanged; no code here checks it against
     * the values listed in the schema example.
     */
    @SerializedName("type")
    private String type = null;

    /**
     * A Boolean wrapper rather than boolean, so null means the flag was not sent and Gson can
     * leave it out of the output.
     */
    @SerializedName("shutdownVms")
    private Boolean shutdownVms = null;

    @SerializedName("toVersion")
    private String toVersion = null;

    /**
     * Stored as raw text with no parsing here, so its format is whatever the sender used.
     */
    @SerializedName("scheduledTimestamp")
    private String scheduledTimestamp = null;

    @SerializedName("upgradeNow")
    private Boolean upgradeNow = null;

    @SerializedName("personalitySpec")
    private PersonalitySpec personalitySpec = null;

    @SerializedName("customIsoSpec")
    private CustomIsoSpec customIsoSpec = null;

    @SerializedName("enableQuickboot")
    private Boolean enableQuickboot = null;

    @SerializedName("evacuateOfflineVms")
    private Boolean evacuateOfflineVms = null;

    @SerializedName("esxUpgradeOptionsSpec")
    private EsxUpgradeOptionsSpec esxUpgradeOptionsSpec = null;

    @SerializedName("esxStandaloneHostUpgradeOptionsSpec")
    private EsxStandaloneHostUpgradeOptionsSpec esxStandaloneHostUpgradeOptionsSpec = null;

    /**
     * Stays null until hostsToUpgrade, setHostsToUpgrade or addHostsToUpgradeItem runs; as a List
     * it keeps insertion order and duplicates.
     */
    @SerializedName("hostsToUpgrade")
    private List<String> hostsToUpgrade = null;

    /**
     * Returns this so calls chain, e.g. new
     * ResourceUpgradeSpec().resourceId("r1").type("CLUSTER").upgradeNow(true) fills three fields
     * in one expression.
     */
    public ResourceUpgradeSpec resourceId(String resourceId) {
        this.resourceId = resourceId;
        return this;
    }

   /**
     * Resource ID for Upgrade
     *
     * @return resourceId
    **/
      @Schema(required = true, description = "Resource ID for Upgrade")
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public ResourceUpgradeSpec type(String type) {
        this.type = type;
        return this;
    }

   /**
     * Resource type
     *
     * @return type
    **/
      @Schema(example = "One among: DOMAIN, CLUSTER, STANDALONE_HOST", description = "Resource type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ResourceUpgradeSpec shutdownVms(Boolean shutdownVms) {
        this.shutdownVms = shutdownVms;
        return this;
    }

   /**
     * If Resource Type is UNASSIGNED_HOST, set flag for enabling shutting down VM&#39;s before Upgrade
     *
     * @return shutdownVms
    **/
      @Schema(description = "If Resource Type is UNASSIGNED_HOST, set flag for enabling shutting down VM's before Upgrade")
    public Boolean isShutdownVms() {
        // Returns the wrapper, not a primitive, so a caller writing if (spec.isShutdownVms())
        // throws NullPointerException when the flag was never set;
        // Boolean.TRUE.equals(spec.isShutdownVms()) treats null as false.
        return shutdownVms;
    }

    public void setShutdownVms(Boolean shutdownVms) {
        this.shutdownVms = shutdownVms;
    }

    public ResourceUpgradeSpec toVersion(String toVersion) {
        this.toVersion = toVersion;
        return this;
    }

   /**
     * If Resource Type is UNASSIGNED_HOST, set the target version for Upgrade
     *
     * @return toVersion
    **/
      @Schema(description = "If Resource Type is UNASSIGNED_HOST, set the target version for Upgrade")
    public String getToVersion() {
        return toVersion;
    }

    public void setToVersion(String toVersion) {
        this.toVersion = toVersion;
    }

    public ResourceUpgradeSpec scheduledTimestamp(String scheduledTimestamp) {
        this.scheduledTimestamp = scheduledTimestamp;
        return this;
    }

   /**
     * Upgrade Scheduled Time
     *
     * @return scheduledTimestamp
    **/
      @Schema(description = "Upgrade Scheduled Time")
    public String getScheduledTimestamp() {
        return scheduledTimestamp;
    }

    public void setScheduledTimestamp(String scheduledTimestamp) {
        this.scheduledTimestamp = scheduledTimestamp;
    }

    public ResourceUpgradeSpec upgradeNow(Boolean upgradeNow) {
        this.upgradeNow = upgradeNow;
        return this;
    }

   /**
     * Flag for enabling Upgrade Now. If true, scheduledTimestamp is ignored
     *
     * @return upgradeNow
    **/
      @Schema(description = "Flag for enabling Upgrade Now. If true, scheduledTimestamp is ignored")
    public Boolean isUpgradeNow() {
        return upgradeNow;
    }

    public void setUpgradeNow(Boolean upgradeNow) {
        this.upgradeNow = upgradeNow;
    }

    public ResourceUpgradeSpec personalitySpec(PersonalitySpec personalitySpec) {
        this.personalitySpec = personalitySpec;
        return this;
    }

   /**
     * Get personalitySpec
     *
     * @return personalitySpec
    **/
      @Schema(description = "")
    public PersonalitySpec getPersonalitySpec() {
        return personalitySpec;
    }

    public void setPersonalitySpec(PersonalitySpec personalitySpec) {
        this.personalitySpec = personalitySpec;
    }

    public ResourceUpgradeSpec customIsoSpec(CustomIsoSpec customIsoSpec) {
        this.customIsoSpec = customIsoSpec;
        return this;
    }

   /**
     * Get customIsoSpec
     *
     * @return customIsoSpec
    **/
      @Schema(description = "")
    public CustomIsoSpec getCustomIsoSpec() {
        return customIsoSpec;
    }

    public void setCustomIsoSpec(CustomIsoSpec customIsoSpec) {
        this.customIsoSpec = customIsoSpec;
    }

    public ResourceUpgradeSpec enableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
        return this;
    }

   /**
     * Flag for requesting Quick Boot for ESXi upgrade
     *
     * @return enableQuickboot
    **/
      @Schema(description = "Flag for requesting Quick Boot for ESXi upgrade")
    public Boolean isEnableQuickboot() {
        return enableQuickboot;
    }

    public void setEnableQuickboot(Boolean enableQuickboot) {
        this.enableQuickboot = enableQuickboot;
    }

    public ResourceUpgradeSpec evacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
        return this;
    }

   /**
     * Flag for requesting Evacuation of Offline VMs for ESXi upgrade
     *
     * @return evacuateOfflineVms
    **/
      @Schema(description = "Flag for requesting Evacuation of Offline VMs for ESXi upgrade")
    public Boolean isEvacuateOfflineVms() {
        return evacuateOfflineVms;
    }

    public void setEvacuateOfflineVms(Boolean evacuateOfflineVms) {
        this.evacuateOfflineVms = evacuateOfflineVms;
    }

    public ResourceUpgradeSpec esxUpgradeOptionsSpec(EsxUpgradeOptionsSpec esxUpgradeOptionsSpec) {
        this.esxUpgradeOptionsSpec = esxUpgradeOptionsSpec;
        return this;
    }

   /**
     * Get esxUpgradeOptionsSpec
     *
     * @return esxUpgradeOptionsSpec
    **/
      @Schema(description = "")
    public EsxUpgradeOptionsSpec getEsxUpgradeOptionsSpec() {
        return esxUpgradeOptionsSpec;
    }

    public void setEsxUpgradeOptionsSpec(EsxUpgradeOptionsSpec esxUpgradeOptionsSpec) {
        this.esxUpgradeOptionsSpec = esxUpgradeOptionsSpec;
    }

    public ResourceUpgradeSpec esxStandaloneHostUpgradeOptionsSpec(EsxStandaloneHostUpgradeOptionsSpec esxStandaloneHostUpgradeOptionsSpec) {
        this.esxStandaloneHostUpgradeOptionsSpec = esxStandaloneHostUpgradeOptionsSpec;
        return this;
    }

   /**
     * Get esxStandaloneHostUpgradeOptionsSpec
     *
     * @return esxStandaloneHostUpgradeOptionsSpec
    **/
      @Schema(description = "")
    public EsxStandaloneHostUpgradeOptionsSpec getEsxStandaloneHostUpgradeOptionsSpec() {
        return esxStandaloneHostUpgradeOptionsSpec;
    }

    public void setEsxStandaloneHostUpgradeOptionsSpec(EsxStandaloneHostUpgradeOptionsSpec esxStandaloneHostUpgradeOptionsSpec) {
        this.esxStandaloneHostUpgradeOptionsSpec = esxStandaloneHostUpgradeOptionsSpec;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here and
     * the other way round.
     */
    public ResourceUpgradeSpec hostsToUpgrade(List<String> hostsToUpgrade) {
        this.hostsToUpgrade = hostsToUpgrade;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so on a fresh spec addHostsToUpgradeItem("h1") then
     * addHostsToUpgradeItem("h2") gives ["h1", "h2"]. If an unmodifiable list was set earlier, add
     * throws UnsupportedOperationException.
     */
    public ResourceUpgradeSpec addHostsToUpgradeItem(String hostsToUpgradeItem) {
        if (this.hostsToUpgrade == null) {
            this.hostsToUpgrade = new ArrayList<String>();
        }
        this.hostsToUpgrade.add(hostsToUpgradeItem);
        return this;
    }

   /**
     * Set of hosts selected for remediation for ESXi upgrade
     *
     * @return hostsToUpgrade
    **/
      @Schema(description = "Set of hosts selected for remediation for ESXi upgrade")
    public List<String> getHostsToUpgrade() {
        // Hands back the live list, or null if none was set, so callers must check for null and
        // their edits change this spec.
        return hostsToUpgrade;
    }

    public void setHostsToUpgrade(List<String> hostsToUpgrade) {
        this.hostsToUpgrade = hostsToUpgrade;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // A fast path for comparing an object with itself; the field checks below would give the
        // same answer.
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof means a subclass instance is never
        // equal to a plain ResourceUpgradeSpec, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResourceUpgradeSpec resourceUpgradeSpec = (ResourceUpgradeSpec) o;
        // Objects.equals is null-safe: two nulls match, but null and Boolean.FALSE do not, so an
        // unset flag differs from false. Lists compare element by element in order, so ["h1","h2"]
        // does not equal ["h2","h1"].
        return Objects.equals(this.resourceId, resourceUpgradeSpec.resourceId) &&
                Objects.equals(this.type, resourceUpgradeSpec.type) &&
                Objects.equals(this.shutdownVms, resourceUpgradeSpec.shutdownVms) &&
                Objects.equals(this.toVersion, resourceUpgradeSpec.toVersion) &&
                Objects.equals(this.scheduledTimestamp, resourceUpgradeSpec.scheduledTimestamp) &&
                Objects.equals(this.upgradeNow, resourceUpgradeSpec.upgradeNow) &&
                Objects.equals(this.personalitySpec, resourceUpgradeSpec.personalitySpec) &&
                Objects.equals(this.customIsoSpec, resourceUpgradeSpec.customIsoSpec) &&
                Objects.equals(this.enableQuickboot, resourceUpgradeSpec.enableQuickboot) &&
                Objects.equals(this.evacuateOfflineVms, resourceUpgradeSpec.evacuateOfflineVms) &&
                Objects.equals(this.esxUpgradeOptionsSpec, resourceUpgradeSpec.esxUpgradeOptionsSpec) &&
                Objects.equals(this.esxStandaloneHostUpgradeOptionsSpec, resourceUpgradeSpec.esxStandaloneHostUpgradeOptionsSpec) &&
                Objects.equals(this.hostsToUpgrade, resourceUpgradeSpec.hostsToUpgrade);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal specs get equal hashes. Changing a
        // field after the spec is stored in a HashSet or used as a HashMap key changes its hash,
        // and the collection then cannot find it.
        return Objects.hash(resourceId, type, shutdownVms, toVersion, scheduledTimestamp, upgradeNow, personalitySpec, customIsoSpec, enableQuickboot, evacuateOfflineVms, esxUpgradeOptionsSpec, esxStandaloneHostUpgradeOptionsSpec, hostsToUpgrade);
    }


    @java.lang.Override
    public java.lang.String toString() {

        // Builds a multi-line dump: a header line, one four-space-indented "name: value" line per
        // field in declaration order, then a closing brace.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("class ResourceUpgradeSpec {\n");

        sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    shutdownVms: ").append(toIndentedString(shutdownVms)).append("\n");
        sb.append("    toVersion: ").append(toIndentedString(toVersion)).append("\n");
        sb.append("    scheduledTimestamp: ").append(toIndentedString(scheduledTimestamp)).append("\n");
        sb.append("    upgradeNow: ").append(toIndentedString(upgradeNow)).append("\n");
        sb.append("    personalitySpec: ").append(toIndentedString(personalitySpec)).append("\n");
        sb.append("    customIsoSpec: ").append(toIndentedString(customIsoSpec)).append("\n");
        sb.append("    enableQuickboot: ").append(toIndentedString(enableQuickboot)).append("\n");
        sb.append("    evacuateOfflineVms: ").append(toIndentedString(evacuateOfflineVms)).append("\n");
        sb.append("    esxUpgradeOptionsSpec: ").append(toIndentedString(esxUpgradeOptionsSpec)).append("\n");
        sb.append("    esxStandaloneHostUpgradeOptionsSpec: ").append(toIndentedString(esxStandaloneHostUpgradeOptionsSpec)).append("\n");
        sb.append("    hostsToUpgrade: ").append(toIndentedString(hostsToUpgrade)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        // Prints unset fields as the text null instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break so a nested object's lines sit under its field;
        // for example "a\nb" becomes "a\n    b". Single-line values pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}

/*
 * Holds one upgrade's request and status data as a mutable bean that Gson maps through the
 * @SerializedName keys, with Swagger @Schema annotations for API docs. Fields are written either
 * by fluent methods that return this for chaining or by plain setters. Getters hand back the
 * stored references directly. Unlike every other field, which starts null, the resource upgrade
 * spec list starts as an empty ArrayList, so items can be added without creating it first. equals,
 * hashCode and toString cover the same eleven fields, and a new field needs adding to each of
 * them.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.bundles.Bundle;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Upgrade object which contain details regarding the upgrade
 */
@Schema(description = "Upgrade object which contain details regarding the upgrade")
public class Upgrade {
  @SerializedName("id")
  private String id = null;

  @SerializedName("bundleId")
  private String bundleId = null;

  /**
   * Plain String, so nothing here checks the value against the choices named in the getter's
   * schema example; any text, including null, is stored.
   */
  @SerializedName("resourceType")
  private String resourceType = null;

  /**
   * Boxed Boolean, so null is possible alongside true and false. isParallelUpgrade returns it
   * unchanged, and unboxing it while null throws NullPointerException.
   */
  @SerializedName("parallelUpgrade")
  private Boolean parallelUpgrade = null;

  /**
   * The only field with a non-null starting value, an empty modifiable ArrayList. That is what
   * lets addResourceUpgradeSpecsItem append on a fresh object without creating the list.
   */
  @SerializedName("resourceUpgradeSpecs")
  private List<ResourceUpgradeSpec> resourceUpgradeSpecs = new ArrayList<ResourceUpgradeSpec>();

  @SerializedName("status")
  private String status = null;

  @SerializedName("taskId")
  private String taskId = null;

  @SerializedName("nsxtUpgradeUserInputSpec")
  private NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec = null;

  @SerializedName("bundle")
  private Bundle bundle = null;

  /**
   * Boxed Long with no unit or epoch fixed by this class. Null means no end time was set, and
   * getEndTime returns that null unchanged.
   */
  @SerializedName("endTime")
  private Long endTime = null;

  @SerializedName("vcenterUpgradeUserInputSpec")
  private VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpec = null;

  public Upgrade id(String id) {
    this.id = id;
    return this;
  }

   /**
   * ID for Upgrade
   * @return id
  **/
  @Schema(required = true, description = "ID for Upgrade")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Upgrade bundleId(String bundleId) {
    this.bundleId = bundleId;
    return this;
  }

   /**
   * Bundle ID for Upgrade
   * @return bundleId
  **/
  @Schema(required = true, description = "Bundle ID for Upgrade")
  public String getBundleId() {
    return bundleId;
  }

  public void setBundleId(String bundleId) {
    this.bundleId = bundleId;
  }

  public Upgrade resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

   /**
   * Resource Type for Upgrade
   * @return resourceType
  **/
  @Schema(example = "One among: DOMAIN, CLUSTER, UNASSIGNED_HOST", required = true, description = "Resource Type for Upgrade")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public Upgrade parallelUpgrade(Boolean parallelUpgrade) {
    this.parallelUpgrade = parallelUpgrade;
    return this;
  }

   /**
   * Boolean to represent components will be upgraded in parallel on not
   * @return parallelUpgrade
  **/
  @Schema(description = "Boolean to represent components will be upgraded in parallel on not")
  public Boolean isParallelUpgrade() {
    return parallelUpgrade;
  }

  public void setParallelUpgrade(Boolean parallelUpgrade) {
    this.parallelUpgrade = parallelUpgrade;
  }

  /**
   * Replaces the default list with the caller's own reference rather than a copy, so later adds go
   * into the caller's list and must be supported by it.
   */
  public Upgrade resourceUpgradeSpecs(List<ResourceUpgradeSpec> resourceUpgradeSpecs) {
    this.resourceUpgradeSpecs = resourceUpgradeSpecs;
    return this;
  }

  /**
   * Appends with no null check, so it depends on the field holding a modifiable list: either the
   * default empty ArrayList or one passed in earlier. After resourceUpgradeSpecs(null), the add
   * call throws NullPointerException.
   */
  public Upgrade addResourceUpgradeSpecsItem(ResourceUpgradeSpec resourceUpgradeSpecsItem) {
    this.resourceUpgradeSpecs.add(resourceUpgradeSpecsItem);
    return this;
  }

   /**
   * Resource Upgrade Specifications
   * @return resourceUpgradeSpecs
  **/
  @Schema(required = true, description = "Resource Upgrade Specifications")
  public List<ResourceUpgradeSpec> getResourceUpgradeSpecs() {
    return resourceUpgradeSpecs;
  }

  public void setResourceUpgradeSpecs(List<ResourceUpgradeSpec> resourceUpgradeSpecs) {
    this.resourceUpgradeSpecs = resourceUpgradeSpecs;
  }

  public Upgrade status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Overall upgrade status
   * @return status
  **/
  @Schema(required = true, description = "Overall upgrade status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public Upgrade taskId(String taskId) {
    this.taskId = taskId;
    return this;
  }

   /**
   * Task ID associated with upgrade
   * @return taskId
  **/
  @Schema(required = true, description = "Task ID associated with upgrade")
  public String getTaskId() {
    return taskId;
  }

  public void setTaskId(String taskId) {
    this.taskId = taskId;
  }

  public Upgrade nsxtUpgradeUserInputSpec(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {
    this.nsxtUpgradeUserInputSpec = nsxtUpgradeUserInputSpec;
    return this;
  }

   /**
   * Get nsxtUpgradeUserInputSpec
   * @return nsxtUpgradeUserInputSpec
  **/
  @Schema(description = "")
  public NsxtUpgradeUserInputSpec getNsxtUpgradeUserInputSpec() {
    return nsxtUpgradeUserInputSpec;
  }

  public void setNsxtUpgradeUserInputSpec(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {
    this.nsxtUpgradeUserInputSpec = nsxtUpgradeUserInputSpec;
  }

  public Upgrade bundle(Bundle bundle) {
    this.bundle = bundle;
    return this;
  }

   /**
   * Get bundle
   * @return bundle
  **/
  @Schema(description = "")
  public Bundle getBundle() {
    return bundle;
  }

  public void setBundle(Bundle bundle) {
    this.bundle = bundle;
  }

  public Upgrade endTime(Long endTime) {
    this.endTime = endTime;
    return this;
  }

   /**
   * End time of the upgrade
   * @return endTime
  **/
  @Schema(description = "End time of the upgrade")
  public Long getEndTime() {
    return endTime;
  }

  public void setEndTime(Long endTime) {
    this.endTime = endTime;
  }

  public Upgrade vcenterUpgradeUserInputSpec(VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpec) {
    this.vcenterUpgradeUserInputSpec = vcenterUpgradeUserInputSpec;
    return this;
  }

   /**
   * Get vcenterUpgradeUserInputSpec
   * @return vcenterUpgradeUserInputSpec
  **/
  @Schema(description = "")
  public VcenterUpgradeUserInputSpec getVcenterUpgradeUserInputSpec() {
    return vcenterUpgradeUserInputSpec;
  }

  public void setVcenterUpgradeUserInputSpec(VcenterUpgradeUserInputSpec vcenterUpgradeUserInputSpec) {
    this.vcenterUpgradeUserInputSpec = vcenterUpgradeUserInputSpec;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass is never equal to a plain Upgrade with
    // the same fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Upgrade upgrade = (Upgrade) o;
    // Compares all eleven fields with null-safe Objects.equals, where two nulls match.
    // resourceUpgradeSpecs compares by content and order, so two freshly built Upgrade objects,
    // each holding its own empty list, are equal.
    return Objects.equals(this.id, upgrade.id) &&
        Objects.equals(this.bundleId, upgrade.bundleId) &&
        Objects.equals(this.resourceType, upgrade.resourceType) &&
        Objects.equals(this.parallelUpgrade, upgrade.parallelUpgrade) &&
        Objects.equals(this.resourceUpgradeSpecs, upgrade.resourceUpgradeSpecs) &&
        Objects.equals(this.status, upgrade.status) &&
        Objects.equals(this.taskId, upgrade.taskId) &&
        Objects.equals(this.nsxtUpgradeUserInputSpec, upgrade.nsxtUpgradeUserInputSpec) &&
        Objects.equals(this.bundle, upgrade.bundle) &&
        Objects.equals(this.endTime, upgrade.endTime) &&
        Objects.equals(this.vcenterUpgradeUserInputSpec, upgrade.vcenterUpgradeUserInputSpec);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts from 1 and computes 31*h plus each field's hash in argument order.
    // Reordering the arguments changes hash values but not equality, but the set of fields must
    // stay the same as in equals.
    return Objects.hash(id, bundleId, resourceType, parallelUpgrade, resourceUpgradeSpecs, status, taskId, nsxtUpgradeUserInputSpec, bundle, endTime, vcenterUpgradeUserInputSpec);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Upgrade {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    bundleId: ").append(toIndentedString(bundleId)).append("\n");
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    parallelUpgrade: ").append(toIndentedString(parallelUpgrade)).append("\n");
    // The list prints through its own toString, so the default empty ArrayList shows as [], and
    // any newlines in its elements' text are indented by toIndentedString.
    sb.append("    resourceUpgradeSpecs: ").append(toIndentedString(resourceUpgradeSpecs)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    nsxtUpgradeUserInputSpec: ").append(toIndentedString(nsxtUpgradeUserInputSpec)).append("\n");
    sb.append("    bundle: ").append(toIndentedString(bundle)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    vcenterUpgradeUserInputSpec: ").append(toIndentedString(vcenterUpgradeUserInputSpec)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text null for unset fields, so toString works on a partly filled object.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Reports, for one resource, its name, ID, type and current version, the domain it belongs to, the
 * check-set candidates found for it, and a free-form map of extra context, all mapped by Gson to
 * the JSON keys in the SerializedName annotations. Fluent methods set a field and return the same
 * object. addCheckSetsItem and putExtraContextItem build the list and map one entry at a time,
 * creating each on first use. Equality, hashing and toString cover all seven fields and call the
 * domain's, list's and map's own methods.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output.ResourceDomainInfoRest;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Represents a result of a check-set query call for a given resource
 */
@Schema(description = "Represents a result of a check-set query call for a given resource")


public class CheckSetQueryResourceResult {
  @SerializedName("resourceName")
  private String resourceName = null;

  @SerializedName("resourceId")
  private String resourceId = null;

  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("resourceVersion")
  private String resourceVersion = null;

  @SerializedName("domain")
  private ResourceDomainInfoRest domain = null;

  /**
   * Unlike the list in CheckSetQueryInput, the list and map here start as null, so getCheckSets
   * and getExtraContext return null until something is set or added. Gson by default leaves null
   * fields out of its output, so an unset list or map is absent from the JSON rather than empty.
   */
  @SerializedName("checkSets")
  private List<CheckSetCandidates> checkSets = null;

  @SerializedName("extraContext")
  private Map<String, Object> extraContext = null;

  public CheckSetQueryResourceResult resourceName(String resourceName) {
    this.resourceName = resourceName;
    return this;
  }

   /**
   * Name of the resource
   * @return resourceName
  **/
  @Schema(description = "Name of the resource")
  public String getResourceName() {
    return resourceName;
  }

  public void setResourceName(String resourceName) {
    this.resourceName = resourceName;
  }

  public CheckSetQueryResourceResult resourceId(String resourceId) {
    this.resourceId = resourceId;
    return this;
  }

   /**
   * Id of the resource
   * @return resourceId
  **/
  @Schema(description = "Id of the resource")
  public String getResourceId() {
    return resourceId;
  }

  public void setResourceId(String resourceId) {
    this.resourceId = resourceId;
  }

  public CheckSetQueryResourceResult resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

   /**
   * Type of the resource
   * @return resourceType
  **/
  @Schema(description = "Type of the resource")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  public CheckSetQueryResourceResult resourceVersion(String resourceVersion) {
    this.resourceVersion = resourceVersion;
    return this;
  }

   /**
   * Current version of the resource
   * @return resourceVersion
  **/
  @Schema(description = "Current version of the resource")
  public String getResourceVersion() {
    return resourceVersion;
  }

  public void setResourceVersion(String resourceVersion) {
    this.resourceVersion = resourceVersion;
  }

  public CheckSetQueryResourceResult domain(ResourceDomainInfoRest domain) {
    this.domain = domain;
    return this;
  }

   /**
   * Get domain
   * @return domain
  **/
  @Schema(description = "")
  public ResourceDomainInfoRest getDomain() {
    return domain;
  }

  public void setDomain(ResourceDomainInfoRest domain) {
    this.domain = domain;
  }

  public CheckSetQueryResourceResult checkSets(List<CheckSetCandidates> checkSets) {
    this.checkSets = checkSets;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when none is held, so a series of adds on a new object
   * works. If a list was passed in through checkSets or setCheckSets, items go into that list,
   * which must then accept add.
   */
  public CheckSetQueryResourceResult addCheckSetsItem(CheckSetCandidates checkSetsItem) {
    if (this.checkSets == null) {
      this.checkSets = new ArrayList<CheckSetCandidates>();
    }
    this.checkSets.add(checkSetsItem);
    return this;
  }

   /**
   * Check set candidates to select from
   * @return checkSets
  **/
  @Schema(description = "Check set candidates to select from")
  public List<CheckSetCandidates> getCheckSets() {
    return checkSets;
  }

  public void setCheckSets(List<CheckSetCandidates> checkSets) {
    this.checkSets = checkSets;
  }

  public CheckSetQueryResourceResult extraContext(Map<String, Object> extraContext) {
    this.extraContext = extraContext;
    return this;
  }

  /**
   * Uses the same lazy creation as for check sets, here with a HashMap, so a repeated key replaces
   * the earlier value and iteration and toString do not keep insertion order. If the caller
   * supplied its own map, that map's rules for keys, order and mutability apply instead.
   */
  public CheckSetQueryResourceResult putExtraContextItem(String key, Object extraContextItem) {
    if (this.extraContext == null) {
      this.extraContext = new HashMap<String, Object>();
    }
    this.extraContext.put(key, extraContextItem);
    return this;
  }

   /**
   * Get extraContext
   * @return extraContext
  **/
  @Schema(description = "")
  public Map<String, Object> getExtraContext() {
    return extraContext;
  }

  public void setExtraContext(Map<String, Object> extraContext) {
    this.extraContext = extraContext;
  }


  /**
   * A null list and an empty list are unequal under Objects.equals, so a result that never had
   * check sets added differs from one given an empty list. The same holds for extraContext.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckSetQueryResourceResult checkSetQueryResourceResult = (CheckSetQueryResourceResult) o;
    return Objects.equals(this.resourceName, checkSetQueryResourceResult.resourceName) &&
            Objects.equals(this.resourceId, checkSetQueryResourceResult.resourceId) &&
            Objects.equals(this.resourceType, checkSetQueryResourceResult.resourceType) &&
            Objects.equals(this.resourceVersion, checkSetQueryResourceResult.resourceVersion) &&
            Objects.equals(this.domain, checkSetQueryResourceResult.domain) &&
            Objects.equals(this.checkSets, checkSetQueryResourceResult.checkSets) &&
            Objects.equals(this.extraContext, checkSetQueryResourceResult.extraContext);
  }

  /**
   * Uses the same seven fields as equals. The list and map hashes depend on their contents, so
   * adding a check set or context entry after storing this object in a hash-based collection
   * changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(resourceName, resourceId, resourceType, resourceVersion, domain, checkSets, extraContext);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckSetQueryResourceResult {\n");

    sb.append("    resourceName: ").append(toIndentedString(resourceName)).append("\n");
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    resourceVersion: ").append(toIndentedString(resourceVersion)).append("\n");
    // Uses ResourceDomainInfoRest.toString for this line; if that text spans several lines,
    // toIndentedString shifts its later lines four spaces so they sit under this label.
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    checkSets: ").append(toIndentedString(checkSets)).append("\n");
    sb.append("    extraContext: ").append(toIndentedString(extraContext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields, including the unset list and map, print as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Carries the request for a lambda check run: a check set type, the domain ids and check targets
 * to cover, and a forceRefresh flag. Each field can be set by a setter or a fluent chain, and the
 * two lists can also be built item by item. equals, hashCode and toString cover all four fields.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Schema(description = "Query for the lambda")
public class LambdaInputRest {
  @SerializedName("checkSetType")
  private String checkSetType = null;

  @SerializedName("domainIds")
  private List<String> domainIds = null;

  @SerializedName("targets")
  private List<CheckTargetRest> targets = null;

  /**
   * forceRefresh is a boxed Boolean, so it has three states: true, false and unset (null).
   */
  @SerializedName("forceRefresh")
  private Boolean forceRefresh = null;

  /**
   * Type of the check set
   * @return checkSetType
  **/
  @Schema(description = "Type of the check set")
  public String getCheckSetType() {
    return checkSetType;
  }
  
  public void setCheckSetType(String checkSetType) {
    this.checkSetType = checkSetType;
  }

  public LambdaInputRest checkSetType(String checkSetType) {
    this.checkSetType = checkSetType;
    return this;
  }

  /**
   * IDs of the domains
   * @return domainIds
  **/
  @Schema(description = "IDs of the domains")
  public List<String> getDomainIds() {
    return domainIds;
  }
  
  public void setDomainIds(List<String> domainIds) {
    this.domainIds = domainIds;
  }

  public LambdaInputRest domainIds(List<String> domainIds) {
    this.domainIds = domainIds;
    return this;
  }

  /**
   * Creates the list on the first call only; later calls append to it. A list previously passed to
   * setDomainIds or domainIds is appended to directly. Duplicates are not filtered:
   * addDomainIdsItem("a").addDomainIdsItem("a") keeps both entries.
   */
  public LambdaInputRest addDomainIdsItem(String domainIdsItem) {
    if (this.domainIds == null) {
      this.domainIds = new ArrayList< >();
    }
    this.domainIds.add(domainIdsItem);
    return this;
  }

  /**
   * The targets for the lambda checks
   * @return targets
  **/
  @Schema(description = "The targets for the lambda checks")
  public List<CheckTargetRest> getTargets() {
    return targets;
  }
  
  public void setTargets(List<CheckTargetRest> targets) {
    this.targets = targets;
  }

  public LambdaInputRest targets(List<CheckTargetRest> targets) {
    this.targets = targets;
    return this;
  }

  /**
   * Uses the same lazy creation as for domain ids; targets stays null until the first item or a
   * list is supplied.
   */
  public LambdaInputRest addTargetsItem(CheckTargetRest targetsItem) {
    if (this.targets == null) {
      this.targets = new ArrayList< >();
    }
    this.targets.add(targetsItem);
    return this;
  }

  /**
   * When enabled, this will always use fresh data for the validation
   * @return forceRefresh
  **/
  @Schema(description = "When enabled, this will always use fresh data for the validation")
  public Boolean isForceRefresh() {
    // Returns the boxed value, so if (input.isForceRefresh()) throws NullPointerException while
    // the flag is unset. Boolean.TRUE.equals(input.isForceRefresh()) treats unset as false.
    return forceRefresh;
  }
  
  public void setForceRefresh(Boolean forceRefresh) {
    this.forceRefresh = forceRefresh;
  }

  public LambdaInputRest forceRefresh(Boolean forceRefresh) {
    this.forceRefresh = forceRefresh;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LambdaInputRest lambdaInputRest = (LambdaInputRest) o;
    // Lists compare by order and contents, so the same ids in a different order make two inputs
    // unequal.
    return Objects.equals(this.checkSetType, lambdaInputRest.checkSetType) &&
        Objects.equals(this.domainIds, lambdaInputRest.domainIds) &&
        Objects.equals(this.targets, lambdaInputRest.targets) &&
        Objects.equals(this.forceRefresh, lambdaInputRest.forceRefresh);
  }

  @Override
  public int hashCode() {
    // Kept in step with equals over the same four fields.
    return Objects.hash(checkSetType, domainIds, targets, forceRefresh);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class LambdaInputRest {\n");
    
    sb.append("    checkSetType: ").append(toIndentedString(checkSetType)).append("\n");
    sb.append("    domainIds: ").append(toIndentedString(domainIds)).append("\n");
    sb.append("    targets: ").append(toIndentedString(targets)).append("\n");
    sb.append("    forceRefresh: ").append(toIndentedString(forceRefresh)).append("\n");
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
    // Indents continuation lines by four spaces so multi-line target text nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

/*
 * Describes a resource state as plain data: identifiers and description texts, a resource type, a
 * map of roles, a filter expression, a list of constraints, a run condition, and an optional base
 * state given both by id and as a nested ResourceState. Gson maps each field to a JSON key of the
 * same name, and every field starts as null. Each value can be set through a void setter or
 * through a fluent method that returns this. The roles map and constraints list also have item
 * methods that create the collection on first use. equals, hashCode and toString take in all ten
 * fields, the nested base state included.
 */
package com.vmware.cloud.foundation.rest.assessment.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ResourceState {
  @SerializedName("id")
  private String id = null;

  @SerializedName("descriptionMessage")
  private String descriptionMessage = null;

  @SerializedName("descriptionCode")
  private String descriptionCode = null;

  @SerializedName("resourceType")
  private String resourceType = null;

  @SerializedName("roles")
  private Map<String, String> roles = null;

  @SerializedName("filterExpression")
  private String filterExpression = null;

  @SerializedName("constraints")
  private java.util.List<ResourceConstraint> constraints = null;

  /**
   * This id is held separately from baseResourceState; nothing in this class keeps it in step with
   * the nested object's id.
   */
  @SerializedName("baseResourceStateId")
  private String baseResourceStateId = null;

  @SerializedName("defaultRunCondition")
  private String defaultRunCondition = null;

  /**
   * A state can embed its base state, so one object may hold a chain of states; equals, hashCode
   * and toString each walk that chain through the nested object's own methods.
   */
  @SerializedName("baseResourceState")
  private ResourceState baseResourceState = null;

  public ResourceState id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ResourceState descriptionMessage(String descriptionMessage) {
    this.descriptionMessage = descriptionMessage;
    return this;
  }

  /**
   * Get descriptionMessage
   *
   * @return descriptionMessage
   **/
  @Schema(description = "")
  public String getDescriptionMessage() {
    return descriptionMessage;
  }

  public void setDescriptionMessage(String descriptionMessage) {
    this.descriptionMessage = descriptionMessage;
  }

  public ResourceState descriptionCode(String descriptionCode) {
    this.descriptionCode = descriptionCode;
    return this;
  }

  /**
   * Get descriptionCode
   *
   * @return descriptionCode
   **/
  @Schema(description = "")
  public String getDescriptionCode() {
    return descriptionCode;
  }

  public void setDescriptionCode(String descriptionCode) {
    this.descriptionCode = descriptionCode;
  }

  public ResourceState resourceType(String resourceType) {
    this.resourceType = resourceType;
    return this;
  }

  /**
   * Get resourceType
   *
   * @return resourceType
   **/
  @Schema(description = "")
  public String getResourceType() {
    return resourceType;
  }

  public void setResourceType(String resourceType) {
    this.resourceType = resourceType;
  }

  /**
   * Keeps the given map reference, so a later putRolesItem writes into the caller's map.
   */
  public ResourceState roles(Map<String, String> roles) {
    this.roles = roles;
    return this;
  }

  public ResourceState putRolesItem(String key, String rolesItem) {
    // The map is created lazily; putting an existing key replaces its value, e.g.
    // putRolesItem("r", "a") followed by putRolesItem("r", "b") leaves {r=b}.
    if (this.roles == null) {
      this.roles = new HashMap<>();
    }
    this.roles.put(key, rolesItem);
    return this;
  }

  /**
   * Get roles
   *
   * @return roles
   **/
  @Schema(description = "")
  public Map<String, String> getRoles() {
    return roles;
  }

  public void setRoles(Map<String, String> roles) {
    this.roles = roles;
  }

  public ResourceState filterExpression(String filterExpression) {
    this.filterExpression = filterExpression;
    return this;
  }

  /**
   * Get filterExpression
   *
   * @return filterExpression
   **/
  @Schema(description = "")
  public String getFilterExpression() {
    return filterExpression;
  }

  public void setFilterExpression(String filterExpression) {
    this.filterExpression = filterExpression;
  }

  public ResourceState constraints(List<ResourceConstraint> constraints) {
    this.constraints = constraints;
    return this;
  }

  public ResourceState addConstraintsItem(ResourceConstraint constraintsItem) {
    // As with roles, the list is created on the first add; items keep insertion order and
    // duplicates are allowed.
    if (this.constraints == null) {
      this.constraints = new ArrayList<>();
    }
    this.constraints.add(constraintsItem);
    return this;
  }

  /**
   * Get constraints
   *
   * @return constraints
   **/
  @Schema(description = "")
  public List<ResourceConstraint> getConstraints() {
    return constraints;
  }

  public void setConstraints(List<ResourceConstraint> constraints) {
    this.constraints = constraints;
  }

  public ResourceState baseResourceStateId(String baseResourceStateId) {
    this.baseResourceStateId = baseResourceStateId;
    return this;
  }

  /**
   * Get baseResourceStateId
   *
   * @return baseResourceStateId
   **/
  @Schema(description = "")
  public String getBaseResourceStateId() {
    return baseResourceStateId;
  }

  public void setBaseResourceStateId(String baseResourceStateId) {
    this.baseResourceStateId = baseResourceStateId;
  }

  public ResourceState defaultRunCondition(String defaultRunCondition) {
    this.defaultRunCondition = defaultRunCondition;
    return this;
  }

  /**
   * Get defaultRunCondition
   *
   * @return defaultRunCondition
   **/
  @Schema(description = "")
  public String getDefaultRunCondition() {
    return defaultRunCondition;
  }

  public void setDefaultRunCondition(String defaultRunCondition) {
    this.defaultRunCondition = defaultRunCondition;
  }

  /**
   * Stores the reference without copying, so later changes made to the passed state show up here
   * too.
   */
  public ResourceState baseResourceState(ResourceState baseResourceState) {
    this.baseResourceState = baseResourceState;
    return this;
  }

  /**
   * Get baseResourceState
   *
   * @return baseResourceState
   **/
  @Schema(description = "")
  public ResourceState getBaseResourceState() {
    return baseResourceState;
  }

  public void setBaseResourceState(ResourceState baseResourceState) {
    this.baseResourceState = baseResourceState;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances unequal to plain ResourceState instances.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceState resourceState = (ResourceState) o;
    // Null fields compare equal to null. The last term calls baseResourceState's equals, so two
    // states are equal only if their whole base chains are equal too. Roles compare as maps,
    // ignoring order; constraints compare as lists, in order, using ResourceConstraint's equals.
    return Objects.equals(this.id, resourceState.id) &&
        Objects.equals(this.descriptionMessage, resourceState.descriptionMessage) &&
        Objects.equals(this.descriptionCode, resourceState.descriptionCode) &&
        Objects.equals(this.resourceType, resourceState.resourceType) &&
        Objects.equals(this.roles, resourceState.roles) &&
        Objects.equals(this.filterExpression, resourceState.filterExpression) &&
        Objects.equals(this.constraints, resourceState.constraints) &&
        Objects.equals(this.baseResourceStateId, resourceState.baseResourceStateId) &&
        Objects.equals(this.defaultRunCondition, resourceState.defaultRunCondition) &&
        Objects.equals(this.baseResourceState, resourceState.baseResourceState);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal states hash alike; the nested base state
    // contributes its own hashCode, recursively.
    return Objects.hash(id, descriptionMessage, descriptionCode, resourceType, roles, filterExpression, constraints, baseResourceStateId, defaultRunCondition,
        baseResourceState);
  }


  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceState {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    descriptionMessage: ").append(toIndentedString(descriptionMessage)).append("\n");
    sb.append("    descriptionCode: ").append(toIndentedString(descriptionCode)).append("\n");
    sb.append("    resourceType: ").append(toIndentedString(resourceType)).append("\n");
    sb.append("    roles: ").append(toIndentedString(roles)).append("\n");
    sb.append("    filterExpression: ").append(toIndentedString(filterExpression)).append("\n");
    sb.append("    constraints: ").append(toIndentedString(constraints)).append("\n");
    sb.append("    baseResourceStateId: ").append(toIndentedString(baseResourceStateId)).append("\n");
    sb.append("    defaultRunCondition: ").append(toIndentedString(defaultRunCondition)).append("\n");
    // The nested base state prints its own multi-line class block, which toIndentedString shifts
    // four spaces to the right so that it nests under this label.
    sb.append("    baseResourceState: ").append(toIndentedString(baseResourceState)).append("\n");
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
    // Each line break inside the value gains four spaces, so one nesting level adds four spaces
    // and the base of a base ends up indented by eight.
    return o.toString().replace("\n", "\n    ");
  }
}

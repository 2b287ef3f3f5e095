/*
 * Describes an operation by id and name, the id of its service, and a list of
 * ResourceFunctionalities entries, all read and written by Gson under the same JSON keys and
 * described for Swagger. Each scalar has a chaining method and a setter. The list also has
 * addResourceFunctionalitiesItem, which creates it on first use. All four fields start null, so
 * getResourceFunctionalities returns null until a list is set or an item is added. The equals,
 * hashCode and toString methods read the same four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.resourcefunctionalities.ResourceFunctionalities;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Defines a resource functionality caller specification
 */
@Schema(description="Defines a resource functionality caller specification")

public class ResourceFunctionalitiesCaller   {
  @SerializedName("operationId")
  private String operationId = null;

  @SerializedName("operationName")
  private String operationName = null;

  @SerializedName("serviceId")
  private String serviceId = null;

  /**
   * Starts null rather than empty, so code reading it must allow for null when nothing was set or
   * added.
   */
  @SerializedName("resourceFunctionalities")
  private List<ResourceFunctionalities> resourceFunctionalities = null;

  public ResourceFunctionalitiesCaller operationId(String operationId) {
    this.operationId = operationId;
    return this;
  }

   /**
   * The identifier of the operation associated with the resource functionalities
   * @return operationId
  **/
  @Schema(description = "The identifier of the operation associated with the resource functionalities")

  public String getOperationId() {
    return operationId;
  }

  public void setOperationId(String operationId) {
    this.operationId = operationId;
  }

  public ResourceFunctionalitiesCaller operationName(String operationName) {
    this.operationName = operationName;
    return this;
  }

   /**
   * The name of the operation associated with the resource functionalities
   * @return operationName
  **/
  @Schema(description = "The name of the operation associated with the resource functionalities")

  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public ResourceFunctionalitiesCaller serviceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

   /**
   * The identifier of the service associated with the resource functionalities
   * @return serviceId
  **/
  @Schema(description = "The identifier of the service associated with the resource functionalities")

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  /**
   * Stores the given list reference itself, so later changes to that list show through this
   * object.
   */
  public ResourceFunctionalitiesCaller resourceFunctionalities(List<ResourceFunctionalities> resourceFunctionalities) {
    this.resourceFunctionalities = resourceFunctionalities;
    return this;
  }

  /**
   * Creates an ArrayList only when none exists. On a new object two calls leave a list of size 2;
   * after resourceFunctionalities(list) the items go into that caller-supplied list, so an
   * unmodifiable list there makes this call throw.
   */
  public ResourceFunctionalitiesCaller addResourceFunctionalitiesItem(ResourceFunctionalities resourceFunctionalitiesItem) {
    if (this.resourceFunctionalities == null) {
      this.resourceFunctionalities = new ArrayList<>();
    }
    // ArrayList accepts null, so a null item is stored as an entry.
    this.resourceFunctionalities.add(resourceFunctionalitiesItem);
    return this;
  }

   /**
   * List of resource functionalities associated with the caller
   * @return resourceFunctionalities
  **/
  @Schema(description = "List of resource functionalities associated with the caller")

  public List<ResourceFunctionalities> getResourceFunctionalities() {
    return resourceFunctionalities;
  }

  public void setResourceFunctionalities(List<ResourceFunctionalities> resourceFunctionalities) {
    this.resourceFunctionalities = resourceFunctionalities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps a subclass instance from ever equalling this class, even with the
    // same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceFunctionalitiesCaller resourceFunctionalitiesCaller = (ResourceFunctionalitiesCaller) o;
    // List comparison goes through List.equals: same size and equal elements in the same order, so
    // order matters and an empty list does not equal null.
    return Objects.equals(this.operationId, resourceFunctionalitiesCaller.operationId) &&
        Objects.equals(this.operationName, resourceFunctionalitiesCaller.operationName) &&
        Objects.equals(this.serviceId, resourceFunctionalitiesCaller.serviceId) &&
        Objects.equals(this.resourceFunctionalities, resourceFunctionalitiesCaller.resourceFunctionalities);
  }

  @Override
  public int hashCode() {
    // The list's hash depends on its elements, so adding an item after this object is placed in a
    // hash-based set changes its hash.
    return Objects.hash(operationId, operationName, serviceId, resourceFunctionalities);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceFunctionalitiesCaller {\n");
    
    sb.append("    operationId: ").append(toIndentedString(operationId)).append("\n");
    sb.append("    operationName: ").append(toIndentedString(operationName)).append("\n");
    sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
    // The list prints through its own toString, for example "[a, b]" for an ArrayList, or "null"
    // when it was never created.
    sb.append("    resourceFunctionalities: ").append(toIndentedString(resourceFunctionalities)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints "null" for an absent field instead of calling toString on null.
    if (o == null) {
      return "null";
    }
    // Indents each newline by four spaces, so multi-line element text stays under its label.
    return o.toString().replace("\n", "\n    ");
  }

}

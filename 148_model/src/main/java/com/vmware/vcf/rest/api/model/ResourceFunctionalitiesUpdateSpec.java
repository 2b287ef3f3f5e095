/*
 * Carries an update for a resource functionality caller: service id, operation name, operation id
 * and a list of ResourceFunctionalities. The Swagger schema marks all four as required, and Gson
 * maps them to JSON keys of the same names. Unlike ResourceFunctionalitiesCaller, the list starts
 * as an empty ArrayList rather than null, so a new object can take items straight away. The
 * required markings are schema metadata only; nothing here rejects null ids or an empty list. The
 * equals, hashCode and toString methods cover all four fields.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.resourcefunctionalities.ResourceFunctionalities;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Resource Functionality Caller update specification
 */
@Schema(description="Resource Functionality Caller update specification")

public class ResourceFunctionalitiesUpdateSpec   {
  @SerializedName("serviceId")
  private String serviceId = null;

  @SerializedName("operationName")
  private String operationName = null;

  @SerializedName("operationId")
  private String operationId = null;

  /**
   * Starting empty makes the getter return an empty list on a new instance and lets
   * addResourceFunctionalitiesItem append without a null check.
   */
  @SerializedName("resourceFunctionalities")
  private List<ResourceFunctionalities> resourceFunctionalities = new ArrayList<>();

  public ResourceFunctionalitiesUpdateSpec serviceId(String serviceId) {
    this.serviceId = serviceId;
    return this;
  }

   /**
   * The identifier of the service associated with the resource functionalities
   * @return serviceId
  **/
  @Schema(required = true, description = "The identifier of the service associated with the resource functionalities")

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public ResourceFunctionalitiesUpdateSpec operationName(String operationName) {
    this.operationName = operationName;
    return this;
  }

   /**
   * The name of the operation associated with the resource functionalities
   * @return operationName
  **/
  @Schema(required = true, description = "The name of the operation associated with the resource functionalities")

  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }

  public ResourceFunctionalitiesUpdateSpec operationId(String operationId) {
    this.operationId = operationId;
    return this;
  }

   /**
   * The identifier of the operation associated with the resource functionalities
   * @return operationId
  **/
  @Schema(required = true, description = "The identifier of the operation associated with the resource functionalities")

  public String getOperationId() {
    return operationId;
  }

  public void setOperationId(String operationId) {
    this.operationId = operationId;
  }

  /**
   * Replaces the list with the given reference. If null is passed, addResourceFunctionalitiesItem
   * throws NullPointerException, because that method never recreates the list.
   */
  public ResourceFunctionalitiesUpdateSpec resourceFunctionalities(List<ResourceFunctionalities> resourceFunctionalities) {
    this.resourceFunctionalities = resourceFunctionalities;
    return this;
  }

  /**
   * Appends to whatever list the field holds at the time, so the field must be non-null. A new
   * object holds an empty list, and after one call its size is 1.
   */
  public ResourceFunctionalitiesUpdateSpec addResourceFunctionalitiesItem(ResourceFunctionalities resourceFunctionalitiesItem) {
    this.resourceFunctionalities.add(resourceFunctionalitiesItem);
    return this;
  }

   /**
   * List of resource functionalities associated with the caller
   * @return resourceFunctionalities
  **/
  @Schema(required = true, description = "List of resource functionalities associated with the caller")

  public List<ResourceFunctionalities> getResourceFunctionalities() {
    return resourceFunctionalities;
  }

  /**
   * Same rule as the chaining form: setting null leaves the getter returning null and makes later
   * appends throw.
   */
  public void setResourceFunctionalities(List<ResourceFunctionalities> resourceFunctionalities) {
    this.resourceFunctionalities = resourceFunctionalities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps a subclass instance from ever equalling this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResourceFunctionalitiesUpdateSpec resourceFunctionalitiesUpdateSpec = (ResourceFunctionalitiesUpdateSpec) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element in order.
    // Two new instances are therefore equal, since each holds null ids and an empty list.
    return Objects.equals(this.serviceId, resourceFunctionalitiesUpdateSpec.serviceId) &&
        Objects.equals(this.operationName, resourceFunctionalitiesUpdateSpec.operationName) &&
        Objects.equals(this.operationId, resourceFunctionalitiesUpdateSpec.operationId) &&
        Objects.equals(this.resourceFunctionalities, resourceFunctionalitiesUpdateSpec.resourceFunctionalities);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields that equals compares, so equal specs hash alike; changing the list
    // changes the hash.
    return Objects.hash(serviceId, operationName, operationId, resourceFunctionalities);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResourceFunctionalitiesUpdateSpec {\n");
    
    sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
    sb.append("    operationName: ").append(toIndentedString(operationName)).append("\n");
    sb.append("    operationId: ").append(toIndentedString(operationId)).append("\n");
    // A new instance prints its list as "[]", since the field starts as an empty ArrayList rather
    // than null.
    sb.append("    resourceFunctionalities: ").append(toIndentedString(resourceFunctionalities)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Reached for the list only after a null was set through resourceFunctionalities or
    // setResourceFunctionalities.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so nested multi-line text stays aligned.
    return o.toString().replace("\n", "\n    ");
  }

}

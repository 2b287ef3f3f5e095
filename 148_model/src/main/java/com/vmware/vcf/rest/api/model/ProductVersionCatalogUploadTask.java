package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Represents the details associated with a product version catalog upload task")
public class ProductVersionCatalogUploadTask {
  /**
   * Only getters are defined: Gson sets the fields by reflection when reading a response.
   */
  @SerializedName("taskId")
  private String taskId = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Error here is this package's model class. It shadows java.lang.Error across the package, so
   * the JDK class must be written fully qualified.
   */
  @SerializedName("errorResponse")
  private Error errorResponse = null;

  public String getTaskId() {
    return taskId;
  }

  public String getDescription() {
    return description;
  }

  public String getStatus() {
    return status;
  }

  public Error getErrorResponse() {
    return errorResponse;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductVersionCatalogUploadTask {\n");
    sb.append("    taskId: ").append(toIndentedString(taskId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    // The nested Error prints over several lines, so toIndentedString shifts those lines right to
    // keep the output readable.
    sb.append("    errorResponse: ").append(toIndentedString(errorResponse)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}

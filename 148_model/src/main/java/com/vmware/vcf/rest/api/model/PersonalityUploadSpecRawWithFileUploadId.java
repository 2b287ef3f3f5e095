/*
 * Defines the request body for the upload mode that uses an id returned by an earlier file upload.
 * It holds one string, which Gson reads and writes under the key fileUploadId. It can be set
 * fluently or with a setter, and it drives equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Personality upload specification for uploading the personality from raw files exported from a vCenter cluster. This mode of uploading personality is useful when the source vCenter cluster is outside the target VCF deployment. User can upload files from a source location to SDDC Manager using v1/personalities/files API, which returns a file upload id. The id is then passed in this spec with Personality Upload Mode RAW_WITH_FILE_UPLOAD_ID.")

public class PersonalityUploadSpecRawWithFileUploadId   {
  /**
   * Starts null; the required flag in the schema is not enforced by this class.
   */
  @SerializedName("fileUploadId")
  private String fileUploadId = null;

  /**
   * Returns this so the id can be set inline while building the enclosing spec.
   */
  public PersonalityUploadSpecRawWithFileUploadId fileUploadId(String fileUploadId) {
    this.fileUploadId = fileUploadId;
    return this;
  }

  /**
   * Personality file upload id. This id is obtained by calling v1/personalities/files and uploading files into SDDC Manager
   * @return fileUploadId
  **/
  @Schema(required = true, description = "Personality file upload id. This id is obtained by calling v1/personalities/files and uploading files into SDDC Manager")
  public String getFileUploadId() {
    return fileUploadId;
  }

  public void setFileUploadId(String fileUploadId) {
    this.fileUploadId = fileUploadId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersonalityUploadSpecRawWithFileUploadId personalityUploadSpecRawWithFileUploadId = (PersonalityUploadSpecRawWithFileUploadId) o;
    // Equality depends only on the id string, so two wrappers that both hold null are equal.
    return Objects.equals(this.fileUploadId, personalityUploadSpecRawWithFileUploadId.fileUploadId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileUploadId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PersonalityUploadSpecRawWithFileUploadId {\n");

    // Prints the id, or the text "null" if it is unset.
    sb.append("    fileUploadId: ").append(toIndentedString(fileUploadId)).append("\n");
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

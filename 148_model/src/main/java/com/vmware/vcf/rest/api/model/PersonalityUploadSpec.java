/*
 * Defines the request body for uploading a personality. A string mode comes with three optional
 * sub-specs, one for each mode, plus an optional name. Gson maps each field to its JSON key.
 * Callers build the object with chained fluent methods or with setters. The class only holds these
 * values: it does not check that the sub-spec matching uploadMode is present, or that the others
 * are absent. All five fields take part in equals, hashCode and toString.
 */
package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.personalities.PersonalityUploadSpecReferred;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Personality Upload Specification")

public class PersonalityUploadSpec   {
  /**
   * A free String; the schema example names RAW, RAW_WITH_FILE_UPLOAD_ID and REFERRED, but any
   * text is stored as given.
   */
  @SerializedName("uploadMode")
  private String uploadMode = null;

  /**
   * The three sub-spec fields are independent, so none, one or all of them may be set at once, and
   * whatever reads this object decides which one applies.
   */
  @SerializedName("uploadSpecRawMode")
  private PersonalityUploadSpecRaw uploadSpecRawMode = null;

  @SerializedName("uploadSpecRawWithFileUploadIdMode")
  private PersonalityUploadSpecRawWithFileUploadId uploadSpecRawWithFileUploadIdMode = null;

  @SerializedName("uploadSpecReferredMode")
  private PersonalityUploadSpecReferred uploadSpecReferredMode = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Each fluent method assigns its field and returns this, for example new
   * PersonalityUploadSpec().uploadMode("RAW").uploadSpecRawMode(raw).
   */
  public PersonalityUploadSpec uploadMode(String uploadMode) {
    this.uploadMode = uploadMode;
    return this;
  }

  /**
   * Personality upload mode
   * @return uploadMode
  **/
  @Schema(example = "One among: RAW, RAW_WITH_FILE_UPLOAD_ID, REFERRED", required = true, description = "Personality upload mode")
  public String getUploadMode() {
    return uploadMode;
  }

  public void setUploadMode(String uploadMode) {
    this.uploadMode = uploadMode;
  }

  public PersonalityUploadSpec uploadSpecRawMode(PersonalityUploadSpecRaw uploadSpecRawMode) {
    this.uploadSpecRawMode = uploadSpecRawMode;
    return this;
  }

  /**
   * Get uploadSpecRawMode
   * @return uploadSpecRawMode
  **/
  @Schema(description = "")
  public PersonalityUploadSpecRaw getUploadSpecRawMode() {
    return uploadSpecRawMode;
  }

  public void setUploadSpecRawMode(PersonalityUploadSpecRaw uploadSpecRawMode) {
    this.uploadSpecRawMode = uploadSpecRawMode;
  }

  public PersonalityUploadSpec uploadSpecRawWithFileUploadIdMode(PersonalityUploadSpecRawWithFileUploadId uploadSpecRawWithFileUploadIdMode) {
    this.uploadSpecRawWithFileUploadIdMode = uploadSpecRawWithFileUploadIdMode;
    return this;
  }

  /**
   * Get uploadSpecRawWithFileUploadIdMode
   * @return uploadSpecRawWithFileUploadIdMode
  **/
  @Schema(description = "")
  public PersonalityUploadSpecRawWithFileUploadId getUploadSpecRawWithFileUploadIdMode() {
    return uploadSpecRawWithFileUploadIdMode;
  }

  public void setUploadSpecRawWithFileUploadIdMode(PersonalityUploadSpecRawWithFileUploadId uploadSpecRawWithFileUploadIdMode) {
    this.uploadSpecRawWithFileUploadIdMode = uploadSpecRawWithFileUploadIdMode;
  }

  public PersonalityUploadSpec uploadSpecReferredMode(PersonalityUploadSpecReferred uploadSpecReferredMode) {
    this.uploadSpecReferredMode = uploadSpecReferredMode;
    return this;
  }

  /**
   * Get uploadSpecReferredMode
   * @return uploadSpecReferredMode
  **/
  @Schema(description = "")
  public PersonalityUploadSpecReferred getUploadSpecReferredMode() {
    return uploadSpecReferredMode;
  }

  public void setUploadSpecReferredMode(PersonalityUploadSpecReferred uploadSpecReferredMode) {
    this.uploadSpecReferredMode = uploadSpecReferredMode;
  }

  /**
   * Optional in the schema, so it may stay null.
   */
  public PersonalityUploadSpec name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Personality name
   * @return name
  **/
  @Schema(description = "Personality name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Equal only when the mode, all three sub-specs and the name match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps subclass instances from ever equaling this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersonalityUploadSpec personalityUploadSpec = (PersonalityUploadSpec) o;
    // Null-safe field by field, so two specs whose unused sub-specs are all null still compare
    // equal on those fields; the sub-specs use their own equals methods.
    return Objects.equals(this.uploadMode, personalityUploadSpec.uploadMode) &&
        Objects.equals(this.uploadSpecRawMode, personalityUploadSpec.uploadSpecRawMode) &&
        Objects.equals(this.uploadSpecRawWithFileUploadIdMode, personalityUploadSpec.uploadSpecRawWithFileUploadIdMode) &&
        Objects.equals(this.uploadSpecReferredMode, personalityUploadSpec.uploadSpecReferredMode) &&
        Objects.equals(this.name, personalityUploadSpec.name);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields as equals, so objects that compare equal also hash equal.
    return Objects.hash(uploadMode, uploadSpecRawMode, uploadSpecRawWithFileUploadIdMode, uploadSpecReferredMode, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PersonalityUploadSpec {\n");

    sb.append("    uploadMode: ").append(toIndentedString(uploadMode)).append("\n");
    // A nested spec's toString spans several lines, and toIndentedString shifts each of its later
    // lines right by four spaces so the nested block sits under its label.
    sb.append("    uploadSpecRawMode: ").append(toIndentedString(uploadSpecRawMode)).append("\n");
    sb.append("    uploadSpecRawWithFileUploadIdMode: ").append(toIndentedString(uploadSpecRawWithFileUploadIdMode)).append("\n");
    sb.append("    uploadSpecReferredMode: ").append(toIndentedString(uploadSpecReferredMode)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null sub-spec prints as the text "null", which is the common case because most of the
    // three mode fields are usually left unset.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

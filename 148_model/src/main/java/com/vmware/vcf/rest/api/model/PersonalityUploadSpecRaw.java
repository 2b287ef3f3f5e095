/*
 * Defines the request body for the raw upload mode, made up of four file path strings. Gson maps
 * each path to the JSON key given in its @SerializedName, and callers can fill it with chained
 * fluent methods or with setters. Nothing here checks that a path exists, has the right extension
 * or is non-empty; the values are only stored. All four paths feed equals, hashCode and toString
 * in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "Personality upload specification for uploading the personality from raw files exported from avCenter cluster. This mode of uploading personality is useful when the source vCenter cluster is outside the target VCF deployment.")

public class PersonalityUploadSpecRaw   {
  /**
   * All four paths start null, so a key missing from the request JSON leaves its path null.
   */
  @SerializedName("personalityInfoJSONFilePath")
  private String personalityInfoJSONFilePath = null;

  @SerializedName("personalityJSONFilePath")
  private String personalityJSONFilePath = null;

  @SerializedName("personalityZIPFilePath")
  private String personalityZIPFilePath = null;

  /**
   * The only path whose schema leaves out required = true, so a null here is expected; the
   * required flags on the other three paths are only documentation and are not enforced here.
   */
  @SerializedName("personalityISOFilePath")
  private String personalityISOFilePath = null;

  /**
   * Each fluent method sets one path and returns this, for example new
   * PersonalityUploadSpecRaw().personalityInfoJSONFilePath(a).personalityJSONFilePath(b).personalityZIPFilePath(c).
   */
  public PersonalityUploadSpecRaw personalityInfoJSONFilePath(String personalityInfoJSONFilePath) {
    this.personalityInfoJSONFilePath = personalityInfoJSONFilePath;
    return this;
  }

  /**
   * Personality Info JSON File Path
   * @return personalityInfoJSONFilePath
  **/
  @Schema(required = true, description = "Personality Info JSON File Path")
  public String getPersonalityInfoJSONFilePath() {
    return personalityInfoJSONFilePath;
  }

  public void setPersonalityInfoJSONFilePath(String personalityInfoJSONFilePath) {
    this.personalityInfoJSONFilePath = personalityInfoJSONFilePath;
  }

  public PersonalityUploadSpecRaw personalityJSONFilePath(String personalityJSONFilePath) {
    this.personalityJSONFilePath = personalityJSONFilePath;
    return this;
  }

  /**
   * Personality JSON File Path
   * @return personalityJSONFilePath
  **/
  @Schema(required = true, description = "Personality JSON File Path")
  public String getPersonalityJSONFilePath() {
    return personalityJSONFilePath;
  }

  public void setPersonalityJSONFilePath(String personalityJSONFilePath) {
    this.personalityJSONFilePath = personalityJSONFilePath;
  }

  public PersonalityUploadSpecRaw personalityZIPFilePath(String personalityZIPFilePath) {
    this.personalityZIPFilePath = personalityZIPFilePath;
    return this;
  }

  /**
   * Personality Zip File Path
   * @return personalityZIPFilePath
  **/
  @Schema(required = true, description = "Personality Zip File Path")
  public String getPersonalityZIPFilePath() {
    return personalityZIPFilePath;
  }

  public void setPersonalityZIPFilePath(String personalityZIPFilePath) {
    this.personalityZIPFilePath = personalityZIPFilePath;
  }

  public PersonalityUploadSpecRaw personalityISOFilePath(String personalityISOFilePath) {
    this.personalityISOFilePath = personalityISOFilePath;
    return this;
  }

  /**
   * Personality ISO File Path
   * @return personalityISOFilePath
  **/
  @Schema(description = "Personality ISO File Path")
  public String getPersonalityISOFilePath() {
    return personalityISOFilePath;
  }

  public void setPersonalityISOFilePath(String personalityISOFilePath) {
    this.personalityISOFilePath = personalityISOFilePath;
  }

  /**
   * Two raw specs are equal only when all four path strings match exactly, with the case of each
   * string mattering.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other runtime class, including subclasses, before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersonalityUploadSpecRaw personalityUploadSpecRaw = (PersonalityUploadSpecRaw) o;
    // Objects.equals treats two null paths as equal, so specs that both omit the ISO path can
    // still be equal.
    return Objects.equals(this.personalityInfoJSONFilePath, personalityUploadSpecRaw.personalityInfoJSONFilePath) &&
        Objects.equals(this.personalityJSONFilePath, personalityUploadSpecRaw.personalityJSONFilePath) &&
        Objects.equals(this.personalityZIPFilePath, personalityUploadSpecRaw.personalityZIPFilePath) &&
        Objects.equals(this.personalityISOFilePath, personalityUploadSpecRaw.personalityISOFilePath);
  }

  @Override
  public int hashCode() {
    // Hashes the same four paths as equals, so equal specs hash alike and the hash stays stable
    // while the paths are unchanged.
    return Objects.hash(personalityInfoJSONFilePath, personalityJSONFilePath, personalityZIPFilePath, personalityISOFilePath);
  }

  @Override
  public String toString() {
    // Builds a block with one "    name: value" line per path and closes it with "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class PersonalityUploadSpecRaw {\n");

    sb.append("    personalityInfoJSONFilePath: ").append(toIndentedString(personalityInfoJSONFilePath)).append("\n");
    sb.append("    personalityJSONFilePath: ").append(toIndentedString(personalityJSONFilePath)).append("\n");
    sb.append("    personalityZIPFilePath: ").append(toIndentedString(personalityZIPFilePath)).append("\n");
    sb.append("    personalityISOFilePath: ").append(toIndentedString(personalityISOFilePath)).append("\n");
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
    // A path that holds a newline would get four spaces added after each break; paths without
    // newlines are returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}

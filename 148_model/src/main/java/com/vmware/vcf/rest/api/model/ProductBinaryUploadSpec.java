package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Fields use bean setters, except skipDelete, which has only the fluent method below.
 */
@Schema(description = "Product binary upload specification")
public class ProductBinaryUploadSpec {
  @SerializedName("productType")
  private String productType = null;

  @SerializedName("productVersion")
  private String productVersion = null;

  @SerializedName("imageType")
  private String imageType = null;

  @SerializedName("folderPath")
  private String folderPath = null;

  /**
   * Boxed: null means not given, and Gson omits it when writing. Unboxing it without a null check
   * throws NullPointerException.
   */
  @SerializedName("skipDelete")
  private Boolean skipDelete = null;

  public String getProductType() {
    return productType;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public String getProductVersion() {
    return productVersion;
  }

  public void setProductVersion(String productVersion) {
    this.productVersion = productVersion;
  }

  public String getImageType() {
    return imageType;
  }

  public void setImageType(String imageType) {
    this.imageType = imageType;
  }

  public String getFolderPath() {
    return folderPath;
  }

  public void setFolderPath(String folderPath) {
    this.folderPath = folderPath;
  }

  /**
   * This is the only way to set skipDelete. It returns this, so calls chain, as in
   * spec.skipDelete(true). With no setSkipDelete, bean introspection sees the property as
   * read-only.
   */
  public ProductBinaryUploadSpec skipDelete(Boolean skipDelete) {
    this.skipDelete = skipDelete;
    return this;
  }

  public Boolean getSkipDelete() {
    return skipDelete;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProductBinaryUploadSpec {\n");
    sb.append("    productType: ").append(toIndentedString(productType)).append("\n");
    sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
    sb.append("    imageType: ").append(toIndentedString(imageType)).append("\n");
    sb.append("    folderPath: ").append(toIndentedString(folderPath)).append("\n");
    sb.append("    skipDelete: ").append(toIndentedString(skipDelete)).append("\n");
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
    // For example, "a\nb" becomes "a\n    b", which keeps multi-line values aligned under their
    // field name.
    return o.toString().replace("\n", "\n    ");
  }

}

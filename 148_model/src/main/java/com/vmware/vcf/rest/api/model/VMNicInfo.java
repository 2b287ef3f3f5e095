/*
 * Describes one network adapter of an ESXi host as a Gson-mapped JSON model: its name, its link
 * speed and three Boolean status flags. All five fields are boxed types that default to null, so a
 * missing JSON key stays distinct from false or zero. Each field has a chainable method that sets
 * it and returns this, plus a JavaBean setter. The Boolean getters add an is prefix to property
 * names that already begin with is, which gives isIsInUse and similar names. equals, hashCode and
 * toString cover all five fields in the same order.
 */
package com.vmware.vcf.rest.api.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

@Schema(description = "VMNics attached to an ESXi host reference")
public class VMNicInfo {
  @SerializedName("name")
  private String name = null;

  @SerializedName("linkSpeedMB")
  private Integer linkSpeedMB = null;

  @SerializedName("isInUse")
  private Boolean isInUse = null;

  @SerializedName("isAutoNegotiateSupported")
  private Boolean isAutoNegotiateSupported = null;

  @SerializedName("isActive")
  private Boolean isActive = null;

  public VMNicInfo name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Name of the VMNic
   * @return name
  **/
  @Schema(description = "Name of the VMNic")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VMNicInfo linkSpeedMB(Integer linkSpeedMB) {
    this.linkSpeedMB = linkSpeedMB;
    return this;
  }

  /**
   * VMNic link speed in MB
   * @return linkSpeedMB
  **/
  @Schema(description = "VMNic link speed in MB")
  public Integer getLinkSpeedMB() {
    return linkSpeedMB;
  }

  public void setLinkSpeedMB(Integer linkSpeedMB) {
    this.linkSpeedMB = linkSpeedMB;
  }

  public VMNicInfo isInUse(Boolean isInUse) {
    this.isInUse = isInUse;
    return this;
  }

  /**
   * Status of VMNic if in use or available
   * @return isInUse
  **/
  @Schema(description = "Status of VMNic if in use or available")
  public Boolean isIsInUse() {
    return isInUse;
  }

  public void setIsInUse(Boolean isInUse) {
    this.isInUse = isInUse;
  }

  public VMNicInfo isAutoNegotiateSupported(Boolean isAutoNegotiateSupported) {
    this.isAutoNegotiateSupported = isAutoNegotiateSupported;
    return this;
  }

  /**
   * Status of VMNic if auto negotiate is supported or not
   * @return isAutoNegotiateSupported
  **/
  @Schema(description = "Status of VMNic if auto negotiate is supported or not")
  public Boolean isIsAutoNegotiateSupported() {
    return isAutoNegotiateSupported;
  }

  public void setIsAutoNegotiateSupported(Boolean isAutoNegotiateSupported) {
    this.isAutoNegotiateSupported = isAutoNegotiateSupported;
  }

  public VMNicInfo isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Status of VMNic if active or inactive
   * @return isActive
  **/
  @Schema(description = "Status of VMNic if active or inactive")
  public Boolean isIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VMNicInfo vmNicInfo = (VMNicInfo) o;
    return Objects.equals(this.name, vmNicInfo.name) &&
        Objects.equals(this.linkSpeedMB, vmNicInfo.linkSpeedMB) &&
        Objects.equals(this.isInUse, vmNicInfo.isInUse) &&
        Objects.equals(this.isAutoNegotiateSupported, vmNicInfo.isAutoNegotiateSupported) &&
        Objects.equals(this.isActive, vmNicInfo.isActive);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal adapters share a hash code.
    return Objects.hash(name, linkSpeedMB, isInUse, isAutoNegotiateSupported, isActive);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VMNicInfo {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    linkSpeedMB: ").append(toIndentedString(linkSpeedMB)).append("\n");
    sb.append("    isInUse: ").append(toIndentedString(isInUse)).append("\n");
    sb.append("    isAutoNegotiateSupported: ").append(toIndentedString(isAutoNegotiateSupported)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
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

/*
 * Holds the list of NSX Manager specs sent for an NSX cluster expansion, and Gson maps it to JSON
 * through the SerializedName key. The list starts empty. It can be replaced whole, or grown one
 * item at a time through fluent calls that return this, and it alone defines equals, hashCode and
 * toString.
 */
package com.vmware.cloud.foundation.rest.shared.domainmanager.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NSX cluster expansion data
 */
@Schema(description = "NSX cluster expansion data")
public class NsxDeploymentSpec {
  @SerializedName("nsxManagerSpecs")
  private List<NsxManagerSpec> nsxManagerSpecs = new ArrayList<>();

  public NsxDeploymentSpec nsxManagerSpecs(List<NsxManagerSpec> nsxManagerSpecs) {
    this.nsxManagerSpecs = nsxManagerSpecs;
    return this;
  }

  /**
   * Appends to whatever list is held and never creates one, so if a setter was given null, this
   * call throws NullPointerException.
   */
  public NsxDeploymentSpec addNsxManagerSpecsItem(NsxManagerSpec nsxManagerSpecsItem) {
    this.nsxManagerSpecs.add(nsxManagerSpecsItem);
    return this;
  }

   /**
   * Specification details of the NSX Manager virtual machine
   *
   * @return nsxManagerSpecs
  **/
  @Schema(required = true, description = "Specification details of the NSX Manager virtual machine")
  public List<NsxManagerSpec> getNsxManagerSpecs() {
    return nsxManagerSpecs;
  }

  public void setNsxManagerSpecs(List<NsxManagerSpec> nsxManagerSpecs) {
    this.nsxManagerSpecs = nsxManagerSpecs;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NsxDeploymentSpec nsxDeploymentSpec = (NsxDeploymentSpec) o;
    return Objects.equals(this.nsxManagerSpecs, nsxDeploymentSpec.nsxManagerSpecs);
  }

  @Override
  public int hashCode() {
    // On a new instance the empty ArrayList hashes to 1, so Objects.hash gives 31 + 1 = 32, the
    // same as any other instance holding an empty list.
    return Objects.hash(nsxManagerSpecs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NsxDeploymentSpec {\n");

    sb.append("    nsxManagerSpecs: ").append(toIndentedString(nsxManagerSpecs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}

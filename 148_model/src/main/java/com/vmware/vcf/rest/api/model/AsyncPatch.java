package com.vmware.vcf.rest.api.model;

import com.vmware.vcf.rest.api.model.v1.manifest.SddcHotPatchInfo;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Async patch bundle rest model that is located in the 2.0 manifest, these models are consumed by LCM&#39;s async patch workflows to determine if customer can download patch in list and apply.
 **/
@Schema(description = "Async patch bundle rest model that is located in the 2.0 manifest, these models are consumed by LCM's async patch workflows to determine if customer can download patch in list and apply.")
public class AsyncPatch {
  @SerializedName("productVersion")
  private String productVersion = null;

  /**
   * Unlike the other fields this list starts empty, so a new instance serializes an empty array
   * rather than omitting the key.
   */
  @SerializedName("supportedSkuTypes")
  private List<String> supportedSkuTypes = new ArrayList<String>();

  @SerializedName("inputSpecUrl")
  private String inputSpecUrl = null;

  /**
   * Keys are service names and each maps to a list of entries; the map itself stays null until
   * deserialization supplies one.
   */
  @SerializedName("sddcHotPatchInfo")
  private Map<String, List<SddcHotPatchInfo>> sddcHotPatchInfo = null;

   /**
   * Product version of the async patch bundle
   * @return productVersion
  **/
  @Schema(required = true, description = "Product version of the async patch bundle")
  public String getProductVersion() {
    return productVersion;
  }

   /**
   * Supported SKU types of the async patch bundle
   * @return supportedSkuTypes
  **/
  @Schema(example = "VSAN", required = true, description = "Supported SKU types of the async patch bundle")
  public List<String> getSupportedSkuTypes() {
    // Returns the live list, so callers can change the contents even though the class has no
    // setter.
    return supportedSkuTypes;
  }

   /**
   * Input spec URL of the async patch bundle
   * @return inputSpecUrl
  **/
  @Schema(description = "Input spec URL of the async patch bundle")
  public String getInputSpecUrl() {
    return inputSpecUrl;
  }

   /**
   * Sddc hot patch info for each sddc manager service (lcm, dm, om, commonsvc)
   * @return sddcHotPatchInfo
  **/
  @Schema(description = "Sddc hot patch info for each sddc manager service (lcm, dm, om, commonsvc)")
  public Map<String, List<SddcHotPatchInfo>> getSddcHotPatchInfo() {
    return sddcHotPatchInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AsyncPatch asyncPatch = (AsyncPatch) o;
    // Two bundles with the same entries in a different list order compare unequal, as do an empty
    // skus list and a null one.
    return Objects.equals(this.productVersion, asyncPatch.productVersion) &&
        Objects.equals(this.supportedSkuTypes, asyncPatch.supportedSkuTypes) &&
        Objects.equals(this.inputSpecUrl, asyncPatch.inputSpecUrl) &&
        Objects.equals(this.sddcHotPatchInfo, asyncPatch.sddcHotPatchInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(productVersion, supportedSkuTypes, inputSpecUrl, sddcHotPatchInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AsyncPatch {\n");
    
    sb.append("    productVersion: ").append(toIndentedString(productVersion)).append("\n");
    sb.append("    supportedSkuTypes: ").append(toIndentedString(supportedSkuTypes)).append("\n");
    sb.append("    inputSpecUrl: ").append(toIndentedString(inputSpecUrl)).append("\n");
    sb.append("    sddcHotPatchInfo: ").append(toIndentedString(sddcHotPatchInfo)).append("\n");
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

/*
 * Holds one bundle component entry: its type, version text and file name, with getters and both
 * constructors. The nested Type enum fixes the exact JSON text for each component, matched by both
 * Gson and Jackson.
 */
package com.vmware.vcf.common.bundle;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class BundleComponent {

  private Type component;

  /**
   * Gson reads this field from either a "Version" or a "version" key.
   */
  @SerializedName(value = "Version", alternate = "version")
  private String version;

  private String file;

  public enum Type {
    @SerializedName("sddc-manager")
    @JsonProperty("sddc-manager")
    SDDC_MANAGER("sddc-manager"),
    @SerializedName("Vcenter")
    @JsonProperty("Vcenter")
    VCENTER("Vcenter"),
    @SerializedName("ESXi")
    @JsonProperty("ESXi")
    ESXI("ESXi"),
    @SerializedName("NSX-T Manager")
    @JsonProperty("NSX-T Manager")
    NSXT("NSX-T Manager");

    private final String value;
    private final String name;

    Type(String value) {
      this.value = value;
      this.name = null;
    }
  }
}

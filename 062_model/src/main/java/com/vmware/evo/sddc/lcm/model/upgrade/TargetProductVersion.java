/*
 * Names a product type and the version to upgrade it to.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import jakarta.validation.constraints.NotBlank;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class TargetProductVersion {
  /**
   * Blank values are only rejected when a Bean Validation validator runs; neither constructor
   * checks them.
   */
  @NotBlank
  private String productType;
  @NotBlank
  private String version;

  public TargetProductVersion() {}

  /**
   * Maps parameters to property names so bean-aware deserializers can call this constructor; the
   * builder's build() also uses it.
   */
  @ConstructorProperties({"productType", "version"})
  public TargetProductVersion(final String productType, final String version) {
    this.productType = productType;
    this.version = version;
  }
}

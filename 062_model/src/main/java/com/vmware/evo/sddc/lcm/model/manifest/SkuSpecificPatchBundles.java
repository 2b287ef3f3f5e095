/*
 * Plain holder for a patch bundle's type, bundle version and version, exposed as public fields and
 * through Lombok accessors, builder and constructors. Equality and hash code use bundleType only,
 * so two entries of the same type with different versions are equal.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(of = "bundleType")
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties(
        {
            "bundleType", "bundleVersion", "version"
        }
)))
@NoArgsConstructor
public class SkuSpecificPatchBundles implements Cloneable {
  public String bundleType;
  public String bundleVersion;
  public String version;

  @Override
  public SkuSpecificPatchBundles clone() {
    try {
      // Every field is a String reference, so reassigning a field on the copy leaves the original
      // unchanged.
      return (SkuSpecificPatchBundles) super.clone();
    } catch (CloneNotSupportedException e) {
      return SkuSpecificPatchBundles.builder()
                                    .version(getVersion())
                                    .bundleType(getBundleType())
                                    .bundleVersion(getBundleVersion())
                                    .build();
    }
  }
}

/*
 * Describes one manager release entry. Lombok generates accessors, equals and hashCode over all
 * six fields, and the constructors. @ConstructorProperties names the all-args parameters so
 * bean-aware deserializers can map properties onto them.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties(
    {
        "version", "description", "additionalMetadata", "bundleId", "releaseDate", "cumulativeFromVcfVersion"
    }
)))
@NoArgsConstructor
public class SddcManagerRelease implements Comparable<SddcManagerRelease>, Cloneable {

  @NotBlank(message = "Sddc Manager release version cannot be blank. Ex: 5.1.0.1")
  private String version;
  private String description;
  private String additionalMetadata;
  private String bundleId;
  @NotNull(message = "Product Release releaseDate cannot be null. Ex: 1552978800000 in epoch")
  private Long releaseDate; // Epoch Date
  private String cumulativeFromVcfVersion;

  @Override
  public SddcManagerRelease clone() {
    try {
      return (SddcManagerRelease) super.clone();
    } catch (CloneNotSupportedException e) {
      return new SddcManagerRelease(version, description, additionalMetadata, bundleId, releaseDate, cumulativeFromVcfVersion);
    }
  }

  @Override
  public int compareTo(@NotNull SddcManagerRelease o) {
    // Only the version strings are compared, through VMwareProductVersion; two releases with the
    // same version compare as 0 even when equals, which covers every field, is false.
    return (new VMwareProductVersion(version)).compareTo(new VMwareProductVersion(o.getVersion()));
  }

  public SddcManagerRelease clone(String version) {
    // Builds a new instance that carries the given version and this object's other five fields
    // unchanged.
    return new SddcManagerRelease(version, description, additionalMetadata, bundleId, releaseDate, cumulativeFromVcfVersion);
  }
}

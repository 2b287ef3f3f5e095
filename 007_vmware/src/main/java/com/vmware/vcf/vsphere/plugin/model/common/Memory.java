/*
 * Holds total and used memory in megabytes; @Data adds setters, equals, hashCode and toString over
 * both fields.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@Data
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"totalMemoryInMB", "usedMemoryInMB"})))
public class Memory {
  // Primitive doubles, so a builder that leaves either field unset yields 0.0 rather than null.
  private double totalMemoryInMB;
  private double usedMemoryInMB;
}

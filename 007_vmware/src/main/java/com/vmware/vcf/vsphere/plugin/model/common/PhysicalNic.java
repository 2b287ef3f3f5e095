/*
 * Describes one physical NIC by name, link speed in megabytes and three state flags; setters allow
 * any field to change after construction.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "linkSpeedMB", "inUse", "autoNegotiateSupported", "active"})))
@Setter
@ToString
public class PhysicalNic {
  private String name;
  private Integer linkSpeedMB;
  // These primitive booleans default to false when left out of the builder, while an unset
  // linkSpeedMB stays null.
  private boolean inUse;
  private boolean autoNegotiateSupported;
  private boolean active;
}

/*
 * Network I/O control setting made of a network, a level and an integer value, exposed through
 * getters and toString only.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"network", "level", "value"})))
@Getter
@ToString
public class NiocConfig {
  private String network;
  private String level;
  // Primitive int, so a builder that never sets it yields 0.
  private int value;
}

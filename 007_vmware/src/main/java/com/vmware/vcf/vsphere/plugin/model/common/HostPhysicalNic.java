/*
 * Pairs a host name with its list of physical NICs; there are no setters, so values are set only
 * through the builder or the all-arguments constructor.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"hostName", "physicalNics"})))
public class HostPhysicalNic {
  private String hostName;
  private List<PhysicalNic> physicalNics;
}

/*
 * Describes one network interface with its addressing and port group; equals and hashCode compare
 * all seven fields, so two instances are equal only when every value matches.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name", "type", "ipAddress", "defaultGateway", "subnetMask", "portGroup", "portGroupKey"})))
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class NicInfo {

  private String name;
  private String type;
  private String ipAddress;
  private String defaultGateway;
  private String subnetMask;
  private String portGroup;
  private String portGroupKey;

}

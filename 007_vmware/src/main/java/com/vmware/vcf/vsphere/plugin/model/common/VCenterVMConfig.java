/*
 * Carries a virtual machine's identity, address, datastore and network names, and version and
 * state strings as a Lombok data object with a builder.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VCenterVMConfig {
  private String id;
  private String ipAddress;
  private List<String> datastoreNames;
  private String name;
  private List<String> networks;
  private String guestHostName;
  private String vsphereVersion;
  /**
   * Connection and power states are plain strings, so callers compare text.
   */
  private String connectionState;
  private String poweredState;
  private String vmVersion;
}

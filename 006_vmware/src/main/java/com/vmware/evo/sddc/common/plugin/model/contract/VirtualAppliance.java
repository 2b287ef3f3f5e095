package com.vmware.evo.sddc.common.plugin.model.contract;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data // provides all other methods needed
@Builder(toBuilder = true) // provides Builder & toBuilder methods
@AllArgsConstructor // provides an all args constructor
@NoArgsConstructor // ... no args constructor
@ToString
public class VirtualAppliance {
  // transient: left out of equals and hashCode
  transient String id;
  /**
   * Equality uses ipAddress, hostname, vmName and status, so two appliances differing only in id
   * compare equal and hash alike.
   */
  String ipAddress;
  String hostname;
  String vmName;
  String status;
}

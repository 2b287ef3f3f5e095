/*
 * A mutable holder of vSAN cluster disk and host counts, a pending object string and two flags,
 * with Lombok getters, setters and toString.
 */
package com.vmware.evo.sddc.common.client.vmware.vsan;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class VsanClusterStatusInfo {
  int numberOfDataDisksInUse;
  int numberOfDataDisksEligible;
  int numberOfSsdDisksInUse;
  int numberOfSsdDisksEligible;
  int numberOfHostsInUse;
  int lowestNumberOfHostsInClusterNode;
  int numberOfHostsInClusterNode;

  String pendingObject;

  boolean healthVersionInconsistent;
  boolean resourcesAvailable;
}

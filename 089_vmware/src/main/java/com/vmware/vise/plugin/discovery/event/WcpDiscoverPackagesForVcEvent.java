package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.plugins.VcInfo;

/**
 * Notification to trigger the discovery of the supervisor plugin packages of one vCenter.
 */
public class WcpDiscoverPackagesForVcEvent {

   /**
    * The vCenter to discover packages for, stored as given; may be null.
    */
   public final VcInfo vcInfo;

   public WcpDiscoverPackagesForVcEvent(final VcInfo vcInfo) {
      this.vcInfo = vcInfo;
   }
}

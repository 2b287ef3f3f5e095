package com.vmware.vise.plugin.health.event;

import com.vmware.vise.plugin.model.DiscoveredVcPackages;

/**
 * Carries the chosen package per plugin for one vCenter, posted after a health check finds at
 * least one plugin.
 */
public class PluginServerHealthChangedEvent {
   private final DiscoveredVcPackages _vcPackages;

   public PluginServerHealthChangedEvent(DiscoveredVcPackages vcPackages) {
      _vcPackages = vcPackages;
   }

   /**
    * returns a structure with one or more plugins discovered, and associated
    * target vCenter.
    */
   public DiscoveredVcPackages getVcPackages() {
      return _vcPackages;
   }
}

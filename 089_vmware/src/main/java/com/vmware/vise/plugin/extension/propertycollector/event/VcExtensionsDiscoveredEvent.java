/*
 * Immutable event that pairs the extensions discovered in a vCenter with the VcService for that
 * vCenter.
 */
package com.vmware.vise.plugin.extension.propertycollector.event;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;

/**
 * Event carrying the extensions discovered in a VC.
 */
public class VcExtensionsDiscoveredEvent {

   public final List<Extension> discoveredExtensions;
   public final VcService vcService;

   /**
    * Takes vcService first, which is the reverse of the field order, so callers must pass the
    * arguments in this order.
    */
   public VcExtensionsDiscoveredEvent(VcService vcService,
                                      List<Extension> discoveredExtensions) {
      this.discoveredExtensions = discoveredExtensions;
      this.vcService = vcService;
   }
}

/*
 * Event that groups full Extension objects to update with a set of strings identifying extensions
 * to delete, plus the VcService of the vCenter they belong to. All fields are final and keep the
 * passed collections as given.
 */
package com.vmware.vise.plugin.extension.propertycollector.event;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.List;
import java.util.Set;

public class VcExtensionModifiedEvent {

   public final List<Extension> extensionsToBeUpdated;
   public final Set<String> extensionsToBeDeleted;
   public final VcService vcService;

   public VcExtensionModifiedEvent(List<Extension> extensionsToBeUpdated,
                                   Set<String> extensionsToBeDeleted,
                                   VcService vcService) {
      this.extensionsToBeUpdated = extensionsToBeUpdated;
      this.extensionsToBeDeleted = extensionsToBeDeleted;
      this.vcService = vcService;
   }
}

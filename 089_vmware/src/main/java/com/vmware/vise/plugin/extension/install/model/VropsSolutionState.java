/*
 * Bundles flags, two ids and per-vCenter legacy extension info for a solution. All fields are
 * public and mutable. The constructor stores its arguments as given, without validation.
 */
package com.vmware.vise.plugin.extension.install.model;

import com.vmware.vise.extensionfw.plugins.VcLegacyExtensionInfo;

import java.util.List;

public class VropsSolutionState {

   public boolean isMigrationMode;
   public boolean showRemotePluginLink; 
   public String  globalViewUid;
   public String  rpxcId;
   public List<VcLegacyExtensionInfo> legacyExtensionVcInfos;
   
   public VropsSolutionState(boolean isMigrationMode, boolean showRemotePluginLink, 
         String globalViewUid,
         String rpxcId,
         List<VcLegacyExtensionInfo> legacyExtensionVcInfos) {
      this.isMigrationMode = isMigrationMode;
      this.showRemotePluginLink = showRemotePluginLink;
      this.globalViewUid = globalViewUid;
      this.rpxcId = rpxcId;
      this.legacyExtensionVcInfos = legacyExtensionVcInfos;
   }
}

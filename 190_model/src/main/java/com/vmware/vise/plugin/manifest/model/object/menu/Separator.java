package com.vmware.vise.plugin.manifest.model.object.menu;

/**
 * A separator between the items of a plug-in's menu.
 */
public class Separator implements MenuItem {
   private String localId;

   @Override
   public String getMenuItemType() {
      // Fixed tag for every separator; the local id is its only per-item state.
      return "SEPARATOR";
   }

   @Override
   public String getLocalId() {
      return this.localId;
   }

   @Override
   public void setLocalId(final String localId) {
      this.localId = localId;
   }
}

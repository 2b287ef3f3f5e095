/*
 * A menu from the manifest. Its items are read polymorphically through MenuItem, and a
 * "dynamicUri" value is not stored as given but turned into a DynamicItemConfig by
 * DynamicItemConfig.parse. labelKey, icon and dynamic are ignored by JSON and set by callers.
 */
package com.vmware.vise.plugin.manifest.model.object.menu;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.icon.SpriteSheetIconReference;
import com.vmware.vise.plugin.manifest.model.object.DynamicItemConfig;

public class Menu {
   @JsonProperty("actions")
   public MenuItem[] actions;

   @JsonIgnore
   private String labelKey;

   @JsonIgnore
   public SpriteSheetIconReference icon;

   @JsonIgnore
   private boolean dynamic;

   @JsonIgnore
   private DynamicItemConfig dynamicItemConfig;

   /**
    * Jackson calls this for the "dynamicUri" property. It takes Object so any JSON shape reaches
    * parse, and each call replaces the earlier config with whatever parse returns.
    */
   @JsonProperty("dynamicUri")
   public void setDynamicUri(Object dynamicUri) {
      setDynamicItemConfig(DynamicItemConfig.parse(dynamicUri));
   }

   /**
    * Returns the field array itself, so changes to its elements show up in this menu.
    */
   public final MenuItem[] getActions() {
      return this.actions;
   }

   public final String getLabelKey() {
      return labelKey;
   }

   public final void setLabelKey(String labelKey) {
      this.labelKey = labelKey;
   }

   public final SpriteSheetIconReference getIcon() {
      return icon;
   }

   public final void setIcon(SpriteSheetIconReference icon) {
      this.icon = icon;
   }

   public DynamicItemConfig getDynamicItemConfig() {
      return dynamicItemConfig;
   }

   public void setDynamicItemConfig(DynamicItemConfig dynamicItemConfig) {
      this.dynamicItemConfig = dynamicItemConfig;
   }

   public boolean isDynamic() {
      return dynamic;
   }

   public void setDynamic(boolean dynamic) {
      this.dynamic = dynamic;
   }
}

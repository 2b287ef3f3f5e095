/*
 * Holds one object type's contributions from the manifest's "objects" section: summary, monitor
 * and configure categories, and menu. PluginData fills in what Jackson does not: the object type,
 * and the plugin's name key and icon through setConfiguration. getCategoryById then picks a
 * category by extension point id.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.extensionfw.impl.plugin.data.ExtensionType;
import com.vmware.vise.extensionfw.impl.plugin.data.PluginConfig;
import com.vmware.vise.extensionfw.impl.plugin.data.object.menu.Menu;
import com.vmware.vise.extensionfw.impl.plugin.data.object.summary.Portlet;
import com.vmware.vise.extensionfw.impl.plugin.data.object.summary.Summary;
import com.vmware.vise.extensionfw.impl.plugin.data.object.view.Category;
import com.vmware.vise.util.ValidationUtil;

/**
 * The ObjectScope is associated with the objects contributions in a plugin manifest file.
 */
public class ObjectScope {

   @JsonProperty("summary")
   public Summary summary;

   @JsonProperty("monitor")
   public Category monitorCategory;

   @JsonProperty("configure")
   public Category configureCategory;

   @JsonProperty("menu")
   public Menu menu;

   /**
    * Left for PluginData to set through setObjectType after binding.
    */
   @JsonIgnore
   public ObjectType objectType;

   public final Summary getSummary() {
      return summary;
   }

   public final Category getMonitorCategory() {
      return monitorCategory;
   }

   public final Category getConfigureCategory() {
      return configureCategory;
   }

   public final Menu getMenu() {
      return menu;
   }

   public final ObjectType getObjectType() {
      return objectType;
   }

   public final void setObjectType(ObjectType objectType) {
      this.objectType = objectType;
   }

   public final Category getCategoryById(String categoryId) {
      // categoryId must not be null, since a switch on a null String throws NullPointerException.
      switch (categoryId) {
         case ExtensionType.MONITOR:
            return getMonitorCategory();
         case ExtensionType.CONFIGURE:
            return getConfigureCategory();
      }
      // Other ids, such as "summary" or "menu", yield null.
      return null;
   }

   /**
    * Copies the plugin name key into the portlet title, both category labels and the menu label;
    * only the portlet and the menu also receive the icon. Parts that are absent are skipped.
    */
   public final void setConfiguration(PluginConfig config) {
      ValidationUtil.paramsNotNull(config);

      Portlet portlet = (summary != null) ? summary.getPortlet() : null;
      if (portlet != null) {
         portlet.setTitleKey(config.getNameKey());
         portlet.setIcon(config.getIcon());
      }
      if (monitorCategory != null) {
         monitorCategory.setLabelKey(config.getNameKey());
      }
      if (configureCategory != null) {
         configureCategory.setLabelKey(config.getNameKey());
      }
      if (menu != null) {
         menu.setLabelKey(config.getNameKey());
         menu.setIcon(config.getIcon());
      }
   }
}

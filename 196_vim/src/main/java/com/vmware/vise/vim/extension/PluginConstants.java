package com.vmware.vise.vim.extension;

import java.util.HashMap;
import java.util.Map;

/**
 * Core plugin constants.
 *
 */
public class PluginConstants {
   /**
    * Inventory menus string.
    */
   public static final String INVENTORY_MENUS = "InventoryMenus";
   /**
    * Home view string.
    */
   public static final String HOME_VIEW = "HomeView";
   /**
    * Main menus string.
    */
   public static final String MAIN_MENUS = "MainMenus";
   /**
    * Toolbar string.
    */
   public static final String TOOLBARS = "Toolbars";
   /**
    * Inventory view string.
    */
   public static final String INVENTORY_VIEW = "InventoryView";
   /**
    * Folder string.
    */
   public static final String FOLDER = "Folder";
   /**
    * Plugin package string.
    */
   public static final String PLUGIN_PACKAGE = "plugin-package";
   /**
    * Solution menus extension point.
    */
   public static final String SOLUTION_MENUS_EXTENSION_POINT =
      "vsphere.core.menus.solutionMenus";
   /**
    * Inventory menus id.
    */
   public static final String INVENTORY_MENUS_ID =
      "com.vmware.scriptPlugins.inventoryMenus";
   /**
    * Browser display value.
    */
   public static final String BROWSER_DISPLAY = "browser";
   /**
    * Plugin node string.
    */
   public static final String PLUGIN_NODE = "plugin";
   /**
    * Extension string.
    */
   public static final String EXTENSION_NODE = "extension";
   /**
    * Resources string.
    */
   public static final String RESOURCES_NODE = "resources";
   /**
    * Module string.
    */
   public static final String MODULE_NODE = "module";
   /**
    * ScriptConfiguration string.
    */
   public static final String SCRIPT_CONFIGURATION_NODE = "scriptConfiguration";
   /**
    * Description string.
    */
   public static final String DESCRIPTION_NODE = "description";
   /**
    * Extended point attribute.
    */
   public static final String EXTENDED_POINT = "extendedPoint";
   /**
    * Version string.
    */
   public static final String VERSION_NODE = "version";
   /**
    * Name string.
    */
   public static final String NAME_NODE = "name";
   /**
    * Title string.
    */
   public static final String TITLE_NODE = "title";
   /**
    * Key string.
    */
   public static final String KEY_NODE = "key";
   /**
    * URL string.
    */
   public static final String URL_NODE = "url";
   /**
    * <icon> string.
    */
   public static final String ICON_NODE = "icon";
   /**
    * <iconSmaller> string.
    */
   public static final String ICON_SMALLER_NODE = "iconSmaller";
   /**
    * Vendor string.
    */
   public static final String VENDOR_NODE = "vendor";
   /**
    * Multi-VC supported string.
    */
   public static final String MULTI_VC_SUPPORTED_NODE = "multiVCsupported";
   /**
    * Template instance string.
    */
   public static final String TEMPLATE_INSTANCE_NODE = "templateInstance";
   /**
    * Default bundle.
    */
   public static final String DEFAULT_BUNDLE = "defaultBundle";
   /**
    * Privilege string.
    */
   public static final String PRIVILEGE_ATTRIBUTE = "privilege";
   /**
    * Parent string.
    */
   public static final String PARENT_ATTRIBUTE = "parent";
   /**
    * Tree style string.
    */
   public static final String TREE_STYLE_ATTRIBUTE = "treestyle";
   /**
    * Custom attribute.
    */
   public static final String CUSTOM_ATTRIBUTE = "customAttribute";
   /**
    * Display attribute.
    */
   public static final String DISPLAY_ATTRIBUTE = "display";
   /**
    * Locale attribute.
    */
   public static final String LOCALE_ATTRIBUTE = "locale";

   /**
    * Uri attribute.
    */
   public static final String URI_ATTRIBUTE = "uri";
   /**
    * $url variable.
    */
   public static final String URL_VARIABLE = "$url";
   /**
    * $extensionPoint variable.
    */
   public static final String EXTENSION_POINT_VARIABLE = "$extensionPoint";
   /**
    * $id variable.
    */
   public static final String ID_VARIABLE = "$id";
   /**
    * $extensionId variable.
    */
   public static final String EXTENSION_ID_VARIABLE = "$extensionId";
   /**
    * $description variable.
    */
   public static final String DESCRIPTION_VARIABLE = "$description";
   /**
    * $version variable.
    */
   public static final String VERSION_VARIABLE = "$version";
   /**
    * $name variable.
    */
   public static final String NAME_VARIABLE = "$name";
   /**
    * $vendor variable.
    */
   public static final String VENDOR_VARIABLE = "$vendor";
   /**
    * $label variable.
    */
   public static final String LABEL_VARIABLE = "$label";
   /**
    * $uid variable.
    */
   public static final String UID_VARIABLE = "$uid";
   /**
    * $display variable.
    */
   public static final String DISPLAY_VARIABLE = "$display";
   /**
    * $icon variable.
    */
   public static final String ICON_VARIABLE = "$icon";
   /**
    * $smallerIcon variable.
    */
   public static final String ICON_SMALLER_VARIABLE = "$smallerIcon";
   /**
    * $multiVCsupported variable.
    */
   public static final String MULTI_VC_SUPPORTED_VARIABLE = "$multiVCsupported";
   /**
    * $folderType variable.
    */
   public static final String FOLDER_TYPE_VARIABLE = "$folderType";
   /**
    * Object type by legacy object type.
    */
   private static final Map<String, String> objectTypeByLegacyObjectType = new HashMap<>();
   static {
      // Maps a legacy object type name to its current name; types not listed here pass through
      // unchanged.
      objectTypeByLegacyObjectType.put("Cluster", "ClusterComputeResource");
      objectTypeByLegacyObjectType.put("Host", "HostSystem");
      // The value may list several types separated by commas, so callers must be ready to split it
      // rather than treat it as one type name.
      objectTypeByLegacyObjectType.put("DistributedVirtualSwitch", "DistributedVirtualSwitch,VmwareDistributedVirtualSwitch");
   }

   /**
    * Maps a folder extension point name to the object type the folder holds; the key set also
    * decides what counts as a folder extension point.
    */
   private static final Map<String, String> folderType = new HashMap<>();
   static {
      folderType.put("VirtualMachineFolder", "VirtualMachine");
      folderType.put("DatacenterFolder", "Datacenter");
      folderType.put("NetworkFolder", "Network");
      // A host folder holds compute resources, not host systems, so this type differs from the
      // legacy mapping for Host.
      folderType.put("HostFolder", "ComputeResource");
      folderType.put("DatastoreFolder", "Datastore");
   }

   /**
    * Never returns null for a non-null argument: unknown names come back as given, and a null
    * argument is returned as null.
    */
   public static String getLegacyType(String original) {
      String type = objectTypeByLegacyObjectType.get(original);
      return type != null ? type : original;
   }

   /**
    * Returns null when the extension point is not a folder type, unlike getLegacyType, which falls
    * back to its argument; call folderTypeContains first if null is unwanted.
    */
   public static String getFolderType(String extensionPoint) {
      return folderType.get(extensionPoint);
   }

   /**
    * Checks if key is a folder extended point
    * @param key extended point
    * @return true if key is a folder extended point
    */
   public static boolean folderTypeContains(String key) {
      // Membership is an exact, case-sensitive key match on the extension point name.
      return folderType.containsKey(key);
   }
}

/*
 * Holds the values read from plugin-package.xml by PackageManifestParser, in public mutable fields
 * with no checks of their own, plus the accepted type and scope values.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.util.List;
import java.util.Map;

/**
 * Basic plugin package data read from the plugin-package.xml file inside
 * the plugin package.
 */
public class PackageManifest {
   //types
   public static final String TYPE_HTML    = "html";

   //scope
   public static final String SCOPE_GLOBAL = "global";
   public static final String SCOPE_ISOLATED = "isolated";
   public static final String SCOPE_FULLY_ISOLATED = "fullyIsolated";

   /**
    * When registration info is present, its id and version take the place of the XML attributes.
    */
   public String packageId;
   public String version;
   public String type;
   public String scope;
   public String name;
   public String nameLocaleKey;
   public String vendor;
   public String description;
   public String descriptionLocaleKey;
   /**
    * Raw icon bytes from the registration or from the package; null when neither provides an icon.
    */
   public byte[] icon;
   public Map<String, Object> metadata;
   public List<PackageDependency> dependencies;
   public List<String> externalPluginURLs;
   public List<String> orderedBundleIds;
   public PluginPackageInfo.PluginPackageSigningState pluginSigningState;
}

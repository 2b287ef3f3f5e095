package com.vmware.vise.extensionfw;

import java.net.URL;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Builder to create instances of {@link PluginInfo}
 */
public class PluginInfoBuilder {
   /**
    * A single instance is created per builder. Every build() call hands back this same object, so
    * setting values after build() also changes PluginInfo objects already returned. Use a fresh
    * builder for each plugin.
    */
   private final PluginInfo _pluginInfo = new PluginInfo();

   /**
    * Performs no validation. Any field that was never set stays null.
    */
   public PluginInfo build() {
      return this._pluginInfo;
   }

   /**
    * Sets the plugin reference i.e. comprised package Id and version
    *
    */
   public PluginInfoBuilder pluginRef(PluginRef id) {
      _pluginInfo.setPluginRef(id);
      return this;
   }

   /**
    * Sets the plug-in type
    *
    */
   public PluginInfoBuilder type(String type) {
      _pluginInfo.setType(type);
      return this;
   }

   /**
    * Sets the URL of the plug-in manifest
    *
    */
   public PluginInfoBuilder manifestUrl(URL manifestUrl) {
      _pluginInfo.setManifestURL(manifestUrl);
      return this;
   }

   /**
    * Sets the plug-in metadata
    *
    */
   public PluginInfoBuilder metadata(Map<String, Object> metadata) {
      _pluginInfo.setMetadata(metadata);
      return this;
   }

   /**
    * Sets the plug-in dependencies
    *
    */
   public PluginInfoBuilder dependencies(PluginDependency[] deps) {
      // The array is stored as given, without a copy.
      _pluginInfo.setDependencies(deps);
      return this;
   }

   /**
    * Sets the plug-in default bundle
    *
    */
   public PluginInfoBuilder defaultBundle(String defaultBundle) {
      _pluginInfo.setDefaultBundle(defaultBundle);
      return this;
   }

   /**
    * Sets the plug-in exported classes
    *
    */
   public PluginInfoBuilder exportedClasses(String[] exportedClasses) {
      // The array is stored as given, without a copy.
      _pluginInfo.setExportedClasses(exportedClasses);
      return this;
   }

   /**
    * Sets the plug-in resource xml
    *
    */
   public PluginInfoBuilder resourceXml(Document resourceXml) {
      _pluginInfo.setResourceXml(resourceXml);
      return this;
   }

   /**
    * Sets the plug-in security policy URI
    *
    */
   public PluginInfoBuilder securityPolicyURI(String securityPolicyURI) {
      _pluginInfo.setSecurityPolicyURI(securityPolicyURI);
      return this;
   }

   /**
    * Sets the plug-in's flash module URI
    *
    */
   public PluginInfoBuilder moduleURI(String moduleURI) {
      _pluginInfo.setModuleURI(moduleURI);
      return this;
   }
}

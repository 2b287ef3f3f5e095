package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.PluginDependency;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * PluginManifest object contains all the information contained in a plugin
 * manifest file.
 *
 */
public class PluginManifest {
   
   // Required attributes
   public String pluginId;
   /**
    * Starts as "flex" unless something assigns another type.
    */
   public String pluginType = "flex";
   public String securityPolicyURI;
   public String moduleURI;
   
   // Optional attributes
   public PluginDependency[] dependencies;
   public Document resourceXml;
   public String defaultBundle;
   
   // Metadata
   public List<ExtensionPointInfo> extensionPoints;
   public List<ExtensionInfo> extensions;
   public List<String> exportedClasses;
   
   /**
    * Template definitions and their instances are kept in separate lists.
    */
   public List<TemplateInfo> templateInfos;
   public List<TemplateInstanceInfo> templateInstanceInfos;
   // Additional plugin metadata
      public Map<String, Object> metadata;

   }

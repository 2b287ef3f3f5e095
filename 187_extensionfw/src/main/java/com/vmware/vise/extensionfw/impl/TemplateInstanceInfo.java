package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.util.Pair;

/**
 * An object representing the info describing an instance of a template.
 * Holds the template id and the values to be used for resolving the template
 * variables.
 *
 */
public class TemplateInstanceInfo {
   /**
    * Ties a template id to values for its variables and to ids of extensions to drop once the
    * template is instantiated.
    */
   private String _id;
   private String _templateId;
   private PluginInfo _pluginInfo;
   /**
    * The first of each pair is the variable name, the second its value; the first matching name
    * wins when names repeat.
    */
   private Pair<String, String>[] _variableNameValues;
   private String[] _excludedExtensionIds;


   public String getId() {
      return _id;
   }

   public void setId(String value) {
      _id = value;
   }

   public String getTemplateId() {
      return _templateId;
   }

   public void setTemplateId(String value) {
      _templateId = value;
   }

   public PluginInfo getPlugin() {
      return _pluginInfo;
   }

   public void setPlugin(PluginInfo value) {
      _pluginInfo = value;
   }

   public Pair<String, String>[] getVariableNameValues() {
      return _variableNameValues;
   }

   public void setVariableNameValues(Pair<String, String>[] value) {
      _variableNameValues = value;
   }

   public String[] getExcludedExtensionIds() {
      return _excludedExtensionIds;
   }

   public void setExcludedExtensionIds(String[] value) {
      _excludedExtensionIds = value;
   }
}

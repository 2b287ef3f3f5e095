package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.PluginInfo;

/**
 * An object representing the info about a template in a plugin. A template is
 * a group of extension points and extensions that can be instantiated in a
 * desired number of times.
 */

public class TemplateInfo implements Cloneable {
   /**
    * Shallow clone copies these references as they are, so a clone shares the same PluginInfo and
    * variable array with its source.
    */
   private String _id;
   private String _inheritedTemplateId;
   private PluginInfo _pluginInfo;
   private TemplateVariableInfo[] _variableInfos;
   private String _templateXmlStr;


   public String getId() {
      return _id;
   }

   public void setId(String value) {
      _id = value;
   }

   public String getInheritedTemplateId() {
      return _inheritedTemplateId;
   }

   public void setInheritedTemplateId(String value) {
      _inheritedTemplateId = value;
   }

   public PluginInfo getPlugin() {
      return _pluginInfo;
   }

   public void setPlugin(PluginInfo value) {
      _pluginInfo = value;
   }

   public TemplateVariableInfo[] getVariableInfos() {
      return _variableInfos;
   }

   public void setVariableInfos(TemplateVariableInfo[] value) {
      _variableInfos = value;
   }

   public String getTemplateXmlStr() {
      return _templateXmlStr;
   }

   public void setTemplateXmlStr(String value) {
      _templateXmlStr = value;
   }

   @Override
   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

}

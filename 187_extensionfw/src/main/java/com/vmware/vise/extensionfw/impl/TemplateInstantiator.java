/*
 * Builds the extension point and extension infos for one instance of a template. instantiate first
 * replaces each declared ${name} token in the template XML with the instance's value or the
 * variable's default. It then parses the result and passes the root element and the instance's
 * plugin to PluginManifestParser. Finally it drops the extensions the instance excludes. Call the
 * getters after instantiate: if resolution or parsing fails they return the initial empty lists,
 * and if the parser throws partway, extension points may be set while extensions stay empty.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.XMLUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The class is responsible for instantiating a template.
 * It resolves any variables defined in the template and creates a collection
 * of extension point and extension info objects.
 *
 */
public class TemplateInstantiator {
   /**
    * The variable name is inserted raw between these regex fragments, so for "host" the pattern is
    * \$\{host\}, matching the literal text ${host}.
    */
   private static final String VARIABLE_TOKEN_PATTERN_PREFIX = "\\$\\{";
   private static final String VARIABLE_TOKEN_PATTERN_SUFFIX = "\\}";
   private static final Log _logger = LogFactory.getLog(
         TemplateInstantiator.class);
   private final ExtensionManager _extensionManager;
   private final TemplateInfo _templateInfo;
   private final TemplateInstanceInfo _instanceInfo;
   /**
    * Starts as an empty list so the getters return empty rather than null when instantiate stops
    * early.
    */
   private List<ExtensionPointInfo> _extensionPointInfos =
         new ArrayList<ExtensionPointInfo>();
   private List<ExtensionInfo> _extensionInfos =
         new ArrayList<ExtensionInfo>();


   public TemplateInstantiator(
         final ExtensionManager extensionManager,
         final TemplateInfo templateInfo,
         TemplateInstanceInfo instanceInfo) {
      _extensionManager = extensionManager;
      _templateInfo = templateInfo;
      _instanceInfo = instanceInfo;
   }

   public void instantiate(){
      String templateXml = resolveTemplateXml();
      // Null means a required variable had no value; the error has already been logged.
      if (templateXml == null) {
         return;
      }
      Document templateDoc = XMLUtil.parseXml(templateXml);
      if (templateDoc == null) {
         _logger.error("The template '" + _templateInfo.getId() +
               "' could not be parsed.");
         return;
      }
      Element templateElem = templateDoc.getDocumentElement();
      PluginInfo pluginRef = _instanceInfo.getPlugin();
      try {
         _extensionPointInfos = PluginManifestParser.getExtensionPointInfos(
               templateElem, pluginRef);
         _extensionInfos = PluginManifestParser.getExtensionInfos(
               _extensionManager, templateElem, pluginRef);
         // Must run after getExtensionInfos because it filters that list; extension points are
         // never excluded.
         excludeExtensions();
      } catch (Exception e) {
         _logger.error("Error while creating the template instance '" +
               _instanceInfo.getId() + "'", e);
      }
   }

   public List<ExtensionPointInfo> getExtensionPointInfos() {
      return _extensionPointInfos;
   }

   public List<ExtensionInfo> getExtensionInfos() {
      return _extensionInfos;
   }

   /**
    * Variables are replaced in the order of the template's array, and tokens for undeclared names
    * stay in the XML. quoteReplacement keeps '$' and '\' in values literal, so a value "a$1" is
    * inserted as a$1 rather than as a group reference.
    */
   private String resolveTemplateXml(){
      String templateXml = _templateInfo.getTemplateXmlStr();
      TemplateVariableInfo[] variableInfos = _templateInfo.getVariableInfos();
      if (variableInfos == null) {
         return templateXml;
      }
      for (TemplateVariableInfo variableInfo : variableInfos) {
         String variableName = variableInfo.getName();
         String variableValue = getVariableValue(variableName,
               variableInfo.getDefaultValue());
         if (variableValue == null) {
            if (variableInfo.isRequired()) {
               _logger.error("The template variable '" + variableName +
                     "' should be specified in the template instance '" +
                     _instanceInfo.getId());
               return null;
            }
            // An optional variable with no value and an empty default has its tokens removed.
            variableValue = "";
         }
         templateXml = templateXml.replaceAll(
               VARIABLE_TOKEN_PATTERN_PREFIX + variableName +
               VARIABLE_TOKEN_PATTERN_SUFFIX,
               Matcher.quoteReplacement(variableValue));
      }
      return templateXml;
   }

   /**
    * Excludes the extension which ids are set in the template instance info.
    */
   private void excludeExtensions() {
      String[] extensionIds = _instanceInfo.getExcludedExtensionIds();
      if (extensionIds == null) {
         return;
      }
      // Duplicate ids collapse in the set, so repeated exclusions are harmless.
      Set<String> extensionIdsSet = new HashSet<String>();
      for (String extensionId : extensionIds) {
         extensionIdsSet.add(extensionId);
      }

      Iterator<ExtensionInfo> iter = _extensionInfos.iterator();
      while (iter.hasNext()) {
         ExtensionInfo extensionInfo = iter.next();
         if (extensionIdsSet.contains(extensionInfo.getId())) {
            // Removing through the iterator avoids a ConcurrentModificationException during the
            // scan.
            iter.remove();
         }
      }
   }

   /**
    * The first instance pair whose name matches wins, and its value is returned even if empty, so
    * "" from the instance overrides the default. The default is used only when no pair matches and
    * it is non-empty. Otherwise null is returned, which the caller treats as missing.
    */
   private String getVariableValue(String variableName, String defaultValue){
      Pair<String, String>[] nameValues = _instanceInfo.getVariableNameValues();
      if (nameValues != null) {
         for (Pair<String, String> nameValue : nameValues) {
            if (nameValue.first.equals(variableName)) {
               return nameValue.second;
            }
         }
      }
      if (StringUtils.isNotEmpty(defaultValue)) {
         return defaultValue;
      }
      return null;
   }
}

/*
 * Combines a template with the single template it inherits from, looked up by id in the map given
 * at construction. The parent's XML root becomes the base, and the child's root is merged into it
 * through XMLUtil.addChildTags. Variables are collected by name, so a child declaration replaces a
 * parent one with the same name. The result is a clone of the child carrying the merged XML and
 * variables. Only one level is followed: the parent's own inheritedTemplateId is not consulted.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.util.XMLUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;

/**
 * Responsible for the merging of the information from the inherited templates.
 * In the end the returned object represents a template info with the content of
 * all inherited and current templates included.
 */
public class TemplateMerger {
   private static final Log _logger = LogFactory.getLog(TemplateMerger.class);
   /**
    * Held by reference, so later changes to the caller's map affect lookups.
    */
   private Map<String, TemplateInfo> _templateById;

   public TemplateMerger(Map<String, TemplateInfo> templateById) {
      _templateById = templateById;
   }

   /**
    * Collects the information from the inherited template of the passed
    * by argument template info and returns the result as a new template info.
    */
   public TemplateInfo getMergedTemplateInfo(TemplateInfo templateInfo) {
      // Null signals that the declared parent is missing, and callers get null; an empty list
      // means there is no parent, and the original instance is returned uncloned.
      List<TemplateInfo> templateInfos = getInheritedTemplateInfos(templateInfo);
      if (templateInfos == null) {
         return null;
      }
      if (templateInfos.isEmpty()) {
         return templateInfo;
      }
      templateInfos.add(templateInfo);
      Map<String, TemplateVariableInfo> variableInfoByName =
            new HashMap<String, TemplateVariableInfo>();
      Element mergedTemplateElem = null;
      // Order matters: the parent comes first, so its root is the base and its variables are put
      // before the child's, letting the child's overwrite them.
      for (TemplateInfo ti : templateInfos) {
         Element templateElement = XMLUtil.parseXml(ti.getTemplateXmlStr()).getDocumentElement();
         if (mergedTemplateElem == null) {
            mergedTemplateElem = templateElement;
         } else {
            XMLUtil.addChildTags(templateElement, mergedTemplateElem);
         }
         addVariables(ti, variableInfoByName);
      }
      // Cloning keeps the caller's template unchanged; Object.clone is shallow, so the plugin
      // reference is shared, while the XML string and variable array are replaced below.
      templateInfo = (TemplateInfo) templateInfo.clone();
      String templateXmlStr;
      try {
         templateXmlStr = XMLUtil.xmlToString(mergedTemplateElem);
      } catch (IOException e) {
         _logger.error(e);
         return null;
      }
      templateInfo.setTemplateXmlStr(templateXmlStr);
      TemplateVariableInfo[] variableInfos =
            variableInfoByName.values().toArray(new TemplateVariableInfo[0]);
      templateInfo.setVariableInfos(variableInfos);

      return templateInfo;
   }

   /**
    * Returns a list of at most one template, the direct parent, or null when its id is not in the
    * map.
    */
   private List<TemplateInfo> getInheritedTemplateInfos(TemplateInfo templateInfo) {
      List<TemplateInfo> result = new ArrayList<TemplateInfo>();
      String inheritedTemplateId = templateInfo.getInheritedTemplateId();
      if (StringUtils.isEmpty(inheritedTemplateId)) {
         return result;
      }
      TemplateInfo inheritedTemplate = _templateById.get(inheritedTemplateId);
      if (inheritedTemplate == null) {
         _logger.error("The template '" + inheritedTemplateId
               + "' inherited by the template '" + templateInfo.getId()
               + "' could not be found.");
         return null;
      }
      result.add(0, inheritedTemplate);
      return result;
   }

   /**
    * Later calls overwrite earlier entries. For example, if the parent declares "host" required
    * and the child declares "host" with default "x", the child's info is kept.
    */
   private void addVariables(TemplateInfo templateInfo,
         Map<String, TemplateVariableInfo> variableInfoByName) {
      TemplateVariableInfo[] variableInfos = templateInfo.getVariableInfos();
      if (variableInfos == null) {
         return;
      }
      for (TemplateVariableInfo variableInfo : variableInfos) {
         variableInfoByName.put(variableInfo.getName(), variableInfo);
      }
   }
}

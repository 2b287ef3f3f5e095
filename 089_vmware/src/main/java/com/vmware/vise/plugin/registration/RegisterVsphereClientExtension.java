/*
 * Builds a vCenter Extension description from classpath resources and registers it with the local
 * vCenter through the injected registrar. init decides whether to run at all; registration itself
 * happens on a separate thread, so init returns before it completes. getExtension reads the key,
 * version, company and the task, fault and privilege ids from extension.xml, then adds localized
 * key/value pairs from the files under extension/<locale>/. Any failure during building or
 * registering is logged and not rethrown.
 */
package com.vmware.vise.plugin.registration;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Registers the vSphere Client extension with the local vCenter
 * when the post upgrade marker file is present.
 */

public class RegisterVsphereClientExtension {
   /**
    * Only the existence of this file is checked; this class neither reads nor removes it.
    */
   private static final String POST_UPGRADE_MARKER_FILE = "/etc/vmware/vsphere-ui/upgrade.marker";
   final ConfigurationService _configurationService;
   final VcExtensionRegistrar _vcExtensionRegistrar;

   private static final Log _logger = LogFactory.getLog(RegisterVsphereClientExtension.class);
   /**
    * Each entry names a directory extension/<locale>/ that is scanned for resource files; the list
    * order is the order of the resulting resource list.
    */
   private final List<String> locales = Arrays.asList("de", "en", "es", "fr", "it", "ja", "ko", "zh_CN", "zh_TW");

   public RegisterVsphereClientExtension(
      final ConfigurationService configurationService, 
      final VcExtensionRegistrar vcExtensionRegistrar) {
      
      _configurationService = configurationService;
      _vcExtensionRegistrar = vcExtensionRegistrar;
   }

   public void init() {
      // A missing property counts as false, so registration is attempted unless gateway mode is
      // set explicitly to true.
      if (PropertyUtil.getBooleanProperty(_configurationService, "vmc.gateway.mode", false)) {
         // Skip plugin registration on VMC Gateway
         _logger.info("Running on VMC Gateway, no vsphere client extension registration needed.");
         return;
      }

      File upgradeMarkerFile = new File(POST_UPGRADE_MARKER_FILE);
      if (upgradeMarkerFile.exists()) {
         // File exists, do plugin registration
         _logger.info("Post upgrade marker file " + POST_UPGRADE_MARKER_FILE + " is present. "
               + "Starting registering vsphere client extension.");
         // Because registration runs on this new thread, callers of init never see its result;
         // errors are only logged inside registerExtension.
         new Thread(this::registerExtension).start();
      } else {
         // Skip plugin registration
         _logger.info("Post upgrade marker file " + POST_UPGRADE_MARKER_FILE + " is not present. "
               + "Skipping registering vsphere client extension.");
      }
   }

   /**
    * Wraps the built Extension in a VcExtension with no certificate and passes it as a one-element
    * list, so the registrar targets only the local vCenter. Catching Exception also covers the
    * RuntimeException thrown by getExtension for unreadable XML or missing tags.
    */
   private void registerExtension() {
      try {
         VcExtension vcExtension = new VcExtension();
         vcExtension.extension = getExtension();
         _vcExtensionRegistrar.registerExtensions(Collections.singletonList(vcExtension));
      } catch (Exception ex) {
         _logger.error("Failed to register vsphere client extension.", ex);
      }
   }

   private Extension getExtension() {
      Document extensionDoc;
      try (InputStream extensionInputStream = RegisterVsphereClientExtension.class.getClassLoader()
            .getResourceAsStream(Paths.get("extension", "extension.xml").toString());) {
         extensionDoc = XMLUtil.loadXmlFile(extensionInputStream);
      } catch (IOException | ParserConfigurationException | SAXException ex) {
         // Checked parse and read errors become unchecked so they reach the catch in
         // registerExtension.
         throw new RuntimeException(ex);
      }
      Element rootElement = extensionDoc.getDocumentElement();
      Element extensionElement = XMLUtil.getChildTag(rootElement, "extension");
      Extension extension = new Extension();
      // name, version and company are required: getChildTagText throws when any of them is absent.
      extension.setKey(getChildTagText(extensionElement,"name"));
      extension.setVersion(getChildTagText(extensionElement,"version"));
      Description description = new Description();
      // Label and summary are derived from the key; for key "abc" they become "abc.label" and
      // "abc.summary".
      description.setLabel(extension.getKey() + ".label");
      description.setSummary(extension.getKey() + ".summary");
      extension.setDescription(description);
      extension.setCompany(getChildTagText(extensionElement,"company"));
      Element tasksElement = XMLUtil.getChildTag(extensionElement, "tasks");
      List<Element> tasks = XMLUtil.getChildTags(tasksElement, "task");
      // Each array is sized to the number of matching child tags, and element i takes the id
      // attribute of tag i, keeping the XML order.
      Extension.TaskTypeInfo[] taskTypeInfos = new Extension.TaskTypeInfo[tasks.size()];
      for (int i = 0; i < tasks.size(); i++) {
         Element task = tasks.get(i);
         Extension.TaskTypeInfo taskInfo = new Extension.TaskTypeInfo(XMLUtil.getAttribute(task, "id"));
         taskTypeInfos[i] = taskInfo;
      }
      extension.setTaskList(taskTypeInfos);
      Element faultsElement = XMLUtil.getChildTag(extensionElement, "faults");
      List<Element> faults = XMLUtil.getChildTags(faultsElement, "fault");
      Extension.FaultTypeInfo[] faultTypeInfos = new Extension.FaultTypeInfo[faults.size()];
      for (int i = 0; i < faults.size(); i++) {
         Element fault = faults.get(i);
         Extension.FaultTypeInfo faultInfo = new Extension.FaultTypeInfo(XMLUtil.getAttribute(fault, "id"));
         faultTypeInfos[i] = faultInfo;
      }
      extension.setFaultList(faultTypeInfos);
      Element privilegesElement = XMLUtil.getChildTag(extensionElement, "privileges");
      List<Element> privileges = XMLUtil.getChildTags(privilegesElement, "privilege");
      Extension.PrivilegeInfo[] privilegeInfos = new Extension.PrivilegeInfo[privileges.size()];
      for (int i = 0; i < privileges.size(); i++) {
         Element privilege = privileges.get(i);
         String privilegeGroup = XMLUtil.getAttribute(privilege, "group");
         String privilegeId = XMLUtil.getAttribute(privilege, "id");
         // The privilege id is the group joined to the id; group "G" with id "Read" yields
         // "G.Read", with "G" also stored as the group.
         Extension.PrivilegeInfo privilegeInfo = new Extension.PrivilegeInfo(privilegeGroup + "." + privilegeId,
               privilegeGroup);
         privilegeInfos[i] = privilegeInfo;
      }
      extension.setPrivilegeList(privilegeInfos);
      // A calendar created with only a time zone holds the current time, so the heartbeat is the
      // build time in GMT.
      GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
      extension.setLastHeartbeatTime(calendar);

      PathMatchingResourcePatternResolver scanner = new PathMatchingResourcePatternResolver();
      List<Extension.ResourceInfo>  resourceInfos = new ArrayList<>();
      for (String locale : locales) {
         // The try sits inside the loop, so an IOException for one locale is logged and the
         // remaining locales are still scanned.
         try {
            Resource[] resources =
                  scanner.getResources(String.format("extension/%s/*", locale));
            for (Resource resource : resources) {
               // The module is the bare file name; a resource at extension/de/ui.properties gives
               // module "ui.properties".
               String module = resource.getFilename();
               BufferedReader br =
                     new BufferedReader(new InputStreamReader(resource.getInputStream()));
               String line;
               List<KeyValue> keyValues = new ArrayList<>();
               while ((line = br.readLine()) != null) {
                  // Splits on the first "=" only, so a value may itself contain "="; comment lines
                  // and lines with no "=" (a blank line, say) are skipped.
                  String[] keyValueArray = line.split("=", 2);
                  if (keyValueArray.length < 2 || line.trim().startsWith("#")) {
                     continue;
                  }
                  // Keys and values are trimmed; the line " a = b c " gives key "a" and value "b
                  // c". Duplicate keys are all kept, in file order.
                  keyValues.add(new KeyValue(keyValueArray[0].trim(), keyValueArray[1].trim()));
               }

               Extension.ResourceInfo resourceInfo = new Extension.ResourceInfo();
               resourceInfo.setLocale(locale);
               resourceInfo.setModule(module);
               resourceInfo.setData(keyValues.toArray(new KeyValue[0]));
               resourceInfos.add(resourceInfo);
            }
         } catch (IOException ex) {
            _logger.error("Unable to get the resource files for locale: " + locale, ex);
         }
      }
      // If no resource files are found for any locale, the resource list is an empty array.
      extension.setResourceList(resourceInfos.toArray(new Extension.ResourceInfo[0]));
      return extension;
   }

   /**
    * Returns the text of the named child of parentElement, throwing a RuntimeException that names
    * both tags when the child is absent.
    */
   private String getChildTagText(Element parentElement, String childName) {
      Element childElement = XMLUtil.getChildTag(parentElement, childName);
      if (childElement == null) {
         throw new RuntimeException(String.format("Unable to get '%s' child node text with parent '%s'.", childName,
               parentElement.getTagName()));
      }
      return childElement.getTextContent();
   }

}

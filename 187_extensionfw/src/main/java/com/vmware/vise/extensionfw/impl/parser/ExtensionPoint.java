package com.vmware.vise.extensionfw.impl.parser;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Element;

/**
 * If an additional Extension Point should be supported it should be added here.
 */
enum ExtensionPoint {

   /**
    * Converts a top-level navigation node with no parent into a node under the solutions category;
    * a node that has a parent keeps its own labelKey and parent and skips the attribute checks.
    */
   NAVIGATION("navigation", "vise.navigator.nodespecs") {
      @Override
      public String getLegacyFormat(Element topLevelTag,
                                    List<Element> extensionTags,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         String id = XMLUtil.getAttribute(topLevelTag, "id");

         String target = XMLUtil.getAttribute(topLevelTag, "target");
         String icon = XMLUtil.getAttribute(topLevelTag, "icon");
         String labelKey = XMLUtil.getAttribute(topLevelTag, "labelKey");
         String parent = XMLUtil.getAttribute(topLevelTag, "parent");
         String focusView = "";

         boolean hasRequiredAttributeProblem = false;
         // only report attribute problems if there is no parent, else we
         // will ignore them and leave things to the parent to specify
         if (StringUtil.isNullOrEmpty(parent)) {
            // Both checks run before returning, so a tag missing both target and icon logs two
            // errors rather than one.
            if (StringUtil.isNullOrEmpty(target)) {
               _logger.error(String.format(
                  "[Plugin id: %s, Extension id: %s] Missing '%s' attribute.",
                  pluginRef.getId(), id, "target"));
               hasRequiredAttributeProblem = true;
            }
            if (StringUtil.isNullOrEmpty(icon)) {
               _logger.error(String.format(
                  "[Plugin id: %s, Extension id: %s] Missing '%s' attribute.",
                  pluginRef.getId(), id, "icon"));
               hasRequiredAttributeProblem = true;
            }

            // Returning null makes parseExtension drop this node entirely.
            if (hasRequiredAttributeProblem) {
               return null;
            }

            boolean hasChild = false;
            // This loop reassigns parent, but the assignment after the loop overwrites it again,
            // so only hasChild survives. A node counts as a category when any sibling of the same
            // extension point names it as parent.
            for (Element topLevelTag2 : extensionTags) {
               parent = XMLUtil.getAttribute(topLevelTag2, "parent");
               if (!StringUtil.isNullOrEmpty(parent) && parent.equals(id)) {
                  hasChild = true;
                  break;
               }
            }

            // A node with children gets a focus view that lists them as a tree; a leaf node has an
            // empty focusView and only navigates to its target.
            if (hasChild) {
               focusView =
                  "<viewOpenedUponFocus>"
                     + "<url>resources/ui/views/objectnavigator/CategoryNodeTreeView.html</url>"
                     + "</viewOpenedUponFocus>";
            }

            // a node without parent goes under the solutions category and is
            // labelled with the plugin display name
            parent = "vsphere.core.navigator.solutionsCategory";
            // The top-level node is labelled with the plugin display name instead of its own
            // labelKey.
            labelKey = displayName;
         }

         // The icon is wrapped as #{...}, so the client resolves it as a resource reference. For a
         // parented node, target and icon can be null and are written as "null".
         return String.format(
            "<object><title>%s</title><icon>#{%s}</icon><navigationTargetUid>"
               + "%s</navigationTargetUid><parentUid>%s</parentUid>%s</object>",
            labelKey, icon, target, parent, focusView);
      }
   },

   GLOBAL_VIEW("globalView", "vise.empty.global.views") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         // The content spec is always sandboxed and has no title, and the plugin display name is
         // used as the view name.
         String format =
            "<object><name>%s</name>"
               + "<contentSpec><sandbox>true</sandbox><url>%s</url>"
               + "<metadata><entry><key>hasTitle</key><value>false"
               + "</value></entry></metadata></contentSpec></object>";

         String url = parseAttribute(tag, pluginRef, "uri", true);
         // A missing or empty uri makes the global view invalid; parseAttribute has already logged
         // a warning.
         return (url == null) ? null : String.format(format, displayName, url);
      }
   },

   /**
    * Its %s is filled with the extension's objectType attribute in createExtensionInfo; for
    * example, objectType "vm" gives "vsphere.core.vm.summarySectionViews". If the attribute is
    * absent, the id contains "null".
    */
   SUMMARY_VIEW("summary", "vsphere.core.%s.summarySectionViews") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         // An empty string is not null, so the extension is still created with an empty object
         // body.
         return "";
      }
   },

   MONITOR_VIEW("monitorView", "vsphere.core.%s.monitorView") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         return "";
      }
   },

   MONITOR_CATEGORY("monitor", "vsphere.core.%s.monitorCategories") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         return "";
      }
   },

   CONFIGURE_VIEW("configureView", "vsphere.core.%s.manageView") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         return "";
      }
   },

   CONFIGURE_CATEGORY("configure", "vsphere.core.%s.manageCategories") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         return "";
      }
   },

   ACTION("action", "vise.actions.sets") {
      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {
         return "";
      }
   },

   /**
    * Builds a context menu whose children are the actions and separators declared in the menu tag,
    * in document order.
    */
   MENU("menu", "vise.menus.context.solutionMenus") {
      private final String ACTION_ID = "actionId";
      private final String SEPARATOR = "separator";
      private final String COMMA_SEPARATOR = ",";
      private final String ACTION_TYPE_XML = "<type>ACTION</type>";
      private final String ACTION_SEPARATOR_XML =
         "<object><type>SEPARATOR</type></object>";
      private final String ACTION_ID_XML_FORMAT =
         "<object><type>ACTION</type><uid>%s</uid></object>";
      protected static final String OBJECT_TYPE_XML_FORMAT =
         "<metadata><objectType>%s</objectType></metadata>";
      private final String SAME_ATTRIBUTE_ELEMENT_ERROR =
         "[Plugin id: %s, Extension id: %s] '%s' defined as an attribute and a tag element.";

      @Override
      public String getLegacyFormat(Element tag,
                                    List<Element> tagsWithSamePoint,
                                    String displayName,
                                    IdVersionPair pluginRef) {

         String id = XMLUtil.getAttribute(tag, "id");

         String legacyMenuActionsXml = getLegacyMenuActionsXml(tag);
         // The menu is rejected unless at least one actionId child exists; separators alone do not
         // count.
         if (!legacyMenuActionsXml.contains(ACTION_TYPE_XML)) {
            _logger.error(String.format(MISSING_DEFINITION_ERROR,
               pluginRef.getId(), id, ACTION_ID));
            return null;
         }

         // The plugin display name is the menu label, so every menu of one plugin carries the same
         // label.
         return String.format(
            "<object><label>%s</label><type>MENU</type>"
               + "<children>%s</children></object>",
            displayName, legacyMenuActionsXml);
      }

      @Override
      protected String getMetadata(Element tag, IdVersionPair pluginRef) {
         String id = XMLUtil.getAttribute(tag, "id");

         String objectTypeAttributeValue =
            XMLUtil.getAttribute(tag, "objectType");
         List<Element> objectTypeTags =
            XMLUtil.getChildTags(tag, "objectType");
         List<String> objectTypes = new ArrayList<>(objectTypeTags.size());
         for (Element objectTypeTag : objectTypeTags) {
            objectTypes.add(XMLUtil.getTagValue(objectTypeTag));
         }

         // exactly one of the attribute or the tag elements must be given
         if (!(objectTypes.isEmpty() ^ StringUtil
            .isNullOrEmpty(objectTypeAttributeValue))) {

            if (objectTypes.isEmpty()) {
               _logger.error(String.format(MISSING_ATTRIBUTE_ERROR,
                  pluginRef.getId(), id, "objectType"));
            } else {
               _logger.error(String.format(SAME_ATTRIBUTE_ELEMENT_ERROR,
                  pluginRef.getId(), id, "objectType"));
            }

            return null;
         }

         // The attribute is used only when no child tags exist, so objectTypes then holds that
         // single value.
         if (!StringUtil.isNullOrEmpty(objectTypeAttributeValue)) {
            objectTypes.add(objectTypeAttributeValue);
         }

         List<String> invalidObjectTypes = new ArrayList<>();
         // Every unknown type is collected and logged before rejecting, so one pass reports all of
         // the bad values.
         for (String objectType : objectTypes) {
            if (OBJECT_BY_TYPE.get(objectType) == null) {
               invalidObjectTypes.add(objectType);
            }
         }

         if (!invalidObjectTypes.isEmpty()) {
            for (String invalidObjectType : invalidObjectTypes) {
               _logger.error(String.format(INVALID_OBJECT_TYPE_ERROR,
                  pluginRef.getId(), id, invalidObjectType));
            }
            return null;
         }

         String separator = "";
         StringBuilder validTypesStBuilder = new StringBuilder();
         // Maps and joins with commas; for example, tags "vm" and "host" give
         // "VirtualMachine,HostSystem".
         for (String objectType : objectTypes) {
            validTypesStBuilder.append(separator);
            separator = COMMA_SEPARATOR;
            String mappedObjType = OBJECT_BY_TYPE.get(objectType);
            validTypesStBuilder.append(mappedObjType);
         }

         return String.format(OBJECT_TYPE_XML_FORMAT,
            validTypesStBuilder.toString());
      }

      // Child elements other than <separator> and <actionId> are ignored. The actionId text is
      // trimmed so whitespace around the uid does not reach the client.
      private String getLegacyMenuActionsXml(Element menuTag) {
         StringBuilder objects = new StringBuilder();

         List<Element> actionTags = XMLUtil.getChildTags(menuTag);

         // Iterate over the child elements (<separator> and <actionId>)
         for (Element topLevelTag : actionTags) {

            if (SEPARATOR.equals(topLevelTag.getNodeName())) {
               objects.append(ACTION_SEPARATOR_XML);
            } else if (ACTION_ID.equals(topLevelTag.getNodeName())) {
               String uid = XMLUtil.getTagValue(topLevelTag).trim();
               objects.append(String.format(ACTION_ID_XML_FORMAT, uid));
            }
         }

         return objects.toString();
      }
   };

   private final String _type;
   private final String _legacyType;

   private static final Log _logger = LogFactory
      .getLog(ExtensionPoint.class);

   protected static final String MISSING_ATTRIBUTE_ERROR =
      "[Plugin id: %s, Extension id: %s] Missing '%s' attribute.";
   protected static final String MISSING_DEFINITION_ERROR =
      "[Plugin id: %s, Extension id: %s] Missing '%s' definition.";
   protected static final String INVALID_OBJECT_TYPE_ERROR =
      "[Plugin id: %s, Extension id: %s] object type '%s' is not valid.";
   protected static final String EMPTY_METADATA = "<metadata></metadata>";

   /**
    * Keys are case sensitive, as declared here (for example "dvPortgroup", "vApp"); any other
    * spelling is reported as an invalid object type.
    */
   protected static final Map<String, String> OBJECT_BY_TYPE;
   static {
      // Used by the MENU extension point to map an object type literal from
      // the config file (like "host") to the vSphere runtime type
      // ("HostSystem").
      OBJECT_BY_TYPE = new HashMap<>();
      OBJECT_BY_TYPE.put("vm", "VirtualMachine");
      OBJECT_BY_TYPE.put("cluster", "ClusterComputeResource");
      OBJECT_BY_TYPE.put("datacenter", "Datacenter");
      OBJECT_BY_TYPE.put("datastore", "Datastore");
      OBJECT_BY_TYPE.put("dscluster", "StoragePod");
      OBJECT_BY_TYPE.put("dvPortgroup", "DistributedVirtualPortgroup");
      OBJECT_BY_TYPE.put("dvs", "DistributedVirtualSwitch");
      OBJECT_BY_TYPE.put("folder", "Folder");
      OBJECT_BY_TYPE.put("host", "HostSystem");
      OBJECT_BY_TYPE.put("network", "Network");
      OBJECT_BY_TYPE.put("resourcePool", "ResourcePool");
      OBJECT_BY_TYPE.put("vApp", "VirtualApp");
      OBJECT_BY_TYPE.put("hp", "HostProfile");
   }

   ExtensionPoint(String type, String legacyType) {
      _type = type;
      _legacyType = legacyType;
   }

   /**
    * Each tag after the first records the id of the last successfully parsed tag as its preceding
    * id. This keeps the client ordering in document order, and a skipped tag does not break the
    * chain.
    */
   final List<ExtensionInfo> parseExtensions(Element topLevelTag,
                                             IdVersionPair pluginRef) {
      ValidationUtil.paramsNotNull(topLevelTag, pluginRef);
      List<ExtensionInfo> extensions = new ArrayList<ExtensionInfo>();

      // The list to look through for extensions all sharing the same
      // extension point
      List<Element> tags = XMLUtil.getChildTags(topLevelTag, _type);

      // the human friendly name in the ui to display:
      String displayName = "";
      // The display name is parsed only when tags exist, so a plugin without this extension point
      // logs no nameKey warnings.
      if (!tags.isEmpty()) {
         // only needed when there are tags to parse
         displayName = parseDisplayName(topLevelTag, pluginRef);
      }

      // For the first extension the preceding id is null, and createExtensionInfo then stores a
      // set containing a single null.
      String id = null;
      for (Element tag : tags) {
         // Add to extension preceding id the id of the extension defined in
         // the previous tag
         ExtensionInfo e =
            parseExtension(tag, tags, pluginRef, displayName, id);
         if (e != null) {
            extensions.add(e);
            id = e.getId();
         }
      }
      return extensions;
   }

   /**
    * Must define a method that creates the &lt;object&gt;&lt;/object&gt;
    * nested content in the legacy xml format for sending to the client. In
    * addition all sanity checking specific to this element is done in
    * implementations of this method, which return null if the checks fail in
    * order to indicate a failure to parse.
    * 
    * @param tag
    *           XML Element (tag) defining a single extension. This is the tag
    *           with the actual ExtensionPoint name in it, ex: "navigation".
    * 
    * @param tagsWithSamePoint
    *           the list of all Elements of the same extension point of which
    *           the tag argument is a part. It is offered for implementations
    *           that need context not available just from looking at tag.
    * 
    * @param displayName
    *           provides the parsed display name of the &lt;plugin&gt; block.
    *           May be null or empty.
    * 
    * @param pluginRef
    *           needed in the event of processing errors that need to be
    *           logged.
    * 
    * @return The string version of the XML element in the custom client
    *         format, such as for a navigation node:
    *         <object><title>Empty Panel</title><icon>#{resources/ui/images/
    *         isvSm.png}</icon><navigationTargetUid>
    *         com.vmware.vCenterSearchView
    *         </navigationTargetUid><parentUid>1234</parentUid> </object> or
    *         null which should trigger the caller to discard the extension
    */
   protected abstract String getLegacyFormat(Element tag,
                                             List<Element> tagsWithSamePoint,
                                             String displayName,
                                             IdVersionPair pluginRef);

   /**
    * Meant to be overridden. New Elements should override this method if a
    * parsing routine is required to create the ExtensionInfo.metadataXmlStr
    * String.
    * 
    * @param extensionPointTag
    *           Xml Element Dom Element representing this particular instance of
    *           an ExtensionPoint
    * 
    * @param pluginRef
    *           needed only if logging is required.
    * 
    * @return The nested string version of the XML element and all sub elements
    *         in the custom client format, such as for a menu:
    *         <metadata><objectType>VirtualMachine</objectType></metadata>,
    *         or the empty metadata String, or null on failure
    */
   protected String getMetadata(Element extensionPointTag,
                                IdVersionPair pluginRef) {
      // Extension points without their own metadata still return a non-null value, so
      // parseExtension does not reject them.
      return EMPTY_METADATA;
   }

   /**
    * Utility method to allow implementations of the getLegacyFormat method to
    * extract attribute formatted data.
    * 
    * @param extensionPointTag
    *           Xml Element Dom Element representing this particular instance of
    *           an ExtensionPoint
    * 
    * @param pluginRef
    *           needed only if logging is required.
    * 
    * @param attributeName
    *           String XML formatted attribute name requiring extraction from
    *           extensionPointTag element
    * @param mustExist
    *           true if the absence of this attribute should be logged as a
    *           warning and null returned.
    * 
    * @return The string if the attribute can be found or null or empty
    *         String.
    */
   protected final String parseAttribute(Element extensionPointTag,
                                         IdVersionPair pluginRef,
                                         String attributeName,
                                         boolean mustExist) {

      String value;
      value = XMLUtil.getAttribute(extensionPointTag, attributeName);

      // Only an attribute that is both required and missing or empty yields null; an optional
      // attribute returns whatever XMLUtil gives back, which may be null or empty.
      if (mustExist && StringUtil.isNullOrEmpty(value)) {
         _logger.warn("Ignoring " + this._type + " extension of plugin "
            + pluginRef + " with missing required attribute: " + attributeName);
         return null;
      } else {
         return value;
      }
   }

   // helper to parseExtensions
   private String parseDisplayName(Element topLevelTag,
                                   IdVersionPair pluginRef) {
      String displayName;
      displayName = parseAttribute(topLevelTag, pluginRef, "nameKey", false);

      // Falls back to the plugin id. If that is also missing, the result is null and every
      // extension of the point gets a null display name.
      if (StringUtil.isNullOrEmpty(displayName)) {
         _logger.warn("The nameKey attribute does not exist, "
            + "using the plugin id instead");
         displayName = parseAttribute(topLevelTag, pluginRef, "id", true);
      }
      return displayName;
   }

   // this is a helper, use getLegacyFormat to do all the work, see notes
   private ExtensionInfo parseExtension(Element tag,
                                        List<Element> tagsWithSamePoint,
                                        IdVersionPair pluginRef,
                                        String displayName,
                                        String id) {

      ExtensionInfo extension = null;

      String uid = parseAttribute(tag, pluginRef, "id", true);
      String objectType = parseAttribute(tag, pluginRef, "objectType", false);

      // getLegacyFormat and getMetadata both run even when uid is null, so their errors are logged
      // even though the extension is already going to be discarded.
      String magicXmlString =
         getLegacyFormat(tag, tagsWithSamePoint, displayName, pluginRef);
      String metadataXmlStr = getMetadata(tag, pluginRef);

      // a null result means a problem was found and the extension is skipped
      if (uid != null && magicXmlString != null && metadataXmlStr != null) {

         extension = createExtensionInfo(
            uid, objectType, pluginRef, null, magicXmlString, metadataXmlStr,
            id);
      }
      return extension;
   }

   /**
    * The metadata parameter is what reaches setObjectType, and parseExtension always passes null
    * there. The objectType parameter only fills the %s in the legacy extension point id.
    */
   private ExtensionInfo createExtensionInfo(String uid,
                                             Object objectType,
                                             IdVersionPair pluginRef,
                                             String metadata,
                                             String objectXmlString,
                                             String metadataXmlStr,
                                             String id) {

      ExtensionInfo ret = new ExtensionInfo();

      ret.setId(uid);

      // fill the object type into the legacy extension point id
      String expandedExtendedPointId = String.format(_legacyType, objectType);
      ret.setExtendedPointIds(new String[] { expandedExtendedPointId });

      ret.setPluginRef(pluginRef);
      ret.setObjectType(metadata);
      ret.setObjectXmlStr(objectXmlString);
      ret.setPrecedingIds(new HashSet<String>(Arrays.asList(id)));
      ret.setMetadataXmlStr(metadataXmlStr);

      return ret;
   }
}

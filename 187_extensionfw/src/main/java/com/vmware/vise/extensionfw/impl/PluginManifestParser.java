/*
 * Reads plugin XML manifests with DOM and turns them into the framework's plugin, extension point,
 * extension and template descriptors. buildPluginInfoFromPluginXml reads the root element's
 * attributes, resources and dependencies. The other readers either take a root element or parse
 * again the manifest URL held by a PluginInfo through getPluginXmlRootNode. getExtensionInfos is
 * the central path: for each extension it serializes the object element to a string, picks one
 * rewrite from the first extended point or the XML text, renames deprecated points, and builds one
 * or more ExtensionInfo objects with metadata. Several rewrites edit the DOM before metadata is
 * read, so the order of steps inside that loop matters.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.ExtensionPointInfo;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginDependency;
import com.vmware.vise.extensionfw.PluginDependencyType;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginInfoBuilder;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.util.DocumentBuilderFactorySource;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.XMLUtil;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for parsing a plugin manifest XML.
 */
public class PluginManifestParser {
   /**
    * Shared source of DOM builders; every parse in this class asks it for a new DocumentBuilder
    * rather than keeping one builder in a field.
    */
   private static final DocumentBuilderFactorySource BUILDER_FACTORY_SOURCE = DocumentBuilderFactorySource.INSTANCE;
   /**
    * Builds the extra relation view extensions for related-items specs after the main loop of
    * getExtensionInfos; createRelationViewExtensionInfos is the only call made on it here.
    */
   private static final RelationViewExtensionInfoCreator RELATION_INFO_CREATOR = new RelationViewExtensionInfoCreator();

   private static final Log _logger = LogFactory.getLog(PluginManifestParser.class);

   /**
    * Used by MODAL_PATTERN and by the pluginData text that convertActionsSpecs builds, so a modal
    * block that spans lines is matched only when its line breaks equal this platform separator.
    */
   private static final String LINE_SEPARATOR = System.lineSeparator();

   // XML flag added to home shortcuts contributed by external plugins.
   private static final String PLUGIN_FLAG_PROPERTY = "<isPluginShortcut>true</isPluginShortcut>";

   /**
    * With DOTALL this strips a column's closing tag and everything after it in the split piece, so
    * text between columns or after the last column is dropped.
    */
   private static final Pattern COLUMN_TAIL_PATTERN = Pattern.compile(
         "</com.vmware.ui.lists.ColumnDataSourceInfo>.*", Pattern.DOTALL);
   /**
    * Same trimming for one ActionSpec piece: the closing tag and all text after it are removed
    * before the fields are read.
    */
   private static final Pattern ACTION_TAIL_PATTERN = Pattern.compile(
         "</com.vmware.actionsfw.ActionSpec>.*", Pattern.DOTALL);

   /**
    * These single-tag patterns have no DOTALL, so the greedy group runs only up to the last '<' on
    * the same line; for '<uid>my.action</uid>' the group is 'my.action', which means each value
    * has to sit on one line with its own closing tag.
    */
   private static final Pattern PROP_PATTERN = Pattern.compile("<requestedProperties>(.*)<");
   private static final Pattern SORT_PATTERN = Pattern.compile("<sortProperty>(.*)<");
   private static final Pattern UID_PATTERN = Pattern.compile("<uid>(.*)<");
   private static final Pattern DELEGATE_CLASSNAME_PATTERN = Pattern.compile("<className>(.*)<");
   private static final Pattern ACTIONURL_PATTERN = Pattern.compile("<actionUrl>(.*)<");
   private static final Pattern DIALOGTITLE_PATTERN = Pattern.compile("<dialogTitle>(.*)<");
   private static final Pattern DIALOG_ACCESSIBILITY_TITLE_PATTERN = Pattern
      .compile("<dialogAccessibilityTitle>(.*)<");
   private static final Pattern DIALOGSIZE_PATTERN = Pattern.compile("<dialogSize>(.*)<");
   private static final Pattern DIALOGICON_PATTERN = Pattern.compile("<dialogIcon>(.*)<");

   private static final Pattern PLUGIN_ACTION_URL = Pattern
         .compile("<url>(.*)<");
   /**
    * Captures the text between <modal> and </modal> across lines; the greedy repetition makes one
    * match run from the first opening tag to the last closing tag.
    */
   private static final Pattern MODAL_PATTERN = Pattern
         .compile("<modal>((.|" + LINE_SEPARATOR + ")*)</modal>");
   private static final Pattern MODAL_TITLE_PATTERN = Pattern
         .compile("<title>(.*)<");
   private static final Pattern MODAL_SIZE_PATTERN = Pattern
         .compile("<size>(.*)<");
   private static final Pattern MODAL_CLOSABLE_PATTERN = Pattern
         .compile("<closable>(.*)<");
   /**
    * Finds the value of a hasTitle key inside a metadata block. [\s\S]* crosses line breaks, but
    * the value itself has to be on one line. MULTILINE only changes ^ and $, which neither pattern
    * uses.
    */
   private static final Pattern GLOBAL_VIEW_HAS_TITLE = Pattern
         .compile("<metadata>[\\s\\S]*<key>hasTitle</key>\\s*<value>(.*)</value>", Pattern.MULTILINE);
   private static final Pattern GLOBAL_VIEW_HAS_APPLY_DEFAULT_CHROME = Pattern
         .compile("<applyDefaultChrome>.*</applyDefaultChrome>", Pattern.MULTILINE);
   private static final Pattern OBJECT_TAG_PATTERN = Pattern
         .compile("<object>");

   /**
    * Whole-string match for points such as 'vsphere.core.vm.summarySectionViews'; the middle part
    * may itself contain dots.
    */
   private static final Pattern SSV_EXTENDED_POINT_PATTERN = Pattern.compile("^vsphere\\.core\\..+\\.summarySectionViews$");
   /**
    * DOTALL and the greedy .+ make the match run from the first '<size' to the last '</size>',
    * across lines, and group 1 holds that whole span.
    */
   private static final Pattern SSV_SIZE_PATTERN = Pattern.compile("(<size.*>.+</size>)",
      Pattern.DOTALL);
   private static final Pattern SSV_HEIGHT_PATTERN = Pattern.compile("<height>(.*)</height>", Pattern.DOTALL);
   private static final Pattern SSV_WIDTH_PATTERN = Pattern.compile("<width>(.*)</width>", Pattern.DOTALL);

   /**
    * Delegate class names used only as substring markers by hasHtmlActions; any extension whose
    * serialized XML contains one of them counts as having HTML actions.
    */
   private static final String HTML_ONLY_MODAL_ACTION_DELEGATE = "com.vmware.vsphere.client.HtmlPluginModalAction";
   private static final String HTML_ONLY_HEADLESS_ACTION_DELEGATE = "com.vmware.vsphere.client.HtmlPluginHeadlessAction";
   private static final String HTML_BRIDGE_ACTION_DELEGATE = "com.vmware.vsphere.client.htmlbridge.HtmlActionDelegate";

   /**
    * Each constant is the complete parentUid element, so convertObjectNavigatorCategory rewrites
    * only that exact element text. They are used as replaceAll regexes, where their dots match any
    * character.
    */
   private static final String NAVIGATOR_SOLUTIONS_CATEGORY_ID = "<parentUid>vsphere.core.navigator.solutionsCategory</parentUid>";
   private static final String NAVIGATOR_STATISTICS_CATEGORY_ID = "<parentUid>vsphere.core.navigator.statisticsCategory</parentUid>";
   private static final String NAVIGATOR_TAGS_CATEGORY_ID = "<parentUid>vsphere.core.navigator.tagsCategory</parentUid>";

   /**
    * Keys of the default extension metadata; addMetadata turns each key into an element name, so
    * the keys have to stay valid XML names.
    */
   private static final String PLUGIN_PACKAGE_NAME = "pluginPackageName";
   private static final String PLUGIN_PACKAGE_ID = "pluginPackageId";

   /**
    * Build a PluginInfo object from a plugin XML manifest.
    */
    public static PluginInfo buildPluginInfoFromPluginXml(final ExtensionManager extensionManager,
          final URL pluginXmlUrl,
          String pluginId,
          final PluginPackageId packageRef) throws IOException {
      DocumentBuilder builder;
      Element rootNode;
      // Any failure from the builder or the parser is wrapped in IOException, so callers see a
      // single exception type for an unreadable manifest.
      try {
         builder = BUILDER_FACTORY_SOURCE.createDocumentBuilder();
         Document doc = builder.parse(pluginXmlUrl.toString());
         rootNode = doc.getDocumentElement();
      } catch (Exception ex) {
         throw new IOException(ex);
      }

      // An id attribute on the root element takes precedence over the pluginId argument, which is
      // only a fallback; when both are missing the manifest is rejected.
      String manifestPluginId = XMLUtil.getAttribute(rootNode, "id");
      if (manifestPluginId != null) {
         pluginId = manifestPluginId; // root tag could hold the id
      }

      if (pluginId == null) {
         throw new IOException("The plugin manifest at " + pluginXmlUrl
                               + " should specify a plugin id attribute.");
      }

      // we want to know a specific type, not just default
      String manifestPluginType = XMLUtil.getAttribute(rootNode, "type");
      if (manifestPluginType == null) {
         // treat the plugin as "flex" by default, in order to avoid a null element
         manifestPluginType = "flex";
      }

      String securityPolicyURI =
            XMLUtil.getAttribute(rootNode, "securityPolicyUri");
      // securityPolicyUri, moduleUri and defaultBundle are optional attributes and stay null when
      // absent; the builder receives them as read.
      String moduleURI = XMLUtil.getAttribute(rootNode, "moduleUri");
      String defaultBundle = XMLUtil.getAttribute(rootNode, "defaultBundle");
      String[] exportedClasses = getExportedClasses(rootNode);
      Map<String, Object> metadata = PackageManifestParser.parseMetadata(rootNode);

      // Prepare the <resources> to be stored later
      Document resourceDoc = null;
      Element resourceElem = XMLUtil.getChildTag(rootNode, "resources");
      // The resources element is deep-copied into a new document made by the same builder, so the
      // stored XML is owned by its own document and not by the parsed manifest.
      if (resourceElem != null) {
         resourceDoc = builder.newDocument();
         resourceDoc.appendChild(resourceDoc.importNode(resourceElem, true));
      }

      // Dependency types are checked against what the extension manager allows for this package;
      // getDependencies throws on an unsupported type, and that makes the whole manifest fail.
      Set<PluginDependencyType> supportedDependencies = extensionManager.getSupportedDependencyTypes(packageRef);
      PluginDependency[] pluginDependencies =
         getDependencies(XMLUtil.getChildTag(rootNode, "dependencies"), supportedDependencies);

      // Every PluginRef built here carries version 1.0.0, whatever the manifest contains.
      return new PluginInfoBuilder()
            .pluginRef(new PluginRef(packageRef, pluginId, new Version("1.0.0")))
            .type(manifestPluginType)
            .manifestUrl(pluginXmlUrl)
            .securityPolicyURI(securityPolicyURI)
            .moduleURI(moduleURI)
            .defaultBundle(defaultBundle)
            .exportedClasses(exportedClasses)
            .resourceXml(resourceDoc)
            .metadata(metadata)
            .dependencies(pluginDependencies)
            .build();
    }

    /**
     * Parses the manifest again from the plugin's URL and tests the serialized text of each
     * extension element; it returns true at the first one that holds the generic HTML bridge view
     * class or an HTML action delegate, and false when none does, including a manifest without
     * extensions.
     */
    public static boolean hasHtmlViewOrAction(PluginInfo plugin) throws IOException {
       URL pluginXmlUrl = plugin.getManifestUrl();
       DocumentBuilder builder = BUILDER_FACTORY_SOURCE.createDocumentBuilder();
       Document doc;
       try {
          doc = builder.parse(pluginXmlUrl.toString());
       } catch (Exception ex) {
          throw new IOException(ex);
       }

       Element rootNode = doc.getDocumentElement();
       // Get all the extensions to be found
       List<Element> nodeList = XMLUtil.getChildTags(rootNode, "extension");
       for (Element nodeElem : nodeList) {
          String nodeStr = XMLUtil.xmlToString(nodeElem);
          if (nodeStr.contains("com.vmware.vsphere.client.htmlbridge.HtmlView")) {
             // NOTE: we looking for the class of the generic HTML bridge view and not for any
             // specific target html view, which may not be loaded yet for lazy-loaded plugins
             // and would result in false positive
             return true;
          }

          if (hasHtmlActions(nodeStr)) {
             return true;
          }
       }

       return false;
    }

   /**
    * Plain substring tests on serialized XML. Both hasHtmlViewOrAction and the action-set branch
    * of getExtensionInfos use it; that branch drops any set that contains none of the three
    * delegates.
    */
   private static boolean hasHtmlActions(String nodeXmlStr) {
      // NOTE: we look only for the class that is the base for all html actions and not for
      // any specific html action, which may not be loaded yet for lazy-loaded plugins
      // and would result in false positive
      return nodeXmlStr.contains(HTML_BRIDGE_ACTION_DELEGATE)
            || nodeXmlStr.contains(HTML_ONLY_MODAL_ACTION_DELEGATE)
            || nodeXmlStr.contains(HTML_ONLY_HEADLESS_ACTION_DELEGATE);
   }

   /**
    * Parses a new DOM from the plugin's manifest URL; getPluginXmlRootNode yields null when the
    * plugin or URL is null or parsing fails, and that null is passed on as the root.
    */
   public static List<ExtensionPointInfo> getExtensionPointInfos(PluginInfo plugin) throws IOException {
      return getExtensionPointInfos(getPluginXmlRootNode(plugin), plugin);
   }

    /**
     * Each extensionPoint needs an id attribute and an objectType child with a class attribute.
     * The first one lacking either aborts the call with IOException, so no partial list is
     * returned. Every result carries the plugin's PluginRef.
     */
    public static List<ExtensionPointInfo> getExtensionPointInfos(Element rootNode, PluginInfo plugin) throws IOException {
       Validate.notNull(plugin);
        List<Element> nodeList = XMLUtil.getChildTags(rootNode, "extensionPoint");
        List<ExtensionPointInfo> result = new ArrayList<ExtensionPointInfo>(nodeList.size());
        for (Element xpElem : nodeList) {
            String id = XMLUtil.getAttribute(xpElem, "id");
            if (id == null) {
                throw new IOException("The extensionPoint tag should specify an id attribute.");
            }

            String objectType = null;
            Element objectTypeElem = XMLUtil.getChildTag(xpElem, "objectType");
            if (objectTypeElem != null) {
                objectType = XMLUtil.getAttribute(objectTypeElem, "class");
            }
            if (objectType == null) {
                throw new IOException("The extension-point " + id +
                        " should specify an objectType tag with a class attribute.");
            }

            ExtensionPointInfo xpi = new ExtensionPointInfo();
            xpi.setId(id);
            xpi.setPluginRef(plugin.getPluginRef());
            xpi.setObjectType(objectType);
           result.add(xpi);
        }
        return result;
    }

   /**
    * Works on a newly parsed DOM, so the DOM edits made during conversion are not carried over
    * from one call of this overload to the next.
    */
   public static List<ExtensionInfo> getExtensionInfos(final ExtensionManager extensionManager,
      final PluginInfo plugin)
         throws IOException {
      return getExtensionInfos(extensionManager, getPluginXmlRootNode(plugin), plugin);
   }

    public static List<ExtensionInfo> getExtensionInfos(final ExtensionManager extensionManager,
       final Element rootNode,
       final PluginInfo plugin)
          throws IOException {
       // Passes no user metadata, so each extension gets only the default package id and package
       // name entries.
       return getExtensionInfos(extensionManager, rootNode, plugin, null);
    }

    /**
     * Converts every extension of the manifest into ExtensionInfo objects. Structural errors throw
     * IOException and abort the call, while Flex views and Flex-only action sets are skipped with
     * a warning. The DOM under rootNode is changed in place (type attributes removed, metadata and
     * privilege elements rewritten), so a caller that reuses the same element sees these edits.
     */
    public static List<ExtensionInfo> getExtensionInfos(final ExtensionManager extensionManager,
          final Element rootNode,
          final PluginInfo plugin,
          Map<String, String> userMetadata) throws IOException {
      Validate.notNull(rootNode);
      Validate.notNull(plugin);
      PluginRef pluginRef = plugin.getPluginRef();
      Validate.notNull(pluginRef);

        Document document = rootNode.getOwnerDocument();
        // User metadata is copied first and the defaults are put afterwards, so a user entry named
        // pluginPackageId or pluginPackageName is overwritten. This one map is attached to every
        // extension and also drives the core, external and sandbox decisions below.
        Map<String, String> extraMetadata = prepareExtensionMetadata(extensionManager, plugin, userMetadata);

        List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
        // Get all the extensions to be found
        List<Element> nodeList = XMLUtil.getChildTags(rootNode, "extension");
        // Related-items object elements keyed by extension id, used after the loop; a repeated id
        // keeps only the last element.
        Map<String, Element> relationObjectXmlByExtensionId = new HashMap<>();
        for (Element xElem : nodeList) {
            // NOTE: no matter where in the manifest it is found,
            // the 'id' attribute is not optional !
            String id = XMLUtil.getAttribute(xElem, "id");
            if (id == null) {
                throw new IOException("The extension tag should specify an extension id.");
            }

            // getTagValues searches all descendants, so extendedPoint elements nested deeper, for
            // example inside the object, are included as well; null means none with text was
            // found.
            String[] extendedPoints = getTagValues(xElem, "extendedPoint");
            if (extendedPoints == null) {
                throw new IOException("The extension tag should specify an extendedPoint tag.");
            }

            // Old plugins may append '.html' to the extension point id; strip it to stay compatible.
            for (int i = 0; i < extendedPoints.length; i++) {
               String extPoint = extendedPoints[i];
               // Example: 'vsphere.core.vm.summaryViews.html' becomes
               // 'vsphere.core.vm.summaryViews'; lastIndexOf makes only the final '.html' suffix
               // go.
               if (extPoint.endsWith(".html")) {
                  // if the extendedPoint is not for an HTML view, then we'll later skip this extension anyway, so not
                  // much risk here
                  extendedPoints[i] =
                        extPoint.substring(0, extPoint.lastIndexOf(".html"));
               }
            }

            //hostedPoints are optional, skip further checks for null here.

            // <object> is mandatory, by construction of the manifest
            Element objectElem = XMLUtil.getChildTag(xElem, "object");
            if (objectElem == null) {
                throw new IOException("The extension tag should have a nested object tag.");
            }

            // Null when the object element has no type attribute; the value is stored as it is in
            // the ExtensionInfo.
            String objectType = XMLUtil.getAttribute(objectElem, "type");

            // The "type" attribute is kept separately and not passed on in the object XML.
            objectElem.removeAttribute("type");
            // The element is serialized only after the type attribute is gone, so neither this
            // string nor the DOM-based rewrites below contain it.
            String objectXmlStr = XMLUtil.xmlToString(objectElem);

            boolean singleExtensionInfo = true;
            List<Pair<String, String>> objectXmlStrList = null;

            // Remote packages, and non-core packages whose root tag is 'plugin' in any letter
            // case, get a sandbox flag as the first child of every contentSpec element. This runs
            // before the branch rewrites, so contentSpec elements created later by
            // convertComponentClassXml are not touched here; that method adds its own flag.
            if (extensionManager.isRemotePlugin(plugin.getPluginRef().packageRef())
                  || sandboxPlugin(rootNode, extraMetadata)) {
                // Add flag to mark this is a plug-in that will run in sandbox: <sandbox>true</sandbox>
                objectXmlStr =
                         objectXmlStr.replaceAll("(<contentSpec>)",
                                                 "<contentSpec>"
                                                 + "<sandbox>true</sandbox>");
            }

            boolean isExternalPlugin = !isCoreVsphereClientPackageId(extraMetadata);

            // Exactly one branch of this chain applies, tested in this order. The content tests
            // come before the extended-point tests and only the first extended point is compared,
            // so an extension containing componentClass is never also handled as a shortcut,
            // action spec or other point.
            if (objectXmlStr.contains("<componentClass")) {
               objectXmlStr = convertComponentClassXml(objectXmlStr, id, pluginRef);
               // null marks a Flex-only view; continue leaves this extension out before any
               // ExtensionInfo is created.
               if (objectXmlStr == null) {
                  _logger.warn("Ignoring Flex view id " + id + " in plugin " + pluginRef);
                  continue; // with next Extension
               }
            } else if (objectXmlStr.contains("com.vmware.ui.lists.ColumnContainer")) {
                // convert column container to a list of column extensions
                singleExtensionInfo = false;
                // Each column of the container becomes its own extension, with ids made from this
                // extension id plus a running number.
                objectXmlStrList = convertColumnContainerXml(objectXmlStr, id);
            } else if ("vise.home.shortcuts".equals(extendedPoints[0])
                  && isExternalPlugin) {
                // Add flag to mark this is a plugin shortcut
                objectXmlStr =
                  objectXmlStr.replaceFirst("</object>", PLUGIN_FLAG_PROPERTY + "</object>");
            } else if ("vise.actions.specs".equals(extendedPoints[0])
                        && isExternalPlugin){
               // Only external plugins get their modal or headless action specs rewritten into
               // pluginData form; core packages keep the spec text as written.
               objectXmlStr = convertActionsSpecs(objectXmlStr, id);
            } else if ("vise.actions.sets".equals(extendedPoints[0])) {
               singleExtensionInfo = false;
               // An action set is kept only when it references an HTML action delegate; otherwise
               // it is treated as Flex-only and skipped.
               if (!hasHtmlActions(objectXmlStr)) {
                  _logger.warn("Ignoring Flex actions set id " + id + " in plugin " + pluginRef);
                  continue; // with next Extension
               }

               // Root paths inside actionUrl are rewritten before splitting, so every action taken
               // from the set carries the converted URL.
               objectXmlStr = convertRootPath(objectXmlStr, "<actionUrl>", id, pluginRef);
               objectXmlStrList = convertActionSet(objectXmlStr, id);
               // we want to use a different extension point for the result
               extendedPoints = new String[] {"vise.actions.specs"};
            } else if ("vsphere.core.menus.solutionMenus".equals(extendedPoints[0])) {
               objectXmlStr = convertSolutionMenus(objectXmlStr);
               // we want to use a different extension point id
               extendedPoints = new String[] {"vise.menus.context.solutionMenus"};
               // This edits the DOM before addMetadata reads the metadata element, so the
               // objectType entry it adds ends up in this extension's metadata XML.
               addObjectTypesToSolutionMenuIfMissing(rootNode, document, xElem);
            } else if ("vise.relateditems.specs".equals(extendedPoints[0])) {
               objectXmlStr = convertRelatedItems(objectXmlStr);
               relationObjectXmlByExtensionId.put(id, objectElem);
            } else if (objectXmlStr.contains("<viewOpenedUponFocus")) {
               // The string is rebuilt from the DOM element, so it reflects DOM edits only;
               // string-level edits made to objectXmlStr before this chain are not present in the
               // returned value.
               objectXmlStr = convertViewOpenedUponFocus(document, objectElem);
            } else if (extendedPoints[0].contains("manageCategories")) {
               // For legacy plugins that are using the deprecated extension point, and to still work after
               // the renaming, we should change their extendedPoint to do so.
               extendedPoints = new String[] { extendedPoints[0].replace("manageCategories",
                  "manage.settingsCategories") };
            } else if ("vise.global.views".equals(extendedPoints[0])) {
               // Example: a metadata block with <key>hasTitle</key> and <value>false</value>
               // removes any existing applyDefaultChrome element and inserts
               // <applyDefaultChrome>false</applyDefaultChrome> right after the first <object>.
               // Any value other than true or false leaves the XML unchanged.
               Matcher matcher = GLOBAL_VIEW_HAS_TITLE.matcher(objectXmlStr);
               if (matcher.find()) {
                  String hasTitle = matcher.group(1);
                  if ("false".equals(hasTitle) || "true".equals(hasTitle)) {
                     objectXmlStr = GLOBAL_VIEW_HAS_APPLY_DEFAULT_CHROME.matcher(objectXmlStr).replaceAll("");
                     objectXmlStr = OBJECT_TAG_PATTERN.matcher(objectXmlStr).replaceFirst("<object>" +
                        "<applyDefaultChrome>" + hasTitle + "</applyDefaultChrome>");
                  }
               }
               if (isExternalPlugin) {
                  // The privilege element is renamed in the DOM before addMetadata serializes the
                  // metadata, so the metadata XML shows globalPrivileges instead.
                  convertPrivilegeTag(document, xElem);
               }
            } else if ("vise.navigator.nodespecs".equals(extendedPoints[0])
                  && isExternalPlugin) {
               // The privilege element is dropped from the DOM metadata before it is read, and
               // statistics or tags parent categories are moved under the solutions category.
               removePrivilegeTag(document, xElem);
               objectXmlStr = convertObjectNavigatorCategory(objectXmlStr);
            }

            // Example: for an external plugin, 'vsphere.core.vm.manage.settingsViews' becomes
            // 'vsphere.core.vm.manageViews' and 'vsphere.core.vm.monitor.tasksViews' becomes
            // 'vsphere.core.vm.monitorViews'.
            if (isExternalPlugin) {
               // Changes a list of deprecated extension points to the new one in order to keep running legacy
               // plugins that use deprecated extension points while having them in groups.
               String[] deprecatedExtensionPoints = {
                  ".manage.settingsViews",
                  ".manage.alarmDefinitionsViews",
                  ".manage.permissionsViews",
                  ".monitor.issuesViews",
                  ".monitor.performanceViews",
                  ".monitor.tasksViews",
                  ".monitor.eventsViews",
                  ".monitor.performance.advancedViews",
                  ".monitor.performance.overviewViews"
               };
               for (String pointId : deprecatedExtensionPoints) {
                  // Every .manage entry except alarmDefinitionsViews maps to .manageViews;
                  // alarmDefinitionsViews and all .monitor entries map to .monitorViews, so
                  // 'vsphere.core.vm.manage.alarmDefinitionsViews' becomes
                  // 'vsphere.core.vm.monitorViews'.
                  String newPointId = (pointId.startsWith(".manage")
                        && !pointId.startsWith(".manage.alarmDefinitionsViews")
                           ? ".manageViews"
                           : ".monitorViews");
                  // Only the first extended point is checked, and a match replaces the array with
                  // a one-element array, so further points are dropped. After a match the id ends
                  // in .manageViews or .monitorViews, which no later entry matches.
                  if (extendedPoints[0].endsWith(pointId)) {
                     extendedPoints = new String[] { extendedPoints[0].replace(pointId, newPointId) };
                  }
               }
            }

            // Runs for every branch, after any point renaming, so it tests the final first
            // extended point.
            objectXmlStr = convertSizeForSummarySectionViews(objectXmlStr, extendedPoints[0], id);

            // The single path uses the extension's own id, while the split path uses the ids from
            // the pairs (uid for actions, id_n for columns). Every info from one extension reads
            // the same hostedPoint, precedingExtension and metadata elements, and an empty list
            // yields no info.
            if (singleExtensionInfo) {
               ExtensionInfo xi = createExtensionInfo(xElem, id, extendedPoints, pluginRef, objectType, objectXmlStr);
               addMetadata(xi, document, xElem, extraMetadata);
               result.add(xi);
            } else {
               if (null != objectXmlStrList) {
                  for (Pair<String, String> pair : objectXmlStrList) {
                     String extensionId = pair.first;
                     String xmlStr = pair.second;
                     ExtensionInfo xi = createExtensionInfo(xElem, extensionId, extendedPoints, pluginRef, objectType, xmlStr);
                     addMetadata(xi, document, xElem, extraMetadata);
                     result.add(xi);
                  }
               }
            }
        }

      // Relation view infos are appended only after all regular extensions, and only for local
      // packages whose id is the client-modules or vSphere client product; for other packages the
      // collected elements are not used. HashMap iteration leaves the order of these extra infos
      // unspecified.
      if (!relationObjectXmlByExtensionId.isEmpty()
            && !extensionManager.isRemotePlugin(plugin.getPluginRef().packageRef())
            && isVSphereClientModulePackageId(extraMetadata)) {
         for (Map.Entry<String, Element> relationObjectSet : relationObjectXmlByExtensionId.entrySet()) {
            List<ExtensionInfo> extensionInfos = RELATION_INFO_CREATOR
               .createRelationViewExtensionInfos(relationObjectSet.getKey(), relationObjectSet.getValue(), pluginRef,
                  extraMetadata, document);
            result.addAll(extensionInfos);
         }
      }

        return result;
    }

    /**
     * Reads all the extensions defined in the manifest as they are in the xml.
     *
     * NOTE: do not try to do any processing on these extensions, like templates
     *  resolution, conversion, menus creation, etc.
     */
   public static List<ExtensionInfo> getOriginalExtensionInfos(final PluginInfo plugin)
         throws IOException {
      // Checks the same id, extendedPoint and object rules as getExtensionInfos, but keeps the
      // type attribute in the object XML, renames no points and passes no extra metadata, so
      // metadata comes from the manifest only.
      Validate.notNull(plugin);
      Element rootNode = getPluginXmlRootNode(plugin);
      PluginRef pluginRef = plugin.getPluginRef();
      Validate.notNull(pluginRef);

      Document document = rootNode.getOwnerDocument();
      List<ExtensionInfo> result = new ArrayList<>();
      // Get all the extensions to be found
      List<Element> nodeList = XMLUtil.getChildTags(rootNode, "extension");
      for (Element xElem : nodeList) {
         // NOTE: no matter where in the manifest it is found,
         // the 'id' attribute is not optional !
         String id = XMLUtil.getAttribute(xElem, "id");
         if (id == null) {
            throw new IOException("The extension tag should specify an extension id.");
         }

         String[] extendedPoints = getTagValues(xElem, "extendedPoint");
         if (extendedPoints == null) {
            throw new IOException("The extension tag should specify an extendedPoint tag.");
         }

         // <object> is mandatory, by construction of the manifest
         Element objectElem = XMLUtil.getChildTag(xElem, "object");
         if (objectElem == null) {
            throw new IOException("The extension tag should have a nested object tag.");
         }

         String objectType = XMLUtil.getAttribute(objectElem, "type");
         String objectXmlStr = XMLUtil.xmlToString(objectElem);

         ExtensionInfo xi = createExtensionInfo(xElem, id, extendedPoints, pluginRef, objectType, objectXmlStr);
         addMetadata(xi, document, xElem, null);

         result.add(xi);
      }

      return result;
   }

   public static List<TemplateInfo> getTemplateInfos(PluginInfo plugin) throws IOException {
      return getTemplateInfos(getPluginXmlRootNode(plugin), plugin);
   }

    /**
     * Each template needs an id attribute; the whole template element is stored as a string
     * together with its optional inheritedTemplate value and its variable declarations. pluginInfo
     * is only stored, so null is accepted.
     */
    public static List<TemplateInfo> getTemplateInfos(Element rootNode, PluginInfo pluginInfo) throws IOException {
        List<Element> nodeList = XMLUtil.getChildTags(rootNode, "template");
        List<TemplateInfo> result = new ArrayList<TemplateInfo>(nodeList.size());
        for (Element templateElem : nodeList) {
            String id = XMLUtil.getAttribute(templateElem, "id");
            if (id == null) {
                throw new IOException("The template tag should specify a template id.");
            }
            String inheritedTemplateId = XMLUtil.getChildTagValue(templateElem, "inheritedTemplate");
            String templateXmlStr = XMLUtil.xmlToString(templateElem);
            TemplateVariableInfo[] variableInfos = getTemplateVariableInfos(templateElem);

            TemplateInfo templateInfo = new TemplateInfo();
            templateInfo.setId(id);
            templateInfo.setInheritedTemplateId(inheritedTemplateId);
            templateInfo.setPlugin(pluginInfo);
            templateInfo.setVariableInfos(variableInfos);
            templateInfo.setTemplateXmlStr(templateXmlStr);
            result.add(templateInfo);
        }
        return result;
    }

    public static List<TemplateInstanceInfo> getTemplateInstanceInfos(PluginInfo plugin) throws IOException {
       return getTemplateInstanceInfos(getPluginXmlRootNode(plugin), plugin);
    }

    /**
     * Both the id attribute and the templateId child are required. Variables and excluded
     * extension ids are null when absent. getPluginObjectTypes calls this with a null plugin,
     * which is only stored.
     */
    public static List<TemplateInstanceInfo> getTemplateInstanceInfos(Element rootNode, PluginInfo pluginInfo) throws IOException {
        List<Element> nodeList = XMLUtil.getChildTags(rootNode, "templateInstance");
        List<TemplateInstanceInfo> result = new ArrayList<TemplateInstanceInfo>(nodeList.size());
        for (Element instanceElem : nodeList) {
            String id = XMLUtil.getAttribute(instanceElem, "id");
            if (id == null) {
                throw new IOException("The templateInstance tag should specify an id attribute.");
            }
            String templateId = XMLUtil.getChildTagValue(instanceElem, "templateId");
            if (templateId == null) {
                throw new IOException("The templateInstance tag should specify a templateId child node.");
            }
            Pair<String, String>[] nameValues = getTemplateInstanceVariables(instanceElem);
            String[] excludedExtensionIds = getTagValues(instanceElem, "excludedExtension");

            TemplateInstanceInfo instanceInfo = new TemplateInstanceInfo();
            instanceInfo.setId(id);
            instanceInfo.setTemplateId(templateId);
            instanceInfo.setPlugin(pluginInfo);
            instanceInfo.setVariableNameValues(nameValues);
            instanceInfo.setExcludedExtensionIds(excludedExtensionIds);
            result.add(instanceInfo);
        }
        return result;
    }

   /**
    * Always returns a new map, so this method does not change the caller's userMetadata.
    */
   private static Map<String, String> prepareExtensionMetadata(final ExtensionManager extensionManager,
         final PluginInfo plugin,
         final Map<String, String> userMetadata) {
      Map<String, String> metadata = new HashMap<>();

      if (userMetadata != null) {
         metadata.putAll(userMetadata);
      }

      addDefaultExtensionMetadata(extensionManager, plugin, metadata);

      return metadata;
   }

   private static void addDefaultExtensionMetadata(final ExtensionManager extensionManager,
         final PluginInfo plugin,
         final Map<String, String> metadata) {
      PluginPackageId packageRef = plugin.getPluginRef().packageRef();

      // Dev-deployed packages are treated as having no product id; they take the else branch,
      // which uses the default product id and a name cut from the plugin id.
      PluginProductId productId = !extensionManager.isDevDeployedPluginPackage(packageRef)
            ? packageRef.product()
            : null;

      String pluginName;
      // The name comes from local deploy data when there is some, otherwise from the package info
      // the manager returns for the package.
      if (productId != null) {
         // a remote package (the plugin.xml of a pickup folder's package) has no local deploy data
         PackageDeployData packageData = extensionManager.getLocalPackageDeployDataById(productId);

         pluginName = packageData != null ? packageData.getPackageInfo().getName()
               : extensionManager.getPluginPackageInfo(packageRef).getName();
      } else {
         PluginRef pluginRef = plugin.getPluginRef();
         String pluginId = pluginRef.id();

         // take the last part of the ID.
         pluginName = pluginId;
         // When the searched character is absent, lastIndexOf gives -1 and index becomes 0; when
         // it is the last character, index equals the length. In both cases the whole plugin id is
         // kept as the name.
         int index = pluginId.lastIndexOf(46) + 1;
         if (index > 0 && index < pluginId.length()) {
            pluginName = pluginId.substring(index);
         }

         productId = PluginConstants.DEFAULT_PLUGIN_PRODUCT_ID;
      }

      metadata.put(PLUGIN_PACKAGE_ID, productId.name());
      // A null name is stored as an empty string, so addMetadata always has a text value to write
      // for this key.
      if (pluginName != null) {
         metadata.put(PLUGIN_PACKAGE_NAME, pluginName);
      } else {
         metadata.put(PLUGIN_PACKAGE_NAME, "");
      }
   }

   /**
    * Turns a size element of a summary section view into a size metadata entry placed before the
    * first closing contentSpec tag. Example: <size><width>2</width><height>1</height></size>
    * becomes <metadata><entry><key>size</key><value>2:1</value></entry></metadata>. A missing
    * width or height counts as 1; a value that is not an integer leaves the XML unchanged and logs
    * a warning.
    */
   private static String convertSizeForSummarySectionViews(String objectXmlStr, String extendedPoint, String extensionId) {
      // Checks if we deal with vsphere.core.{*}.summarySectionViews extension point
      Matcher sizeElementMatcher = SSV_EXTENDED_POINT_PATTERN.matcher(extendedPoint);
      if (!sizeElementMatcher.matches()) {
         return objectXmlStr;
      }

      // Matches the size XML element
      sizeElementMatcher = SSV_SIZE_PATTERN.matcher(objectXmlStr);
      if (!sizeElementMatcher.find()) {
         return objectXmlStr;
      }
      String sizeElement = sizeElementMatcher.group(1);

      // Matches the width
      Matcher widthMatcher = SSV_WIDTH_PATTERN.matcher(sizeElement);
      String widthString = (widthMatcher.find() ? widthMatcher.group(1) : "1");

      // Matches the height
      Matcher heightMatcher = SSV_HEIGHT_PATTERN.matcher(sizeElement);
      String heightString = (heightMatcher.find() ? heightMatcher.group(1) : "1");

      int width;
      int height;
      try {
         width = Integer.parseInt(widthString);
         height = Integer.parseInt(heightString);
      } catch (NumberFormatException e) {
         String message = "Wrong format of the <size> property in extension %1$s.%n" +
            "The correct format is <size><width>int</width><height>int</height></size>";
         _logger.warn(String.format(message, extensionId));
         return objectXmlStr;
      }

      // replaceFirst on the matcher resets it and removes the first match, which is the same span
      // captured in group 1.
      objectXmlStr = sizeElementMatcher.replaceFirst(""); // remove the found size
      String metadata = String.format(
         "<metadata><entry><key>size</key><value>%s:%s</value></entry></metadata>",
         width,
         height);
      final String contentSpecClosingTag = "</contentSpec>";
      // The closing tag holds no regex special characters, so the first literal '</contentSpec>'
      // gets the metadata and a line separator in front of it.
      return objectXmlStr.replaceFirst(contentSpecClosingTag, metadata + System.lineSeparator() + contentSpecClosingTag);
   }

   private static boolean sandboxPlugin(final Element rootNode, final Map<String, String> extraMetadata) {
      // A plugin is sandboxed here only when its package is not core and its root element is named
      // 'plugin' in any letter case.
      return !isCoreVsphereClientPackageId(extraMetadata) && "plugin".equalsIgnoreCase(rootNode.getTagName());
   }

   private static boolean isCoreVsphereClientPackageId(final Map<String, String> extraMetadata) {
      String pckId = extraMetadata.get(PLUGIN_PACKAGE_ID);
      // The stored pluginPackageId name is wrapped again into a PluginProductId and looked up in
      // the set of core package ids.
      return PluginConstants.CORE_VSPHERE_CLIENT_PACKAGE_IDS.contains(new PluginProductId(pckId));
   }

   private static boolean isVSphereClientModulePackageId(Map<String, String> extraMetadata) {
      String pckId = extraMetadata.get(PLUGIN_PACKAGE_ID);

      // Compares plain names, so only the client-modules and vSphere client product ids enable
      // relation view creation.
      return PluginConstants.CLIENT_MODULES_PRODUCT_ID.name().equals(pckId)
            || PluginConstants.VSPHERE_CLIENT_PRODUCT_ID.name().equals(pckId);
   }

   /**
    * hostedPoint and precedingExtension values are read from all descendants of the extension
    * element and are null when none exist. extendedPoints is stored as passed, so the info keeps
    * the array as renamed by the caller.
    */
   private static ExtensionInfo createExtensionInfo(Element xElem, String id, String[] extendedPoints,
         PluginRef pluginRef, String objectType, String objectXmlStr) throws IOException {
      String[] hostedPoints = getTagValues(xElem, "hostedPoint");

      ExtensionInfo xi = new ExtensionInfo();
      xi.setId(id);
      xi.setExtendedPointIds(extendedPoints);
      xi.setHostedPointsIds(hostedPoints);
      xi.setPluginRef(pluginRef);
      xi.setObjectType(objectType);
      xi.setObjectXmlStr(objectXmlStr);
      xi.setPrecedingIds(getPrecedingExtensions(xElem));

      return xi;
   }

   private static void addMetadata(ExtensionInfo xi, Document document, Element xElem, Map<String, String> extraMetadata)
         throws IOException {
      // add metadata if defined
      Element metadataElem = XMLUtil.getChildTag(xElem, "metadata");

      // With extra metadata, each entry becomes a child element named by its key with its value as
      // text. The children go onto the manifest's metadata element, changing the DOM, or onto a
      // new detached one. With no extra metadata and no metadata element, the info gets no
      // metadata XML.
      if (extraMetadata != null) {
         if (metadataElem == null) {
            metadataElem = document.createElement("metadata");
         }
         for (Map.Entry<String, String> extraMetadataSet : extraMetadata.entrySet()) {
            String key = extraMetadataSet.getKey();
            Element child = document.createElement(key);
            Node text = document.createTextNode(extraMetadataSet.getValue());
            child.appendChild(text);
            metadataElem.appendChild(child);
         }
      }

      if (metadataElem != null) {
         String metadataXmlStr = XMLUtil.xmlToString(metadataElem);
         xi.setMetadataXmlStr(metadataXmlStr);
      }
   }

    /**
     * Pure text rewrite: a MENU type is placed before each children list, Array wrappers are
     * removed, menu item elements are renamed to object, and lower-case action and separator types
     * become upper case. These are regexes, so the dots in the class name match any character.
     */
    private static String convertSolutionMenus(String xmlStr) {
      xmlStr = xmlStr.replaceAll("<children>", "<type>MENU</type>\n  <children>");
      xmlStr = xmlStr.replaceAll("<Array>", "");
      xmlStr = xmlStr.replaceAll("</Array>", "");
      xmlStr = xmlStr.replaceAll("com.vmware.actionsfw.ActionMenuItemSpec", "object");
      xmlStr = xmlStr.replaceAll("<type>action</type>", "<type>ACTION</type>");
      xmlStr = xmlStr.replaceAll("<type>separator</type>", "<type>SEPARATOR</type>");
      return xmlStr;
    }

    private static String convertRelatedItems(String xmlStr) {
      String oldRelationSpec = "com.vmware.ui.relateditems.model.RelationSpec";

      // Specs without the old RelationSpec class are returned untouched. Otherwise the
      // relationSpecs wrapper is removed and each RelationSpec element is renamed, so the list
      // becomes repeated relationSpecs elements.
      if (!xmlStr.contains(oldRelationSpec)) {
         return xmlStr;
      }

      xmlStr = xmlStr.replaceAll("<relationSpecs>", "");
      xmlStr = xmlStr.replaceAll("</relationSpecs>", "");
      xmlStr = xmlStr.replaceAll(oldRelationSpec, "relationSpecs");

      return xmlStr;
   }

    /**
     * Returns null for a componentClass that is not the HTML bridge view; the caller treats that
     * as a Flex view and skips it. Text without componentClass comes back unchanged.
     */
    private static String convertComponentClassXml(String xmlStr, String id, PluginRef pluginRef) {
        if (xmlStr.contains("com.vmware.vsphere.client.htmlbridge.HtmlView")) {
           // mark this is a Html View
           xmlStr = xmlStr.replaceAll("componentClass", "contentSpec");

           // The opening <object><root> pair and the closing </root></object> pair, with any
           // whitespace between the tags, are removed, and the closing pair is replaced by the
           // sandbox flag.
           xmlStr = xmlStr.replaceAll("<object>[\\s]*<root>", "");
           xmlStr = xmlStr.replaceAll("</root>[\\s]*</object>", "<sandbox>true</sandbox>");

           // Plugin vendors may hard-code the root context in the url path; map it to the HTML root.
           xmlStr = convertRootPath(xmlStr, "<url>", id, pluginRef);

        // ignore old Flex views
        } else if (xmlStr.contains("<componentClass")) {
           return null;
        }

        return xmlStr;
    }

   /**
    * Example with nodeStr '<url>': '<url>/vsphere-client/foo/view.html' becomes
    * '<url>/ui/foo/view.html'. Text already starting with '/ui/' is left as is but logged as a
    * warning, and other paths are untouched.
    */
   private static String convertRootPath(String xmlStr, String nodeStr, String id, PluginRef pluginRef) {
      String h5Root = nodeStr + "/ui/";
      String ngcRoot = nodeStr + "/vsphere-client/";
      if (xmlStr.contains(ngcRoot)) {
         xmlStr = xmlStr.replaceAll(ngcRoot, h5Root);
      } else if (xmlStr.contains(h5Root)) {
         _logger.warn("Plugin '" + pluginRef + "' should not hard-code URL path '/ui/' in extension: "
               + id + ",\n it should be a relative path (plugin-context-path/...)." );
      }
      return xmlStr;
   }

    /**
     * Splits an action set into one standalone object document per ActionSpec, paired with its
     * uid. uid and actionUrl are required, so an action lacking either is logged and left out. The
     * dialog fields found are collected into an additionalData block, and a className becomes the
     * invoker.
     */
    private static List<Pair<String, String>> convertActionSet(String xmlStr, String id) {
        List<Pair<String, String>> actionList = new ArrayList<Pair<String, String>>();
        String[] splitResult = xmlStr.split("<com.vmware.actionsfw.ActionSpec>");
        // Index 0 is the text before the first ActionSpec, so reading starts at 1; a set without
        // ActionSpec elements yields an empty list.
        for (int i = 1; i < splitResult.length; i++) {
            String actionXml = ACTION_TAIL_PATTERN.matcher(splitResult[i]).replaceAll("");

            Matcher matcher = UID_PATTERN.matcher(actionXml);
            if (!matcher.find()) {
                _logger.error("Skipping ActionSpec because <uid> is missing, in extension " + id);
                continue;
            }

            String uid = matcher.group(1);
            List<Pair<String, String>> dataList = new ArrayList<Pair<String, String>>();
            matcher = ACTIONURL_PATTERN.matcher(actionXml);
            if (!matcher.find()) {
               _logger.error("Skipping ActionSpec because <actionUrl> is missing, in extension " + id);
               continue;
            }
            dataList.add(new Pair<>("actionUrl", matcher.group(1)));

            matcher = DIALOGTITLE_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               dataList.add(new Pair<>("dialogTitle", matcher.group(1)));
            }

            matcher = DIALOG_ACCESSIBILITY_TITLE_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               dataList.add(new Pair<>("dialogAccessibilityTitle", matcher.group(1)));
            }

            // A dialogSize is kept only in the 'width,height' form with positive integers, such as
            // '400,300'; other values are logged and left out.
            matcher = DIALOGSIZE_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               String sizeStr = matcher.group(1);
               if (isModalSizeValid(sizeStr, id)) {
                  dataList.add(new Pair<>("dialogSize", sizeStr));
               }
            }

            matcher = DIALOGICON_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               dataList.add(new Pair<>("dialogIcon", matcher.group(1)));
            }

            matcher = MODAL_CLOSABLE_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               dataList.add(new Pair<>("closable", matcher.group(1)));
            }

            // Example: uid 'a.b' with actionUrl 'x.html' and dialogTitle 'T' gets an
            // additionalData block with entries actionUrl=x.html and dialogTitle=T, in the order
            // the fields were checked. Values are inserted exactly as captured.
            actionXml = actionXml + "\n<additionalData>";
            for (Pair<String, String> data : dataList) {
                actionXml = actionXml + "\n<entry><key>" + data.first + "</key>";
                actionXml = actionXml + "\n<value>" + data.second + "</value></entry>";
            }
            actionXml = actionXml + "\n</additionalData>";

            // The className search runs on text that already holds additionalData, so the first
            // className line in the whole action text becomes the invoker; without one, no invoker
            // is added.
            matcher = DELEGATE_CLASSNAME_PATTERN.matcher(actionXml);
            if (matcher.find()) {
               actionXml = actionXml + "\n<invoker>" + matcher.group(1) + "</invoker>";
            }

            // rename <conditionalProperty> from old ActionSpec
            actionXml = actionXml.replaceAll("conditionalProperty>", "availabilityProperty>");

            // Each action becomes its own XML document string with a declaration and an object
            // root.
            actionXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<object>" + actionXml + "\n</object>";

            actionList.add(new Pair<>(uid, actionXml));
        }
        return actionList;
    }

    /**
     * Splits a column container into one object document per ColumnDataSourceInfo, paired with a
     * numbered id. A column that requests only 'name' is turned into the label column with extra
     * properties and the object-name renderer; the others get a text renderer. A column sorted by
     * name also gets a width of 250 and default sorting.
     */
    private static List<Pair<String, String>> convertColumnContainerXml(String xmlStr, String id) {
        List<Pair<String, String>> columnList = new ArrayList<Pair<String, String>>();
        String[] splitResult = xmlStr.split("<com.vmware.ui.lists.ColumnDataSourceInfo>");
        int count = 1;
        for (int i = 1; i < splitResult.length; i++) {
            String colXml = COLUMN_TAIL_PATTERN.matcher(splitResult[i]).replaceAll("");

             //remove <String> in column definition with multiple properties
             if (colXml.contains("<String>")) {
                colXml = colXml.replaceAll("<requestedProperties>[\\s]*<String>(.*)</String>[\\s]*<", "<requestedProperties>$1<");
             }

             Matcher matcher = PROP_PATTERN.matcher(colXml);
             // Only a column whose first requestedProperties value is exactly 'name' becomes the
             // label column; the literal replace then needs the tag written without spaces around
             // the value.
             if (matcher.find() && "name".equals(matcher.group(1))) { // Default column, to be used for labels
                colXml = colXml.replace("<requestedProperties>name</requestedProperties>",
                   "<requestedProperties>id</requestedProperties>\n<requestedProperties>primaryIconId</requestedProperties>\n<requestedProperties>name</requestedProperties>\n<requestedProperties>labelIds</requestedProperties>\n<columnRenderer>object-name</columnRenderer>");
             } else {
                // String.replace is literal and hits every closing requestedProperties tag, so
                // each one is followed by a text renderer element.
                colXml = colXml.replace("</requestedProperties>", "</requestedProperties>\n<columnRenderer>text</columnRenderer>");
             }

             matcher = SORT_PATTERN.matcher(colXml);
             if (matcher.find() && "name".equals(matcher.group(1))) {
                colXml = colXml + "\n<width>250</width>";
                colXml = colXml + "\n<sortedByDefault>true</sortedByDefault>";
             }

             colXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<object>" + colXml + "\n</object>";
             // count advances once per column, giving ids such as 'cols_1' and 'cols_2' for
             // extension 'cols', which keeps the ids unique within one container.
             String extensionId = id + '_' + count++; // UNIQUE !!!
            columnList.add(new Pair<>(extensionId, colXml));
        }
        return columnList;
    }

    /**
     * Collects the non-null text values of all descendants with the given tag, in document order.
     * Returns null, not an empty array, when there are no such elements or none has a value, and
     * callers treat null as missing.
     */
    private static String[] getTagValues(Element parentNode, String tagName) {
        NodeList nodeList = parentNode.getElementsByTagName(tagName);
        int count = nodeList.getLength();
        if (count == 0) {
            return null;
        }
        List<String> result = new ArrayList<String>(count);
        for (int i = 0; i < count; i++) {
            Element pointElem = (Element) nodeList.item(i);
            String pointId = XMLUtil.getTagValue(pointElem);
            if (pointId != null) {
                result.add(pointId);
            }
        }
        if (result.isEmpty()) {
            return null;
        }
        return result.toArray(new String[0]);
    }

    /**
     * Duplicate ids collapse in the set; null is returned when the extension has no
     * precedingExtension element at all.
     */
    private static Set<String> getPrecedingExtensions(Element xNode) {
      NodeList nodeList = xNode.getElementsByTagName("precedingExtension");
      int count = nodeList.getLength();
      if (count == 0) {
         return null;
      }
      Set<String> result = new HashSet<>(count);
      for (int i = 0; i < count; i++) {
         Element precedingtElem = (Element) nodeList.item(i);
         String precedingId = XMLUtil.getTagValue(precedingtElem);
         if (precedingId != null) {
            result.add(precedingId);
         }
      }
      return result;
    }

    private static String[] getExportedClasses(Element rootNode) {
        Element exportElem = XMLUtil.getChildTag(rootNode, "export");
        if (exportElem == null) {
            // Without an export element the result is an empty array rather than null.
            return new String[0];
        }
        NodeList nodeList = rootNode.getElementsByTagName("class");
        int count = nodeList.getLength();
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            Element classElem = (Element) nodeList.item(i);
            String className = XMLUtil.getAttribute(classElem, "name");
            result[i] = className;
        }
        return result;
    }

   /**
    * Reads every dependency element under the given tag. A missing type, an unsupported type or a
    * missing uri throws IOException for the whole list. Returns null when parentTag is null or
    * holds no dependency elements.
    */
   static PluginDependency[] getDependencies(Element parentTag, Set<PluginDependencyType> supportedDependencyTypes)
         throws IOException {
      if (parentTag == null) {
         return null;
      }

      NodeList nodeList = parentTag.getElementsByTagName("dependency");
      int count = nodeList.getLength();
      List<PluginDependency> result = new ArrayList<>(count);

      for (int i = 0; i < count; i++) {
         Element dependencyElem = (Element) nodeList.item(i);
         String type = XMLUtil.getAttribute(dependencyElem, "type");
         String uri = XMLUtil.getAttribute(dependencyElem, "uri");

         if (type == null) {
            throw new IOException("The dependency tag should specify a type attributes.");
         }
         PluginDependencyType knownType = PluginDependencyType.fromString(type);
         // A null supported set means no restriction. The type is checked before the uri, so an
         // unsupported type is reported even when the uri is also missing.
         if (supportedDependencyTypes != null && !supportedDependencyTypes.contains(knownType)) {
            throw new IOException("The dependency type '" + type + "' is not supported for this plugin.");
         }

         if (uri == null) {
            throw new IOException("The dependency tag should specify a uri attributes.");
         }

         // The stored type is lower-cased, so 'JavaScript' becomes 'javascript'.
         PluginDependency pd = new PluginDependency(type.toLowerCase(), uri);
         result.add(pd);
      }

      if (result.isEmpty()) {
         return null;
      }
      return result.toArray(new PluginDependency[0]);
   }

    /**
     * Reads each variable declaration of a template; name is required, true is passed as the
     * default for the required attribute, and defaultValue may be null. Returns null when there
     * are no variables.
     */
    private static TemplateVariableInfo[] getTemplateVariableInfos(Element templateElem) throws IOException {
        NodeList nodeList = templateElem.getElementsByTagName("variable");
        int count = nodeList.getLength();
        List<TemplateVariableInfo> result = new ArrayList<TemplateVariableInfo>(count);
        for (int i = 0; i < count; i++) {
            Element variableElem = (Element) nodeList.item(i);
            String name = XMLUtil.getAttribute(variableElem, "name");
            if (name == null) {
                throw new IOException("The variable tag should specify a name attribute.");
            }
            boolean isRequired = XMLUtil.getBooleanAttribute(variableElem, "required", true);
            String defaultValue = XMLUtil.getAttribute(variableElem, "defaultValue");

            TemplateVariableInfo variableInfo = new TemplateVariableInfo(name);
            variableInfo.setRequired(isRequired);
            variableInfo.setDefaultValue(defaultValue);

            result.add(variableInfo);
        }
        if (result.isEmpty()) {
            return null;
        }
        return result.toArray(new TemplateVariableInfo[0]);
    }

    /**
     * Reads name and value pairs from the variable elements of a template instance; the value may
     * be null when the attribute is absent. Returns null when there are no variables.
     */
    private static Pair<String, String>[] getTemplateInstanceVariables(Element instanceElem) throws IOException {
        NodeList nodeList = instanceElem.getElementsByTagName("variable");
        int count = nodeList.getLength();
        List<Pair<String, String>> result = new ArrayList<Pair<String, String>>(count);
        for (int i = 0; i < count; i++) {
            Element variableElem = (Element) nodeList.item(i);
            String name = XMLUtil.getAttribute(variableElem, "name");
            if (name == null) {
                throw new IOException("The variable tag should specify a name attribute.");
            }
            String value = XMLUtil.getAttribute(variableElem, "value");
            Pair<String, String> nameValue = new Pair<String, String>(name, value);
            result.add(nameValue);
        }
        if (result.isEmpty()) {
            return null;
        }
        return result.toArray(new Pair[0]);
    }

    /**
     * Only direct element children are examined. For a viewOpenedUponFocus child naming the
     * CategoryNodeTreeView class, the className attribute is removed and a url child with the HTML
     * view path is appended; the DOM is changed and then serialized.
     */
    private static String convertViewOpenedUponFocus(Document document, Element objectElem) throws IOException {
        // Replace the 'className' attribute with <url> of /CategoryNodeTreeView.html for the specific viewOpenedUponFocus class name
        NodeList children = objectElem.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
           if (!(children.item(i) instanceof Element)) {
              continue;
           }

           Element child = (Element) children.item(i);
           if ("viewOpenedUponFocus".equals(child.getNodeName())) {
              String objectClassName = XMLUtil.getAttribute(child, "className");
              if ("com.vmware.ui.objectnavigator.views.CategoryNodeTreeView".equals(objectClassName)) {
                 child.removeAttribute("className");
                 Element url = document.createElement("url");
                 url.appendChild(
                    document.createTextNode("resources/ui/views/objectnavigator/CategoryNodeTreeView.html"));
                 child.appendChild(url);
              }
           }
        }

        return XMLUtil.xmlToString(objectElem);
    }

    /**
     * Rewrites an external action spec into pluginData form. A modal block yields url, title, size
     * and closable entries with headless false; otherwise the first url yields a headless entry
     * with headless true. Both forms add the same invoker, and a spec with neither block is logged
     * and returned unchanged.
     */
    private static String convertActionsSpecs(String objectXmlStr,
                                               String id) throws IOException {
        Matcher modalTagMatcher = MODAL_PATTERN.matcher(objectXmlStr);
        if (modalTagMatcher.find()) {
            // if the actionsSpecs has a <modal> tag, then it's a plugin modal action
            String modalXmlStr = modalTagMatcher.group(1);
            List<Pair<String, String>> modalProperties = new ArrayList<Pair<String, String>>();
            Matcher matcher = PLUGIN_ACTION_URL.matcher(modalXmlStr);
            if (!matcher.find()) {
                _logger.error("Missing <url> inside <modal> in extension: " + id);
                // Without a url inside the modal block, the spec is returned exactly as given and
                // only an error is logged.
                return objectXmlStr;
            }
            modalProperties.add(new Pair<>("url", matcher.group(1)));

            matcher = MODAL_TITLE_PATTERN.matcher(modalXmlStr);
            if (matcher.find()) {
               modalProperties.add(new Pair<>("title", matcher.group(1)));
            }

            matcher = MODAL_SIZE_PATTERN.matcher(modalXmlStr);
            if (matcher.find()) {
               String sizeStr = matcher.group(1);
               if (isModalSizeValid(sizeStr, id)) {
                  modalProperties.add(new Pair<>("size", sizeStr));
               }
            }

            matcher = MODAL_CLOSABLE_PATTERN.matcher(modalXmlStr);
            if (matcher.find()) {
               modalProperties.add(new Pair<>("closable", matcher.group(1)));
            }

            // Example: a modal with url 'a.html' and title 'T' turns into pluginData entries
            // url=a.html, title=T and headless=false, followed by the pluginActions invoker, each
            // line starting with the platform separator.
            String newModalXmlStr = LINE_SEPARATOR + "<pluginData>";
            for (Pair<String, String> data : modalProperties) {
               newModalXmlStr = newModalXmlStr + LINE_SEPARATOR + "<entry><key>" + data.first + "</key>";
               newModalXmlStr = newModalXmlStr + LINE_SEPARATOR + "<value>" + data.second + "</value></entry>";
            }
            newModalXmlStr = newModalXmlStr + LINE_SEPARATOR + "<entry><key>headless</key>";
            newModalXmlStr = newModalXmlStr + LINE_SEPARATOR + "<value>false</value></entry>";
            newModalXmlStr = newModalXmlStr + LINE_SEPARATOR + "</pluginData>";
            newModalXmlStr = newModalXmlStr + LINE_SEPARATOR +
               "<invoker>com.vmware.vsphere.client.pluginActions</invoker>";

            // The pattern's own text is used as the regex, so the whole modal element, from
            // opening to closing tag, is replaced by the pluginData and invoker text.
            objectXmlStr = objectXmlStr.replaceAll(MODAL_PATTERN.toString(), newModalXmlStr);
        } else {
            // if the actionsSpecs has a <url> tag, then it's a headless action
            Matcher urlTagMatcher = PLUGIN_ACTION_URL.matcher(objectXmlStr);
            // Only the first url value found goes into pluginData, marked as headless.
            if (urlTagMatcher.find()) {
               String headlessActionXmlStr = LINE_SEPARATOR + "<pluginData>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR + "<entry><key>url</key>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR + "<value>" + urlTagMatcher.group(1) + "</value></entry>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR + "<entry><key>headless</key>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR + "<value>true</value></entry>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR + "</pluginData>";
               headlessActionXmlStr = headlessActionXmlStr + LINE_SEPARATOR +
                  "<invoker>com.vmware.vsphere.client.pluginActions</invoker>";

               objectXmlStr = objectXmlStr.replaceAll(PLUGIN_ACTION_URL.toString(), headlessActionXmlStr);
            } else {
               _logger.warn("Action extension " + id
                            + " specifies neither a <modal> tag for a modal dialog, "
                            + "nor a <url> tag for a headless action.");
            }
        }

        return objectXmlStr;
    }

    /**
     * Accepts exactly two comma-separated positive integers. Examples: '400,300' is valid; '400',
     * '0,300' and ' 400,300' are not, since parseInt rejects the space. Parse failures are caught,
     * so every invalid size ends in a logged warning and false.
     */
    private static boolean isModalSizeValid(String sizeStr, String id) {
       boolean isSizeValid = false;

       try {
          String[] sizeArray = sizeStr.split(",");
          if (sizeArray.length == 2) {
             int width = Integer.parseInt(sizeArray[0]);
             int height = Integer.parseInt(sizeArray[1]);

             if (width > 0 && height > 0) {
                isSizeValid = true;
             }
          }
       } catch (Exception ignore) { }

       if (!isSizeValid) {
          _logger.warn(
             "Wrong format of the <size> property in extension "
                + id
                + ". The correct format is <size>int,int</size>");
       }

       return isSizeValid;
    }

   /**
    * Returns null instead of throwing when the plugin or its manifest URL is null or the manifest
    * cannot be parsed. Each call parses a new document, so DOM edits from earlier calls are not
    * visible.
    */
   private static Element getPluginXmlRootNode(final PluginInfo plugin) {
      if (plugin == null) {
         return null;
      }

      URL pluginXmlUrl = plugin.getManifestUrl();
      if (pluginXmlUrl == null) {
         return null;
      }

      DocumentBuilder builder = BUILDER_FACTORY_SOURCE.createDocumentBuilder();
      Document doc;
      try {
         doc = builder.parse(pluginXmlUrl.toString());
      } catch (Exception ex) {
         return null;
      }

      return doc.getDocumentElement();
   }

   /**
    * Appends an objectType metadata entry only when the extension has none; a new metadata element
    * is attached to the extension in the DOM so addMetadata picks it up later.
    */
   private static void addObjectTypesToSolutionMenuIfMissing(Element rootNode, Document document, Element xElem) {
      Element metadataElem = XMLUtil.getChildTag(xElem, "metadata");
      if (metadataElem != null) {
         Element objectTypeElem = XMLUtil.getChildTag(metadataElem, "objectType");
         if (objectTypeElem != null) {
            // The solution menu already have object types. At the moment we are not doing anything
            return;
         }
      } else {
         metadataElem = document.createElement("metadata");
         xElem.appendChild(metadataElem);
      }

      // Add the vSphere object types and the object types of the plugin's template instances.
      String pluginObjects = StringUtils.join(getPluginObjectTypes(rootNode), ",");

      Element child = document.createElement("objectType");
      // The vSphere object list is joined with ', ' and the plugin types follow; with a
      // hypothetical list 'A', 'B' and plugin type 'x' the text is 'A, B, x', and with no template
      // instances it ends in ', '.
      Node text = document.createTextNode(StringUtils.join(PluginConstants.VSPHERE_OBJECTS,
            ", ") + ", " + pluginObjects);
      child.appendChild(text);
      metadataElem.appendChild(child);
   }

   /**
    * Collects the objectType of every template instance in the manifest. The set removes
    * duplicates, and any parsing error is rethrown unchecked because the caller cannot declare
    * IOException.
    */
   private static Set<String> getPluginObjectTypes(Element rootNode) {
      List<TemplateInstanceInfo> templateInstances = null;
      try {
         templateInstances = PluginManifestParser.getTemplateInstanceInfos(rootNode, null);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }

      Set<String> objectTypes = new HashSet<>();
      for (TemplateInstanceInfo tii : templateInstances) {
         objectTypes.add(getObjectType(tii));
      }

      return objectTypes;
   }

   /**
    * Returns the value of the first variable named objectType; an instance without one makes the
    * caller fail with IllegalStateException.
    */
   private static String getObjectType(TemplateInstanceInfo tii) {
      final Pair<String, String>[] variableNameValues = tii.getVariableNameValues();
      for (Pair<String, String> variableName : variableNameValues) {
         if ("objectType".equals(variableName.first)) {
            return variableName.second;
         }
      }
      throw new IllegalStateException("The template instance does not contain an objectType variable");
   }

   /**
    * Replaces a metadata privilege element with a globalPrivileges element holding the same value;
    * nothing changes when either element is absent.
    */
   private static void convertPrivilegeTag(final Document document, final Element xElem) {
      Element metadataElem = XMLUtil.getChildTag(xElem, "metadata");
      if (metadataElem == null) {
         return;
      }

      Element privilegeElem = XMLUtil.getChildTag(metadataElem, "privilege");
      if (privilegeElem == null) {
         return;
      }

      String privilegeValue = XMLUtil.getTagValue(privilegeElem);
      Element globalPrivilegesElem = XMLUtil.createXmlElement("globalPrivileges", privilegeValue, document);
      metadataElem.replaceChild(globalPrivilegesElem, privilegeElem);
   }

   /**
    * Removes the first privilege child of the extension's metadata, if present, directly in the
    * DOM.
    */
   private static void removePrivilegeTag(final Document document, final Element xElem) {
      Element metadataElem = XMLUtil.getChildTag(xElem, "metadata");
      if (metadataElem == null) {
         return;
      }

      Element privilegeElem = XMLUtil.getChildTag(metadataElem, "privilege");
      if (privilegeElem != null) {
         metadataElem.removeChild(privilegeElem);
      }
   }

   /**
    * Both the statistics and the tags parent categories are redirected to the solutions category;
    * other parentUid values are left as they are.
    */
   private static String convertObjectNavigatorCategory(String xmlStr) {
      xmlStr = xmlStr.replaceAll(NAVIGATOR_STATISTICS_CATEGORY_ID, NAVIGATOR_SOLUTIONS_CATEGORY_ID);
      xmlStr = xmlStr.replaceAll(NAVIGATOR_TAGS_CATEGORY_ID, NAVIGATOR_SOLUTIONS_CATEGORY_ID);
      return xmlStr;
   }
}

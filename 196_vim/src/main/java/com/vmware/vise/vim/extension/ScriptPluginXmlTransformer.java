/*
 * Reads a parsed script-plugin configuration and writes two XML files: a plugin-package descriptor
 * and a plugin file whose extensions are built by filling string templates with escaped values.
 * processXml drives the work. It opens both writers and writes and closes the package file first.
 * It then walks the direct extension children of the first scriptConfiguration element and
 * dispatches on the text before the first dot of each parent attribute. Home views, inventory
 * views and main menus are written as they are met, while inventory menus are only collected per
 * extension point and written after the walk, each group followed by action-set extensions queued
 * in _actionSetInfos. One counter, _uniqueIdentifier, is bumped before every generated id and
 * reset only at the end of processXml.
 */
package com.vmware.vise.vim.extension;

import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.extension.ScriptPluginUtil.ActionSetInfo;
import com.vmware.vise.vim.extension.ScriptPluginUtil.InventoryMenuInfo;
import com.vmware.vise.vim.scriptPlugin.ScriptPluginService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Transforms the extension points of a legacy script plugin configuration into
 * plugin and plugin-package XML files for the vSphere Web Client.
 */

public class ScriptPluginXmlTransformer {

   /**
    * Used only to warn about treestyle attributes and toolbar extensions; invalid extensions are
    * reported through ScriptPluginUtil instead.
    */
   private static final Log _logger = LogFactory
         .getLog(ScriptPluginXmlTransformer.class);

   /**
    * Writer for the plugin file, opened in processXml and closed at its end; every process and
    * create method appends to it, so they may only run between those two points.
    */
   private FileWriter _plugin;
   /**
    * Kept from the last processXml call and handed to ScriptPluginUtil.createExtensionToUrlMap
    * whenever a generated key is paired with a URL.
    */
   private ScriptPluginService _scriptPluginService;
   /**
    * Writer for the package file; createPluginPackageFile writes the whole descriptor and closes
    * it before any plugin content is written.
    */
   private FileWriter _pluginPackageFile;

   // List of optionsMenu extensions that will be in this format in order to be added as actionsets
   private ArrayList<ScriptPluginUtil.ActionSetInfo> _actionSetInfos = new ArrayList<ScriptPluginUtil.ActionSetInfo>();

   /**
    * Set by processXml and passed to ScriptPluginUtil both for generateUrl and for the key-to-URL
    * pairing; null until the first processXml call.
    */
   private VcService _vcService = null;
   /**
    * Incremented before each use, so the first id of a run is built from 1. Being a double, string
    * concatenation renders it as 1.0, 2.0 and so on, which shows in the ids built in addActionSets
    * and processInventoryMenus.
    */
   private double _uniqueIdentifier = 0;

   /**
    * Templates keyed by extension kind, each holding $-prefixed placeholders that callers fill one
    * at a time with ScriptPluginUtil.replace. Filled once by the constructor and only read
    * afterwards.
    */
   private Map<String, String> xml = new HashMap<String, String>();

   /**
    * Keys are the whole parent attribute of an InventoryView extension, for example
    * InventoryView.HostSystem; several folder kinds share one target, and both HostSystem and Host
    * map to the host point.
    */
   private Map<String, String> extensionPtByLegacyExtensionPt = new HashMap<String, String>();

   /**
    * Groups inventory menu extensions by the extension point derived from their parent. Being a
    * HashMap, the order of groups in the output, and so their mapposition numbers, follows the
    * map's iteration order rather than document order.
    */
   private Map<String, ArrayList<ScriptPluginUtil.InventoryMenuInfo>> inventoryMenus = new HashMap<String, ArrayList<ScriptPluginUtil.InventoryMenuInfo>>();

   public ScriptPluginXmlTransformer() {
      // The templates and the lookup table must be in place before processXml, since convertXml
      // and convertExtensionPoint only read them.
      initialize();
   }

   private void initialize() {
      // Holds two extensions: the view and a home shortcut whose targetViewUid points back to the
      // same $id. The shortcut extension is left without its closing tag; processMetaData appends
      // the metadata and then closes it.
      xml.put(
         "HomeView",
         "<extension id='$id'>\n"
         + "	<extendedPoint>vise.global.views</extendedPoint>\n"
         + "	<object>\n"
         + "		<name>$name</name>\n"
         + "		<componentClass className='com.vmware.vsphere.client.views.WebPluginView'>\n"
         + "			<object>\n"
         + "				<root>\n"
         + "					<multiVCsupported>$multiVCsupported</multiVCsupported>\n"
         + "<useContextObject>false</useContextObject>\n"
         + "					<scriptUrl>$url</scriptUrl><extensionId>$extensionId</extensionId>\n"
         + "				</root>\n" + "			</object>\n" + "		</componentClass>\n"
         + "	</object>\n" + "</extension>\n" + "<extension id='$id.shortcut'>\n"
         + "	<extendedPoint>vise.home.shortcuts</extendedPoint>\n" + "	<object>\n"
         + "		<name>$name</name>\n"
         + "		<categoryUid>vsphere.core.controlcenter.legacyCategory</categoryUid>\n"
         + "		<targetViewUid>$id</targetViewUid>\n" + "	</object>\n");

      // Same view shape as HomeView but with useContextObject true and a caller-chosen extension
      // point; its single extension is likewise left open for processMetaData to close.
      xml.put(
         "InventoryView",
         "<extension id='$id'>\n"
         + "	<extendedPoint>$extensionPoint</extendedPoint>\n"
         + "	<object>\n"
         + "		<name>$name</name>\n"
         + "		<componentClass className='com.vmware.vsphere.client.views.WebPluginView'>\n"
         + "			<object>\n"
         + "				<root>\n"
         + "					<multiVCsupported>$multiVCsupported</multiVCsupported>\n"
         + "<useContextObject>true</useContextObject>\n"
         + "					<scriptUrl>$url</scriptUrl><extensionId>$extensionId</extensionId>\n"
         + "				</root>\n" + "			</object>\n" + "		</componentClass>\n"
         + "	</object>\n");

      // A complete standalone document, unlike the other templates; the dependency id and version
      // are fixed text, not placeholders.
      xml.put(
         "plugin-package",
         "<?xml version='1.0'?>"
         + "<pluginPackage id='$id' version='$version' name='$name' "
         + "description='$description' vendor='$vendor'>\n" + "	<dependencies>\n"
         + "		<pluginPackage id='com.vmware.vsphere.client' version='5.1.0'/>\n"
         + "	</dependencies>\n" + "</pluginPackage>");

      // This template closes its own extension, which matches processMetaData returning early for
      // MainMenus and writing nothing after it.
      xml.put(
         "MainMenus",
         "<extension id='$id'>"
         + "<extendedPoint>vsphere.core.toolbarUserMenu.actions</extendedPoint>"
         + "<object><actions>"
         + "<com.vmware.actionsfw.ActionSpec><uid>$uid</uid>"
         + "<label>$label</label>"
         + "<category>vsphere.core.scriptPlugins</category>"
         + "<delegate><className>com.vmware.vsphere.client.commands.ScriptPluginActionDelegate</className>"
         + "<object><root><scriptUrl>$url</scriptUrl><useContextObject>false</useContextObject><display>$display</display></root></object></delegate>"
         + "</com.vmware.actionsfw.ActionSpec>"
         + "</actions></object></extension>");

      // A metadata fragment rather than an extension: it limits the extension to Folder objects
      // whose childType contains $folderType, and is written in place of a plain objectType for
      // folder extension points.
      xml.put(
         "Folder",
         "<objectType>Folder</objectType>"

         + "<propertyConditions><com.vmware.data.query.CompositeConstraint><nestedConstraints>"
         + "<com.vmware.data.query.PropertyConstraint><propertyName>childType</propertyName>"
         + "<comparator>CONTAINS</comparator><comparableValue><String>$folderType</String>"
         + "</comparableValue></com.vmware.data.query.PropertyConstraint></nestedConstraints>"
         + "<conjoiner>AND</conjoiner></com.vmware.data.query.CompositeConstraint></propertyConditions>");

      // An InventoryView parent that is not listed here yields null from convertExtensionPoint.
      extensionPtByLegacyExtensionPt.put("InventoryView.HostSystem",
         "vsphere.core.host.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.Cluster",
         "vsphere.core.cluster.legacyViews");

      extensionPtByLegacyExtensionPt.put("InventoryView.Datacenter",
         "vsphere.core.datacenter.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.DatacenterFolder",
         "vsphere.core.folder.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.Datastore",
         "vsphere.core.datastore.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.DatastoreFolder",
         "vsphere.core.folder.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.DistributedVirtualSwitch",
         "vsphere.core.dvs.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.Host",
         "vsphere.core.host.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.ComputeResourceFolder",
         "vsphere.core.folder.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.Network",
         "vsphere.core.network.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.NetworkFolder",
         "vsphere.core.folder.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.ResourcePool",
         "vsphere.core.rp.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.Template",
         "vsphere.core.template.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.VirtualMachine",
         "vsphere.core.vm.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.VirtualMachineFolder",
         "vsphere.core.folder.legacyViews");
      extensionPtByLegacyExtensionPt.put("InventoryView.VirtualApp",
         "vsphere.core.vApp.legacyViews");
   }

   /**
    * Parses the input document and writes out the equivalent plugin and plugin-package
    * documents to the files provided
    *
    * The strategy for parsing XML is in two main steps:
    * 1. Look for nodes at the top level (i.e. "extensionPoint, extensionPoint, etc.")
    * 2. Process the extensionPoint according to it's type. We'll explicitly list types
    *    and create a hash of what the new translated node will look like.
    *
    *
    * @param document parsed DOM tree
    * @throws Exception
    */
   public void processXml(Document document, VcService vcService, File pluginFile,
                          File pluginPackageFile, ScriptPluginService scriptPluginService,
                          final String pluginName) throws Exception {

      // The services and writers go into fields because the helper methods read them from there;
      // FileWriter creates each file or truncates an existing one.
      _scriptPluginService = scriptPluginService;
      _plugin = new FileWriter(pluginFile);
      _pluginPackageFile = new FileWriter(pluginPackageFile);
      _vcService = vcService;

      // Normalizing merges adjacent text nodes, so each text value read later holds the whole
      // content.
      document.getDocumentElement().normalize();

      NodeList scriptConfigElementList = document
            .getElementsByTagName("scriptConfiguration");
      // getElementsByTagName searches the whole tree in document order, so only the first
      // scriptConfiguration is used; with none, item(0) is null and the getChildNodes call below
      // throws NullPointerException.
      Element scriptConfigElement = (Element) scriptConfigElementList.item(0);
      // Getting the child nodes of the scriptConfiguration element
      NodeList scriptConfigElementChildList = scriptConfigElementList.item(0)
            .getChildNodes();

      // The key becomes the plugin element id, the package id and the base of every generated key.
      String pluginId = ScriptPluginUtil.getNodeFromDoc(document, "key");
      String pluginDescription = ScriptPluginUtil.getNodeFromDoc(document, "description");
      String multiVCsupported = ScriptPluginUtil.getNodeFromDoc(document,
         "multiVCsupported");
      // An absent multiVCsupported element defaults to false; the HomeView template receives this
      // value.
      if (multiVCsupported == null) {
         multiVCsupported = "false";
      }

      // The version attribute is required: getAttributeNode returns null when it is absent, and
      // getNodeValue on that throws.
      final String version = scriptConfigElement.getAttributeNode("version").getNodeValue();

      // The package file is written and closed inside this call, before any extension is
      // processed.
      createPluginPackageFile(pluginId, version, pluginDescription, document);

      // The root element opens here and closes only after inventory menus are written, so every
      // extension lands inside it.
      _plugin.write("<?xml version='1.0'?>");
      _plugin.write("<plugin id='" + escapeXml(pluginId) + "'>");

      // i counts all child nodes, text nodes included, and is passed on to the process methods as
      // is.
      for (int i = 0; i < scriptConfigElementChildList.getLength(); i++) {
         Node child = scriptConfigElementChildList.item(i);
         // Only direct element children named extension are handled here; nested extensions are
         // reached through the menu methods.
         if (child.getNodeType() == Node.ELEMENT_NODE) {
            String nodeName = child.getNodeName();
            if (nodeName.equals("extension")) {
               Element element = (Element) child;
               // Every top-level extension must carry a parent attribute, otherwise
               // getAttributeNode returns null and this line throws.
               String parent = element.getAttributeNode("parent").getNodeValue();

               // The check only logs; the attribute has no effect on the output.
               if (element.hasAttribute("treestyle")) {
                  _logger.warn("treeStyle attribute ignored in extension point: "
                        + parent + ", found in script plugin: " + pluginName);
               }

               // A parent without a dot gives a one-element array and is reported as invalid
               // below; with more dots only the first two parts count. For example,
               // InventoryView.HostSystem gives parentType InventoryView and passes HostSystem to
               // PluginConstants.getLegacyType.
               String[] split = parent.split("\\.");

               if (split.length > 1) {
                  String parentType = parent.split("\\.")[0];
                  String extensionPoint = PluginConstants.getLegacyType(parent
                        .split("\\.")[1]);

                  // getElementsByTagName searches all descendants, so for an extension with nested
                  // ones this is the first url anywhere below it; with no url at all, hasAttribute
                  // below throws on null.
                  Element returnedUrl = (Element) element.getElementsByTagName("url")
                        .item(0);

                  String currentUrl = ScriptPluginUtil.getNodeValue(element, "url");

                  String display = "browser";
                  if (returnedUrl.hasAttribute("display")) {
                     display = returnedUrl.getAttributeNode("display").getNodeValue();
                  }

                  // Inventory menus are only recorded here, because their output groups all
                  // entries that share an extension point and is produced after the loop.
                  if (parentType.equals("InventoryMenus")) {
                     addToInventoryMenusList(pluginId, i, pluginDescription, element,
                                             child, extensionPoint, display);
                  } else if (parentType.equals("Toolbars")) {
                     // Toolbars and unknown types continue past the metadata step below, so
                     // nothing at all is written for them.
                     _logger
                           .warn("The toolbar extension found in script plugin "
                                 + pluginName
                                 + " is not supported in vSphere Web Client!");
                     continue;
                  } else if (parentType.equals("HomeView")) {
                     processHomeView(pluginId, i, element, currentUrl, multiVCsupported);
                  } else if (parentType.equals("MainMenus")) {
                     // The same escaped legacy type is passed both as the starting label path and
                     // as the top-level label used when a path grows too long.
                     processMainMenu(pluginId, i, escapeXml(extensionPoint), element, child,
                                     escapeXml(extensionPoint), true);
                  } else if (parentType.equals("InventoryView")) {
                     processInventoryView(currentUrl, i, pluginId, element,
                                          multiVCsupported);
                  } else {
                     ScriptPluginUtil.logInvalidExtension(parent, pluginName);
                     continue;
                  }
                  // Inventory menu metadata is written later by processInventoryMenus and
                  // addActionSets. For MainMenus this call returns at once, while for HomeView and
                  // InventoryView it also closes the extension the template left open.
                  if (!parentType.equals("InventoryMenus")) {
                     processMetaData(child.getChildNodes(), parentType, extensionPoint,
                                     element);
                  }
               } else {
                  ScriptPluginUtil.logInvalidExtension(parent, pluginName);
               }
            }
         }
      }

      // Runs after the loop so each group holds the entries from the whole document.
      processInventoryMenus(pluginId, pluginDescription);

      // Closing flushes the buffered text, so the file is complete only after this line.
      _plugin.append("</plugin>");
      _plugin.close();

      // Resets the counter and clears the inventoryMenus map, so calling processXml again on the
      // same instance starts from an empty set of menu entries.
      _uniqueIdentifier = 0;
      inventoryMenus.clear();
   }

   /**
    * Adds the ActionSet elements collected from the nested inventory menu items
    * @throws IOException
    */
   private void addActionSets(Node node, String extensionPoint, Element element,
                              String parentType, String pluginId, String display)
         throws IOException {
      String delegate = null;
      // Drains the queue filled by processNestedMenus, writing one vise.actions.sets extension per
      // queued leaf. Because the list is cleared at the end, when processInventoryMenus calls this
      // once per item of a group, the first call writes every queued leaf and later calls write
      // nothing.
      for (int i = 0; i < _actionSetInfos.size(); i++) {
         // With pluginId p and the counter at 4.0, the id becomes p.5.0.actionSets.
         _uniqueIdentifier++;
         _plugin.append("<extension id='" + escapeXml(pluginId) + "." + _uniqueIdentifier
               + ".actionSets" + "'>");
         _plugin.append("<extendedPoint>" + "vise.actions.sets</extendedPoint>");
         _plugin.append("<object><actions>");
         ActionSetInfo info = _actionSetInfos.get(i);
         // The ActionSpec reuses the leaf's menu uid, so the menu item and the action carry the
         // same uid; useContextObject is true here, unlike the false in the MainMenus template.
         createActionSet(info.uid, info.url, info.label, info.display, "true");
         _plugin.append("</actions></object>");
         // Metadata is taken from each queued leaf's own node and element, with the group's
         // extension point deciding between objectType and the Folder fragment.
         processMetaData(info.node.getChildNodes(), parentType, extensionPoint,
                         info.element);
         _plugin.append("</extension>");
      }

      // Clearing keeps one group's leaves from being written again under the next group's
      // extension point.
      _actionSetInfos.clear();
   }

   /**
    * Fills the plugin-package template, writes it as the whole package file, then closes that
    * writer. Vendor falls back to an empty string and name to the plugin id, so a document with
    * key my.plugin and no name element gets name='my.plugin'.
    */
   private void createPluginPackageFile(String pluginId, String version, String description,
                                        Document document) throws IOException {
      String vendor;
      String name;
      vendor = "";
      name = "";
      if (ScriptPluginUtil.getNodeFromDoc(document, "vendor") != null) {
         vendor = ScriptPluginUtil.getNodeFromDoc(document, "vendor");
      }
      if (ScriptPluginUtil.getNodeFromDoc(document, "name") != null) {
         name = ScriptPluginUtil.getNodeFromDoc(document, "name");
      }
      // name starts as an empty string, so this also treats an empty name element like a missing
      // one.
      if (name == null || name.length() == 0) {
         name = pluginId;
      }

      String pluginPackage = convertXml("plugin-package");

      // Replace the tokens

      pluginPackage = ScriptPluginUtil.replace(pluginPackage, "$id", escapeXml(pluginId));

      // Each value is escaped because it sits inside a single-quoted attribute, where a quote or &
      // would break the document.
      pluginPackage = ScriptPluginUtil.replace(pluginPackage, "$version",
         escapeXml(version));

      pluginPackage = ScriptPluginUtil.replace(pluginPackage, "$description",
         escapeXml(description));

      pluginPackage = ScriptPluginUtil.replace(pluginPackage, "$vendor", escapeXml(vendor));

      pluginPackage = ScriptPluginUtil.replace(pluginPackage, "$name", escapeXml(name));

      _pluginPackageFile.write(pluginPackage);
      _pluginPackageFile.close();
   }

   /*
    * Convert an InventoryView extension into a legacy view extension of the matching object type
    */
   private void processInventoryView(String currentUrl, int i, String pluginId,
                                     Element element, String multiVCsupported)
         throws IOException {
      // The view name is the text of the title child as read by getNodeValue, while home views and
      // menus use getEnglishTitle.
      String inventoryViewText = ScriptPluginUtil.getNodeValue(element, "title");

      String inventoryViewXml = convertXml("InventoryView");

      // The unescaped generated URL is also what gets paired with the key below; only the template
      // copy is escaped.
      String urlWithQuery = ScriptPluginUtil.generateUrl(currentUrl, _vcService);
      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$url",
         escapeXml(urlWithQuery));

      // Incremented before createUniqueKey so each view gets a fresh key; the same key fills both
      // $id and $extensionId.
      _uniqueIdentifier++;

      String uniqueKey = ScriptPluginUtil.createUniqueKey(null, _uniqueIdentifier,
         pluginId);

      // Replace tokens
      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$id",
         escapeXml(uniqueKey));
      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$extensionId",
         escapeXml(uniqueKey));
      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$name",
         escapeXml(inventoryViewText));
      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$multiVCsupported",
         "true");

      // Looked up by the full parent attribute rather than the split part used elsewhere; an
      // unlisted parent gives null here.
      String extensionPoint = element.getAttributeNode("parent").getNodeValue();
      extensionPoint = convertExtensionPoint(extensionPoint);

      inventoryViewXml = ScriptPluginUtil.replace(inventoryViewXml, "$extensionPoint",
         escapeXml(extensionPoint));

      // The same key-to-URL pairing is made for home views, main-menu leaves and inventory-menu
      // leaves.
      ScriptPluginUtil.createExtensionToUrlMap(_scriptPluginService, _vcService,
                                               uniqueKey, urlWithQuery);

      // The extension stays open here; the processMetaData call that follows in processXml closes
      // it.
      _plugin.append(inventoryViewXml);
   }

   /*
    * Process the HomeView extension point. It becomes a global view plus a shortcut
    * on the home screen.
    */
   private void processHomeView(String pluginId, int i, Element element,
                                String currentUrl, String multiVCsupported)
         throws IOException {

      // Process the title
      String englishTitle = ScriptPluginUtil.getEnglishTitle(element);

      // Process HomeView
      String homeView = convertXml("HomeView");

      // The key fills the view id and its extensionId; through the template it also forms the
      // shortcut id, the key plus .shortcut, and its targetViewUid.
      _uniqueIdentifier++;

      String uniqueKey = ScriptPluginUtil.createUniqueKey(null, _uniqueIdentifier,
         pluginId);

      homeView = ScriptPluginUtil.replace(homeView, "$id", escapeXml(uniqueKey));

      homeView = ScriptPluginUtil.replace(homeView, "$extensionId", escapeXml(uniqueKey));

      homeView = ScriptPluginUtil.replace(homeView, "$name", escapeXml(englishTitle));

      homeView = ScriptPluginUtil.replace(homeView, "$multiVCsupported",
         escapeXml(multiVCsupported));

      String urlWithQuery = ScriptPluginUtil.generateUrl(currentUrl, _vcService);

      homeView = ScriptPluginUtil.replace(homeView, "$url", escapeXml(urlWithQuery));
      ScriptPluginUtil.createExtensionToUrlMap(_scriptPluginService, _vcService,
                                               uniqueKey, urlWithQuery);

      // Like an inventory view, the appended text ends inside the still-open shortcut extension.
      _plugin.append(homeView);
   }
   /**
    * If there is metadata needing to be processed, will add it to the extension.
    *
    * @throws IOException
    */
   private void processMetaData(NodeList childNodes, String parent, String extensionPoint,
                                Element element) throws IOException {
      /**
       * If there is no metadata to be applied, exit out of this function.
       */
      if ((childNodes == null || childNodes.getLength() == 0)
            && (element.getAttributeNode("privilege") == null)
            && !parent.equals("InventoryMenus") || parent.equals("Toolbars")
            || parent.equals("MainMenus")) {
         // The condition groups as (no child nodes and no privilege and not InventoryMenus) or
         // Toolbars or MainMenus. So MainMenus and Toolbars always return here, while
         // InventoryMenus never does.
         return;
      } else {
         // The metadata block goes inside the extension left open by the template or opened by
         // addActionSets.
         _plugin.append("<metadata>");

         // For folder extension points the Folder fragment takes the place of an objectType,
         // restricting the extension to matching folders.
         if (PluginConstants.folderTypeContains(extensionPoint)) {
            String folder = convertXml("Folder");
            String folderType = PluginConstants.getFolderType(extensionPoint);
            folder = ScriptPluginUtil.replace(folder, "$folderType", folderType);
            _plugin.append(folder);
         }
         /**
          * Set the extension point as an objectType if the extension point is an InventoryMenus extension point
          */
         if (parent.equals("InventoryMenus")) {
            // For InventoryMenus exactly one of the Folder fragment or objectType is written;
            // HomeView and InventoryView get no objectType here.
            if (!PluginConstants.folderTypeContains(extensionPoint)) {
               _plugin.append("<objectType>" + escapeXml(extensionPoint) + "</objectType>");
            }
         }

         /**
          * Handle the customAttribute tag - if it exists
          */
         if (childNodes != null) {
            // Only the first customAttribute child is written; the loop breaks after it.
            for (int i = 0; i < childNodes.getLength(); i++) {
               if (childNodes.item(i).getNodeName().equals("customAttribute")) {

                  // The value is read through getNodeValue on the whole element, while the key
                  // comes from that child's name attribute; a customAttribute without name makes
                  // getAttributeNode return null and throws.
                  String attributeValue = ScriptPluginUtil.getNodeValue(element,
                     "customAttribute");
                  String nodeName = childNodes.item(i).getNodeName();
                  String customAttribute = (((Element) childNodes.item(i))
                        .getAttributeNode("name")).getNodeValue();
                  _plugin.append(getCustomAttributeMetadata(nodeName, customAttribute,
                                                            attributeValue));
                  break;
               }
            }
         }
         /**
          * Handle the privilege attribute - if it exists
          */
         if (element.getAttributeNode("privilege") != null) {
            String privilege = element.getAttributeNode("privilege").getNodeValue();
            _plugin.append("<privilege>" + escapeXml(privilege) + "</privilege>");
         }
         _plugin.append("</metadata>");

         // Only these two types arrive with an extension left open by their template; the
         // InventoryMenus caller closes its own extension.
         if (parent.equals("HomeView") || parent.equals("InventoryView")) {

            _plugin.append("</extension>");
         }
      }
   }

   /**
    * Create the extension for the inventoryMenus within the plugin
    *
    * @throws IOException
    */
   private void processInventoryMenus(String pluginId, String pluginDescription)
         throws IOException {
      // Numbers the groups 0, 1, 2 in map iteration order and ends the group uid, so with pluginId
      // p the second group's uid ends in .inventoryMenus.p.1.
      int mapposition = 0;
      /**
       * Process each inventory menu extension
       */
      for (Map.Entry<String, ArrayList<InventoryMenuInfo>> entry : inventoryMenus
            .entrySet()) {
         String extensionPointForMap = entry.getKey();
         @SuppressWarnings("unchecked")
         ArrayList<InventoryMenuInfo> value = entry
               .getValue();

         // One counter step for the group's extension id; items and nested items take further
         // steps below.
         _uniqueIdentifier++;
         String uniqueKey = ScriptPluginUtil.createUniqueKey(null, _uniqueIdentifier,
            pluginId);
         _plugin.append("<extension id='" + escapeXml(uniqueKey) + "'>\n");
         _plugin.append("<extendedPoint>"
               + "vsphere.core.menus.solutionMenus" + "</extendedPoint>\n");
         // Every group uses the plugin description as its menu label.
         _plugin.append("<object><label>" + escapeXml(pluginDescription) + "</label>\n");
         _plugin.append("<uid>com.vmware.scriptPlugins.inventoryMenus." + escapeXml(pluginId)
               + "." + mapposition + "</uid>" + "<children><Array>\n");

         // Each item's uid is its title with spaces removed plus the counter, so title My Item
         // with the counter at 6.0 ends in MyItem7.0. processNestedMenus writes the item and
         // queues its leaves in _actionSetInfos.
         for (int j = 0; j < value.size(); j++) {
            String englishTitle = ScriptPluginUtil
                  .getEnglishTitle(value.get(j).element);
            _uniqueIdentifier++;
            processNestedMenus("com.vmware.plugins." + englishTitle.replaceAll(" ", "")
                  + _uniqueIdentifier, englishTitle,
                               value.get(j).node);
         }

         _plugin.append("</Array></children>\n");

         _plugin.append("</object>\n");

         _plugin.append("<metadata>");

         // Same Folder-or-objectType choice as processMetaData makes for InventoryMenus.
         if (PluginConstants.folderTypeContains(extensionPointForMap)) {
            String folder = convertXml("Folder");
            String folderType = PluginConstants.getFolderType(extensionPointForMap);
            folder = ScriptPluginUtil.replace(folder, "$folderType", folderType);
            _plugin.append(folder);
         }
         /**
          * Set the extension point as an objectType if the extension point is not a folder type
          */
         if (!PluginConstants.folderTypeContains(extensionPointForMap)) {
            _plugin.append("<objectType>" + escapeXml(extensionPointForMap) + "</objectType>");
         }

         _plugin.append("</metadata>");

         // The group extension must be closed first, because addActionSets writes separate
         // extensions that follow it rather than sit inside it.
         _plugin.append("</extension>");
         // key is the plugin id stored when the entry was collected.
         for (int j = 0; j < value.size(); j++) {
            addActionSets(value.get(j).node,
                          extensionPointForMap,
                          value.get(j).element,
                          "InventoryMenus",
                          value.get(j).key,
                          value.get(j).display);
         }

         mapposition++;
      }
   }

   /**
    * Records one inventory menu extension under its extension point, creating the list on first
    * use. Entries sharing an extension point end up in one menu group, in document order within
    * the group; nothing is written to the plugin file here.
    */
   private void addToInventoryMenusList(String pluginId, int i, String pluginDescription,
                                        Element element, Node child2,
                                        String extensionPoint, String display)
         throws IOException {
      InventoryMenuInfo inventoryMenuInfo = new InventoryMenuInfo();
      inventoryMenuInfo.element = element;
      inventoryMenuInfo.key = pluginId;
      inventoryMenuInfo.node = child2;
      inventoryMenuInfo.display = display;
      if (inventoryMenus.containsKey(extensionPoint)) {
         inventoryMenus.get(extensionPoint).add(inventoryMenuInfo);
      } else {
         ArrayList<InventoryMenuInfo> arrayList = new ArrayList<InventoryMenuInfo>();
         arrayList.add(inventoryMenuInfo);
         inventoryMenus.put(extensionPoint, arrayList);
      }
   }

   /**
    * Create the action set object that will exist within the actions extendedPoint of the plugin
    * @throws IOException
    */
   private void createActionSet(String uid, String url, String label, String display,
                                String useContextObject) throws IOException {
      // Writes one ActionSpec into an actions element the caller has already opened; the caller
      // also writes the enclosing object and extension tags. useContextObject is written
      // unescaped, so callers pass the literal true or false.
      _plugin.append("<com.vmware.actionsfw.ActionSpec>");
      _plugin.append("<uid>" + escapeXml(uid) + "</uid>\n");
      _plugin.append("<label>" + escapeXml(label) + "</label>");
      _plugin
            .append("<delegate><className>com.vmware.vsphere.client.commands.ScriptPluginActionDelegate</className><object><root><scriptUrl>");
      _plugin.append(escapeXml(url));
      _plugin.append("</scriptUrl><useContextObject>");
      _plugin.append(useContextObject);
      // The closing tag is split over two appends; together they write </useContextObject>.
      _plugin.append("</useContextObject");
      _plugin.append("><display>");
      _plugin.append(escapeXml(display));
      _plugin.append("</display>");
      _plugin.append("</root></object>");
      _plugin.append("</delegate>");
      _plugin.append("</com.vmware.actionsfw.ActionSpec>");
   }

   /**
    * Process the mainMenus extension.
    * Script plugins can have menu items to support multiple levels of nesting.
    * To do this, we are recursively processing MainMenus
    * @throws IOException
    */
   private void processMainMenu(String pluginId, int i, String extensionPoint,
                                Element element, Node child2, String populateMenuLabel,
                                boolean topLevel) throws IOException {
      boolean extensionsExist = false;
      /**
       * Check for nesting. We are checking whether any child node is a nested extension.
       */
      NodeList list = child2.getChildNodes();
      // Nesting is detected by any direct child named extension. Only leaves, extensions without
      // nested extension children, produce output; a group adds just its title to the label path.
      for (int j = 0; j < list.getLength(); j++) {
         if (list.item(j).getNodeName().equals("extension")) {
            extensionsExist = true;
            break;
         }
      }
      /**
       * If there is nesting, we want to keep traversing down to make sure that we build
       * all levels.
       */
      if (extensionsExist) {
         // Each nested extension recurses with its escaped title appended and topLevel false. With
         // legacy type Tools, a nested item A and under it a leaf B, the call for B receives Tools
         // &gt; A &gt; B as its path.
         for (int j = 0; j < list.getLength(); j++) {
            if (list.item(j).getNodeName().equals("extension")) {
               Element nestedExtension = (Element) list.item(j);
               String mainMenuLabel = ScriptPluginUtil.getEnglishTitle(nestedExtension);
               processMainMenu(pluginId, j, extensionPoint + " &gt; " + escapeXml(mainMenuLabel),
                               nestedExtension, list.item(j), populateMenuLabel, false);
            }
         }
      } else {

         // For a leaf, url and display come from this element's first url descendant, with display
         // defaulting to browser.
         Element returnedUrl = (Element) element.getElementsByTagName("url").item(0);
         String display = "browser";
         if (returnedUrl.hasAttribute("display")) {
            display = returnedUrl.getAttributeNode("display").getNodeValue();
         }

         String url = ScriptPluginUtil.getNodeValue(element, "url");

         // This is the template XML that will be used
         String mainMenuExtension = xml.get("MainMenus");

         // Get the unique key for the main menu extension
         _uniqueIdentifier++;

         // The extension id and the action uid below both take the shared counter, so leaves under
         // different parents are given distinct action uids.
         String mainMenuUniqueKey = ScriptPluginUtil.createUniqueKey(
            "com.vmware.plugin.mainMenus", _uniqueIdentifier, pluginId);

         mainMenuExtension = ScriptPluginUtil.replace(mainMenuExtension, "$id",
            escapeXml(mainMenuUniqueKey));

         // Replace the ActionSpec uid token
         mainMenuExtension = ScriptPluginUtil
               .replace(mainMenuExtension, "$uid", escapeXml(ScriptPluginUtil.createUniqueKey(
                  "com.vmware.plugin.mainMenu.actions", _uniqueIdentifier, pluginId)));

         // The leaf's own title, used to finish the path of a top-level leaf and to build a
         // shortened path.
         String label = ScriptPluginUtil.getEnglishTitle(element);

         // The URL is paired as read, without generateUrl, unlike home and inventory views.
         ScriptPluginUtil.createExtensionToUrlMap(_scriptPluginService, _vcService,
                                                  mainMenuUniqueKey, url);

         // Only a top-level extension without nested items adds its own title here; a nested
         // leaf's title is already in the path from its parent's call.
         if (topLevel) {
            extensionPoint += " &gt; " + escapeXml(label);
         }

         // Paths longer than 60 characters, measured after escaping, are cut down to the top-level
         // label followed by this item's label. For example, "Tools &gt; A &gt; B &gt; C" becomes
         // "Tools &gt; C".
         if (extensionPoint.length() > 60) {
            // populateMenuLabel and label are each escaped once, and the path is placed into
            // $label without further escaping, so &gt; is not turned into &amp;gt;.
            extensionPoint = populateMenuLabel + " &gt; " + escapeXml(label);
         }
         // Replace the label token
         mainMenuExtension = ScriptPluginUtil.replace(mainMenuExtension, "$label",
            extensionPoint);

         mainMenuExtension = ScriptPluginUtil.replace(mainMenuExtension, "$url",
            escapeXml(url));

         mainMenuExtension = ScriptPluginUtil.replace(mainMenuExtension, "$display",
            escapeXml(display));

         _plugin.append(mainMenuExtension);
      }
   }

   /**
    * Script plugins can have menu items to support multiple levels of nesting.
    * To do this, we are recursively processing and substituting in values from the map.
    * @param uniqueKey uid of the menu item
    * @param englishTitle label of the menu item
    * @param child2 extension node of the menu item
    * @throws IOException
    */
   private void processNestedMenus(String uniqueKey, String englishTitle, Node child2)
         throws IOException {
      boolean extensionsExist = false;

      String url;
      /**
       * Check for nesting. We are checking whether any child node is a nested extension.
       */
      NodeList list = child2.getChildNodes();
      // The item is opened before the nesting check and closed at the end of both branches, so
      // each call writes one balanced ActionMenuItemSpec.
      _plugin.append("<com.vmware.actionsfw.ActionMenuItemSpec>");
      for (int j = 0; j < list.getLength(); j++) {
         if (list.item(j).getNodeName().equals("extension")) {
            extensionsExist = true;
            break;
         }
      }
      /**
       * If there is nesting, we want to keep traversing down to make sure that we build
       * all levels.
       */
      if (extensionsExist) {
         // A group item gets a label, a uid and a children array but no type element.
         _plugin.append("<label>" + escapeXml(englishTitle) + "</label>\n");
         _plugin.append("<uid>" + escapeXml(uniqueKey) + "</uid>\n");
         _plugin.append("<children>" + "<Array>\n");
         for (int j = 0; j < list.getLength(); j++) {
            if (list.item(j).getNodeName().equals("extension")) {
               String mainMenuLabel = ScriptPluginUtil
                     .getEnglishTitle((Element) list.item(j));
               // Each nested child gets a fresh counter value in its uid, built the same way as
               // the top-level items in processInventoryMenus.
               _uniqueIdentifier++;
               processNestedMenus("com.vmware.plugins."
                     + mainMenuLabel.replaceAll(" ", "") + _uniqueIdentifier,
                                  mainMenuLabel, list.item(j));
            }
         }
         _plugin.append("</Array></children>");
      } else {

         // A leaf is typed as an action; its url is read from this element, which callers always
         // pass as an extension element.
         _plugin.append("<type>action</type>\n");
         _plugin.append("<label>" + escapeXml(englishTitle) + "</label>\n");
         _plugin.append("<uid>" + escapeXml(uniqueKey) + "</uid>\n");

         Element element = (Element) child2;
         url = ScriptPluginUtil.getNodeValue(element, "url");
         Element returnedUrl = (Element) element.getElementsByTagName("url").item(0);
         String display = "browser";
         if (returnedUrl.hasAttribute("display")) {
            display = returnedUrl.getAttributeNode("display").getNodeValue();
         }

         // The URL is paired under the menu uid, without generateUrl.
         ScriptPluginUtil.createExtensionToUrlMap(_scriptPluginService, _vcService,
                                                  uniqueKey, url);

         // Queued for addActionSets, which writes an ActionSpec with this same uid once the group
         // extension is closed.
         ActionSetInfo actionSetInfo = new ActionSetInfo();
         actionSetInfo.uid = uniqueKey;
         actionSetInfo.url = url;
         actionSetInfo.display = display;
         actionSetInfo.label = englishTitle;
         actionSetInfo.node = child2;
         actionSetInfo.element = element;
         _actionSetInfos.add(actionSetInfo);
      }
      _plugin.append("</com.vmware.actionsfw.ActionMenuItemSpec>");
   }

   /**
    * Returns the stored template; Java strings are immutable, so the replace calls on the result
    * never change the map entry. An unknown name gives null.
    */
   private String convertXml(String s) {
      return xml.get(s);

   }

   private String convertExtensionPoint(String key) {
      // Returns null for a parent not listed in the table.
      return extensionPtByLegacyExtensionPt.get(key);
   }

   private String getCustomAttributeMetadata(String nodeName, String customAttribute,
                                             String attributeValue) {
      // Key and value are both escaped as element text.
      return "<attributeKey>" + escapeXml(customAttribute) + "</attributeKey><attributeValue>"
            + escapeXml(attributeValue) + "</attributeValue>";
   }

   /**
    * Replaces the five XML special characters with entity references and keeps every other
    * character, so Tom's <b> becomes Tom&apos;s &lt;b&gt;; null passes through as null. Text that
    * already holds entities is escaped again, so each value must pass through here only once.
    */
   private static String escapeXml(String value) {
      if (value == null) {
         return null;
      }
      // The capacity is only the input length; escaped output longer than that just grows the
      // builder.
      StringBuilder sb = new StringBuilder(value.length());
      for (int k = 0; k < value.length(); k++) {
         char c = value.charAt(k);
         switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '\'': sb.append("&apos;"); break;
            case '"': sb.append("&quot;"); break;
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

}

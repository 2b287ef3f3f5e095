package com.vmware.vise.extensionfw.impl.parser;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Entry point that turns a <plugin> element into extension infos for every supported extension
 * point.
 */
public class PluginFormatParser {

   /**
    * Parse all the extensions nodes for a plugin xml element content.
    * 
    * @param pluginPointTag
    *           The xml element node with all <plugin> element content
    * @param pluginRef
    *           The plugin id + version.
    * @return A list containing all the extensions info present in the plugin
    *         element.
    */
   public static List<ExtensionInfo> getExtensionInfos(Element pluginPointTag,
                                                       IdVersionPair pluginRef) {
      ValidationUtil.paramsNotNull(pluginPointTag, pluginRef);
      List<ExtensionInfo> extensions = new ArrayList<ExtensionInfo>();

      // Extension points are parsed one after another in declaration order.
      ExtensionPoint[] points = ExtensionPoint.values();
      // The result list is grouped by extension point in enum declaration order, and follows
      // document order within each point.
      for (ExtensionPoint ep : points) {
         extensions.addAll(ep.parseExtensions(pluginPointTag, pluginRef));
      }

      return extensions;
   }
}

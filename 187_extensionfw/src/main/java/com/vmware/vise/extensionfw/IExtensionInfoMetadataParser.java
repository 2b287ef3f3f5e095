package com.vmware.vise.extensionfw;

import java.util.Map;

/**
 * Classes implementing this interface will be used to parse the XML Nodes
 * defining extensions of an application plugin
 */
public interface IExtensionInfoMetadataParser {
   
   /**
    * Receives all extensions as one iterable, plus a property map keyed by string.
    */
   public void parse(Iterable<ExtensionInfo> extensions, 
                     Map<String, PropertyInfo> props);
}

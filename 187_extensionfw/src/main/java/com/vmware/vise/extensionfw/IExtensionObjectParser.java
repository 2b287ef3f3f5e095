package com.vmware.vise.extensionfw;

/**
 * Classes implementing this interface will be used to parse the XML Nodes
 * defining extensions of an application plugin
 */
public interface IExtensionObjectParser {
   
   /**
    * Receives one extension point and the extensions to parse against it.
    */
   public void parse(ExtensionPointInfo extnPoint, 
                     Iterable<ExtensionInfo> extns);
}

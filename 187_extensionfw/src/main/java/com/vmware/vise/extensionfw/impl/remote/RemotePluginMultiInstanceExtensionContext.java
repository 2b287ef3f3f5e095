package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.extensionfw.RemotePluginExtensionContext;

import java.util.List;

/**
 * Extension context for a given extension for all remote plugin instances.
 * Aggregates descriptors holding a {@link RemotePluginSingleInstanceExtensionContext}
 * for each instance.
 */
public class RemotePluginMultiInstanceExtensionContext extends RemotePluginExtensionContext {

   /**
    * Describes one plugin instance of the extension; all fields are public and unchecked, and any
    * of them may be null.
    */
   public static class RemotePluginSingleInstanceExtensionDescriptor {
      public String extensionId;
      public RemotePluginSingleInstanceExtensionContext extensionContext;
      public String url;
      public String instanceUrl; // URL to the unique plugin instance
      public String instanceLabel;
      public String versionLabel;
      public List<String> vCenterNames;
   }
   public String label;
   public List<RemotePluginSingleInstanceExtensionDescriptor> descriptors;
}

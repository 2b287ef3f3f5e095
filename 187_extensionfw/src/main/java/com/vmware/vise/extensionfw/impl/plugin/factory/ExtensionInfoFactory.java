package com.vmware.vise.extensionfw.impl.plugin.factory;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFactory;
import com.vmware.vise.extensionfw.impl.plugin.data.PluginData;
import com.vmware.vise.util.IdVersionPair;

import java.util.List;

/**
 * Factory responsible for creating the set of {@link ExtensionInfo} objects parsed from
 * a {@link PluginData} object, specific to a given type of extension point
 */
public abstract class ExtensionInfoFactory
{
   protected final ExtensionObjectFactory _extensionObjectFactory;

   /* The extension namespace for exposing the extension in a category */
   protected static final String NAVIGABLE_NAMESPACE = "navigable";

   /**
    * The object factory is kept for subclasses to use when they build extension infos.
    */
   public ExtensionInfoFactory(ExtensionObjectFactory extensionObjectFactory)
   {
      _extensionObjectFactory = extensionObjectFactory;
   }

   /**
    * Each subclass handles one kind of extension point and turns the plugin data into the matching
    * extension infos.
    */
   abstract public List<ExtensionInfo> createExtensionInfos(
           IdVersionPair pluginKey, PluginData plugin);
}

package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginRef;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.mvc.model.VcContextObjectsInfo;
import com.vmware.vise.mvc.util.VcContextObjectsInfoFactory;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Abstract filter for filtering plugin extensions.
 *
 */
public abstract class PluginExtensionFilter implements ExtensionObjectFilter {
   /**
    * Logger is bound to the class that declares this field, so subclasses log under this class's
    * name.
    */
   private static final Log _logger =
         LogFactory.getLog(MethodHandles.lookup().lookupClass());
   private final ExtensionService _extensionService;
   private final VcContextObjectsInfoFactory _vcContextObjectsInfoFactory;

   
   /**
    * Constructor.
    * @param extensionService ExtensionService instance, not null
    * @param vcContextObjectsInfoFactory VcContextObjectsInfoFactory instance, not null
    */
   public PluginExtensionFilter(final ExtensionService extensionService,
      final VcContextObjectsInfoFactory vcContextObjectsInfoFactory) {
      _extensionService = extensionService;
      _vcContextObjectsInfoFactory = vcContextObjectsInfoFactory;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.ExtensionObjectFilter#returnsInstantly()
    */
   @Override
   public boolean returnsInstantly() {
      // Unlike the object property filter, this filter works from data already held by the
      // extension service and runs no query.
      return true;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.ExtensionObjectFilter#getContextProperties()
    */
   @Override
   public PropertyInfo[] getContextProperties() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vise.extensionfw.ExtensionObjectFilter#getFilterProperties()
    */
   @Override
   public PropertyInfo[] getFilterProperties() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.vmware.vise.extensionfw.ExtensionObjectFilter#apply(java.util.
    * List, java.util.Map)
    */
   @Override
   public List<ExtensionInfo> apply(final List<ExtensionInfo> extensionInfos,
                                    final Map<String, Object> filterContext) {
      // With no vCenter context objects there is nothing to filter against, so every extension is
      // kept.
      VcContextObjectsInfo contextObjectsInfo =
         _vcContextObjectsInfoFactory.constructVcContextObjectsInfo(filterContext);
      if (contextObjectsInfo == null || contextObjectsInfo.contextObjects.isEmpty()) {
         return extensionInfos;
      }

      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo ei : extensionInfos) {
         PluginInfo pluginInfo = null;
         try {
            pluginInfo = _extensionService.getPluginInfo(ei.getPluginRef());
         } catch (Exception e){
            _logger.error("Couldn't find plugin info for: " + ei.getPluginRef());
         }

         if (pluginInfo == null) {
            // if the plugin is not found in the list, can't be filtered
            result.add(ei);
            continue;
         }
         // Unlike the plugin lookup, an exception from this call is not caught and leaves apply.
         PluginPackageInfo pluginPackageInfo = _extensionService
               .getPluginPackageInfo(pluginInfo.getPluginRef().packageRef());

         if (pluginPackageInfo == null) {
            // can't do filtering without the pluginPackageInfo.
            result.add(ei);
            continue;
         }

         // Only extensions with both plugin and package info reach the subclass rule; all others
         // were already kept.
         if (isValidExtension(ei, pluginInfo.getPluginRef(), pluginPackageInfo, contextObjectsInfo)){
            result.add(ei);
         }
      }
      return result;
   }

   /**
    * Method that determines whether the extension with given parameters is a valid one
    * @param extensionInfo ExtensionInfo, not null
    * @param pluginRef PluginRef, not null
    * @param pluginPackageInfo PluginPackageInfo, not null
    * @param contextObjectsInfo VcContextObjectsInfo, not null
    * @return boolean
    */
   protected abstract boolean isValidExtension(final ExtensionInfo extensionInfo,
      final PluginRef pluginRef,
      final PluginPackageInfo pluginPackageInfo,
      final VcContextObjectsInfo contextObjectsInfo);
}

package com.vmware.vise.mvc.filters;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionObjectFilter;
import com.vmware.vise.extensionfw.PropertyInfo;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginExtensionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filter of the private extension points.
 *
 */
public class PrivateExtensionPointsFilter implements ExtensionObjectFilter {

   //This filter allows only specific plugins to contribute
   //private extensions. This goal is achieved by a whitelist which maps private
   //extension types to whitelisted plugins.
   //The whitelist is a bucket to control the plugins that can provide private extensions.
   //In order to enable an extension point with some of these types
   //the correct plugin MUST be added as a value in this map
   //(otherwise the extensions will be filtered from the end result).
   private static final Map<RemotePluginExtensionType, List<String>>
         PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID;

   private static final String APP_DEFENSE_REMOTE_PLUGIN_ID = "com.vmware.appd.shim";
   private static final String POWERACTIONS_REMOTE_PLUGIN_ID = "com.vmware.poweractions";

   static {
      // The map is filled once here and only read afterwards.
      PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID = new HashMap<>();
      PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID
         .put(RemotePluginExtensionType.DEPLOYMENT_NAVIGATOR_NODE,Collections.singletonList(APP_DEFENSE_REMOTE_PLUGIN_ID));
      PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID
         .put(RemotePluginExtensionType.DEPLOYMENT_VIEW,Collections.singletonList(APP_DEFENSE_REMOTE_PLUGIN_ID));
      PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID
         .put(RemotePluginExtensionType.DEVCENTER_VIEW,Collections.singletonList(POWERACTIONS_REMOTE_PLUGIN_ID));
   }

   /*
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vise.extensionfw.ExtensionObjectFilter#returnsInstantly()
    */
   @Override
   public boolean returnsInstantly() {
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
      List<ExtensionInfo> result = new ArrayList<ExtensionInfo>();
      for (ExtensionInfo extensionInfo : extensionInfos) {
         if(isValidExtensionInfo(extensionInfo)) {
            result.add(extensionInfo);
         }
      }
      return result;
   }


   private boolean isValidExtensionInfo(final ExtensionInfo ei) {
      // Extensions that are not remote-plugin extensions, or that carry no aggregation info, are
      // not private and always pass.
      if(ei.getRemotePluginExtensionInfo() == null
            || ei.getRemotePluginExtensionInfo().aggregationInfo == null) {
         return true;
      }

      RemotePluginExtensionType extType = ei.getRemotePluginExtensionInfo().extensionType;

      //filtering is done at product id level
      String pluginId = ei.getRemotePluginExtensionInfo()
            .aggregationInfo.aggregatedPluginId.productId.name();

      // A type missing from the map is not private and passes; a listed type passes only for a
      // whitelisted product id.
      return PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID.get(extType) == null
         || PRIVATE_EXT_TYPE_TO_WHITELISTED_PLUGIN_ID.get(extType).contains(pluginId);
   }
}

package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionManager;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.IdVersionPair;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Helper class for handling remote plugins data
 *
 */
public class RemotePluginProcessor {

   /**
    * Placeholder token in object XML. It is also used as a regex by replaceAll, so it must stay
    * free of regex metacharacters.
    */
   private static final String URL = "<url>";
   /** Name of attribute where server id and url will be set. */
   public static final String PLUGIN_REGISTRATION_URL_BY_SERVER =
      "pluginRegistrationUrlByServer";
   /**
    * Context key holding either one object or an array whose first element is used.
    */
   private static final String CONTEXT_OBJECTS = "contextObjects";

   private static final Log _logger = LogFactory.getLog(RemotePluginProcessor.class);

  /**
   * Returns the list with all the ExtensionInfo for the given context objects.
   * If there are multiple versions of the same plugin extension, it will return
   * the one with the higher version.
   *
   * @param context context object obtained from the sessionManager
   */
  public static List<ExtensionInfo> filterOutInvalidRemoteExtensions(
        ExtensionManager extensionManager, List<ExtensionInfo> extensions,
        Map<String, Object> context) {
     List<ExtensionInfo> filteredExtensions = new ArrayList<ExtensionInfo>();
     List<ExtensionInfo> remoteExtensions = new ArrayList<ExtensionInfo>();

     /* Partition the list of available extensions into 1) local and 2) remote */
     for (ExtensionInfo extn : extensions) {
        PluginPackageInfo packageInfo = null;
        PluginInfo pluginInfo = extensionManager.getPluginInfo(extn.getPluginRef());
        if (pluginInfo != null) {
           IdVersionPair packageRef = pluginInfo.getPackageRef();
           try {
              packageInfo = extensionManager.getPluginPackageInfo(packageRef);
           } catch (Exception e) {
              _logger.error("No plugin package info found for: " + extn.getId());
              /* If package info cannot be found, consider this a local extension */
              filteredExtensions.add(extn);
              continue;
           }

           if (packageInfo != null && packageInfo.isRemotePlugin()) {
              remoteExtensions.add(extn);
           } else {
              filteredExtensions.add(extn);
           }
        } else {
           filteredExtensions.add(extn);
        }
     }

     /*
      * If there are no remote extensions then return immediately as there
      * is nothing to validate
      */
     if (remoteExtensions.size() == 0) {
        // Local extensions keep their input order, and remote ones are appended after them.
        return filteredExtensions;
     }

     /*
      * If we do not have a context object, or the object will not help us, then we
      * can only filter out remote extn.s based on version check
      */
     List<ExtensionInfo> filteredGlobalExtensions;
     // Without usable context objects, duplicates are reduced by id, keeping the highest plugin
     // version.
     if (context == null || context.isEmpty() || context.get(CONTEXT_OBJECTS) == null) {
        filteredGlobalExtensions = getValidRemoteGlobalExtensions(remoteExtensions);
     } else {
        /*
         * We will filter out the extn.s which are not linked to any of the context
         * objects sent
         */
        filteredGlobalExtensions =
              getValidRemoteObjectExtensions(extensionManager, remoteExtensions, context);
     }

     if (filteredGlobalExtensions != null) {
        filteredExtensions.addAll(filteredGlobalExtensions);
     }
     return filteredExtensions;
  }

  /**
   * Returns a copy of the rawXml with the context info like the registrationURL filled in.
   */
  public static String changeURLInObjectXml(
        PluginPackageInfo packageInfo, String rawXml, Map<String, Object> context) {
     // rawXml must be non-null whenever the package is remote.
     if (packageInfo == null || !packageInfo.isRemotePlugin() || !(rawXml.contains(URL))) {
        return rawXml;
     }
     Map<String, Object> packageMetadata = packageInfo.getMetadata();
     if (packageMetadata == null) {
        return rawXml;
     }
     Map<String, String> urlByServer = (Map<String, String>) packageMetadata.get(
           PLUGIN_REGISTRATION_URL_BY_SERVER);
     if (urlByServer == null || urlByServer.isEmpty()) {
        return rawXml;
     }
     String registrationUrl = null;
     String contextObjString = getContextObjString(context);
     if (!StringUtil.isNullOrEmpty(contextObjString)) {
        // The first server id found as a substring of the context string wins. With several
        // matches, the choice depends on the map's key order.
        for (String serverId : urlByServer.keySet()) {
           if (contextObjString.contains(serverId)) {
              registrationUrl = urlByServer.get(serverId);
              break;
           }
        }
     } else {
        // With no context object, the preferred URL is used instead.
        registrationUrl = getPreferredUrl(urlByServer.values());
     }
     if (StringUtil.isNullOrEmpty(registrationUrl)) {
        return rawXml;
     }
     return rawXml.replaceAll(URL, "<url>" + registrationUrl + "/");
  }
  
  /**
   * Returns the url from the server hosting the ui.
   */
  protected static String getPreferredUrl(Collection<String> urls) {
     if (urls != null && !urls.isEmpty()) {
        // Prefers the URL containing the session's SSO host, otherwise the first in iteration
        // order. Returns "" when there are no URLs, which callers treat as no URL.
        String ssoUrl = (String) SessionUtil.getData("ssoServerHost");
        if (ssoUrl != null) {
           for (String serverUrl : urls) {
              if (serverUrl.contains(ssoUrl)) {
                 return serverUrl;
              }
           }
        }
        return urls.iterator().next();
     }
     return "";
  }

/**
 * Keeps one extension per id, the one with the highest version; on a tie the first one seen stays.
 * The result comes out in HashMap order.
 */
private static List<ExtensionInfo> getValidRemoteGlobalExtensions(
      List<ExtensionInfo> extensions) {
   Map<String, ExtensionInfo> filteredExtensions = new HashMap<String, ExtensionInfo>();
   for (ExtensionInfo extn : extensions) {
      if (filteredExtensions.containsKey(extn.getId())) {
         ExtensionInfo existingExtn = filteredExtensions.get(extn.getId());
         Version v1 = new Version(existingExtn.getPluginRef().getVersion());
         Version v2 = new Version(extn.getPluginRef().getVersion());
         if (v2.compareTo(v1) > 0) {
            filteredExtensions.put(extn.getId(), extn);
         }
      } else {
         filteredExtensions.put(extn.getId(), extn);
      }
   }
   return new ArrayList<ExtensionInfo>(filteredExtensions.values());
}

/**
 * Returns the remote extensions whose registration servers match the first
 * context object.
 */
private static List<ExtensionInfo> getValidRemoteObjectExtensions(
      ExtensionManager manager,
      List<ExtensionInfo> extensions,
      Map<String, Object> context) {

   String contextObjString = getContextObjString(context);
   // With no usable context string, every remote extension is kept without any server check.
   if (StringUtil.isNullOrEmpty(contextObjString)) {
      return extensions;
   }

   List<ExtensionInfo> extensionList = new ArrayList<ExtensionInfo>();
   for (ExtensionInfo extension : extensions) {
      IdVersionPair pluginRef = extension.getPluginRef();
      PluginPackageInfo packageInfo = null;
      try {
         PluginInfo pluginInfo = manager.getPluginInfo(pluginRef);
         packageInfo = manager.getPluginPackageInfo(pluginInfo.getPackageRef());
      } catch (Exception e) {
         //If package info is not found, then the extensions in it cannot be
         //added to our list of valid extensions
         continue;
      }
      if (packageInfo != null && packageInfo.isRemotePlugin()) {
         Map<String, Object> metadata = packageInfo.getMetadata();
         Map<String, String> urlByServerId = (Map<String, String>)
               metadata.get(PLUGIN_REGISTRATION_URL_BY_SERVER);
         if (urlByServerId == null) {
            continue;
         }
         for (String serverId : urlByServerId.keySet()) {
            // Substring match against the first context object's toString; one matching server is
            // enough.
            if (contextObjString.contains(serverId)) {
               extensionList.add(extension);
               break;
            }
         }
      }
   }
   return extensionList;
}

private static String getContextObjString(Map<String, Object> context) {
   if (context == null) {
      return null;
   }
   Object contextObject = context.get(CONTEXT_OBJECTS);
   Object[] contextObjects = null;
   // A single non-array object is wrapped. Only element 0 counts, and an empty array or a null
   // first element gives null.
   if (contextObject instanceof Object[]) {
      contextObjects = (Object[])contextObject;
   } else {
      contextObjects = new Object[] {contextObject};
   }

   Object firstObj = null;
   if (contextObjects != null && contextObjects.length > 0) {
      firstObj = contextObjects[0];
   }
   if (firstObj == null) {
      return null;
   } else {
      return firstObj.toString();
   }

}

}

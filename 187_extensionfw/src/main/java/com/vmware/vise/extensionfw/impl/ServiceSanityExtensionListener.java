/*
 * Stops the whole server process when deployment of a core plugin fails. handleEvent acts only on
 * DEPLOYMENT_FAILED events, then isCorePluginEvent checks whether any package in the event belongs
 * to a product listed in CORE_PLUGINS. A match logs the error, with its message and stack trace
 * when the event carries one, and exits; all other events are ignored.
 */
package com.vmware.vise.extensionfw.impl;

import com.vmware.vise.extensionfw.ExtensionListener;
import com.vmware.vise.extensionfw.PluginPackageEvent;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.util.ExceptionUtil;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceSanityExtensionListener implements ExtensionListener {
   private static final Log _logger =
         LogFactory.getLog(ServiceSanityExtensionListener.class);

   /**
    * Compared by exact string match against each package's product name; one matching package in
    * an event is enough.
    */
   private static final List<String> CORE_PLUGINS = Arrays.asList(
         "com.vmware.ds",
         "com.vmware.license.client",
         "com.vmware.opsmgmt.client",
         "com.vmware.vsphere.client.html",
         "com.vmware.vsphere.client");

   @Override
   public void handleEvent(PluginPackageEvent event) throws Exception {
      if(PluginPackageEvent.Type.DEPLOYMENT_FAILED.equals(event.getType()) &&
            isCorePluginEvent(event)){
         if (event.getError() != null) {
            _logger.error(String.format("[ServerEvent] Error deploying core plugin detected. Stopping process! Error: %s \nStack: %s",
                  event.getError().getMessage(),
                  ExceptionUtil.convertStackTraceElementsToString(event.getError().getStackTrace())));
         } else {
            _logger.error("[ServerEvent] Error deploying core plugin detected. Stopping process!");
         }

         // Exit status 1 ends the JVM immediately after logging, so no later listener or caller
         // code runs, though registered shutdown hooks still do.
         System.exit(1);
      }
   }

   /**
    * Returns true on the first matching package; an event with no package infos yields false.
    */
   private boolean isCorePluginEvent(PluginPackageEvent event){
      for(PluginPackageInfo info : event.getPluginPackageInfos()){
         if(CORE_PLUGINS.contains(
               info.getPackageRef().product().name())){
            return true;
         }
      }

      return false;
   }
}

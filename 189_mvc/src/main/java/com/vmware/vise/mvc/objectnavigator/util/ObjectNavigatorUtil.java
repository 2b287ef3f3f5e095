package com.vmware.vise.mvc.objectnavigator.util;

import com.vmware.vise.extensionfw.ExtensionInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is in charge of providing util methods to {@link 
 * NavigatorService} implementations, such as getting root extensionID.
 *
 */
public class ObjectNavigatorUtil {

   private static final Log _logger = LogFactory.getLog(ObjectNavigatorUtil.class);

   /**
    * Gets root extension from the extension path if it exists.
    * 
    * @param extensionPaths the input paths storing extensions
    * @return root extension info or null if not found
    */
   public static ExtensionInfo getRootExtension(
         ExtensionInfo[][] extensionPaths) {
      // Stays null when the first path is empty or an exception is caught, so callers must check
      // for null.
      ExtensionInfo rootExtension = null;
      try {
         if (extensionPaths == null || extensionPaths.length == 0) {
            _logger.warn("No navigation extension path found");
            return null;
         }
         // even if there are multiple paths, using the first one to
         // get root is sufficient.
         ExtensionInfo[] extensionPath = extensionPaths[0];
         // An empty first path gives null without a warning, unlike a null or empty outer array.
         if (extensionPath.length > 0) {
            rootExtension = extensionPath[0];
         }

      } catch(Exception e) {
         _logger.error(
               "Error in " + "querying the root extension id.", e);
      }
      return rootExtension;

   }

}

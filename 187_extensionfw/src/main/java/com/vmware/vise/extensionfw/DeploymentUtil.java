package com.vmware.vise.extensionfw;

import java.io.File;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An utility class for managing Virgo startup deployment.
 */
public class DeploymentUtil{

   private static final String STATUS_FILE_NAME = ".started";
   private static final String VIRGO_DIR = "org.eclipse.virgo.kernel.home";
   private static final String TOMCAT_DIR = "user.dir";
   private static final Log _log = LogFactory.getLog(DeploymentUtil.class);

   /**
    * Prefers the Virgo home property and falls back to user.dir when that is null or empty.
    * Returns null only if building the File throws, for example when both properties are unset and
    * the File constructor gets null.
    */
   public static File getStatusFile() {
      String installLocation = System.getProperty(VIRGO_DIR);
      if (StringUtils.isEmpty(installLocation)) {
         installLocation = System.getProperty(TOMCAT_DIR);
      }
      File installDir;
      try {
         installDir = new File(installLocation);
         return new File(installDir, STATUS_FILE_NAME);
      }
      catch (Exception e) {
         _log.error("Error when looking up .started file: ", e);
      }
      return null;
   }

   /**
    * Return true if the .started file appeared in the Virgo installation directory.
    * The Virgo home system property is checked first; if it is empty,
    * the user.dir system property is used instead.
    */
   public static boolean allPackagesDeployed() {
      // A null status file is treated as not yet deployed.
      File statusFile = getStatusFile();
      if (statusFile == null) {
         return false;
      }
      return statusFile.exists();
   }
}

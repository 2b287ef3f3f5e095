package com.vmware.vise.util;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class for creating the temporary file directory when it doesn't exist.
 */
public class TempDirChecker {
   private static final Log _logger =
         LogFactory.getLog(TempDirChecker.class);

   /**
    * Creates the system property defined temporary file directory if it doesn't exist.
    * If the directory cannot be created, an error is logged.
    *
    */
   public TempDirChecker() {
      String tmpDirPath = System.getProperty("java.io.tmpdir");
      File tmpDir = new File(tmpDirPath);

      // This runs on each construction. An existing directory is left as it is, and a failure to
      // create it is only logged.
      if(!tmpDir.exists()) {
         if(tmpDir.mkdirs()) {
            _logger.debug("Created temporary-file directory " + tmpDirPath);
         } else {
            _logger.error("Temporary-file directory " + tmpDirPath + " could not be created!");
         }
      }
   }
}

/*
 * Loads the key-value pairs of service-spec.prop, from the firstboot folder under the client app
 * data folder, once in the constructor, and answers later lookups from the in-memory Properties.
 * Any failure to open or read the file is logged and swallowed. The object is then still usable:
 * lookups for missing keys return null or the caller's default.
 */
package com.vmware.vise.vim.security.sso;

import com.vmware.vise.util.common.Environment;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads the key-value pairs of the firstboot service-spec.prop file once, on
 * construction, and keeps them for later lookups.
 */
public class NgcCmServiceSpecConfig {
   private static final Log _logger = LogFactory
         .getLog(NgcCmServiceSpecConfig.class);

   private static final String FILE_SEPARATOR = Environment.fileSeparator();
   private static final String NGC_SERVICE_FILENAME = "service-spec.prop";

   private static final String FIRST_BOOT_DIR = "firstboot";
   /**
    * Resolved once at class initialization as app data folder, separator, firstboot, separator,
    * file name.
    */
   private static final String NGC_SERVICE_SPEC_FILE = Environment.clientAppDataFolder() +
                                                       FILE_SEPARATOR + FIRST_BOOT_DIR + FILE_SEPARATOR + NGC_SERVICE_FILENAME;
   public static final String NGC_URL = "endpoint0.url";

   /*
    * properties hosting the key-value pairs in the file.
    */
   private final Properties _properties = new Properties();

   public NgcCmServiceSpecConfig() {
      load();
   }

   public String getProperty(final String propertyName) {
      // A null default makes absent keys come back as null.
      return this.getProperty(propertyName, null);
   }

   public String getProperty(final String propertyName, final String defaultValue) {
      return _properties.getProperty(propertyName, defaultValue);
   }

   private void load() {
      FileInputStream fis = null;
      try {
         fis = new FileInputStream(NGC_SERVICE_SPEC_FILE);
         _properties.load(fis);
      } catch (Exception e) {
         _logger.error("Failed to load service spec properties file - " +
                       e.getMessage());
      } finally {
         // fis stays null when opening failed, so there is nothing to close.
         if (fis != null) {
            try {
               fis.close();
            } catch (Exception ignored) {
            }
         }
      }
   }
}

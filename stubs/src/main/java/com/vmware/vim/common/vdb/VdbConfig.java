// Stand-in for the management server database library's settings: the database named by a properties file (url, username, password, driver), overridden by extra properties.
package com.vmware.vim.common.vdb;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class VdbConfig {

   private final String name;
   private final Properties properties = new Properties();

   public VdbConfig(String configName, String configFullPath, Properties extraConfigProperties) throws VdbException {
      this.name = configName;
      if (configFullPath != null) {
         try (InputStream in = Files.newInputStream(Paths.get(configFullPath))) {
            properties.load(in);
         } catch (IOException e) {
            throw new VdbException("Cannot read the database settings " + configFullPath, e);
         }
      }
      if (extraConfigProperties != null) {
         properties.putAll(extraConfigProperties);
      }
   }

   public String getName() {
      return name;
   }

   public String getProperty(String key) {
      return properties.getProperty(key);
   }
}

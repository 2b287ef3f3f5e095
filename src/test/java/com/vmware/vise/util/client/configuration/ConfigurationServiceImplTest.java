package com.vmware.vise.util.client.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Settings written through the configuration service.
 */
class ConfigurationServiceImplTest {

   @Test
   void aValueSetBeforeTheFileExistsIsKeptInTheFile(@TempDir File folder) {
      File file = new File(folder, "webclient.properties");
      ConfigurationServiceImpl service = new ConfigurationServiceImpl(
            new FileConfigurationLocator(file.getPath()), Collections::emptyMap);

      service.setProperty("session.timeout", "120");

      assertEquals("120", service.getProperty("session.timeout"));
   }
}

package com.vmware.vise.extensionfw.impl;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.vmware.vise.extensionfw.PluginLogInfo;
import com.vmware.vise.extensionfw.PluginLogLevel;
import com.vmware.vise.util.client.configuration.ConfigurationService;

import org.junit.jupiter.api.Test;
import org.slf4j.Logger;

class PluginLoggerImplTest {

   @Test
   void debugMessageIsDroppedWhenDebugIsOff() {
      Logger logger = mock(Logger.class);
      PluginLoggerImpl pluginLogger = new PluginLoggerImpl(mock(ConfigurationService.class), logger);
      PluginLogInfo info = new PluginLogInfo();
      info.logLevel = PluginLogLevel.DEBUG;
      info.message = "checking";
      info.contextObjects = "{}";
      info.extensionId = "ext";

      pluginLogger.log("plugin:1.0.0", info);

      verify(logger, never()).debug("checking");
   }
}

/*
 * Holds remote plugin settings: property names as constants, a fixed plugin service ready timeout,
 * and two reverse proxy thread timeouts. The two timeouts are read once, during class
 * initialisation, from remote-plugins.properties loaded through this class's class loader. A
 * missing file is logged as a warning, and the static finals never change after that.
 */
package com.vmware.vise.extensionfw.impl.remote;

import com.vmware.vise.util.PropertyUtil;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Configuration constants for remote plugins.
 */
public class RemotePluginConfig {
   private static final Log _logger = LogFactory.getLog(RemotePluginConfig.class);

   public static final String REMOTE_PLUGINS_PROCESSING_MODE_PROP =
            "remote.plugins.processing.mode";

   // Hostname for contacting this machine from isolated plugins
   public static final String REMOTE_PLUGINS_ISOLATION_HOSTNAME =
            "plugin-isolation.hostname";

   // Virtual hostname for accessing all isolated plugins through envoy
   public static final String REMOTE_PLUGINS_VIRTUAL_HOST =
            "vsphere-ui-remote-plugins-virtual-hostname";

   // Default envoy virtual host
   public static final String ENVOY_DEFAULT_VIRTUAL_HOST =
            "local_service";

   private static final String RP_CONFIG_FILE = "remote-plugins.properties";

   /**
    * 60_000 ms is one minute; unlike the two timeouts below, this one is not read from the file.
    */
   public static final int PLUGIN_SERVICE_READY_TIMEOUT_MS = 60_000;

   public static final int REVERSE_PROXY_CALL_THREAD_TIMEOUT_MS;

   public static final int REVERSE_PROXY_ENVOY_CONFIGURER_THREAD_TIMEOUT_MS;

   static {
      ClassLoader cl = RemotePluginConfig.class.getClassLoader();
      Properties config = PropertyUtil.loadProperties(cl,
               RP_CONFIG_FILE);
      if (config == null) {
         _logger.warn("No " + RP_CONFIG_FILE + " file found. Will use defaults.");
      }

      // Defaults to 15 seconds. A negative value read for the property is replaced by this default
      // while zero is kept, so -1 becomes 15000 and 0 stays 0.
      int rpxCallThreadTimeoutDefault = 15_000;
      int rpxCallThreadTimeout =
         PropertyUtil.getIntProperty(config, "reverse.proxy.call.thread.timeout",
                                     rpxCallThreadTimeoutDefault);
      if (rpxCallThreadTimeout < 0) {
         rpxCallThreadTimeout = rpxCallThreadTimeoutDefault;
      }
      REVERSE_PROXY_CALL_THREAD_TIMEOUT_MS = rpxCallThreadTimeout;

      // Same rule with a 60 second default: -500 becomes 60000 and 30000 stays 30000.
      int envoyConfigurerThreadTimeoutDefault = 60_000;
      int envoyConfigurerThreadTimeout =
         PropertyUtil.getIntProperty(config,
                                     "reverse.proxy.envoy.configurer.thread.timeout",
                                     envoyConfigurerThreadTimeoutDefault);
      if (envoyConfigurerThreadTimeout < 0) {
         envoyConfigurerThreadTimeout = envoyConfigurerThreadTimeoutDefault;
      }
      REVERSE_PROXY_ENVOY_CONFIGURER_THREAD_TIMEOUT_MS = envoyConfigurerThreadTimeout;
   }
}

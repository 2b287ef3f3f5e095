/*
 * Reads the reverse proxy REST client's connect and read timeouts once, when the class loads, from
 * a properties file found through this class's class loader. When the file is missing, this is
 * logged and the lookups below use their defaults.
 */
package com.vmware.vise.reverseproxy.restclient.config;

import com.vmware.vise.util.PropertyUtil;

import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reverse Proxy rest configuration
 *
 */
public class ReverseProxyRestClientConfig {

   private static final Log _logger = LogFactory.getLog(ReverseProxyRestClientConfig.class);

   private static final String REVERSE_PROXY_REST_CLIENT_CONFIG_FILE = "reverse-proxy-rest-client.properties";

   public static final int REVERSE_PROXY_CLIENT_CONNECT_TIMEOUT;

   public static final int REVERSE_PROXY_CLIENT_READ_TIMEOUT;

   static {
      ClassLoader cl = ReverseProxyRestClientConfig.class.getClassLoader();
      Properties config = PropertyUtil.loadProperties(cl, REVERSE_PROXY_REST_CLIENT_CONFIG_FILE);

      if (config == null) {
         _logger.warn(
               "No " + REVERSE_PROXY_REST_CLIENT_CONFIG_FILE + " file found. Will use defaults.");
      }

      final int rpxConnectTimeoutDefault = 10000;
      int rpxConnectTimeoutProp = PropertyUtil.getIntProperty(config,
            "reverse.proxy.client.connect.timeout", 10000);
      // A negative value is replaced by 10000, while zero passes through unchanged; for example,
      // -1 becomes 10000.
      if (rpxConnectTimeoutProp < 0) {
         rpxConnectTimeoutProp = rpxConnectTimeoutDefault;
      }
      REVERSE_PROXY_CLIENT_CONNECT_TIMEOUT = rpxConnectTimeoutProp;

      final int rpxReadTimeoutDefault = 10000;
      int rpxReadTimeoutProp = PropertyUtil.getIntProperty(config, "reverse.proxy.client.read.timeout",
            10000);
      // The read timeout follows the same rule as the connect timeout: a negative value falls back
      // to 10000.
      if (rpxReadTimeoutProp < 0) {
         rpxReadTimeoutProp = rpxReadTimeoutDefault;
      }
      REVERSE_PROXY_CLIENT_READ_TIMEOUT = rpxReadTimeoutProp;
   }

}

/*
 * Loads one properties resource and turns each vim.services setting into a public static final
 * constant, all inside a single static initializer that runs once when the class is first
 * initialized. The loaded Properties object, which may be null, is handed to a PropertyUtil getter
 * for every key together with a literal fallback value. Nothing is shared beyond that local object
 * and the final constants, which cannot change after initialization. Long timeout settings first
 * go through a private helper that logs when a value will not fit an int, and are then wrapped
 * with Timeout.valueOf. Millisecond intervals meant for nanosecond timing are converted with
 * TimeUnit.
 */
package com.vmware.vise.vim.internal;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Timeout;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Set vim.services properties that are used for
 * system configuration
 * <p>
 */
public class Config {

   private static final Log _logger = LogFactory.getLog(Config.class);

   /**
    * Resource name resolved through Config's class loader, so it is looked up as a class loader
    * resource rather than as a file system path.
    */
   private static final String CONFIG_FILE_NAME = "vim-services.properties";

   /**
    * The four int groups below differ only in the key suffix (.sso, .cm, .ls, .sca) that fills
    * them.
    */
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO;
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_PER_ROUTE_SSO;
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_SSO;
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO;

   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_CM;
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_CM;
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_CM;

   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_LS;
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_LS;
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_LS;

   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_SCA;
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_SCA;
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SCA;

   /**
    * Held in nanoseconds, although its property and default are given in milliseconds.
    */
   public static final long VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS;
   /**
    * These Timeout constants are built from long values only after the int-range warning check has
    * run.
    */
   public static final Timeout VAPI_SOCKET_TIMEOUT;
   public static final Timeout VAPI_SOCKET_CONNECTION_TIMEOUT;
   public static final int VAPI_MAX_CONNECTIONS;

   public static final int CM_CATALOG_MANAGER_SOCKET_TIMEOUT;
   public static final int CM_CATALOG_MANAGER_SOCKET_CONNECTION_TIMEOUT;
   public static final int CM_CATALOG_MANAGER_CONNECTION_REQUEST_TIMEOUT;
   /**
    * Long values whose defaults are 300000 for the retry timeout and 30000 for the slice, so the
    * default timeout is exactly ten default slices.
    */
   public static final long CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT;
   public static final long CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE;
   public static final long CM_CATALOG_MANAGER_SYNC_TIMEOUT;

   public static final Timeout CM_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT;
   public static final Timeout CM_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT;
   /**
    * Defaults to true when no value is supplied.
    */
   public static final boolean CM_USE_OP_ID_AWARE_CLIENT;

   public static final Timeout LS_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT;
   public static final Timeout LS_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT;

   /**
    * Stored in nanoseconds; the 120000 ms default becomes 120,000,000,000 ns.
    */
   public static final long SSO_CACHE_REFRESH_INTERVAL_IN_NANOS;
   static {
      // Must run before any constant is assigned, because every getter below reads from props.
      Properties props = PropertyUtil.loadProperties(Config.class
            .getClassLoader(), CONFIG_FILE_NAME);
      if (props == null) {
         // A missing resource is only logged, so class initialization goes on and each getter
         // still receives props, which is null here.
         _logger.warn("Properties file not found. Will use System properties "
               + "or, if they are not specified or not valid, will use defaults.");
      }

      // The last argument of each getter is the fallback for its key; for SSO these are a pool of
      // 2000, 500 per route, a socket timeout of 300000 and a connection timeout of 15000.
      VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO = PropertyUtil.getIntProperty(
            props, "vim.services.vmomi.http.connection.pool.size.sso", 2000);
      VMOMI_HTTP_CONNECTION_POOL_SIZE_PER_ROUTE_SSO = PropertyUtil
            .getIntProperty(props,
                  "vim.services.vmomi.http.connection.pool.size.per.route.sso",
                  500);
      VMOMI_HTTP_SOCKET_TIMEOUT_SSO = PropertyUtil.getIntProperty(props,
            "vim.services.vmomi.http.socket.timeout.sso", 300000);
      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO = PropertyUtil.getIntProperty(
            props,
            "vim.services.vmomi.http.socket.connection.timeout.sso", 15000);

      // The CM, LS and SCA groups reuse the SSO timeout defaults of 300000 and 15000 but fall back
      // to a pool size of 500, and none of them has a per-route setting.
      VMOMI_HTTP_CONNECTION_POOL_SIZE_CM = PropertyUtil.getIntProperty(
            props, "vim.services.vmomi.http.connection.pool.size.cm", 500);
      VMOMI_HTTP_SOCKET_TIMEOUT_CM = PropertyUtil.getIntProperty(props,
            "vim.services.vmomi.http.socket.timeout.cm", 300000);
      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_CM = PropertyUtil.getIntProperty(
            props,
            "vim.services.vmomi.http.socket.connection.timeout.cm", 15000);

      VMOMI_HTTP_CONNECTION_POOL_SIZE_LS = PropertyUtil
            .getIntProperty(props,
                  "vim.services.vmomi.http.connection.pool.size.ls", 500);
      VMOMI_HTTP_SOCKET_TIMEOUT_LS = PropertyUtil.getIntProperty(props,
            "vim.services.vmomi.http.socket.timeout.ls", 300000);
      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_LS = PropertyUtil.getIntProperty(
            props,
            "vim.services.vmomi.http.socket.connection.timeout.ls", 15000);

      VMOMI_HTTP_CONNECTION_POOL_SIZE_SCA = PropertyUtil.getIntProperty(
            props, "vim.services.vmomi.http.connection.pool.size.sca", 500);
      VMOMI_HTTP_SOCKET_TIMEOUT_SCA = PropertyUtil.getIntProperty(props,
            "vim.services.vmomi.http.socket.timeout.sca", 300000);
      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SCA = PropertyUtil.getIntProperty(
            props,
            "vim.services.vmomi.http.socket.connection.timeout.sca", 15000);

      // 10 seconds, in milliseconds (converted to nanoseconds below)
      long defaultVapiOpThresholdMillis = 10000L;
      // Example: the default of 10000 becomes 10,000,000,000 ns; TimeUnit.toNanos saturates at
      // Long.MAX_VALUE rather than overflowing on very large inputs.
      VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS = TimeUnit.MILLISECONDS
            .toNanos(PropertyUtil.getLongProperty(props,
                  "vim.services.vapi.operation.invocation.threshold",
                  defaultVapiOpThresholdMillis));

      String socketTimeoutPropName = "vim.services.vapi.socket.timeout";
      // Read as a long rather than an int so that a value above Integer.MAX_VALUE can be seen and
      // reported before it is wrapped.
      long socketTimeoutValue = PropertyUtil.getLongProperty(props, socketTimeoutPropName, 60_000L);
      logWarningIfSocketTimeoutValueExceedsInteger(socketTimeoutPropName, socketTimeoutValue);
      // The value given to Timeout.valueOf is the same one that was checked; the helper changes
      // nothing.
      VAPI_SOCKET_TIMEOUT = Timeout.valueOf(socketTimeoutValue);

      String socketConnectionTimeoutPropName = "vim.services.vapi.socket.connection.timeout";
      long socketConnectionTimeoutValue = PropertyUtil.getLongProperty(props, socketConnectionTimeoutPropName, 15_000L);
      logWarningIfSocketTimeoutValueExceedsInteger(socketConnectionTimeoutPropName, socketConnectionTimeoutValue);
      VAPI_SOCKET_CONNECTION_TIMEOUT = Timeout.valueOf(socketConnectionTimeoutValue);

      // Falls back to -1, which is also the default for the three catalog manager int timeouts
      // below.
      VAPI_MAX_CONNECTIONS = PropertyUtil.getIntProperty(props, "vim.services.vapi.max.connections", -1);

      CM_CATALOG_MANAGER_SOCKET_TIMEOUT = PropertyUtil.getIntProperty(
            props, "vim.services.cm.catalog.manager.socket.timeout", -1);
      CM_CATALOG_MANAGER_SOCKET_CONNECTION_TIMEOUT = PropertyUtil
            .getIntProperty(props,
                  "vim.services.cm.catalog.manager.socket.connection.timeout", -1);
      CM_CATALOG_MANAGER_CONNECTION_REQUEST_TIMEOUT = PropertyUtil
            .getIntProperty(props,
                  "vim.services.cm.catalog.manager.connection.request.timeout", -1);

      // 5 minutes timeout, 30 seconds slices
      CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT = PropertyUtil
            .getLongProperty(props,
                  "vim.services.cm.catalog.manager.bundle.download.retry.timeout", 5 * 60 * 1000L);
      CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE = PropertyUtil.getLongProperty(props,
            "vim.services.cm.catalog.manager.bundle.download.retry.slice", 30000L);

      // 30 seconds timeout
      CM_CATALOG_MANAGER_SYNC_TIMEOUT = PropertyUtil.getLongProperty(props,
              "vim.services.cm.catalog.manager.sync.timeout", 30 * 1000L);

      // Each of the four extension manager timeouts, CM and LS, follows the same steps: read a
      // long, warn if it exceeds the int range, then wrap it in a Timeout.
      String cmExtMgrSocketConnectTimeoutPropName =
         "vim.services.cm.extension.manager.socket.connection.timeout";
      // The fallback is Timeout.DEFAULT expressed in milliseconds, so all four extension manager
      // timeouts share a single default source.
      long cmExtMgrSocketConnectTimeoutValue =
         PropertyUtil.getLongProperty(
            props, cmExtMgrSocketConnectTimeoutPropName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(
         cmExtMgrSocketConnectTimeoutPropName, cmExtMgrSocketConnectTimeoutValue);
      CM_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT =
         Timeout.valueOf(cmExtMgrSocketConnectTimeoutValue);

      String cmExtMgrSocketTimeoutPropName =
         "vim.services.cm.extension.manager.socket.timeout";
      long cmExtMgrSocketTimeoutValue =
         PropertyUtil.getLongProperty(
            props, cmExtMgrSocketTimeoutPropName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(
         cmExtMgrSocketTimeoutPropName, cmExtMgrSocketTimeoutValue);
      CM_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT =
         Timeout.valueOf(cmExtMgrSocketTimeoutValue);

      CM_USE_OP_ID_AWARE_CLIENT = PropertyUtil.getBooleanProperty(
         props, "vim.services.cm.use.OpIdAwareClient", true);

      // Same steps as the CM extension manager block, but with ls keys.
      String lsExtMgrSocketConnectTimeoutPropName =
         "vim.services.ls.extension.manager.socket.connection.timeout";
      long lsExtMgrSocketConnectTimeoutValue =
         PropertyUtil.getLongProperty(
            props, lsExtMgrSocketConnectTimeoutPropName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(
         lsExtMgrSocketConnectTimeoutPropName, lsExtMgrSocketConnectTimeoutValue);
      LS_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT =
         Timeout.valueOf(lsExtMgrSocketConnectTimeoutValue);

      String lsExtMgrSocketTimeoutPropName =
         "vim.services.ls.extension.manager.socket.timeout";
      long lsExtMgrSocketTimeoutValue =
         PropertyUtil.getLongProperty(
            props, lsExtMgrSocketTimeoutPropName,
            Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(
         lsExtMgrSocketTimeoutPropName, lsExtMgrSocketTimeoutValue);
      LS_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT =
         Timeout.valueOf(lsExtMgrSocketTimeoutValue);

      // 2 minutes
      SSO_CACHE_REFRESH_INTERVAL_IN_NANOS =
         TimeUnit.MILLISECONDS.toNanos(
            PropertyUtil.getLongProperty(props,
                  "vim.services.sso.cache.refresh.interval", 120000L));
   }

   /**
    * Only logs and never alters or returns the value. Example: 3000000000 triggers the warning,
    * while 2147483647 itself and negative values pass without one.
    */
   private static void logWarningIfSocketTimeoutValueExceedsInteger(
         String propertyName, long value) {
      // The comparison is strict, so exactly Integer.MAX_VALUE is accepted without a warning.
      if (value > Integer.MAX_VALUE) {
         _logger.warn("Property '" + propertyName + "' has a value of " + value
               + " which exceeds the maximum for the int type. The value will be truncated to "
               + Integer.MAX_VALUE + " when used to set the corresponding socket timeout.");
      }
   }

}

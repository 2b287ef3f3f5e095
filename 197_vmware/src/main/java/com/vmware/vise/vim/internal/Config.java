package com.vmware.vise.vim.internal;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Timeout;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds vim services configuration
 */
public class Config {

   private static final Log _logger = LogFactory.getLog(Config.class);

   private static final String CONFIG_FILE_NAME = "vim-services.properties";

   /**
    * Maximum concurrent connection pool size from SSO client to SSO service
    */
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO;

   /**
    * The number of connection per route to use for VMOMI connections from SSO client to SSO service
    */
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_PER_ROUTE_SSO;

   /**
    * The socket timeout for VMOMI connections from SSO client to SSO service
    */
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_SSO;

   /**
    * The socket connection timeout for VMOMI connections from SSO client to SSO service
    */
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO;

   /**
    * Maximum concurrent connection pool size from SSO client to PSC Lookup service
    */
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_LS;

   /**
    * The socket timeout for VMOMI connections from SSO client to PSC Lookup service
    */
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_LS;

   /**
    * The socket connection timeout for VMOMI connections from SSO client to PSC Lookup service
    */
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_LS;

   /**
    * Maximum concurrent connection pool size for vLS client to SCA
    */
   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_SCA;

   /**
    * The socket timeout for vLS client to SCA
    */
   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_SCA;

   /**
    * The socket connection timeout for vLS client to SCA
    */
   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SCA;

   /**
    * This value is the threshold for vAPI operation invocation whereby
    * calls that are executed over this value should be logged as warning messages.
    * Measured in nanoseconds.
    */
   public static final long VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS;

   /**
    * The socket timeout for an HTTP connection to reply for a command.
    *
    * Socket timeout is the timeout in milliseconds of inactivity between two successive packets on the connection.
    * This value is essentially the time between two packets after connecting and waiting for the request's reply.
    * The default is 60 seconds.
    * To set this have to use a timeout value that is less than maximum integer value including 0, but not negative
    */
   public static final Timeout VAPI_SOCKET_TIMEOUT;

   /**
    * The socket connection timeout for an HTTP connection to be established.
    *
    * Socket connection timeout is the timeout in milliseconds for establishing an HTTP connection to
    * the extension endpoint.
    * The default is 15 seconds.
    * To set this have to use a timeout value that is less than maximum integer value including 0, but not negative
    */
   public static final Timeout VAPI_SOCKET_CONNECTION_TIMEOUT;

   /**
    * The maximum number of connections that can be established to the VAPI endpoint.
    * Defaults to -1 if not set.
    */
   public static final int VAPI_MAX_CONNECTIONS;

   /**
    * The socket timeout in ms for an HTTP connection to reply for a request
    * from extension to the catalog manager.
    */
   public static final int CM_CATALOG_MANAGER_SOCKET_TIMEOUT;

   /**
    * The socket connection timeout in ms for an HTTP connection to be established
    * during a request to the catalog manager.
    */
   public static final int CM_CATALOG_MANAGER_SOCKET_CONNECTION_TIMEOUT;

   /**
    * The connection request timeout in ms for an HTTP connection to be established
    * during a request to the catalog manager.
    */
   public static final int CM_CATALOG_MANAGER_CONNECTION_REQUEST_TIMEOUT;


   /**
    * This is the total timeout in ms that we will wait if we hit 503 during bundle download
    */
   public static final long CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT;

   /**
    * Minimum bundle download retry slice - by default 10% of CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT
    */
   public static final long CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE;

   /**
    * This is the total timeout in ms that we will wait for Catalog Manager to
    * register CM when a client tries to use CM before or before and after the
    * registration takes place on VC.
    */
   public static final long CM_CATALOG_MANAGER_SYNC_TIMEOUT;

   /**
    * Time allowed for a connection establishment with the BUI service.
    */
   public static final Timeout CM_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT;

   /**
    * Time allowed for HTTP read operation (how long the
    * user will need to wait for a requested BUI content).
    * NOTE: Please consider that this time limit is applicable
    *       also to the downloading of a media that is plugin.
    *       Time depends on the content and the network speed.
    */
   public static final Timeout CM_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT;

   /**
    * Defines which VMOMI client to be used, OpIdAwareClientImpl or VimClientImpl.
    * The first one reuses the operation id set on the client side, while the second one
    * generates a new operation id.
    */
   public static final boolean CM_USE_OP_ID_AWARE_CLIENT;

   /**
    * Cache refresh interval.
    *
    * Update cache if current time - last updated time > interval
    */
   public static final long SSO_CACHE_REFRESH_INTERVAL_IN_NANOS;

   /**
    * The default timeout for tokens to be received by the token provider.
    */
   public static final Timeout DEFAULT_TOKEN_PROVIDER_TOKEN_ACQUISITION_TIMEOUT;

   /**
    * Queue wait time threshold for the ThreadPool used internally in sso-util.
    * If the time in the queue is above this threshold,
    * then a warning message will be logged with the title of the task and the time spent in the queue.
    */
   public static final long SSO_UTIL_INTERNAL_THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS;

   /**
    * The number of delayed task execution to trigger diagnostic logging when
    * diagnostic is enabled.
    */
   public static final int SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE;

   /**
    * The number of rejected task execution to trigger diagnostic logging when
    * diagnostic is enabled.
    */
   public static final int SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE;

   /**
    * Execution time threshold for the ThreadPool used internally in sso-util.
    * If the execution time is above this threshold,
    * then a warning with the title of the task and the executing time.
    */
   public static final long SSO_UTIL_INTERNAL_THREAD_POOL_WARN_EXECUTION_TIME_THRESHOLD_NANOS;

   /**
    * The number of slow task execution to trigger diagnostic logging when
    * diagnostic is enabled.
    */
   public static final int SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_SLOW_TASK_STEP_SIZE;

   /**
    * The minimum time the ThreadPoolWarningDiagnostics are apart from call to call.
    */
   public static final long SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS;

   /**
    * Token acquisition duration time threshold to log.
    * If the acquisition duration is above this threshold,
    * then the log will be generated.
    */
   public static final long SSO_UTIL_INTERNAL_STS_INVOCATION_THRESHOLD_NANOS;

   /**
    * The default timeout for the refresher task to execute.
    */
   public static final long SSO_SERVICE_IMPL_REFRESHER_TASK_TIMEOUT_MS;

   static {
      // Values are read once, when the class is initialised, so changing the properties file or
      // System properties later has no effect on these constants.
      final ClassLoader cl = Config.class.getClassLoader();
      final Properties config =
            PropertyUtil.loadProperties(cl, CONFIG_FILE_NAME);
      // A missing file is not fatal; each lookup below still receives the null config and falls
      // back to System properties or its default.
      if (config == null) {
         _logger.warn("Properties file not found. Will use System properties or," +
               " if they are not specified or not valid, will use defaults.");
      }

      VMOMI_HTTP_CONNECTION_POOL_SIZE_SSO = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.connection.pool.size.sso", 2000);

      VMOMI_HTTP_CONNECTION_POOL_SIZE_PER_ROUTE_SSO = PropertyUtil.getIntProperty(
            config, "vim.services.vmomi.http.connection.pool.size.per.route.sso", 500);

      // Defaults for the SSO, LS and SCA clients share one shape: 5 minutes is 300000 ms for the
      // socket timeout and 15 seconds is 15000 ms for connecting, both well within int range.
      VMOMI_HTTP_SOCKET_TIMEOUT_SSO = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.timeout.sso",
            (int) TimeUnit.MINUTES.toMillis(5));

      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SSO = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.connection.timeout.sso",
            (int) TimeUnit.SECONDS.toMillis(15));

      VMOMI_HTTP_CONNECTION_POOL_SIZE_LS = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.connection.pool.size.ls", 500);

      VMOMI_HTTP_SOCKET_TIMEOUT_LS = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.timeout.ls",
            (int) TimeUnit.MINUTES.toMillis(5));

      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_LS = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.connection.timeout.ls",
            (int) TimeUnit.SECONDS.toMillis(15));

      VMOMI_HTTP_CONNECTION_POOL_SIZE_SCA = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.connection.pool.size.sca", 500);

      VMOMI_HTTP_SOCKET_TIMEOUT_SCA = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.timeout.sca",
            (int) TimeUnit.MINUTES.toMillis(5));

      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_SCA = PropertyUtil.getIntProperty(config,
            "vim.services.vmomi.http.socket.connection.timeout.sca",
            (int) TimeUnit.SECONDS.toMillis(15));

      // The default is 5 * 2000 = 10000 ms, which is 10 seconds; the configured value is in
      // milliseconds and is stored converted to nanoseconds.
      final long vapiThresholdMillis = PropertyUtil.getLongProperty(
            config, "vim.services.vapi.operation.invocation.threshold",
            5L * 2000L);
      VAPI_OPERATION_INVOCATION_THRESHOLD_NANOS =
            TimeUnit.MILLISECONDS.toNanos(vapiThresholdMillis);

      // The same propertyName and timeoutInMillis variables are reused for each Timeout below, so
      // each block must assign both before logging and converting.
      String propertyName = "vim.services.vapi.socket.timeout";
      long timeoutInMillis = PropertyUtil.getLongProperty(
            config, propertyName, TimeUnit.SECONDS.toMillis(60));
      // The warning only logs; the full long value is still passed to Timeout.valueOf unchanged.
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName, timeoutInMillis);
      VAPI_SOCKET_TIMEOUT = Timeout.valueOf(timeoutInMillis);

      propertyName = "vim.services.vapi.socket.connection.timeout";
      timeoutInMillis = PropertyUtil.getLongProperty(
            config, propertyName, TimeUnit.SECONDS.toMillis(15));
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName, timeoutInMillis);
      VAPI_SOCKET_CONNECTION_TIMEOUT = Timeout.valueOf(timeoutInMillis);

      // The VAPI maximum and the three catalog manager HTTP timeouts below default to -1 when not
      // configured.
      VAPI_MAX_CONNECTIONS =
            PropertyUtil.getIntProperty(config, "vim.services.vapi.max.connections", -1);

      CM_CATALOG_MANAGER_SOCKET_TIMEOUT =
         PropertyUtil.getIntProperty(config, "vim.services.cm.catalog.manager.socket.timeout", -1);

      CM_CATALOG_MANAGER_SOCKET_CONNECTION_TIMEOUT =
         PropertyUtil.getIntProperty(
            config, "vim.services.cm.catalog.manager.socket.connection.timeout", -1);

      CM_CATALOG_MANAGER_CONNECTION_REQUEST_TIMEOUT =
         PropertyUtil.getIntProperty(config, "vim.services.cm.catalog.manager.connection.request.timeout", -1);

      CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT =
            PropertyUtil.getLongProperty(config, "vim.services.cm.catalog.manager.bundle.download.retry.timeout",
                  TimeUnit.MINUTES.toMillis(5));

      // The slice default is 30 seconds, which is 10% of the 5-minute retry timeout default
      // (300000 ms); the two properties are read independently, so overriding only one breaks that
      // ratio.
      CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE =
            PropertyUtil.getLongProperty(config, "vim.services.cm.catalog.manager.bundle.download.retry.slice",
                  TimeUnit.SECONDS.toMillis(30));

      CM_CATALOG_MANAGER_SYNC_TIMEOUT =
            PropertyUtil.getLongProperty(config, "vim.services.cm.catalog.manager.sync.timeout",
                  TimeUnit.SECONDS.toMillis(30));

      propertyName = "vim.services.cm.extension.manager.socket.connection.timeout";
      timeoutInMillis = PropertyUtil.getLongProperty(
            config, propertyName, Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName, timeoutInMillis);
      CM_EXTENSION_MANAGER_SOCKET_CONNECTION_TIMEOUT =
         Timeout.valueOf(timeoutInMillis);

      propertyName = "vim.services.cm.extension.manager.socket.timeout";
      timeoutInMillis = PropertyUtil.getLongProperty(
            config, propertyName, Timeout.DEFAULT.toMillis());
      logWarningIfSocketTimeoutValueExceedsInteger(propertyName, timeoutInMillis);
      CM_EXTENSION_MANAGER_SOCKET_READ_TIMEOUT =
         Timeout.valueOf(timeoutInMillis);

      CM_USE_OP_ID_AWARE_CLIENT =
         PropertyUtil.getBooleanProperty(config, "vim.services.cm.use.OpIdAwareClient", true);

      // Configured in milliseconds and stored in nanoseconds; the 120-second default becomes
      // 120000000000 ns.
      SSO_CACHE_REFRESH_INTERVAL_IN_NANOS = TimeUnit.MILLISECONDS.toNanos(
            PropertyUtil.getLongProperty(config, "vim.services.sso.cache.refresh.interval",
                  TimeUnit.SECONDS.toMillis(120)));

      // This is the only timeout here with a negative check; a negative value is replaced by the
      // 10000 ms default, while 0 is kept.
      propertyName = "sso.TokenProvider.defaultTokenAcquisitionTimeout";
      final long defaultTokenTimeout = 10000;
      timeoutInMillis = PropertyUtil.getLongProperty(
            config, propertyName, defaultTokenTimeout);

      // negative timeouts fall back to the default
      if (timeoutInMillis < 0) {
         timeoutInMillis = defaultTokenTimeout;
      }

      logWarningIfSocketTimeoutValueExceedsInteger(propertyName, timeoutInMillis);
      DEFAULT_TOKEN_PROVIDER_TOKEN_ACQUISITION_TIMEOUT = Timeout.valueOf(timeoutInMillis);

      // The thread-pool thresholds and the minimum time apart are configured in milliseconds and
      // stored in nanoseconds, e.g. 5000 ms becomes 5000000000 ns and 1 minute becomes 60000000000
      // ns.
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS = TimeUnit.MILLISECONDS.toNanos(PropertyUtil.getLongProperty(
              config, "SsoUtilInternal.threadPool.warning.queueWaitTimeThreshold",
              5000));
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE = PropertyUtil.getIntProperty(
            config, "SsoUtilInternal.threadPool.warning.diagnostics.delayedTaskStepSize", 20);
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE = PropertyUtil.getIntProperty(
              config, "SsoUtilInternal.threadPool.warning.diagnostics.rejectedTaskStepSize", 20);
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_EXECUTION_TIME_THRESHOLD_NANOS = TimeUnit.MILLISECONDS.toNanos(PropertyUtil.getLongProperty(
            config, "SsoUtilInternal.threadPool.warning.executionTimeThreshold",
            5000));
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_SLOW_TASK_STEP_SIZE = PropertyUtil.getIntProperty(
            config, "SsoUtilInternal.threadPool.warning.diagnostics.slowTaskStepSize", 20);
      SSO_UTIL_INTERNAL_THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS = TimeUnit.MILLISECONDS.toNanos(PropertyUtil.getLongProperty(
            config, "SsoUtilInternal.threadPool.warning.diagnostics.minTimeApart",
            TimeUnit.MINUTES.toMillis(1)));
      // A 500 ms default threshold, stored as 500000000 ns.
      SSO_UTIL_INTERNAL_STS_INVOCATION_THRESHOLD_NANOS = TimeUnit.MILLISECONDS.toNanos(PropertyUtil.getLongProperty(
            config, "SsoUtilInternal.STS.invocationThreshold",
            500));

      // Unlike the neighbouring thresholds, this value stays in milliseconds.
      SSO_SERVICE_IMPL_REFRESHER_TASK_TIMEOUT_MS = PropertyUtil.getLongProperty(
            config, "SsoServiceImpl.refresherTask.timeout",
            TimeUnit.MINUTES.toMillis(1));
   }

   /**
    * Logs a warning if the socket timeout exceeds {@code Integer.MAX_VALUE}
    * because the numeric value will be truncated to it when applied to
    * an HTTP connection.
    *
    * @param propertyName The name of the property for which this log is being made
    * @param propertyValue The value of the property
    */
   private static void logWarningIfSocketTimeoutValueExceedsInteger(
         final String propertyName, final long propertyValue) {

      // Only values above Integer.MAX_VALUE (2147483647 ms, roughly 24.8 days) are reported;
      // negative values pass without a warning.
      if (propertyValue > Integer.MAX_VALUE) {
         _logger.warn(
               new StringBuilder().append("Property '")
               .append(propertyName)
               .append("' has a value of ")
               .append(propertyValue)
               .append(" which exceeds the maximum for the int type. ")
               .append("The value will be truncated to ")
               .append(Integer.MAX_VALUE)
               .append(" when used to set the corresponding socket timeout.")
               .toString());
      }
   }
}

package com.vmware.vise.vim.commons.vsphere.internal;

import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Timeout;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reads every setting once, in the static initializer, when the class loads; a changed property
 * file or system property has no effect until restart.
 */
public final class Config
{
   private static final Log _logger = LogFactory.getLog(Config.class);

   private static final String CONFIG_FILE_NAME = "vim-commons-vsphere.properties";

   public static final int VMOMI_HTTP_CONNECTION_POOL_SIZE_VC;

   public static final int VMOMI_HTTP_SOCKET_TIMEOUT_VC;

   public static final int VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_VC;

   public static final long VMOMI_VC_INVOCATION_TIME_THRESHOLD_IN_MILLIS;

   /**
    * The timeout for the action which releases a vmomi client permit. While the
    * permit is held by a thread, the current vmomi client instance is being
    * refreshed. If a thread acquires a permit and tries to execute a query, it
    * must wait until the thread which is currently refreshing the client
    * releases the permit. That is, the vmomi client refresh must not take longer
    * than the timeout specified here.
    */
   public static final Timeout VMOMI_VC_CLIENT_PERMIT_RELEASE_TIMEOUT_MS;

   public static final long VC_VERSION_CACHE_EXPIRATION_IN_MILLIS;

   /*
    * Configuration for monitoring thread pool executor services. A warning is
    * logged when the queue wait time of some scheduled task has exceeded the
    * threshold.
    */
   public static final long THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS;

   public static final int THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE;

   public static final int THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE;

   public static final long THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS;

   static
   {
      Properties props = PropertyUtil.loadProperties(Config.class.getClassLoader(),
            CONFIG_FILE_NAME);

      // A missing file is not fatal: every getter below still returns a value, falling back to
      // system properties or the given default.
      if (props == null)
      {
         _logger.warn("Properties file not found. Will use System properties or, if they are not specified or not valid, will use defaults.");
      }

      VMOMI_HTTP_CONNECTION_POOL_SIZE_VC = PropertyUtil.getIntProperty(props,
            "vim.commons.vmomi.http.connection.pool.size.vc", 500);

      // Socket timeout in milliseconds; the default 120 * 1000 is two minutes.
      VMOMI_HTTP_SOCKET_TIMEOUT_VC = PropertyUtil.getIntProperty(props,
            "vim.commons.vmomi.http.socket.timeout.vc", 120 * 1000);

      VMOMI_HTTP_SOCKET_CONNECTION_TIMEOUT_VC = PropertyUtil.getIntProperty(
            props, "vim.commons.vmomi.http.socket.connection.timeout.vc", 10 * 1000);

      // Read as an int and widened to long, so a value above Integer.MAX_VALUE cannot be given for
      // this key even though the field is a long.
      VMOMI_VC_INVOCATION_TIME_THRESHOLD_IN_MILLIS = PropertyUtil.getIntProperty(
            props, "vim.commons.vmomi.vc.invocation.time.threshold", 10 * 1000);

      // Milliseconds; the default 5000 is five seconds.
      long vmomiVcClientPermitReleaseTimeout = PropertyUtil.getLongProperty(props,
            "vim.commons.vmomi.vc.client.permit.release.timeout", 5000);
      // Zero and negative timeout values mean an infinite timeout
      VMOMI_VC_CLIENT_PERMIT_RELEASE_TIMEOUT_MS = vmomiVcClientPermitReleaseTimeout <= 0 ? Timeout.INFINITE
            : Timeout.valueOf(vmomiVcClientPermitReleaseTimeout);

      VC_VERSION_CACHE_EXPIRATION_IN_MILLIS = PropertyUtil.getLongProperty(props,
            "vc.version.cache.expiration", 10 * 60 * 1000); // 10min

      // The property is given in milliseconds and stored in nanoseconds; the default 5000 ms
      // becomes 5,000,000,000 ns.
      THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS = TimeUnit.MILLISECONDS.toNanos(
            PropertyUtil.getLongProperty(props,
                  "threadPool.warning.queueWaitTimeThreshold", 5000));

      THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE = PropertyUtil.getIntProperty(props,
            "threadPool.warning.diagnostics.delayedTaskStepSize", 20);

      THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE = PropertyUtil.getIntProperty(props,
            "threadPool.warning.diagnostics.rejectedTaskStepSize", 20);

      // The property is given in milliseconds and stored in nanoseconds; the default 60 * 1000 ms
      // is one minute, or 60,000,000,000 ns.
      THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS = TimeUnit.MILLISECONDS.toNanos(
            PropertyUtil.getLongProperty(props,
                  "threadPool.warning.diagnostics.minTimeApart", 60 * 1000));
   }
}

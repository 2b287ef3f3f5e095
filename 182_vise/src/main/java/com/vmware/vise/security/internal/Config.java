package com.vmware.vise.security.internal;

import com.vmware.vise.util.PropertyUtil;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds security settings read once, when the class is first loaded. Every value is final, so a
 * change to the properties file or system properties only takes effect after the class is loaded
 * again.
 */
public final class Config {

   private static final Log _logger = LogFactory.getLog(Config.class);

   /**
    * The properties file name to be loaded by default at runtime.
    */
   private static final String CONFIG_FILE_NAME = "security-common.properties";

   /**
    * Expiration time threshold in millis, as read from the properties file.
    */
   public static final long DEFAULT_AUTH_PROVIDER_QCTP_EXPIRATION_THRESHOLD_MILLIS;

   /**
    * We take the time in millis from the properties file and convert to nanos.
    */
   public static final long THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS;

   /**
    * Step sizes for the thread pool diagnostics warnings, each read as an int with a default of
    * 20.
    */
   public static final int THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE;

   public static final int THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE;

   public static final int THREAD_POOL_WARN_DIAGNOSTICS_EXPIRED_TASK_STEP_SIZE;

   /**
    * We take the time in millis from the properties file and convert to nanos.
    */
   public static final long THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS;

   static {
      ClassLoader cl = Config.class.getClassLoader();
      Properties config = PropertyUtil.loadProperties(cl, CONFIG_FILE_NAME);

      if (config == null) {
         _logger.warn(
               "Properties file not found. Will use System properties or, if they are not "
                     + "specified or not valid, will use defaults.");
      }

      // When the properties file is missing, config is null and the default is used, here 2 * 60 *
      // 1000 = 120000 ms.
      DEFAULT_AUTH_PROVIDER_QCTP_EXPIRATION_THRESHOLD_MILLIS =
            PropertyUtil.getLongProperty(
                  config,
                  "DefaultAuthProvider.QueuingCachedThreadPool.expirationTimeThreshold",
                  2 * 60 * 1000L); // 2 min in millis

      // Thread pool diagnostics warning settings:
      THREAD_POOL_WARN_QUEUE_WAIT_TIME_THRESHOLD_NANOS =
            TimeUnit.MILLISECONDS.toNanos(
                  PropertyUtil.getLongProperty(config, "threadPool.warning.queueWaitTimeThreshold", 5000L)); // 5 sec in millis
      THREAD_POOL_WARN_DIAGNOSTICS_DELAYED_TASK_STEP_SIZE =
            PropertyUtil.getIntProperty(
                  config, "threadPool.warning.diagnostics.delayedTaskStepSize", 20);
      THREAD_POOL_WARN_DIAGNOSTICS_REJECTED_TASK_STEP_SIZE =
            PropertyUtil.getIntProperty(
                  config, "threadPool.warning.diagnostics.rejectedTaskStepSize", 20);
      THREAD_POOL_WARN_DIAGNOSTICS_EXPIRED_TASK_STEP_SIZE =
            PropertyUtil.getIntProperty(
                  config, "threadPool.warning.diagnostics.expiredTaskStepSize", 20);
      // Converted once here, so the default of 60000 ms is stored as 60000000000 ns.
      THREAD_POOL_WARN_DIAGNOSTICS_MIN_TIME_APART_NANOS =
            TimeUnit.MILLISECONDS.toNanos(
                  PropertyUtil.getLongProperty(
                        config, "threadPool.warning.diagnostics.minTimeApart", 60000L)); // 60 sec in millis
   }
}

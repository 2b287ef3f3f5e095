package com.vmware.vise.extensionfw.impl;

/**
 * Logs configension deployment (unregister) events and shared messages (parameters).
 */
public interface DeploymentEventLogger {

   /**
    * Events come in begin, end and fail groups for package deploy and undeploy, plus begin and end
    * pairs for artifact processing.
    */
   public enum Event {
      // packages deployment events
      PACKAGE_DEPLOY_BEGIN,
      PACKAGE_DEPLOY_END,
      PACKAGE_DEPLOY_FAIL,

      // packages undeploy events
      PACKAGE_UNDEPLOY_BEGIN,
      PACKAGE_UNDEPLOY_END,
      PACKAGE_UNDEPLOY_FAIL,

      // events for install artifacts processing
      ARTIFACT_ENQUEUE_BEGIN,
      ARTIFACT_ENQUEUE_END,
      ARTIFACT_UNDEPLOY_BEGIN,
      ARTIFACT_UNDEPLOY_END
   }

   /**
    * Logs message at info level.
    * @param event one from {@link DeploymentEventLogger.Event}
    * @param params extra parameters
    */
   void info(final Event event, final Object... params);

   /**
    * Logs message at warning level.
    * @param event one from {@link DeploymentEventLogger.Event}
    * @param params extra parameters
    */
   void warn(final Event event, final Object... params);

   /**
    * Logs message at error level.
    * @param event one from {@link DeploymentEventLogger.Event}
    * @param params extra parameters
    */
   void error(final Event event, final Object... params);

}

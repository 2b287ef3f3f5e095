package com.vmware.vise.extensionfw;

/**
 * This interface provides an API to depend on core plugins that they are deployed,
 * extensions of extension points provided by those core plugins have been processed,
 * and core plugins are ready to be used by external plugins.
 *
 * During the server start up, the extension framework publish plugins with a startup dependency
 * to the server. These "core" plugins are published firstly and marked as ready before the
 * other plugins have started to deploy.
 *
 * The responsibility of this interface is to block an external plugin from deploying until its
 * startup dependency plugins are deployed and ready.
 *
 */
public interface CorePluginsDeploymentMonitor {

   /**
    * This method blocks until all core plugins are deployed on the server, background
    * service tasks of those plugins are executed, and the server side data
    * produced by those plugins is ready to be used for processing client requests.
    *
    * After this method terminates(either successfully or interrupted), all
    * core plugins data processed by the server will be ready, including all server
    * ready extension points data, the extensions data for these extension points and
    * the plugins have these extension will also be in processed and ready state.

    * @throws InterruptedException: if this thread is interrupted while waiting
    */
   void waitForCorePluginPackagesDeployment() throws InterruptedException;
}

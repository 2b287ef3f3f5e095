package com.vmware.vise.extensionfw;

/**
 * This interface provides an API to wait until the plugins framework
 * is finished with plugin deployment and preprocessing.
 *
 */
public interface ApplicationStartupMonitor {
   /**
    * This method blocks until all plugins are deployed on the server, background
    * service tasks of those plugins are executed, and the server side data
    * ready to be used for processing client requests.
    *
    * The time waiting for plugins deployment varies depending on the total
    * number of plugins installed on the server, and also the logic of those plugins.
    *
    * After this method terminates(either successfully or interrupted), the server
    * will be ready to serve all client requests.
    *
    * You can use this method to make sure all your dependencies are available
    * before starting application logic.
    *
    * Example on using this method to make sure that a service(declared in some plugin)
    * is available and ready on the server:
    *
    * @Value("${myService.xxx}")
    * MyService _myService
    *
    * @Autowired
    * ApplicationContext _applicationContext;
    *
    * @Autowired
    * ApplicationStartupMonitor _applicationStartupMonitor;
    *
    * @PostConstruct
    * void waitForMyService() {
    *    _applicationStartupMonitor.waitForPostServerStartupPluginPackagesDeployment();
    *    _myService = (MyService)_applicationContext.getBean(myService.xxx);
    * }
    *
    * @throws InterruptedException: if this thread is interrupted while waiting
    */
   public void waitForPostServerStartupPluginPackagesDeployment() throws InterruptedException;
}

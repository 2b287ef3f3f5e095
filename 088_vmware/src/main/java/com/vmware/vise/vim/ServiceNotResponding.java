package com.vmware.vise.vim;

/**
 * This exception indicates that a service is not responding.
 */
public class ServiceNotResponding extends Exception {
   private static final long serialVersionUID = 1L;

   /**
    * The service name is the only parameter passed to the localized message.
    */
   public ServiceNotResponding (String serviceName) {
      super(VimServicesUtil.getLocalizedString("serviceNotResponding",
            new String[]{serviceName}));
   }
}

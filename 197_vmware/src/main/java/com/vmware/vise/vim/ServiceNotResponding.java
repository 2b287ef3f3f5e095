/*
 * Checked exception whose message is the localized "serviceNotResponding" text with the service
 * URL filled in.
 */
package com.vmware.vise.vim;

public class ServiceNotResponding extends Exception {

   private static final long serialVersionUID = 1L;

   public ServiceNotResponding(String serviceUrl) {
      super(VimServicesUtil.getLocalizedString("serviceNotResponding", serviceUrl));
   }

}

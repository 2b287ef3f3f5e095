/*
 * Checked exception signalling that the running client's environment or version fails a plug-in's
 * requirement.
 */
package com.vmware.vise.plugin.capability;

public class IncompatibleVsphereClientException
      extends Exception {
   private static final long serialVersionUID = 1L;


   public IncompatibleVsphereClientException(final String message) {
      super(message);
   }

}

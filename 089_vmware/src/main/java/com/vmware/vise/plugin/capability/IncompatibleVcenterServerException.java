/*
 * Checked exception signalling that a vCenter's environment or version fails a plug-in's declared
 * requirement.
 */
package com.vmware.vise.plugin.capability;

public class IncompatibleVcenterServerException
      extends Exception {
   private static final long serialVersionUID = 1L;


   public IncompatibleVcenterServerException(final String message) {
      super(message);
   }

}
